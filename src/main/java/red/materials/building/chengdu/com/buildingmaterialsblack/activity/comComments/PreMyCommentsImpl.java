/*
 * Sends the comment list and delete requests with the stored login id, password and online key,
 * and routes each reply back to the view. A flag of 1 counts as success. Any other flag shows the
 * server message as a toast, and transport errors go to onLoadDataError.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;

public class PreMyCommentsImpl implements PreMyCommentsI {

    private ViewMyCommentsI mViewI;


    /**
     * mViewI is checked for null before each callback, so a null view just drops the results.
     */
    public PreMyCommentsImpl(ViewMyCommentsI viewMyCommentsI) {
        mViewI=viewMyCommentsI;

    }


    @Override
    public void findMallGoodsComment(String page) {

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallGoodsComment(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),page), new TempRemoteApiFactory.OnCallBack<RespShoppingdetailComment>() {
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
            public void onSucceed(RespShoppingdetailComment data) {
                // Both branches call onLoadDataSuccess so the list stops loading even when the
                // server rejects the request; on success the data is handed over first.
                if (data.getFlag()==1) {

                    if (mViewI != null)
                    {
                        mViewI.findMallGoodsCommentSuccess((data));
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    if (mViewI != null)
                    {
                        mViewI.toast(data.getMsg());
                        mViewI.onLoadDataSuccess();
                    }
                }
            }
        });
    }

    @Override
    public void deleteMallGoodsComment(String mgcoIds) {
        // mgcoIds may be one id or a comma-joined list such as "5,9".
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteMallGoodsComment(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),mgcoIds), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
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
            public void onSucceed(TempResponse data) {
                // Only a flag of 1 reaches the view's delete handler, which closes the dialog and
                // reloads the list.
                if (data.getFlag()==1) {
                    if (mViewI != null) mViewI.deleteMallGoodsComment((data));
                } else {

                    // On a rejected delete only a toast is shown, and the confirmation dialog
                    // stays open.
                    if (mViewI != null) mViewI.toast(data.getMsg());
                }
            }
        });
    }
}
