/*
 * Result callbacks the payment screen implements for PreChoosePayImpl, on top of BaseViewI, one
 * per call.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAlipayConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespOrderPay;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespWxpayConfig;

/**
 * The payment screen; each callback comes with a flag 1 answer.
 */
public interface ViewChoosePayI extends BaseViewI {
    void queryAppOrderPayMentTypeSuccess(RespOrderPay data);

    /**
     * payOrderSuccess and epursePayOrderSuccess both receive a plain TempResponse; which one fires
     * tells the screen which payment call went through.
     */
    void payOrderSuccess(TempResponse data);

    void getIsSetPwdSuccess(RespModifyPayWord data);

    void getAlipayInfoSuccess(RespAlipayConfig data);

    void getWxpayInfoSuccess(RespWxpayConfig data);

    void epursePayOrderSuccess(TempResponse data);
}
