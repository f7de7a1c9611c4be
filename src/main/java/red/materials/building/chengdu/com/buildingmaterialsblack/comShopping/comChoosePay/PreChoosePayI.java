/*
 * Requests the payment screen makes of its presenter; ActChoosePay receives the replies in its
 * success callbacks.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay;

public interface PreChoosePayI {

    void getIsSetPwd();

    void queryAppOrderPayMentType();

    void payOrder(String marketFlag, String orderNo, String customerLine, String password);

    void getAlipayInfo();

    void getWxpayInfo();

    /**
     * ActChoosePay passes its choice as marketFlag and the order number twice.
     */
    void epursePayOrder(String marketFlag, String orderNo, String customerLine, String password);
}
