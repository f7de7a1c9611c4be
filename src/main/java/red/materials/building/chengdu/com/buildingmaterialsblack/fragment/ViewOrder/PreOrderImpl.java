/*
 * Sends order requests to the remote TempAction API and routes each reply to a ViewOrderI. Every
 * method builds a remote API through TempRemoteApiFactory, passes the login id, password and
 * online key from TempLoginConfig ahead of its own arguments, and hands the call with a callback
 * to executeMethod. In each callback a flag of 1 leads to the matching success method on the view,
 * any other flag shows the reply's message through toast, and an error is mapped by
 * ExceptionEngine.handleException and passed to onLoadDataError. The view is set once in the
 * constructor and read on each callback.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAllOrderPage;

public class PreOrderImpl implements PreOrderI {

    /**
     * Assigned only in the constructor; the callbacks read it later, when the reply arrives.
     */
    private ViewOrderI mViewI;

    public PreOrderImpl(ViewOrderI viewI) {
        mViewI = viewI;
    }

    /**
     * Arguments are forwarded by position, so type, page and pagesize fill the interface's
     * orderFlag, sform and pageSize slots in that order.
     */
    @Override
    public void getMallOrderPage(String type, String page, String pagesize) {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getMallOrderPage(
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                type,
                                page,
                                pagesize
                        ),
                new TempRemoteApiFactory.OnCallBack<RespAllOrderPage>() {
                    @Override
                    public void onSucceed(RespAllOrderPage data) {
                        // Flag 1 is the only value treated as success; any other value, such as 0,
                        // takes the else branch and shows getMsg() instead of delivering the page.
                        if (data.getFlag() == 1) {
                            if (mViewI != null){
                                mViewI.getMallOrderPageSuccess(data);
                                // onLoadDataSuccess runs on both branches, so the view's loading
                                // state ends even when the server reports failure.
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            if (mViewI != null){
                                mViewI.toast(data.getMsg());
                                mViewI.onLoadDataSuccess();
                            }
                        }
                    }

                    // Left empty: every view update happens in onSucceed or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null){
                            // Errors delivered here never reach the flag check; the mapped
                            // exception goes to onLoadDataError rather than toast.
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                }
        );
    }

    @Override
    public void confirmReceipt(String maorId) {
        // Credentials are read from TempLoginConfig at call time, so a changed login takes effect
        // on the next call without rebuilding this presenter.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                    .confirmReceipt(
                            TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getPassWord(),
                            TempLoginConfig.sf_getOnLineKey(),
                            maorId
                    ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // On flag 1 the view gets confirmReceiptSuccess then onLoadDataSuccess; on
                        // any other flag it gets toast then onLoadDataSuccess, so the loading
                        // state ends either way.
                        if (data.getFlag() == 1){
                            if (mViewI != null) {
                                mViewI.confirmReceiptSuccess(data);
                                mViewI.onLoadDataSuccess();
                            }
                        }else {
                            mViewI.toast(data.getMsg());
                            mViewI.onLoadDataSuccess();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null){
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                }
        );
    }

    @Override
    public void saveCancelOrder(String maorId) {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                    .saveCancelOrder(
                            TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getPassWord(),
                            TempLoginConfig.sf_getOnLineKey(),
                            maorId
                    ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Unlike paging and receipt, neither branch here calls onLoadDataSuccess;
                        // the view only gets saveCancelOrderSuccess or a toast.
                        if (data.getFlag() == 1){
                            if (mViewI != null) {
                                mViewI.saveCancelOrderSuccess(data);
                            }
                        }else {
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
                        if (mViewI != null){
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                }
        );
    }

    @Override
    public void saveMallOrderReturn(String maorId) {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                    .saveMallOrderReturn(
                            TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getPassWord(),
                            TempLoginConfig.sf_getOnLineKey(),
                            maorId
                    ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Same flag rule: 1 delivers saveMallOrderReturnSuccess, other values show
                        // the message through toast, and onLoadDataSuccess is not called on either
                        // branch.
                        if (data.getFlag() == 1){
                            if (mViewI != null) {
                                mViewI.saveMallOrderReturnSuccess(data);
                            }
                        }else {
                            mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null){
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                }
        );
    }
}
