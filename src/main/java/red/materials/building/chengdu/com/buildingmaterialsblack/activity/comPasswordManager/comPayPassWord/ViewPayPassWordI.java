/*
 * Callback contract for ActManagerPayPassWord. It extends BaseViewI with one method for a
 * successful save of the payment password and one for a successful check of whether a password is
 * set, and both receive only replies whose flag is 1.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPayPassWord;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;

public interface ViewPayPassWordI extends BaseViewI{

    void setUserPayPwdSuccess(TempResponse data);

    void getIsSetPwdSuccess(RespModifyPayWord data);
}
