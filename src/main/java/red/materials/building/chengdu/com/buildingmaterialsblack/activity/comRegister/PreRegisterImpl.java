/*
 * Presenter that sends registration requests to the server and routes each answer back to the
 * registration view. Both network calls follow one pattern. A response whose flag is 1 goes to the
 * view's success callback. Any other flag shows the server's message as a toast. A transport
 * failure is turned by ExceptionEngine into a connection error for the view. Login is handed to a
 * new login presenter built on the same view, so the view must also be accepted by that
 * presenter's constructor.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comRegister;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comLogin.PreUserLoginImpl;
import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;

/**
 * Registration: the SMS code, the account, then the login with the same phone and password
 * (through the login presenter).
 */
public class PreRegisterImpl implements PreRegisterI {
    /**
     * Set once in the constructor. Each callback checks it for null, so a presenter built with a
     * null view drops every result without error.
     */
    private ViewRegisterI mViewI;

    public PreRegisterImpl(ViewRegisterI viewI) {
        mViewI = viewI;
    }

    @Override
    public void appUserRegister(String tel, String pwd, String realName, String smsCode) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .appUserRegister(tel, pwd, realName, smsCode),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only flag 1 counts as success. Every other value, including any error
                        // the server reports inside a normal reply, takes the toast branch with
                        // the server's message.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.appUserRegisterSuccess(data);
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
                            // ExceptionEngine converts the raw throwable into the error object the
                            // view shows, whether the failure was a timeout, a parse error or an
                            // HTTP error.
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

    @Override
    public void registerCode(String tel) {
        // Public call that takes only the phone number. It has no credentials because the user has
        // no account yet.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).registerCode(tel),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.registerCodeSuccess(data);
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

    @Override
    public void userLogin(String account, String pwd) {
        // A fresh login presenter is created on every call and given this view, so its success and
        // failure callbacks land on the registration screen.
        new PreUserLoginImpl(mViewI).userLogin(account, pwd);
    }
}
