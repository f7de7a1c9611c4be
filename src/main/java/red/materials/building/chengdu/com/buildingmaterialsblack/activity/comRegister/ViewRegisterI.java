/*
 * Results the registration screen receives for each PreRegisterI request: registration, code
 * request and login. It extends the login view contract, so implementers must also handle that
 * contract's callbacks.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comRegister;

import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comLogin.ViewUserLoginI;

public interface ViewRegisterI extends ViewUserLoginI {

    /**
     * 用户注册
     * @param data
     */
    void appUserRegisterSuccess(TempResponse data);

    /**
     * 获取注册验证码
     * @param data
     */
    void registerCodeSuccess(TempResponse data);

    /**
     * 用户登录
     * @param data
     */
    void userLoginSuccess(RespUserLogin data);
}
