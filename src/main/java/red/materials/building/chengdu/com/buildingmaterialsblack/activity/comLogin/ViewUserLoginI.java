/*
 * Login view contract: extends BaseViewI with a callback that receives the successful login
 * response.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comLogin;

import com.lf.tempcore.tempResponse.RespUserLogin;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;

public interface ViewUserLoginI extends BaseViewI {
    void userLoginSuccess(RespUserLogin userLogin);
}
