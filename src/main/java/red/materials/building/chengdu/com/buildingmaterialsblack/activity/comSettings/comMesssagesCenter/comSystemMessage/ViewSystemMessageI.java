/*
 * The view contract for system messages: BaseLViewI's loading-state and toast callbacks, plus
 * delivery of a fetched page.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comSystemMessage;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallMessage;

public interface ViewSystemMessageI  extends BaseLViewI{
    void findMallMessageSuccess(RespMallMessage data);
}
