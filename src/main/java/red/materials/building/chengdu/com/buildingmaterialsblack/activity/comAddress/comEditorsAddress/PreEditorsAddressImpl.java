/*
 * Sends address update and delete requests through the remote API and reports each outcome to a
 * view. Both methods put the three TempLoginConfig values ahead of their own arguments and use the
 * same callback shape. A flag of 1 goes to the matching success method, any other flag to a toast
 * of the server message, and a thrown error to disPro followed by showConntectError.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comEditorsAddress;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;

public class PreEditorsAddressImpl implements PreEditorsAddressI {
    /**
     * Set once by the constructor. A null value is allowed and turns every callback into a no-op.
     */
    private ViewEditorsAddressI mViewI;

    public PreEditorsAddressImpl(ViewEditorsAddressI rViewI) {
        mViewI = rViewI;
    }

    @Override
    public void updateAddress(String msadId, String msadPhone, String msadDetailedAddr, String msadReceiverName, String msadAddrId, String msadAddrName, String msadIsDefault, String msadLng, String msadLat) {
        // Arguments are passed by position, so their order must match TempAction.updateAddress:
        // the three login values first, then msadId through msadLat exactly as received.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).updateAddress(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        msadId,
                        msadPhone,
                        msadDetailedAddr,
                        msadReceiverName,
                        msadAddrId,
                        msadAddrName,
                        msadIsDefault,
                        msadLng,
                        msadLat),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse respFreightCollectCASList) {
                        // Flag 1 means the address was saved. Otherwise the server message is
                        // toasted.
                        if (respFreightCollectCASList.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.updateAddressSuccess(respFreightCollectCASList);
                            }
                        } else if (mViewI != null) {
                            mViewI.toast(respFreightCollectCASList.getMsg());
                        }
                    }

                    // Left empty because onSucceed or onError has already handled the outcome.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mViewI != null) {
                            // Unlike onSucceed, this error path dismisses progress itself before
                            // it reports the connection error.
                            mViewI.disPro();
                            mViewI.showConntectError(ExceptionEngine.handleException(throwable));

                        }
                    }
                });

    }

    @Override
    public void deleteAddress(String msadId) {
        // Same request pattern as updateAddress, but only msadId follows the login values.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(
                TempAction.class)
                .deleteAddress(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        msadId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse respOftendPurchase) {
                        // Only flag 1 reaches deleteAddressSuccess. A flag of 0 or -1 shows
                        // getMsg() instead, and the success callback is not called.
                        if (respOftendPurchase.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.deleteAddressSuccess(respOftendPurchase);
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(respOftendPurchase.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mViewI != null) {
                            // Progress is dismissed first, so it is closed before the connection
                            // error is shown.
                            mViewI.disPro();
                            mViewI.showConntectError(ExceptionEngine.handleException(throwable));

                        }

                    }
                });
    }
}
