/*
 * Presenter for the confirm-order screen. Each method builds one remote call on TempAction, runs
 * it through TempRemoteApiFactory, and routes the reply to the ViewConfirmOrderI passed to the
 * constructor. Each call first sends the user id, password and online key, read from
 * TempLoginConfig at the moment of the call. A reply with flag 1 goes to the matching success
 * method on the view. Failures close progress through disPro and then report the exception mapped
 * by ExceptionEngine. The methods share only the view reference, and the code enforces no order
 * between them.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespIntegration;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallCartToConfirmOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallGoodsDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSaveGoodsOrder;

public class PreConfirmOrderImpl implements PreConfirmOrder {
    /**
     * Receives every result from this presenter. It may be null, and most callbacks check it
     * before using it.
     */
    private ViewConfirmOrderI mViewI;

    public PreConfirmOrderImpl(ViewConfirmOrderI viewI) {
        this.mViewI = viewI;
    }

    /**
     * Fetches the detail of goods spec mgspId for quantity mgooNum. Only a flag-1 reply reaches
     * the view. Any other flag is dropped with no toast, so the view receives neither data nor a
     * message.
     */
    @Override
    public void findMallGoodsDetail(String mgspId, String mgooNum) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallGoodsDetail(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgspId, mgooNum), new TempRemoteApiFactory.OnCallBack<RespMallGoodsDetail>() {
            @Override
            public void onSucceed(RespMallGoodsDetail data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findMallGoodsDetailSuccess(data);
                    }
                }
            }

            // Completion does nothing here. In this class, disPro is called only from onError, so
            // it is not called after a reply that arrives with any flag.
            @Override
            public void onCompleted() {

            }

            // The progress is closed before the connection error is shown. Every method in this
            // class handles transport errors in this same two-step way.
            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    /**
     * Requests the integration data using only the three login values. Flag 1 goes to
     * findIntegrationSuccess, and any other flag shows the server's message through toast.
     */
    @Override
    public void findIntegration() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findIntegration(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<RespIntegration>() {
            @Override
            public void onSucceed(RespIntegration data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findIntegrationSuccess(data);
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
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    /**
     * Places an order for a single goods spec. modeMgspId and modeCount select the item and its
     * amount, and the buyer message, address_id and maorIntegration are sent unchanged as strings.
     * Nothing is checked locally; the server's flag alone decides between saveGoodsOrderSuccess
     * and a toast of its message.
     */
    @Override
    public void saveGoodsOrder(String modeMgspId, String modeCount, String maorBuyerMessage, String address_id, String maorIntegration) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveGoodsOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), modeMgspId, modeCount, maorBuyerMessage, address_id, maorIntegration), new TempRemoteApiFactory.OnCallBack<RespSaveGoodsOrder>() {
            @Override
            public void onSucceed(RespSaveGoodsOrder data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.saveGoodsOrderSuccess(data);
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
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    /**
     * Turns the cart entries in mcarIds into confirm-order data. The ids are sent as one string,
     * exactly as the caller built it, so the caller is responsible for keeping any separator
     * format the server expects.
     */
    @Override
    public void mallCartToConfirmOrder(String mcarIds) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallCartToConfirmOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mcarIds), new TempRemoteApiFactory.OnCallBack<RespMallCartToConfirmOrder>() {
            @Override
            public void onSucceed(RespMallCartToConfirmOrder data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.mallCartToConfirmOrderSuccess(data);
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
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    /**
     * Places an order from cart ids instead of one spec. It reuses RespSaveGoodsOrder, so
     * saveMallOrderSuccess receives the same response type as saveGoodsOrderSuccess. A flag other
     * than 1 shows the server's message.
     */
    @Override
    public void saveMallOrder(String address_id, String mcarIds, String maorBuyerMessage, String maorIntegration) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), address_id, mcarIds, maorBuyerMessage, maorIntegration), new TempRemoteApiFactory.OnCallBack<RespSaveGoodsOrder>() {
            @Override
            public void onSucceed(RespSaveGoodsOrder data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.saveMallOrderSuccess(data);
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
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    /**
     * Requests the delivery fee for msadId and totalFee, and reads the reply as RespModifyPayWord.
     * As with findMallGoodsDetail, a flag other than 1 is ignored without telling the view.
     */
    @Override
    public void getDeliveryFee(String msadId, String totalFee) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getDeliveryFee(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), msadId, totalFee), new TempRemoteApiFactory.OnCallBack<RespModifyPayWord>() {
            @Override
            public void onSucceed(RespModifyPayWord data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.getDeliveryFeeSuccess(data);
                    }
                }
            }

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
        });
    }

    /**
     * Runs the getIsSetPwd check with only the three login values. Flag 1 passes the
     * RespModifyPayWord reply to getIsSetPwdSuccess, and any other flag goes to toast.
     */
    @Override
    public void getIsSetPwd() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getIsSetPwd(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<RespModifyPayWord>() {
            @Override
            public void onSucceed(RespModifyPayWord data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.getIsSetPwdSuccess(data);
                    }
                } else {
                    mViewI.toast(data.getMsg());
                }
            }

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
        });
    }

}
