/*
 * Each member call sends the user id, password and online key stored in TempLoginConfig along with
 * its own arguments, so it relies on a login having stored them. A reply with flag 1 goes to the
 * matching success method, any other flag to toast, and a failure to showConntectError. No
 * progress dialog is opened here. The avatar upload is passed to PreImagePickerHelperImpl with the
 * same view, so that helper reports its results directly to the view.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPersonalInfo;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.helper.PreImagePickerHelperImpl;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespGetPersonInfo;

/**
 * The personal info screen's calls; the avatar is uploaded like comment pictures.
 */
public class PrePersonalInfoImpl implements PrePersonalInfoI {
    private ViewPersonalInfoI mViewI;

    public PrePersonalInfoImpl(ViewPersonalInfoI viewI) {
        mViewI = viewI;
    }

    @Override
    public void queryMemberInfoById() {
        // The credentials are read when the call is made, so values stored by a new login are
        // picked up without rebuilding the presenter.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMemberInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<RespGetPersonInfo>() {
                    @Override
                    public void onSucceed(RespGetPersonInfo data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.queryMemberInfoByIdSuccess(data);
                            }
                        } else if (mViewI != null) {
                            mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

    @Override
    public void updateMember(String sex, String birthday, String address, String email, String headImg) {
        // After the three credentials come sex, birthday, address, email and avatar path, in that
        // order; empty strings are sent unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .updateMember(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                                sex, birthday, address, email, headImg),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.updateMemberSuccess(data);
                            }
                        } else if (mViewI != null) {
                            mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

    @Override
    public void uploadUEImg(ArrayList<ImageItem> frontImgs) {
        // A new helper is made on each call and given mViewI, so upload success and errors go
        // straight to the view, not through this presenter.
        new PreImagePickerHelperImpl(mViewI).uploadCommentImg(frontImgs);
    }
}
