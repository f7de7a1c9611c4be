/*
 * Callbacks the order-message presenter relies on: the loading-state and toast methods from
 * BaseLViewI, plus delivery of a fetched page.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comOrderMessage;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallOrderMessage;

public interface ViewOrderMessageI extends BaseLViewI {

    void findMallOrderMessageSucceess(RespMallOrderMessage data);
}
