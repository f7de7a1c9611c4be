/*
 * Fetches the home screen's banner list, message count and order count from the remote API and
 * hands each result to the ViewHomeI given at construction. Each public method builds a TempAction
 * call with TempRemoteApiFactory and runs it with an anonymous OnCallBack. A response whose flag
 * is 1 goes to the matching success method on the view, and any other flag has its message shown
 * as a toast. A thrown error becomes an ApiException, which is shown as a connection error and as
 * a toast. The presenter keeps no state besides the view reference.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewhome;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespFindBanner;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMessageCount;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespOrderCount;

public class PreHomeImpl implements PreHomeI {
    /**
     * Target of every callback in all three requests; most calls on it are guarded by a null
     * check.
     */
    private ViewHomeI mViewI;


    public PreHomeImpl(ViewHomeI viewI) {
        mViewI = viewI;
    }

    @Override
    public void findBanner() {
        // The banner request takes no login values, unlike the two count requests below.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).findBanner()
                , new TempRemoteApiFactory.OnCallBack<RespFindBanner>() {
                    @Override
                    public void onSucceed(RespFindBanner data) {
                        // Flag 1 marks a successful response; any other value is treated as a
                        // refusal, and its message is shown.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findBannerSuccess(data);
                            }
                        } else
                            mViewI.toast(data.getMsg());

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            // handleException turns the raw Throwable into an ApiException; it is
                            // called once for the error view and again for the message text.
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void findMessageCount() {
        // The three TempLoginConfig values are read when findMessageCount runs, so the request
        // uses whatever login is stored at that moment.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        findMessageCount(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey())
                , new TempRemoteApiFactory.OnCallBack<RespMessageCount>() {
                    @Override
                    public void onSucceed(RespMessageCount data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {

                                // The success result goes to RespMessageCountSuccess, the view
                                // method for this count.
                                mViewI.RespMessageCountSuccess(data);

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
                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void findOrderCount() {
        // Sends the same three login values as findMessageCount.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        findOrderCount(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey())
                , new TempRemoteApiFactory.OnCallBack<RespOrderCount>() {
                    @Override
                    public void onSucceed(RespOrderCount data) {

                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findOrderCountSuccess(data);

                            }
                        } else
                            mViewI.toast(data.getMsg());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                            // Same error path as the other two requests: a connection-error view
                            // plus a toast of the message.
                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                });
    }


}
