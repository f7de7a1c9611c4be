/*
 * View callback for a page of goods, on top of BaseLViewI's load success, error and finish
 * callbacks.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewClassification;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespClassification;

public interface ViewClassificationShopingI extends BaseLViewI {

    void searchMallGoodsSuccess(RespClassification data);

}
