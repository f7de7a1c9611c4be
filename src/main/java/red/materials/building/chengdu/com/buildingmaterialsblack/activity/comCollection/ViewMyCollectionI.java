/*
 * Callbacks the presenter uses to hand results to the collection screen; the load-state and toast
 * methods come through BaseLViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCollection;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMyCollectGoods;

public interface ViewMyCollectionI extends BaseLViewI {

    void findMallCollectGoodsSuccess(RespMyCollectGoods data);

    void deletemallCollectGoodsSuccess(TempResponse data);
}
