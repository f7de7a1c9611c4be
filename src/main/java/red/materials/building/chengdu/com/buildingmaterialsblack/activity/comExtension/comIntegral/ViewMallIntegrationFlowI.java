/*
 * Adds to the base load callbacks of BaseLViewI a callback for a successful response, which the
 * presenter calls only on flag 1.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comIntegral;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallIntegrationFlow;

public interface ViewMallIntegrationFlowI extends BaseLViewI {
    void findMallIntegrationFlowSuccess(RespMallIntegrationFlow resp);
}
