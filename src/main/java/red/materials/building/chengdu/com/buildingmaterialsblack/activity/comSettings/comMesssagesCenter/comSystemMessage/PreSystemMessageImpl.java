/*
 * Requests one page of system messages and reports the outcome to a ViewSystemMessageI. The stored
 * user id, password and online key from TempLoginConfig go along with the page and page size to
 * findMallMessage. TempRemoteApiFactory executes the call and delivers the reply to the callback
 * below.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comSystemMessage;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallMessage;

public class PreSystemMessageImpl implements PreSystemMessageI {

    /**
     * The view that receives results; it is supplied by the owning activity when this presenter is
     * created.
     */
    private ViewSystemMessageI mViewI;

    public PreSystemMessageImpl(ViewSystemMessageI viewI) {
        mViewI = viewI;
    }


    @Override
    public void findMallMessage(String page, String pagesize) {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallMessage(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), page, pagesize),
                new TempRemoteApiFactory.OnCallBack<RespMallMessage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            // The throwable is converted by ExceptionEngine into an ApiException
                            // and sent to the view's error state.
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }

                    @Override
                    public void onSucceed(RespMallMessage data) {
                        // A flag of 1 sends the page to the view; any other flag toasts the
                        // server's message. Every path through this method checks mViewI for null.
                        // Both branches finish with onLoadDataSuccess, so the list's refresh state
                        // ends even when no rows are delivered.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findMallMessageSuccess(data);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                                mViewI.onLoadDataSuccess();
                            }
                        }
                    }
                });

    }
}
