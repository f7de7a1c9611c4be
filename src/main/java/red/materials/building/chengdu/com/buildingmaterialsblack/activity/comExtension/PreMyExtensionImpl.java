/*
 * Fetches the promotion summary from the remote API using the stored user id, password and online
 * key, and reports to the view passed to the constructor. A failed call dismisses the progress
 * dialog and shows the handled error. A reply with flag 1 goes to mySpreadSucess, and any other
 * flag shows the reply's message as a toast.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMyExtension;

public class PreMyExtensionImpl implements PreMyExtensionI {
   private ViewMyExtensionI mViewI;

    public PreMyExtensionImpl(ViewMyExtensionI view) {
        mViewI = view;
    }


    @Override
    public void mySpread() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .mySpread(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()
        ), new TempRemoteApiFactory.OnCallBack<RespMyExtension>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespMyExtension data) {
                // Only flag 1 counts as success; any other value is treated as a server-side
                // refusal.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.mySpreadSucess(data);

                    }
                } else {
                    mViewI.toast(data.getMsg());
                }
            }
        });
    }
}
