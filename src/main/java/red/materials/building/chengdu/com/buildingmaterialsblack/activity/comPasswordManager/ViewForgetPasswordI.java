/*
 * Success callbacks for password reset and code sending. The toast, error and progress methods
 * that ActForgetPassword also overrides come from BaseViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;

/**
 * 找回密码 回调的方法
 */
public interface ViewForgetPasswordI extends BaseViewI{

    void doForgetSuccess(TempResponse o);

    void sendForgetCodeSuccess(TempResponse o);
}
