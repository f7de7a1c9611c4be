/*
 * Sends the settings screen's two server requests and reports the results to the ViewSettingI it
 * was constructed with. Both go through TempRemoteApiFactory with an anonymous callback. A flag of
 * 1 reaches the view's success callback, and another flag shows the server message as a toast. A
 * failure dismisses the progress dialog and shows the handled error.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSetVersion;

public class PreSettingImpl implements PreSettingI {

    private ViewSettingI mViewI;

    public PreSettingImpl(ViewSettingI viewI) {
        mViewI = viewI;
    }

//退出登录
    @Override
    public void updateLoginById() {
        // Logs out with the stored user id, password and online key, all read when the request is
        // built.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi
                (TempAction.class).updateLoginById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        // The login flag is reset to false only on a flag-1 reply while a view is
                        // attached.
                        TempLoginConfig.sf_saveLoginState(false);//退出把登陆初始化
                        mViewI.updateLoginByIdSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    //版本更新
    @Override
    public void findAppVersion() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi
                (TempAction.class).findAppVersion("2","1"), new TempRemoteApiFactory.OnCallBack<RespSetVersion>() {
            @Override
            public void onSucceed(RespSetVersion data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findAppVersionSuccess(data);
                    }
                } else {
                    mViewI.toast(data.getMsg());
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    // The progress dialog is dismissed before the error is reported, so a failed
                    // request does not leave it showing.
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }


}
