/*
 * Fetches a page of point entries from the remote API and reports the outcome to a view. The
 * request carries the stored login id, password and online key plus the page values. A flag of 1
 * delivers the data, any other flag shows the server message, and a thrown error is turned into an
 * ApiException for onLoadDataError.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comIntegral;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallIntegrationFlow;

public class PreMallIntegrationFlowImpl implements PreMallIntegrationFlowI {
    /**
     * Each callback checks this view for null before using it.
     */
    private ViewMallIntegrationFlowI mViewI;

    public PreMallIntegrationFlowImpl(ViewMallIntegrationFlowI ViewI) {
        mViewI = ViewI;
    }

    @Override
    public void findMallIntegrationFlow(String curpage, String pagesize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .findMallIntegrationFlow(TempLoginConfig.sf_getSueid()
                        , TempLoginConfig.sf_getPassWord()
                        , TempLoginConfig.sf_getOnLineKey()
                        , curpage
                        , pagesize), new TempRemoteApiFactory.OnCallBack<RespMallIntegrationFlow>() {
            @Override
            public void onSucceed(RespMallIntegrationFlow data) {
                // For example, a response with flag 1 reaches findMallIntegrationFlowSuccess,
                // while flag 0 only shows its message.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findMallIntegrationFlowSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                        // Both branches call onLoadDataSuccess, so a rejected request reaches the
                        // view as a finished load and not as an error.
                        mViewI.onLoadDataSuccess();
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    // The raw throwable is converted by ExceptionEngine before it reaches the
                    // view.
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }
        });
    }
}
