/*
 * Presenter contract for the order-detail screen: load details, confirm receipt, cancel, and
 * request a return or refund, each for one order id.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comOrder;

public interface PreOrderDetailI {

    //获取商城订单详情
    void getMallOrderDetails(String museId,String musePassword,String museOnlineTag,String maorId);
    //确认收货
    void confirmReceipt( String maorId);
    //取消订单
    void saveCancelOrder(String maorId);
    //申请退货或者退款
    void saveMallOrderReturn( String maorId);

}
