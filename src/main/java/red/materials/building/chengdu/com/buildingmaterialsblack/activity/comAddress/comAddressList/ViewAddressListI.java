/*
 * View side of the list request: getListSuccess receives the response only when its flag is 1, and
 * the loading and toast hooks come from BaseLViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddressList;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAddressList;

public interface ViewAddressListI extends BaseLViewI {
    void getListSuccess(RespAddressList respAddressList);
}
