/*
 * Presenter that sends each order-detail action as a remote call through TempRemoteApiFactory and
 * routes the outcome to ViewOrderDetailI. A response flag of 1 goes to that action's success
 * callback; any other flag has its server message shown as a toast. Only getMallOrderDetails takes
 * the credentials as arguments and shows a progress dialog. The other three read the user id,
 * password and online key from TempLoginConfig each time they are called.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comOrder;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.entity.ResOrder;

public class PreOrderDetailImpl implements PreOrderDetailI {

    /**
     * Supplied by the constructor and may be null, so most callbacks check it before use.
     */
    private ViewOrderDetailI mViewI;

    public PreOrderDetailImpl(ViewOrderDetailI ViewI) {
        this.mViewI = ViewI;
    }

    @Override
    public void getMallOrderDetails(String museId,String musePassword, String museOnlineTag, String maorId) {
        // Paired with dismissPro in both onCompleted and onError, so the dialog closes whether the
        // request ends normally or with an error.
        if (mViewI != null)
            mViewI.showPro();
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getMallOrderDetails(museId,musePassword, museOnlineTag, maorId), new TempRemoteApiFactory.OnCallBack<ResOrder>() {
                    @Override
                    public void onSucceed(ResOrder data) {
                        // Only flag 1 counts as success. For example, a response with flag 0 never
                        // reaches getMallOrderDetailsSucess; its msg is shown as a toast instead.
                        if(data.getFlag()==1){
                            if (mViewI != null)
                                mViewI.getMallOrderDetailsSucess(data);
                        }else{
                            if (mViewI != null)
                                mViewI.toast(data.getMsg());
                        }

                    }

                    // The progress dialog opened before the request is closed here after the
                    // success handling.
                    @Override
                    public void onCompleted() {
                        if (mViewI != null)
                            mViewI.dismissPro();

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null)
                            mViewI.dismissPro();
                    }
                });
    }

    @Override
    public void confirmReceipt( String maorId) {
        // Credentials are read from TempLoginConfig at call time, so whichever login is stored
        // when the user confirms is the one sent.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).confirmReceipt(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if(data.getFlag()==1){
                            if (mViewI != null)
                                mViewI.confirmReceiptSuccess(data);
                        }else{
                            mViewI.toast(data.getMsg());
                        }
                    }

                    // Empty because this method opens no progress dialog, though onError below
                    // still calls dismissPro.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null)
                            if (mViewI != null)
                                mViewI.dismissPro();
                    }
                });
    }

    @Override
    public void saveCancelOrder( String maorId) {
        // Sends the cancel request with the stored credentials. The success callback is reached
        // only when the flag is 1.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).saveCancelOrder(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if(data.getFlag()==1){
                            if (mViewI != null)
                                mViewI.saveCancelOrderSuccess(data);
                        }else{
                            if (mViewI != null)
                                mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null)
                            if (mViewI != null)
                                mViewI.dismissPro();
                    }
                });
    }

    @Override
    public void saveMallOrderReturn( String maorId) {
        // Requests a return or refund for the order with the stored credentials, using the same
        // flag rule as the other actions.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallOrderReturn(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if(data.getFlag()==1){
                            if (mViewI != null)
                                mViewI.saveMallOrderReturnSuccess(data);
                        }else{
                            mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null)
                            if (mViewI != null)
                                mViewI.dismissPro();
                    }
                });
    }
}
