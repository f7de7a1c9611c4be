/*
 * Loads one page of goods for a category and reports the result through the view's list-loading
 * callbacks. The request adds the province from TempLoginConfig to the caller's arguments.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewClassification;

import android.util.Log;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespClassification;

public class PreClassificationShopingImpl implements PreClassificationShopingI {

    private ViewClassificationShopingI mViewI;

    public PreClassificationShopingImpl(ViewClassificationShopingI viewWalletI) {
        mViewI = viewWalletI;
    }

    @Override
    public void searchMallGoods(String mallGoodsCategory_id, String sueid, String page, String pageSize) {

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .searchMallGoodsfenlei(mallGoodsCategory_id, sueid, page, pageSize, TempLoginConfig.sf_getProvince()),
                new TempRemoteApiFactory.OnCallBack<RespClassification>() {
            @Override
            public void onSucceed(RespClassification data) {
                // On flag 1 the data is delivered before onLoadDataSuccess; on any other flag the
                // server message is toasted and an error built from a null throwable is reported.
                if (data.getFlag() == 1) {
                    mViewI.searchMallGoodsSuccess(data);
                    mViewI.onLoadDataSuccess();
                } else {
                    mViewI.toast(data.getMsg());
                    mViewI.onLoadDataError(ExceptionEngine.handleException(null));
                }
            }

            @Override
            public void onCompleted() {
                // onLoadFinish is sent on completion. onError logs the message with an empty
                // string appended, so a null message logs as null, then reports the converted
                // exception.
                mViewI.onLoadFinish();
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onError", e.getMessage() + "");
                mViewI.onLoadDataError(ExceptionEngine.handleException(e));
            }
        });

    }
}
