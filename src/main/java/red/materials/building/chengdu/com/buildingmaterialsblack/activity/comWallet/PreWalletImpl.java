/*
 * Fetches one page of wallet flow and reports the result to a ViewWalletI. findMemberEpurseFlow
 * sends the values from TempLoginConfig's sf_getSueid, sf_getPassWord and sf_getOnLineKey, along
 * with the page arguments, through TempRemoteApiFactory. A reply with flag 1 goes to
 * findMemberEpurseFlowSuccess and then onLoadDataSuccess. Any other flag only shows a toast with
 * the server message. A transport error is converted by ExceptionEngine and passed to
 * onLoadDataError.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMemberEpurseFlow;

public class PreWalletImpl implements PreWalletI {

    /**
     * Every callback checks this for null first, so a presenter built with null drops all results.
     */
    private ViewWalletI mViewI;

    public PreWalletImpl(ViewWalletI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void findMemberEpurseFlow(String currentPage,String pageSize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMemberEpurseFlow(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),
                currentPage,pageSize
                ), new TempRemoteApiFactory.OnCallBack<RespMemberEpurseFlow>() {
            @Override
            public void onSucceed(RespMemberEpurseFlow data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findMemberEpurseFlowSuccess(data);
                        mViewI.onLoadDataSuccess();

                    }
                } else {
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
                if (mViewI != null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }
        });
    }
}
