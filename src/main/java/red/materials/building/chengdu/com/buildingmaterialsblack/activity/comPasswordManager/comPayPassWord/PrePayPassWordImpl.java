/*
 * Sends the two payment-password requests for ActManagerPayPassWord and passes each result to a
 * ViewPayPassWordI. Both methods send the user id, login password and online key stored in
 * TempLoginConfig, and setUserPayPwd adds the new payment password as the fourth argument. The
 * callbacks share one pattern: flag 1 calls the matching success method, another flag shows the
 * server message through toast, and a failure goes through ExceptionEngine.handleException to
 * showConntectError. Each view call is skipped when mViewI is null.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPayPassWord;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;

public class PrePayPassWordImpl implements PrePayPassWordI{

    /**
     * Set once in the constructor; all results of both requests go only to this view.
     */
    private ViewPayPassWordI mViewI;

    public PrePayPassWordImpl(ViewPayPassWordI vI) {

        mViewI=vI;

    }

    @Override
    public void setUserPayPwd(String musePayPwd) {

        // musePayPwd is passed exactly as given, with no check or transformation in this
        // presenter.
        TempRemoteApiFactory.executeMethod(

                TempRemoteApiFactory.createRemoteApi(TempAction.class)

                        .setUserPayPwd(TempLoginConfig.sf_getSueid(),
                                       TempLoginConfig.sf_getPassWord(),
                                       TempLoginConfig.sf_getOnLineKey(),
                                       musePayPwd),

                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    // Completion does nothing. The view is not told, and neither request uses
                    // showPro or disPro.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is converted here before it reaches the view, and
                        // ActManagerPayPassWord converts the result again when showing it.
                        if(mViewI!=null){
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }

                    }

                    @Override
                    public void onSucceed(TempResponse data) {

                        // Flag 1 reaches the view as success. A reply with any other flag shows
                        // the server message.
                        if(data.getFlag()==1){

                            if(mViewI!=null){

                                mViewI.setUserPayPwdSuccess(data);
                            }

                        }else if(mViewI!=null){
                            mViewI.toast(data.getMsg());
                        }
                    }
                });


    }

    @Override
    public void getIsSetPwd() {

        // Same query and callback shape as PrePassWordManagerImpl.getIsSetPwd, with the view typed
        // as ViewPayPassWordI.
        TempRemoteApiFactory.executeMethod(

                TempRemoteApiFactory.createRemoteApi(TempAction.class)

                        .getIsSetPwd(TempLoginConfig.sf_getSueid(),
                                     TempLoginConfig.sf_getPassWord(),
                                     TempLoginConfig.sf_getOnLineKey()),

                new TempRemoteApiFactory.OnCallBack<RespModifyPayWord>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mViewI!=null){
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }

                    }

                    @Override
                    public void onSucceed(RespModifyPayWord data) {

                        // With any flag other than 1, the reply's message is shown and no success
                        // method runs.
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
