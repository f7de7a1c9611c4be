/*
 * Sends the username and password to the server's login call and turns the reply into calls on the
 * view. A reply with flag 1 stores the session fields and reports success, any other flag shows
 * the server message, and a network failure shows an error. The progress dialog opened at the
 * start is closed in onCompleted or onError. Every view call is guarded by a null check on mViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comLogin;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;

/**
 * Logs in. On success the user's ids from the server are stored in TempLoginConfig, so every
 * later call is sent with them; the caller stores the password itself.
 */
public class PreUserLoginImpl implements PreUserLoginI {
    private ViewUserLoginI mViewI;

    public PreUserLoginImpl(ViewUserLoginI viewI) {
        mViewI = viewI;
    }

    @Override
    public void userLogin(String username, String password) {
        // Because of the null checks, the login still runs and its result is still saved if no
        // view was given.
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).userLogin(username, password),
                new TempRemoteApiFactory.OnCallBack<RespUserLogin>() {
                    @Override
                    public void onSucceed(RespUserLogin data) {
                        // saveLogin runs before userLoginSuccess, so when the view reacts, the id
                        // and online key are already stored for its next request.
                        if (data.getFlag() == 1) {
                            saveLogin(data);
                            if (mViewI != null) {
                                mViewI.userLoginSuccess(data);
                            }
                        } else if (mViewI != null) {
                            mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.disPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // disPro is called here as well as in onCompleted, so the dialog also
                        // closes when the request fails.
                        if (mViewI != null) {
                            mViewI.disPro();
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

    /**
     * Assumes getResult is non-null whenever the flag is 1. The login state is set to true last,
     * after the id, online key, phone, nickname, avatar and user type are stored.
     */
    private static void saveLogin(RespUserLogin data) {
        RespUserLogin.ResultBean user = data.getResult();
        TempLoginConfig.sf_saveSueid(user.getMuseId());
        TempLoginConfig.sf_saveOnLineKey(user.getMuseOnlineTag());
        TempLoginConfig.sf_savePhone(user.getMusePhone());
        TempLoginConfig.sf_saveNickName(user.getMuseNickName());
        TempLoginConfig.sf_saveUserHead(user.getMuseImage());
        TempLoginConfig.sf_saveUserType(user.getMuseUserType());
        TempLoginConfig.sf_saveLoginState(true);
    }
}
