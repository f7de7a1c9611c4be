/*
 * Callbacks for the password presenter: a success hook added to BaseViewI's toast, error and
 * progress methods.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPassWord;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;

public interface ViewModifyPassWordI extends BaseViewI {
    void updateUserPasswordSuccess(TempResponse msg);
}
