/*
 * Presenter for the shopping-cart screen. Each public method makes one remote call through
 * TempRemoteApiFactory on a TempAction proxy and sends the result back to the ViewCarI held in
 * mViewI. A response whose flag is 1 goes to the matching success callback. Any other flag sends
 * the server's message to toast instead. Listing and deleting show a progress indicator first and
 * dismiss it in onCompleted or onError. Updating and collecting show none and read credentials
 * from TempLoginConfig rather than taking them as arguments. Every view call is guarded by a null
 * check on mViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCar;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.entity.GoodsInfo;

public class PreCarImpl implements PreCarI {
    /**
     * View that receives all results. It is set only in the constructor and never cleared here, so
     * the null checks guard against a null passed at construction.
     */
    private ViewCarI mViewI;

    public PreCarImpl(ViewCarI viewWalletI) {
        mViewI = viewWalletI;
    }

    @Override
    public void getMallCartList(String museId, String musePassword, String museOnlineTag) {
        // Shown before the request starts. It is hidden again in onCompleted or in onError, so the
        // dialog is dismissed whichever of those callbacks ends the call.
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getMallCartList(museId, musePassword, museOnlineTag),
                new TempRemoteApiFactory.OnCallBack<GoodsInfo>() {
                    @Override
                    public void onSucceed(GoodsInfo data) {
                        // Only flag 1 counts as success. Any other value, for example 0, skips
                        // getMallCartListSuccess and shows data.getMsg() as a toast.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.getMallCartListSuccess(data);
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

    @Override
    public void deleteMallCart(String museId, String musePassword, String museOnlineTag, String mcarIds) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .deleteMallCart(museId, musePassword, museOnlineTag, mcarIds),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.deleteMallCartSuccess(data);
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

    @Override
    public void updateMallCart(String mcarId, String mcarCount) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .updateMallCart(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(), mcarId, mcarCount),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // The same flag rule applies: 1 reaches updateMallCartSuccess, and any
                        // other value toasts the server message.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.updateMallCartSuccess(data);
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
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void saveMallCollectGoods(String mgooId) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .saveMallCollectGoods(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(), mgooId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.saveMallCollectGoodsSuccess(data);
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
                    }
                });
    }
}
