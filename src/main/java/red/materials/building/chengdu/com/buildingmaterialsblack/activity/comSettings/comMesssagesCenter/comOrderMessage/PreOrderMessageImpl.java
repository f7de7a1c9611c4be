/*
 * Fetches one page of order messages for the signed-in user and reports the result to a
 * ViewOrderMessageI. The request carries the stored user id, password and online key from
 * TempLoginConfig, along with the page and page size. TempRemoteApiFactory runs the request and
 * answers through the callback below.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comOrderMessage;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallOrderMessage;

public class PreOrderMessageImpl implements PreOrderMessageI {


    /**
     * The view that receives each result; it is passed in by the activity that owns this
     * presenter.
     */
    private ViewOrderMessageI mViewI;

    public PreOrderMessageImpl(ViewOrderMessageI viewI) {
        mViewI = viewI;
    }

    @Override
    public void findMallOrderMessage(String page, String pagesize) {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallOrderMessage(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), page, pagesize),
                new TempRemoteApiFactory.OnCallBack<RespMallOrderMessage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            // ExceptionEngine converts the failure into an ApiException, which is
                            // handed to the view's error state.
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }

                    @Override
                    public void onSucceed(RespMallOrderMessage data) {
                        // A flag of 1 means the page is delivered to the view; any other flag
                        // shows the server's message instead. Both branches end with
                        // onLoadDataSuccess, so the list leaves its loading state even when no
                        // rows arrive.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findMallOrderMessageSucceess(data);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            mViewI.toast(data.getMsg());
                            mViewI.onLoadDataSuccess();
                        }
                    }
                });
    }
}
