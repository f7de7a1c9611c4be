/*
 * Callbacks the summary presenter uses: the base view methods plus one that receives a successful
 * summary reply.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMyExtension;

public interface ViewMyExtensionI extends BaseViewI {
    void mySpreadSucess(RespMyExtension data);

}
