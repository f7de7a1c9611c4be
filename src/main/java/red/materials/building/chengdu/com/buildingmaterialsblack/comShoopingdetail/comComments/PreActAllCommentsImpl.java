/*
 * Fetches one page of a goods item's comments from the remote API and reports the result to the
 * view given to the constructor. The request runs through TempRemoteApiFactory with an anonymous
 * callback. A reply whose flag is 1 is handed to the view and then marked as a success. Any other
 * flag only shows the server's message. Failures are mapped by ExceptionEngine before they reach
 * the view.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.comComments;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;

public class PreActAllCommentsImpl implements PreActAllCommentsI {
    private ViewActAllCommentsI mViewI;

    public PreActAllCommentsImpl(ViewActAllCommentsI viewActAllCommentsI) {
        this.mViewI = viewActAllCommentsI;
    }

    @Override
    public void queryAppMallGrouponCommentByStoreId(String museId, String mgooId, String page, String pageSize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallGoodsDetailComment(museId, mgooId, page, pageSize), new TempRemoteApiFactory.OnCallBack<RespShoppingdetailComment>() {
            @Override
            public void onSucceed(RespShoppingdetailComment data) {
                // Flag 1 marks a good reply. The data is passed to the view before
                // onLoadDataSuccess so that the adapter is filled first.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.queryAppMallGrouponCommentByStoreIdSuccess(data);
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
                if (mViewI != null) {
                    mViewI.onLoadFinish();
                }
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
