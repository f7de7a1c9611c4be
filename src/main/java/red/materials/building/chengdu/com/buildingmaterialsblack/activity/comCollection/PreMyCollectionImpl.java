/*
 * Runs the collection screen's two server calls through TempRemoteApiFactory and reports each
 * result back to the ViewMyCollectionI given in the constructor. Both calls send the stored login
 * id, password and online key along with their argument. A flag of 1 counts as success, any other
 * flag shows the server's message, and transport errors go through ExceptionEngine to
 * onLoadDataError.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCollection;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMyCollectGoods;

public class PreMyCollectionImpl implements PreMyCollectionI {

    /**
     * Receives every result; the load callbacks check it for null before using it.
     */
    private ViewMyCollectionI mViewI;

    public PreMyCollectionImpl(ViewMyCollectionI viewI) {
        mViewI = viewI;
    }

    @Override
    public void findMallCollectGoods(String pageNo) {
        // pageNo arrives as the decimal string of TempRecyclerView's page number.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .findMallCollectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), pageNo),
                new TempRemoteApiFactory.OnCallBack<RespMyCollectGoods>() {
                    @Override
                    public void onSucceed(RespMyCollectGoods data) {
                        // On flag 1 the rows go to the view first, and only then is the list's
                        // loading state closed.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findMallCollectGoodsSuccess(data);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                                // A failed flag still ends with onLoadDataSuccess after the toast,
                                // not onLoadDataError.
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
                            // handleException turns the throwable into the ApiException that the
                            // view expects.
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

    @Override
    public void deletemallCollectGoods(String mcarIds) {
        // mcarIds is one id or several joined by commas, as built by the activity.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .deletemallCollectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mcarIds),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                // The view dismisses its dialog here and reloads the list.
                                mViewI.deletemallCollectGoodsSuccess(data);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            // On this branch the view's dialog is left open and only a toast
                            // shows.
                            mViewI.toast(data.getMsg());
                            mViewI.onLoadDataSuccess();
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
