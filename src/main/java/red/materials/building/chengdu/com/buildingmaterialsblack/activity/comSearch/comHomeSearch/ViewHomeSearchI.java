/*
 * Callbacks a home-search screen implements; besides the inherited toast and load-state callbacks,
 * it receives the whole search response when the server flag is 1.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch.comHomeSearch;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespHomeSearch;

public interface ViewHomeSearchI extends BaseLViewI {
    void searchMallGoodsSuccess(RespHomeSearch data);
}
