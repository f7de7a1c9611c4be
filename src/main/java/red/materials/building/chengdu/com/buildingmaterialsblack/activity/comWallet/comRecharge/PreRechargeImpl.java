/*
 * Sends the three wallet-recharge requests (saving a recharge order for an amount, and fetching
 * the Alipay and WeChat Pay settings) and hands each outcome to the ViewRechargeI passed in at
 * construction. Every request carries the user id, password and online key read from
 * TempLoginConfig at call time, so a login must be in place first. Each callback follows one
 * pattern. A response with flag 1 goes to the matching view method, and any other flag shows the
 * server's message through toast. A thrown error calls disPro and then showConntectError with the
 * text from ExceptionEngine.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet.comRecharge;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAlipayConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespRechargel;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespWxpayConfig;

public class PreRechargeImpl implements PreRechargeI {
    /**
     * View that receives every result. Callbacks read it when the response arrives, and the flag-1
     * and error paths skip it when it is null.
     */
    private ViewRechargeI mViewI;


    public PreRechargeImpl(ViewRechargeI viewI) {
        mViewI = viewI;
    }


    @Override
    public void saveMemberEpurseOrder(String meorAmount) {
        // The meorAmount string is passed to the server unchanged; no parsing or range check
        // happens here.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.
                createRemoteApi(TempAction.class).saveMemberEpurseOrder
                        (TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                                meorAmount)
                , new TempRemoteApiFactory.OnCallBack<RespRechargel>() {
            @Override
            public void onSucceed(RespRechargel data) {
                // Only flag 1 counts as success; any other value, such as 0, routes the response's
                // msg to a toast instead.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.saveMemberEpurseOrder(data);
                    }
                } else {
                    mViewI.toast(data.getMsg());
                }
            }

            // Nothing happens when the call finishes; result handling lives entirely in onSucceed
            // and onError.
            @Override
            public void onCompleted() {

            }

            // Failures come here instead of onSucceed; disPro is called first, then the error text
            // built by ExceptionEngine is shown.
            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    @Override
    public void getAlipayInfo() {
        // Fetches the Alipay settings with the same three login values and no other argument.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.
                createRemoteApi(TempAction.class).getAlipayInfo
                        (TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey())
                , new TempRemoteApiFactory.OnCallBack<RespAlipayConfig>() {
            @Override
            public void onSucceed(RespAlipayConfig data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.getAlipayInfoSuccess(data);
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
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    @Override
    public void getWxpayInfo() {
        // Same flow as getAlipayInfo, but the successful response goes to getWxpayInfoSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.
                createRemoteApi(TempAction.class).getWxpayInfo
                        (TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey())
                , new TempRemoteApiFactory.OnCallBack<RespWxpayConfig>() {
            @Override
            public void onSucceed(RespWxpayConfig data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.getWxpayInfoSuccess(data);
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
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }
}
