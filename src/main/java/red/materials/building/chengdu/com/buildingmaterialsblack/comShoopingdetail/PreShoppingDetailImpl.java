/*
 * Sends each goods detail request through TempRemoteApiFactory.executeMethod, using a call built
 * from the TempAction interface, and routes the result to the view given to the constructor. Every
 * callback follows one pattern: flag 1 calls the matching success method with the whole response,
 * any other flag toasts the response's message, and a failure of the call itself calls
 * showConntectError. onCompleted does nothing in each callback, and no method here shows or hides
 * progress. Only mallCartCount reads the user's credentials from TempLoginConfig; the other
 * methods take them as arguments.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespListGuige;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailYufen;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespmallCartCount;

/**
 * The goods detail screen's calls; a refused call shows the server's message.
 */
public class PreShoppingDetailImpl implements PreShoppingDetailI {
    /**
     * Receives every result; each callback checks it for null, so with a null view the results go
     * nowhere.
     */
    private ViewShoppingDetailI mViewI;

    /**
     * The view is kept for the presenter's lifetime; nothing here clears it.
     */
    public PreShoppingDetailImpl(ViewShoppingDetailI viewI) {
        mViewI = viewI;
    }

    @Override
    public void mallGoodsDetails(String mgooId, String museId) {
        // Arguments go to the server call in the order mgooId, museId; on success,
        // mallGoodsDetailsSuccess gets the full RespShoppingdetail.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsDetails(mgooId, museId),
                new TempRemoteApiFactory.OnCallBack<RespShoppingdetail>() {
                    @Override
                    public void onSucceed(RespShoppingdetail data) {
                        // Only flag 1 counts as success; for any other flag the server's message
                        // is shown.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.mallGoodsDetailsSuccess(data);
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
                            // The Throwable is not passed on; showConntectError is called here
                            // with no argument.
                            mViewI.showConntectError();
                        }
                    }
                });
    }

    @Override
    public void getRule(String mruleType) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getRule(mruleType),
                new TempRemoteApiFactory.OnCallBack<RespShoppingdetailYufen>() {
                    @Override
                    public void onSucceed(RespShoppingdetailYufen data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                // On success, mallGoodsDetailsYufenSuccess gets the whole
                                // RespShoppingdetailYufen.
                                mViewI.mallGoodsDetailsYufenSuccess(data);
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
                            mViewI.showConntectError();
                        }
                    }
                });
    }

    @Override
    public void getMallGoodsSpecifyList(String mgooId, String museId) {
        // On success, getMallGoodsSpecifyListSuccess gets the whole RespListGuige.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getMallGoodsSpecifyList(mgooId, museId),
                new TempRemoteApiFactory.OnCallBack<RespListGuige>() {
                    @Override
                    public void onSucceed(RespListGuige data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.getMallGoodsSpecifyListSuccess(data);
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
                            mViewI.showConntectError();
                        }
                    }
                });
    }

    @Override
    public void findMallGoodsDetailComment(String museId, String mgooId, String page, String pageSize) {
        // Here museId comes before mgooId, the reverse of mallGoodsDetails; page and pageSize are
        // passed on as strings without change.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallGoodsDetailComment(museId, mgooId, page, pageSize),
                new TempRemoteApiFactory.OnCallBack<RespShoppingdetailComment>() {
                    @Override
                    public void onSucceed(RespShoppingdetailComment data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                // The view gets the whole response for that page; no paging state
                                // is kept here.
                                mViewI.findMallGoodsDetailCommentSuccess(data);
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
                            mViewI.showConntectError();
                        }
                    }
                });
    }

    @Override
    public void mallCartCount() {
        // Takes no arguments: the id, password and online tag are read from TempLoginConfig at
        // call time, so the count is for whoever is logged in then.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallCartCount(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<RespmallCartCount>() {
                    @Override
                    public void onSucceed(RespmallCartCount data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.mallCartCountSuccess(data);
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
                            mViewI.showConntectError();
                        }
                    }
                });
    }

    @Override
    public void addMallCart(String museId, String musePassword, String museOnlineTag, String mgspId, String mcarCount) {
        // mgspId and mcarCount are passed on as the given strings; on success,
        // addMallCartGoodsSuccess gets the plain TempResponse.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addMallCart(museId, musePassword, museOnlineTag, mgspId, mcarCount),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.addMallCartGoodsSuccess(data);
                            }
                        } else if (mViewI != null) {
                            // A refused add only shows the message; no success method is called.
                            mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                        }
                    }
                });
    }

    @Override
    public void saveMallCollectGoods(String museId, String musePassword, String museOnlineTag, String mgooId) {
        // On success, saveMallCollectGoodsSuccess gets the plain TempResponse, which carries
        // nothing here beyond flag and message.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallCollectGoods(museId, musePassword, museOnlineTag, mgooId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                // Called only on flag 1, so a refused save never reaches the
                                // success method.
                                mViewI.saveMallCollectGoodsSuccess(data);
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
                            mViewI.showConntectError();
                        }
                    }
                });
    }

    @Override
    public void deletemallCollectGoods(String museId, String musePassword, String museOnlineTag, String mcgoId) {
        // Takes mcgoId rather than mgooId; success is reported through
        // deletemallCollectGoodsSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).deletemallCollectGoods(museId, musePassword, museOnlineTag, mcgoId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.deletemallCollectGoodsSuccess(data);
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
                            // As in every call here, a failed request leads only to
                            // showConntectError, with no retry.
                            mViewI.showConntectError();
                        }
                    }
                });
    }
}
