/*
 * Screen callbacks the cart presenter invokes, one per successful remote operation, on top of
 * TempViewI's shared toast and progress methods.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCar;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.entity.GoodsInfo;

public interface ViewCarI extends TempViewI
{
    /**
     * Receives the whole GoodsInfo, and only when its flag was 1.
     */
    void getMallCartListSuccess(GoodsInfo data);
    void deleteMallCartSuccess(TempResponse data);
    void updateMallCartSuccess(TempResponse data);
    void saveMallCollectGoodsSuccess(TempResponse data);
}
