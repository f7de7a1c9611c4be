/*
 * Runs the payment screen's server calls through TempRemoteApiFactory and reports each result to
 * the ViewChoosePayI given at construction. Every request carries the stored user id, password and
 * online key from TempLoginConfig, followed by any order arguments. A flag 1 answer goes to the
 * matching success callback, any other flag shows the answer's message through toast, and a
 * failure without an answer goes through ExceptionEngine.handleException to showConntectError. The
 * class keeps no state between calls beyond the view, so the calls do not depend on one another.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAlipayConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespOrderPay;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespWxpayConfig;

/**
 * The payment screen's calls; a refused call, such as a wrong pay password, shows the server's
 * message.
 */
public class PreChoosePayImpl implements PreChoosePayI {
    /**
     * The view that receives every result; set once in the constructor and never replaced.
     */
    private ViewChoosePayI mViewI;

    public PreChoosePayImpl(ViewChoosePayI viewI) {
        mViewI = viewI;
    }

    @Override
    public void getIsSetPwd() {
        // Takes nothing beyond the login values; the answer arrives as RespModifyPayWord and is
        // handed to getIsSetPwdSuccess unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getIsSetPwd(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<RespModifyPayWord>() {
                    @Override
                    public void onSucceed(RespModifyPayWord data) {
                        // Any flag other than 1 is shown as a toast and the success callback is
                        // skipped, so the screen gets no other signal for a refused call.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.getIsSetPwdSuccess(data);
                            }
                        } else if (mViewI != null) {
                            mViewI.toast(data.getMsg());
                        }
                    }

                    // Nothing runs on completion; the success and error paths do all the
                    // reporting.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures that never produced an answer, such as a network error, are
                        // turned into a displayable error by ExceptionEngine.handleException
                        // before reaching the view.
                        if (mViewI != null) {
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

    @Override
    public void queryAppOrderPayMentType() {
        // Asks for the order payment types, with the same flag handling; a RespOrderPay answer
        // goes to queryAppOrderPayMentTypeSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAppOrderPayMentType(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<RespOrderPay>() {
                    @Override
                    public void onSucceed(RespOrderPay data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.queryAppOrderPayMentTypeSuccess(data);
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
    public void payOrder(String marketFlag, String orderNo, String customerLine, String password) {
        // The four order arguments follow the login values in the order marketFlag, orderNo,
        // customerLine, password, exactly as the caller passes them.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).payOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                        marketFlag, orderNo, customerLine, password),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.payOrderSuccess(data);
                            }
                        } else if (mViewI != null) {
                            // A refused payOrder leaves payOrderSuccess uncalled; the toast with
                            // the server's message is the only result.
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
    public void getAlipayInfo() {
        // Fetches the Alipay settings; a flag 1 answer reaches getAlipayInfoSuccess as
        // RespAlipayConfig.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getAlipayInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<RespAlipayConfig>() {
                    @Override
                    public void onSucceed(RespAlipayConfig data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.getAlipayInfoSuccess(data);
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
    public void getWxpayInfo() {
        // Same pattern for the Wxpay settings, answered as RespWxpayConfig.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getWxpayInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<RespWxpayConfig>() {
                    @Override
                    public void onSucceed(RespWxpayConfig data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.getWxpayInfoSuccess(data);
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
    public void epursePayOrder(String marketFlag, String orderNo, String customerLine, String password) {
        // Takes the same four arguments as payOrder but calls the epursePayOrder endpoint and
        // reports to epursePayOrderSuccess, so the screen can tell the two payment paths apart.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).epursePayOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                        marketFlag, orderNo, customerLine, password),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.epursePayOrderSuccess(data);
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
