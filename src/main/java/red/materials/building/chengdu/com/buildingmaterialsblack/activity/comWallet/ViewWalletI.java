/*
 * Adds to BaseLViewI the callback that receives a successful wallet flow response.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMemberEpurseFlow;

public interface ViewWalletI extends BaseLViewI{

    void findMemberEpurseFlowSuccess(RespMemberEpurseFlow data);
}
