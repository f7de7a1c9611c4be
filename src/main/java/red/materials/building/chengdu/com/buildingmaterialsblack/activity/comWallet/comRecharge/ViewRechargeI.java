/*
 * Callbacks that PreRechargeImpl invokes with flag-1 responses; toast, disPro and
 * showConntectError, which it also calls, come from BaseViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet.comRecharge;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAlipayConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespRechargel;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespWxpayConfig;

public interface ViewRechargeI extends BaseViewI {
    /**
     * 充值保存
     */
    void saveMemberEpurseOrder(RespRechargel data);

    /**
     * Receives the Alipay settings only when the response flag is 1.
     */
    void getAlipayInfoSuccess(RespAlipayConfig data);

    void getWxpayInfoSuccess(RespWxpayConfig data);
}
