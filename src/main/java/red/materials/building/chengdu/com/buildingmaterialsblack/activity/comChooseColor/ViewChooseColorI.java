/*
 * Screen callbacks for the color-order flow: BaseViewI's shared toast, progress-hiding and error
 * display, plus the success result.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comChooseColor;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSaveGoodsOrder;

public interface ViewChooseColorI extends BaseViewI
{
    void saveMallOrderColor(RespSaveGoodsOrder data);
}
