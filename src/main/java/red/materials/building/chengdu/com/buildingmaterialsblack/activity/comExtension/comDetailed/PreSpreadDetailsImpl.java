/*
 * Requests paged referral data from the remote API with the stored user id, password and online
 * key plus the caller's page and page size. The results go to the list view passed to the
 * constructor. mySpreadDetails and mySpreadList follow one pattern with different endpoints and
 * reply types. A failed call goes to onLoadDataError. A reply with flag 1 goes to the matching
 * success method, and any other flag shows its message. Either way onLoadDataSuccess is called
 * afterwards, so the list's success handling runs whatever the flag was.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comDetailed;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespDownDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespPeopleDown;

public class PreSpreadDetailsImpl implements PreSpreadDetailsI{
  private ViewSpreadDetailsI mViewI;
    public PreSpreadDetailsImpl(ViewSpreadDetailsI view) {
        mViewI = view;
    }

    @Override
    public void mySpreadDetails(String page, String pagesize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .mySpreadDetails(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),page,pagesize
        ), new TempRemoteApiFactory.OnCallBack<RespDownDetail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    // Errors skip onLoadDataSuccess and report only through onLoadDataError.
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespDownDetail data) {
                // The data is delivered before onLoadDataSuccess, so the view has it when the
                // success handling runs.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.mySpreadDetailsSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    if(mViewI!=null) {

                        mViewI.toast(data.getMsg());
                        mViewI.onLoadDataSuccess();
                    }
                }
            }
        });
    }

    @Override
    public void mySpreadList(String page, String pagesize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .mySpreadList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),page,pagesize
        ), new TempRemoteApiFactory.OnCallBack<RespPeopleDown>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {

                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespPeopleDown data) {
                // Same flag rule: mySpreadListSucess fills the adapter before onLoadDataSuccess
                // tells the recycler view the load is done.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.mySpreadListSucess(data);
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
