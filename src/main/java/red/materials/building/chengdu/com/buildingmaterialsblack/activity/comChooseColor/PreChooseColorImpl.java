/*
 * Submits a color order to the server. It sends the stored TempLoginConfig credentials followed by
 * the caller's order number, price, message and color. A response with flag 1 is forwarded to the
 * view's saveMallOrderColor. Any other flag has its message shown through toast. A failed request
 * first hides the progress dialog, then converts the Throwable with ExceptionEngine and passes it
 * to showConntectError. No progress indicator is shown before the request, and onCompleted does
 * nothing.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comChooseColor;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSaveGoodsOrder;

public class PreChooseColorImpl implements PreChooseColorI {
    /**
     * Set only in the constructor. Every callback checks it for null before use.
     */
    private ViewChooseColorI mViewI;

    public PreChooseColorImpl(ViewChooseColorI viewI) {
        mViewI = viewI;
    }

    @Override
    public void saveMallOrderColor(String mcolOrderId, String mcolMoney, String mcolMsg, String mcolColor) {
        // The argument order must match TempAction.saveMallOrderColor: the three credentials, then
        // order id, money, message and color.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .saveMallOrderColor(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                mcolOrderId, mcolMoney, mcolMsg, mcolColor),
                new TempRemoteApiFactory.OnCallBack<RespSaveGoodsOrder>() {
                    @Override
                    public void onSucceed(RespSaveGoodsOrder data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.saveMallOrderColor(data);
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the dialog before reporting, so the error appears without the
                        // progress dialog left over it.
                        if (mViewI != null) {
                            mViewI.disPro();
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });

    }
}
