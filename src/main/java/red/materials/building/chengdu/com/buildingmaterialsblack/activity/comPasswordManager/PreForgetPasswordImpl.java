/*
 * Makes two separate server calls for a forgotten password. sendForgetCode asks for an SMS code
 * for the phone, and doForget sends the phone, the new password and that code. For each reply,
 * flag 1 goes to the matching success method, any other flag goes to toast with the server's
 * message, and a failure goes to showConntectError. Neither call shows or hides a progress dialog,
 * and nothing is stored on the device.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;

/**
 * A forgotten password: the SMS code, then the new password with that code.
 */
public class PreForgetPasswordImpl implements PreForgetPasswordI {
    private ViewForgetPasswordI mViewI;

    public PreForgetPasswordImpl(ViewForgetPasswordI viewI) {
        mViewI = viewI;
    }

    /**
     * registercheck is the SMS code, so sendForgetCode has to succeed and the user has to enter
     * the code before this call is useful. The arguments reach the server in the order phone,
     * password, code.
     */
    @Override
    public void doForget(String phone, String passWord, String registercheck) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .doForget(phone, passWord, registercheck),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.doForgetSuccess(data);
                            }
                        } else if (mViewI != null) {
                            mViewI.toast(data.getMsg());
                        }
                    }

                    // Nothing to do here, since no progress dialog was opened.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

    @Override
    public void sendForgetCode(String phone) {
        // Each call sends a new request; any waiting period between resends is left to the view.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).sendForgetCode(phone),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.sendForgetCodeSuccess(data);
                            }
                        } else if (mViewI != null) {
                            mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }
}
