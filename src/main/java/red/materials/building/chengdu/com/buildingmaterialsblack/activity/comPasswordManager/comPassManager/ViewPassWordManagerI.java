/*
 * Callback contract for the password-manager screen, adding to BaseViewI the method that receives
 * a flag-1 reply to the payment-password check.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPassManager;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;

public interface ViewPassWordManagerI extends BaseViewI{

    void getIsSetPwdSuccess(RespModifyPayWord data);
}
