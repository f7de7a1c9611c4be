/*
 * Presenter that sends a goods comment to the remote API through TempRemoteApiFactory. It puts the
 * stored login values (sf_getSueid, password, online key) before the comment fields. Results go
 * back to the view: a flag of 1 calls saveMallGoodsCommentSuccess, any other flag shows the server
 * message as a toast, and a failure becomes showConntectError. onCompleted dismisses the progress
 * dialog. Every callback checks the view for null first.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.comAddComments;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;

public class PreActMeSunSingleImpl implements PreActMeSunSingleI {

    private ViewActMeSunSingleI mViewI;

    public PreActMeSunSingleImpl(ViewActMeSunSingleI viewI) {
        mViewI = viewI;
    }

    @Override
    public void saveMallGoodsComment(String mgcoOrderDetailId, String mgcoStar, String mgcoContent, String mgcoIsAnonymous, String mgcoImage) {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallGoodsComment(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        mgcoOrderDetailId,
                        mgcoStar,
                        mgcoContent,
                        mgcoIsAnonymous,
                        mgcoImage),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only a flag of exactly 1 counts as saved; any other value just shows the
                        // server message.
                        if (data.getFlag() == 1) {
                            if (mViewI != null)
                                mViewI.saveMallGoodsCommentSuccess(data);
                        } else {
                            if (mViewI != null)
                                mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Dismisses the progress dialog once the call completes.
                        if (mViewI != null)
                            mViewI.disPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            // The Throwable is turned into an ExceptionEngine.ApiException before
                            // it reaches the view, which reads its message for the toast.
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }
}
