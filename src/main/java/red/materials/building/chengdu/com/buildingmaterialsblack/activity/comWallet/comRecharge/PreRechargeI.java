/*
 * Presenter calls to create a top-up order and fetch Alipay or WeChat settings.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet.comRecharge;

public interface PreRechargeI {
    void  saveMemberEpurseOrder(String meorAmount);

    void getAlipayInfo();

    void getWxpayInfo();
}
