/*
 * Sends a new address to the remote API along with the stored login credentials and reports the
 * outcome to the add-address view. A network failure closes the progress display and shows a
 * connection error. A reply with flag 1 counts as success; any other flag shows the server's
 * message as a toast.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddAddress;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;

/**
 * 添加地址具体实现
 */
public class PreAddAddressImpl implements PreAddAddressI {
    /**
     * May be null; every callback checks it before use.
     */
    private ViewAddAddressI mViewI;

    public PreAddAddressImpl(ViewAddAddressI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void addAddress(String msadPhone, String msadDetailedAddr, String msadReceiverName, String msadAddrName, String msadIsDefault, String msadLng, String msadLat) {
        // Packs the stored user id, password and online key ahead of the address fields in one
        // request, with the longitude and latitude passed as given.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addAddress(
                TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),msadPhone,msadDetailedAddr,msadReceiverName,msadAddrName,msadIsDefault,msadLng,msadLat), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(throwable));
                }
            }

            @Override
            public void onSucceed(TempResponse data) {
                // A flag of 1 is the only success value; for example, flag 0 shows data.getMsg()
                // instead.
                if (data.getFlag()==1) {
                    if (mViewI != null) {
                        mViewI.addAddressSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }
        });



    }
}
