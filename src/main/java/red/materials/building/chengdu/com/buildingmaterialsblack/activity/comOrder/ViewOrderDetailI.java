/*
 * Callbacks the order-detail view implements; the presenter calls each one only when the server
 * flag is 1, passing the parsed response. The toast, showPro and dismissPro calls the presenter
 * also makes come from TempViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comOrder;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.entity.ResOrder;

public interface ViewOrderDetailI extends TempViewI{

    //获取商城订单详情
    void getMallOrderDetailsSucess(ResOrder o);
    //确认收货
    void confirmReceiptSuccess(TempResponse tempResponse);
    //取消订单
    void saveCancelOrderSuccess(TempResponse tempResponse);
    //申请退货或者退款
    void saveMallOrderReturnSuccess(TempResponse tempResponse);
}
