/*
 * Asks the server whether the current user has a payment password and passes the answer to a
 * ViewPassWordManagerI. getIsSetPwd sends the user id, login password and online key stored in
 * TempLoginConfig. A flag-1 reply goes to getIsSetPwdSuccess, any other flag goes to toast with
 * the server message, and a failure goes to showConntectError.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPassManager;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;

public class PrePassWordManagerImpl implements PrePassWordManagerI{

    private ViewPassWordManagerI mViewI;

    public PrePassWordManagerImpl(ViewPassWordManagerI vI) {

        mViewI=vI;

    }

    @Override
    public void getIsSetPwd() {

        // The outcome reaches the view only through the callback below, not through a return
        // value.
        TempRemoteApiFactory.executeMethod(

                TempRemoteApiFactory.createRemoteApi(TempAction.class)

                        .getIsSetPwd(TempLoginConfig.sf_getSueid(),
                                     TempLoginConfig.sf_getPassWord(),
                                     TempLoginConfig.sf_getOnLineKey()),

                new TempRemoteApiFactory.OnCallBack<RespModifyPayWord>() {

                    // Completion does nothing. showPro and disPro are not called here, so this
                    // request shows no progress dialog.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each callback checks mViewI, so a presenter built with a null view drops
                        // the outcome instead of throwing.
                        if(mViewI!=null){
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }

                    }

                    @Override
                    public void onSucceed(RespModifyPayWord data) {

                        // Only flag 1 reaches getIsSetPwdSuccess, which then reads the result
                        // field. Any other flag shows the message and leaves the screen's state
                        // unchanged.
                        if(data.getFlag()==1){

                            if(mViewI!=null){

                                mViewI.getIsSetPwdSuccess(data);
                            }

                        }else {

                            if(mViewI!=null){

                                mViewI.toast(data.getMsg());
                            }

                        }

                    }
                });
    }
}
