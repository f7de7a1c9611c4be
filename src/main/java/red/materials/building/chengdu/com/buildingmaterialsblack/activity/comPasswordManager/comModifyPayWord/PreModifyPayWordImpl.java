/*
 * Makes the two payment-password calls against the remote API, each carrying the user id, stored
 * password and online key from TempLoginConfig, and turns each reply into a view callback. A
 * response flag of 1 means success and any other flag shows the server message. Failures dismiss
 * the progress dialog and then show the error.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPayWord;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;

public class PreModifyPayWordImpl implements PreModifyPayWordI {
    private ViewModifyPayWordI mViewI;

    public PreModifyPayWordImpl(ViewModifyPayWordI viewI) {
        mViewI = viewI;
    }

    @Override
    public void updUserPayPwd(String registercheck,String mpassword) {
        // Sends the code the user typed and the new payment password; the phone number is not part
        // of this request.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .updUserPayPwd(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord()
                                , TempLoginConfig.sf_getOnLineKey()
                                , registercheck
                                , mpassword)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // Flag 1 calls updUserPayPwdSuccess with the response. A reply with, for example,
                // flag 0 only shows its message as a toast.
                if (data.getFlag() == 1) {
                    if (null != mViewI)
                        mViewI.updUserPayPwdSuccess(data);
                } else {
                    mViewI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewI) {
                    // disPro runs before the error is shown, so an open progress dialog closes on
                    // failure.
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    @Override
    public void sendUpdPayPwdCode(String phone) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .sendUpdPayPwdCode(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord()
                                , TempLoginConfig.sf_getOnLineKey()
                                , phone)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // A success flag here is what starts the screen's countdown, through
                // sendUpdPayPwdCodeSuccess.
                if (data.getFlag() == 1) {
                    if (null != mViewI)
                        mViewI.sendUpdPayPwdCodeSuccess(data);
                } else
                    mViewI.toast(data.getMsg());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewI) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }
}
