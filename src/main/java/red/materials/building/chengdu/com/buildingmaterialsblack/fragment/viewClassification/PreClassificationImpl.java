/*
 * Fetches category lists for the classification screen and hands them to its view. Both methods
 * call the same getListByPid endpoint with the given parent id. They differ only in the view
 * callback they report to, which lets the view tell a top-level answer from a subcategory answer.
 * Each shows progress before the call and hides it on completion or error.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewClassification;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespListByPid;

public class PreClassificationImpl implements PreClassificationI{

    private ViewClassificationI mViewI;

    /**
     * The view is held for the presenter's lifetime; every callback checks it for null before use.
     */
    public PreClassificationImpl(ViewClassificationI viewWalletI) {
        mViewI = viewWalletI;
    }

    @Override
    public void getListByPidOne(String pid) {
        if (mViewI != null) {
            mViewI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .getListByPid(pid), new TempRemoteApiFactory.OnCallBack<RespListByPid>() {
            @Override
            public void onSucceed(RespListByPid data) {
                // A flag of 1 delivers the list; any other flag only passes the server message to
                // toast, so the view's selection state stays as it was.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.getListByPidOneSuccess(data);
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
                    mViewI.dismissPro();
                }

            }

            // Network or parsing errors only hide the progress indicator; no message or list
            // callback reaches the view.
            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }
        });

    }

    @Override
    public void getListByPidTwo(String pid) {
        if (mViewI != null) {
            mViewI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .getListByPid(pid), new TempRemoteApiFactory.OnCallBack<RespListByPid>() {
            @Override
            public void onSucceed(RespListByPid data) {
                // Same handling as the top-level request, but a successful list goes to
                // getListByPidTwoSuccess.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.getListByPidTwoSuccess(data);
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
                    mViewI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }
        });

    }


}
