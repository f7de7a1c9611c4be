/*
 * Fetches one page of address list data from the remote API and passes the outcome to a view.
 * getList sends the three TempLoginConfig values (sf_getSueid, sf_getPassWord, sf_getOnLineKey)
 * ahead of the paging arguments. The callback sends a flag of 1 to getListSuccess, any other flag
 * to a toast of the server message, and a thrown error to onLoadDataError.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddressList;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAddressList;

public class PreAddressListImpl implements PreAddressListI {
    /**
     * View that receives the results. It may be null, so every callback checks it before use.
     */
    private ViewAddressListI mViewI;

    public PreAddressListImpl(ViewAddressListI rViewI) {
        mViewI = rViewI;
    }

    @Override
    public void getList(String page, String pageSize) {
        // Arguments are positional, so the three login values must come before page and pageSize.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getList(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        page,
                        pageSize),
                new TempRemoteApiFactory.OnCallBack<RespAddressList>() {
                    @Override
                    public void onSucceed(RespAddressList respFreightCollectCASList) {
                        // Only flag 1 counts as success. For example, a flag of 0 falls to the
                        // else branch and shows getMsg().
                        if (respFreightCollectCASList.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.getListSuccess(respFreightCollectCASList);
                                mViewI.onLoadDataSuccess();

                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(respFreightCollectCASList.getMsg());
                                // This is also called on a rejected request, so the view leaves
                                // its loading state however the server answers.
                                mViewI.onLoadDataSuccess();

                            }
                        }
                    }

                    // Nothing to do on completion, because onSucceed or onError has already
                    // handled the outcome.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mViewI != null) {
                            // A transport failure goes to onLoadDataError rather than
                            // onLoadDataSuccess, after ExceptionEngine has converted the
                            // throwable.
                            mViewI.onLoadDataError(ExceptionEngine.handleException(throwable));
                        }
                    }
                });

    }
}
