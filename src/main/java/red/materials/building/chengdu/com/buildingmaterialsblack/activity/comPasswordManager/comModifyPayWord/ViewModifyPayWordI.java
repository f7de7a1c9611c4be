/*
 * Callbacks for the pay-password screen: code sent and password changed, plus BaseViewI's toast,
 * error and progress hooks.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPayWord;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;

public interface ViewModifyPayWordI extends BaseViewI {
    void updUserPayPwdSuccess(TempResponse msg);

    void sendUpdPayPwdCodeSuccess(TempResponse msg);
}
