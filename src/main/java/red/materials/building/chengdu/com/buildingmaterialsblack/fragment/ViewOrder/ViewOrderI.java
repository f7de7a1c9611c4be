/*
 * Declares the view callbacks PreOrderImpl drives: the order page result and three per-order
 * success replies, with toast and load-state methods inherited through BaseLViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAllOrderPage;

public interface ViewOrderI extends BaseLViewI {
    void getMallOrderPageSuccess(RespAllOrderPage respAllOrderPage);

    void confirmReceiptSuccess(TempResponse data);

    void saveCancelOrderSuccess(TempResponse data);

    void saveMallOrderReturnSuccess(TempResponse data);
}
