/*
 * Sends the password change to the remote API and reports back to the view. The user id, stored
 * password and online key from TempLoginConfig travel with the old, new and repeated passwords,
 * and the response flag decides which view callback runs.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPassWord;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;

public class PreModifyPassWordImpl implements PreModifyPassWordI {
    private ViewModifyPassWordI mViewI;

    public PreModifyPassWordImpl(ViewModifyPassWordI viewI) {
        mViewI = viewI;
    }

    @Override
    public void updateUserPassword(String oldpwd, String muserpwd, String murepwd) {
        // The session values are read at call time, so they reflect whatever TempLoginConfig holds
        // when confirm is tapped.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .updateUserPassword(
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord()
                                , TempLoginConfig.sf_getOnLineKey()
                                , oldpwd
                                , muserpwd,
                                murepwd)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // A flag of 1 counts as success and passes the whole response to the view. Any
                // other flag, for example 0, only shows the server's message as a toast.
                if (data.getFlag() == 1) {
                    if (null != mViewI)
                        mViewI.updateUserPasswordSuccess(data);
                } else
                    mViewI.toast(data.getMsg());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors reaching onError are wrapped by ExceptionEngine.handleException before
                // the view shows them.
                if (null != mViewI)
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
            }
        });
    }
}
