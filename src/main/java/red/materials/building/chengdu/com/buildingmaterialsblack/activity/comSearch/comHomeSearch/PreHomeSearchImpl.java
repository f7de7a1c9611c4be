/*
 * Runs a paged goods search for the view it was given and reports the result back through that
 * view's callbacks. The request goes out through TempRemoteApiFactory. The anonymous callback
 * sends a server flag of 1 to the success callback, any other flag to a toast of the server
 * message, and a transport failure to the load-error callback. Every path checks that the view is
 * not null first.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch.comHomeSearch;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespHomeSearch;

public class PreHomeSearchImpl implements PreHomeSearchI {
    private ViewHomeSearchI mViewI;

    public PreHomeSearchImpl(ViewHomeSearchI viewI) {
        mViewI = viewI;
    }

    @Override
    public void searchMallGoods(String mgooTitle,String page,String pagesize) {
        // Page and page size are passed on as given, while the current user id and province are
        // read from TempLoginConfig when the request is built.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi
                (TempAction.class).searchMallGoods(mgooTitle, TempLoginConfig.sf_getSueid(), page, pagesize, TempLoginConfig.sf_getProvince()), new TempRemoteApiFactory.OnCallBack<RespHomeSearch>() {
            @Override
            public void onSucceed(RespHomeSearch data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.searchMallGoodsSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    // Load success is still signalled here, so the view leaves its loading state
                    // even when the server rejects the search.
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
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
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }
        });
    }
}
