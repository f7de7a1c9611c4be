/*
 * Retrofit interface for the shop server's HTTP API. Each method maps to one POST path, relative
 * to the base URL the factory supplies, and returns an RxJava Observable of the parsed response
 * type. Callers such as PreRegisterImpl and ActFeedBack get an implementation from
 * TempRemoteApiFactory.createRemoteApi and pass the Observable to executeMethod with a callback.
 * The request goes out only when that subscription happens. Form methods send each value under the
 * name in its @Field annotation, not the Java parameter name. findBanner has no fields, which is
 * why it carries no @FormUrlEncoded.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.api;

import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.tempResponse.TempResponse;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

import red.materials.building.chengdu.com.buildingmaterialsblack.entity.GoodsInfo;
import red.materials.building.chengdu.com.buildingmaterialsblack.entity.ResOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAboutUs;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAddressList;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAlipayConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAllOrderPage;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespClassification;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespDownDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespFindBanner;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespGetPersonInfo;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespGoodsList;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespHomeSearch;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespIntegration;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespListByPid;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespListGuige;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallCartToConfirmOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallGoodsDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallIntegrationFlow;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallMessage;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallOrderMessage;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMemberEpurseFlow;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMessageCount;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMyCollectGoods;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMyExtension;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespOrderCount;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespOrderPay;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespPeopleDown;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespRechargel;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSaveGoodsOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSetVersion;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailYufen;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespWxpayConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespmallCartCount;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.ResponseUploadUEImg;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import rx.Observable;

/**
 * The shop server's calls. Public calls need no login; every private one sends the user's id,
 * password and online key (museId, musePassword, museOnlineTag) first.
 */
public interface TempAction {
    //***************************** 账户
    @FormUrlEncoded
    @POST("app/public/user/userLogin.htm")
    Observable<RespUserLogin> userLogin(@Field("username") String username, @Field("password") String password);

    /**
     * Takes only the phone number, under the field name tel. The password-reset calls below send a
     * phone number under the name phone instead.
     */
    @FormUrlEncoded
    @POST("app/public/user/registerCode.htm")
    Observable<TempResponse> registerCode(@Field("tel") String tel);

    /**
     * The form names pwd, realName and smsCode are what the server receives. Renaming a Java
     * parameter changes nothing on the wire, but changing an annotation does.
     */
    @FormUrlEncoded
    @POST("app/public/user/appUserRegister.htm")
    Observable<TempResponse> appUserRegister(@Field("tel") String tel, @Field("pwd") String pwd,
                                             @Field("realName") String realName, @Field("smsCode") String smsCode);

    /**
     * sendForgetCode sends only phone. doForget then takes phone, passWord and registercheck in
     * that order, with no credential fields because the user is not logged in.
     */
    @FormUrlEncoded
    @POST("app/public/user/sendForgetCode.htm")
    Observable<TempResponse> sendForgetCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("app/public/user/doForget.htm")
    Observable<TempResponse> doForget(@Field("phone") String phone, @Field("passWord") String passWord,
                                      @Field("registercheck") String registercheck);

    /**
     * Sends only the three credential fields and returns the base TempResponse, whose getFlag and
     * getMsg are what the shown callers read.
     */
    @FormUrlEncoded
    @POST("app/private/user/updateLoginById.htm")
    Observable<TempResponse> updateLoginById(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                             @Field("museOnlineTag") String museOnlineTag);

    /**
     * After the credentials come three password fields: oldpwd, muserpwd and murepwd. The Java
     * parameter order matches that field order, so callers must pass them in the same sequence.
     */
    @FormUrlEncoded
    @POST("app/private/user/updateUserPassword.htm")
    Observable<TempResponse> updateUserPassword(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                @Field("museOnlineTag") String museOnlineTag, @Field("oldpwd") String oldpwd,
                                                @Field("muserpwd") String muserpwd, @Field("murepwd") String murepwd);

    /**
     * getIsSetPwd answers with RespModifyPayWord, the same type getDeliveryFee returns further
     * down, so any change to that class affects both calls.
     */
    @FormUrlEncoded
    @POST("app/private/user/getIsSetPwd.htm")
    Observable<RespModifyPayWord> getIsSetPwd(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                              @Field("museOnlineTag") String museOnlineTag);

    /**
     * setUserPayPwd sends the pay password as musePayPwd. updUserPayPwd below sends registercheck
     * and mpassword instead, so the two calls use different field names.
     */
    @FormUrlEncoded
    @POST("app/private/user/setUserPayPwd.htm")
    Observable<TempResponse> setUserPayPwd(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                           @Field("museOnlineTag") String museOnlineTag, @Field("musePayPwd") String musePayPwd);

    /**
     * A private call that still takes an explicit phone after the credential fields.
     */
    @FormUrlEncoded
    @POST("app/private/user/sendUpdPayPwdCode.htm")
    Observable<TempResponse> sendUpdPayPwdCode(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                               @Field("museOnlineTag") String museOnlineTag, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("app/private/user/updUserPayPwd.htm")
    Observable<TempResponse> updUserPayPwd(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                           @Field("museOnlineTag") String museOnlineTag, @Field("registercheck") String registercheck,
                                           @Field("mpassword") String mpassword);

    /**
     * queryMemberInfoById returns RespGetPersonInfo. updateMember below sends the profile values
     * back as separate string fields.
     */
    @FormUrlEncoded
    @POST("app/private/user/queryMemberInfoById.htm")
    Observable<RespGetPersonInfo> queryMemberInfoById(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                      @Field("museOnlineTag") String museOnlineTag);

    /**
     * Five profile strings follow the credentials, in the order sex, birthday, address, email,
     * headImg. headImg is a plain string field here, not a file part.
     */
    @FormUrlEncoded
    @POST("app/private/user/updateMember.htm")
    Observable<TempResponse> updateMember(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                          @Field("museOnlineTag") String museOnlineTag, @Field("sex") String sex,
                                          @Field("birthday") String birthday, @Field("address") String address,
                                          @Field("email") String email, @Field("headImg") String headImg);

    /**
     * The only multipart call, and the only path outside the app/ prefix. Each map key becomes a
     * part name and each RequestBody that part's content. It carries no credential fields.
     */
    @Multipart
    @POST("common/file/upload.htm")
    Observable<ResponseUploadUEImg> uploadCommentImg(@PartMap Map<String, RequestBody> files);

    //***************************** 商品
    @POST("app/public/banner/findBanner.htm")
    Observable<RespFindBanner> findBanner();

    /**
     * Public goods list that still sends museId alongside province. The private address list below
     * has the same Java name getList but five String parameters, so the two are told apart only by
     * overloading.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/getList.htm")
    Observable<RespGoodsList> getList(@Field("museId") String museId, @Field("province") String province);

    /**
     * Public category lookup whose only field is pid.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoodsCategory/getListByPid.htm")
    Observable<RespListByPid> getListByPid(@Field("pid") String pid);

    /**
     * Shares searchMallGoods.htm with searchMallGoods. This variant filters by
     * mallGoodsCategory_id and parses into RespClassification, the type whose entries
     * ShoppingAdapter shows. The other filters by mgooTitle and parses into RespHomeSearch.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/searchMallGoods.htm")
    Observable<RespClassification> searchMallGoodsfenlei(@Field("mallGoodsCategory_id") String mallGoodsCategoryId,
                                                         @Field("museId") String museId, @Field("page") String page,
                                                         @Field("pageSize") String pageSize, @Field("province") String province);

    /**
     * page and pageSize are strings here. The paging names differ between calls (pageSize,
     * pagesize, pageNo, currentPage, curpage, or page alone), so each must be copied exactly for
     * its own endpoint.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/searchMallGoods.htm")
    Observable<RespHomeSearch> searchMallGoods(@Field("mgooTitle") String mgooTitle, @Field("museId") String museId,
                                               @Field("page") String page, @Field("pageSize") String pageSize,
                                               @Field("province") String province);

    /**
     * Public detail call that also sends museId, as the other public goods calls do.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/mallGoodsDetails.htm")
    Observable<RespShoppingdetail> mallGoodsDetails(@Field("mgooId") String mgooId, @Field("museId") String museId);

    /**
     * mruleType is the only field, and the reply parses into RespShoppingdetailYufen.
     */
    @FormUrlEncoded
    @POST("app/public/mallRule/getRule.htm")
    Observable<RespShoppingdetailYufen> getRule(@Field("mruleType") String mruleType);

    /**
     * Takes the same mgooId and museId pair as mallGoodsDetails, in the same Java order.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/getMallGoodsSpecifyList.htm")
    Observable<RespListGuige> getMallGoodsSpecifyList(@Field("mgooId") String mgooId, @Field("museId") String museId);

    /**
     * The Java order puts museId before mgooId, the reverse of mallGoodsDetails, so callers must
     * watch the argument order. The private findMallGoodsComment below returns this same
     * RespShoppingdetailComment type.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoodsComment/findMallGoodsDetailComment.htm")
    Observable<RespShoppingdetailComment> findMallGoodsDetailComment(@Field("museId") String museId, @Field("mgooId") String mgooId,
                                                                     @Field("page") String page, @Field("pageSize") String pageSize);

    //***************************** 购物车、收藏
    @FormUrlEncoded
    @POST("app/private/mallCart/mallCartCount.htm")
    Observable<RespmallCartCount> mallCartCount(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                @Field("museOnlineTag") String museOnlineTag);

    /**
     * The entry to add is named by mgspId and its quantity by mcarCount, both as strings. Later
     * cart edits name entries by mcarId instead.
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/addMallCart.htm")
    Observable<TempResponse> addMallCart(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                         @Field("museOnlineTag") String museOnlineTag, @Field("mgspId") String mgspId,
                                         @Field("mcarCount") String mcarCount);

    /**
     * The cart list parses into GoodsInfo from the entity package rather than a Resp type in the
     * response package.
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/getMallCartList.htm")
    Observable<GoodsInfo> getMallCartList(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                          @Field("museOnlineTag") String museOnlineTag);

    /**
     * Changes the mcarCount of one entry, identified by mcarId.
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/updateMallCart.htm")
    Observable<TempResponse> updateMallCart(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                            @Field("museOnlineTag") String museOnlineTag, @Field("mcarId") String mcarId,
                                            @Field("mcarCount") String mcarCount);

    /**
     * mcarIds is a single string field, so the caller must join several entries into one value
     * before calling.
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/deleteMallCart.htm")
    Observable<TempResponse> deleteMallCart(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                            @Field("museOnlineTag") String museOnlineTag, @Field("mcarIds") String mcarIds);

    /**
     * Saving a collected item sends mgooId. The removal call below uses the field name mcarIds,
     * and the server expects that exact name there.
     */
    @FormUrlEncoded
    @POST("app/private/mallCollectGoods/saveMallCollectGoods.htm")
    Observable<TempResponse> saveMallCollectGoods(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                  @Field("museOnlineTag") String museOnlineTag, @Field("mgooId") String mgooId);

    @FormUrlEncoded
    @POST("app/private/mallCollectGoods/deletemallCollectGoods.htm")
    Observable<TempResponse> deletemallCollectGoods(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                    @Field("museOnlineTag") String museOnlineTag, @Field("mcarIds") String mcarIds);

    /**
     * Collected goods are paged by pageNo alone, with no page size field.
     */
    @FormUrlEncoded
    @POST("app/private/mallCollectGoods/findMallCollectGoods.htm")
    Observable<RespMyCollectGoods> findMallCollectGoods(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                        @Field("museOnlineTag") String museOnlineTag, @Field("pageNo") String pageNo);

    //***************************** 下单、支付
    @FormUrlEncoded
    @POST("app/private/mallOrder/findMallGoodsDetail.htm")
    Observable<RespMallGoodsDetail> findMallGoodsDetail(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                        @Field("museOnlineTag") String museOnlineTag, @Field("mgspId") String mgspId,
                                                        @Field("mgooNum") String mgooNum);

    /**
     * Takes mcarIds from the cart, whereas findMallGoodsDetail above takes one mgspId with
     * mgooNum.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/mallCartToConfirmOrder.htm")
    Observable<RespMallCartToConfirmOrder> mallCartToConfirmOrder(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                                  @Field("museOnlineTag") String museOnlineTag, @Field("mcarIds") String mcarIds);

    /**
     * findIntegration sends only the credential fields.
     */
    @FormUrlEncoded
    @POST("app/private/mallIntegration/findIntegration.htm")
    Observable<RespIntegration> findIntegration(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                @Field("museOnlineTag") String museOnlineTag);

    /**
     * Sends msadId with totalFee as a string, and the reply reuses RespModifyPayWord.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/getDeliveryFee.htm")
    Observable<RespModifyPayWord> getDeliveryFee(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                 @Field("museOnlineTag") String museOnlineTag, @Field("msadId") String msadId,
                                                 @Field("totalFee") String totalFee);

    /**
     * saveGoodsOrder orders one item by modeMgspId and modeCount, while saveMallOrder below orders
     * cart entries by mcarIds. Both return RespSaveGoodsOrder and send address_id,
     * maorBuyerMessage and maorIntegration.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/saveGoodsOrder.htm")
    Observable<RespSaveGoodsOrder> saveGoodsOrder(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                  @Field("museOnlineTag") String museOnlineTag, @Field("modeMgspId") String modeMgspId,
                                                  @Field("modeCount") String modeCount, @Field("maorBuyerMessage") String maorBuyerMessage,
                                                  @Field("address_id") String addressId, @Field("maorIntegration") String maorIntegration);

    /**
     * Java parameter order differs from saveGoodsOrder: address_id comes before the buyer message
     * here but after it there.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/saveMallOrder.htm")
    Observable<RespSaveGoodsOrder> saveMallOrder(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                 @Field("museOnlineTag") String museOnlineTag, @Field("address_id") String addressId,
                                                 @Field("mcarIds") String mcarIds, @Field("maorBuyerMessage") String maorBuyerMessage,
                                                 @Field("maorIntegration") String maorIntegration);

    /**
     * Posts to mallOrderColor, a path separate from the order calls, yet also parses into
     * RespSaveGoodsOrder. Its four mcol fields follow the credentials.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrderColor/saveMallOrderColor.htm")
    Observable<RespSaveGoodsOrder> saveMallOrderColor(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                      @Field("museOnlineTag") String museOnlineTag, @Field("mcolOrderId") String mcolOrderId,
                                                      @Field("mcolMoney") String mcolMoney, @Field("mcolMsg") String mcolMsg,
                                                      @Field("mcolColor") String mcolColor);

    /**
     * Returns RespOrderPay. getAlipayInfo and getWxpayInfo below each take only the credentials
     * and return their own config types.
     */
    @FormUrlEncoded
    @POST("app/private/orderPayment/queryAppOrderPayMentType.htm")
    Observable<RespOrderPay> queryAppOrderPayMentType(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                      @Field("museOnlineTag") String museOnlineTag);

    @FormUrlEncoded
    @POST("app/private/orderPayment/getAlipayInfo.htm")
    Observable<RespAlipayConfig> getAlipayInfo(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                               @Field("museOnlineTag") String museOnlineTag);

    @FormUrlEncoded
    @POST("app/private/orderPayment/getWxpayInfo.htm")
    Observable<RespWxpayConfig> getWxpayInfo(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                             @Field("museOnlineTag") String museOnlineTag);

    /**
     * epursePayOrder and payOrder send identical fields in identical order and differ only in
     * path. The caller chooses the route by which method it calls.
     */
    @FormUrlEncoded
    @POST("app/private/orderPayment/epursePayOrder.htm")
    Observable<TempResponse> epursePayOrder(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                            @Field("museOnlineTag") String museOnlineTag, @Field("marketFlag") String marketFlag,
                                            @Field("orderNo") String orderNo, @Field("customerLine") String customerLine,
                                            @Field("password") String password);

    @FormUrlEncoded
    @POST("app/private/orderPayment/payOrder.htm")
    Observable<TempResponse> payOrder(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                      @Field("museOnlineTag") String museOnlineTag, @Field("marketFlag") String marketFlag,
                                      @Field("orderNo") String orderNo, @Field("customerLine") String customerLine,
                                      @Field("password") String password);

    //***************************** 订单
    @FormUrlEncoded
    @POST("app/private/mallOrder/getMallOrderPage.htm")
    Observable<RespAllOrderPage> getMallOrderPage(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                  @Field("museOnlineTag") String museOnlineTag, @Field("type") String type,
                                                  @Field("page") String page, @Field("pagesize") String pagesize);

    /**
     * The detail parses into ResOrder from the entity package. This call and the cancel, receipt
     * and return calls below each name the order by maorId alone.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/getMallOrderDetails.htm")
    Observable<ResOrder> getMallOrderDetails(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                             @Field("museOnlineTag") String museOnlineTag, @Field("maorId") String maorId);

    @FormUrlEncoded
    @POST("app/private/mallOrder/saveCancelOrder.htm")
    Observable<TempResponse> saveCancelOrder(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                             @Field("museOnlineTag") String museOnlineTag, @Field("maorId") String maorId);

    @FormUrlEncoded
    @POST("app/private/mallOrder/confirmReceipt.htm")
    Observable<TempResponse> confirmReceipt(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                            @Field("museOnlineTag") String museOnlineTag, @Field("maorId") String maorId);

    @FormUrlEncoded
    @POST("app/private/mallOrder/saveMallOrderReturn.htm")
    Observable<TempResponse> saveMallOrderReturn(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                 @Field("museOnlineTag") String museOnlineTag, @Field("maorId") String maorId);

    /**
     * findOrderCount sends only the credentials and returns RespOrderCount.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/findOrderCount.htm")
    Observable<RespOrderCount> findOrderCount(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                              @Field("museOnlineTag") String museOnlineTag);

    /**
     * Five comment fields follow the credentials, all as strings: mgcoOrderDetailId, mgcoStar,
     * mgcoContent, mgcoIsAnonymous and mgcoImage.
     */
    @FormUrlEncoded
    @POST("app/private/mallGoodsComment/saveMallGoodsComment.htm")
    Observable<TempResponse> saveMallGoodsComment(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                  @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("mgcoOrderDetailId") String mgcoOrderDetailId, @Field("mgcoStar") String mgcoStar,
                                                  @Field("mgcoContent") String mgcoContent, @Field("mgcoIsAnonymous") String mgcoIsAnonymous,
                                                  @Field("mgcoImage") String mgcoImage);

    /**
     * Same response type as the public findMallGoodsDetailComment, but paged by page alone with no
     * page size and no mgooId.
     */
    @FormUrlEncoded
    @POST("app/private/mallGoodsComment/findMallGoodsComment.htm")
    Observable<RespShoppingdetailComment> findMallGoodsComment(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                               @Field("museOnlineTag") String museOnlineTag, @Field("page") String page);

    /**
     * mgcoIds is one string however many comments are removed.
     */
    @FormUrlEncoded
    @POST("app/private/mallGoodsComment/deleteMallGoodsComment.htm")
    Observable<TempResponse> deleteMallGoodsComment(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                    @Field("museOnlineTag") String museOnlineTag, @Field("mgcoIds") String mgcoIds);

    //***************************** 我的
    @FormUrlEncoded
    @POST("app/private/memberAddress/getList.htm")
    Observable<RespAddressList> getList(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                        @Field("museOnlineTag") String museOnlineTag, @Field("page") String page,
                                        @Field("pageSize") String pageSize);

    /**
     * Coordinates travel as two string fields, with the Java parameters taking msadLng before
     * msadLat. Callers must not swap the two values.
     */
    @FormUrlEncoded
    @POST("app/private/memberAddress/addAddress.htm")
    Observable<TempResponse> addAddress(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                        @Field("museOnlineTag") String museOnlineTag, @Field("msadPhone") String msadPhone,
                                        @Field("msadDetailedAddr") String msadDetailedAddr, @Field("msadReceiverName") String msadReceiverName,
                                        @Field("msadAddrName") String msadAddrName, @Field("msadIsDefault") String msadIsDefault,
                                        @Field("msadLng") String msadLng, @Field("msadLat") String msadLat);

    /**
     * Sends every addAddress field plus msadId and msadAddrId, with msadAddrId placed between
     * msadReceiverName and msadAddrName in the Java order.
     */
    @FormUrlEncoded
    @POST("app/private/memberAddress/updateAddress.htm")
    Observable<TempResponse> updateAddress(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                           @Field("museOnlineTag") String museOnlineTag, @Field("msadId") String msadId,
                                           @Field("msadPhone") String msadPhone, @Field("msadDetailedAddr") String msadDetailedAddr,
                                           @Field("msadReceiverName") String msadReceiverName, @Field("msadAddrId") String msadAddrId,
                                           @Field("msadAddrName") String msadAddrName, @Field("msadIsDefault") String msadIsDefault,
                                           @Field("msadLng") String msadLng, @Field("msadLat") String msadLat);

    /**
     * Removes one address, named by msadId.
     */
    @FormUrlEncoded
    @POST("app/private/memberAddress/deleteAddress.htm")
    Observable<TempResponse> deleteAddress(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                           @Field("museOnlineTag") String museOnlineTag, @Field("msadId") String msadId);

    /**
     * Paged by currentPage and pageSize.
     */
    @FormUrlEncoded
    @POST("app/private/memberEpurse/findMemberEpurseFlow.htm")
    Observable<RespMemberEpurseFlow> findMemberEpurseFlow(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                          @Field("museOnlineTag") String museOnlineTag, @Field("currentPage") String currentPage,
                                                          @Field("pageSize") String pageSize);

    /**
     * meorAmount is sent as a string, and the reply parses into RespRechargel.
     */
    @FormUrlEncoded
    @POST("app/private/memberEpurse/saveMemberEpurseOrder.htm")
    Observable<RespRechargel> saveMemberEpurseOrder(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                    @Field("museOnlineTag") String museOnlineTag, @Field("meorAmount") String meorAmount);

    /**
     * mySpread sends only the credentials and returns RespMyExtension.
     */
    @FormUrlEncoded
    @POST("app/private/memberSpread/mySpread.htm")
    Observable<RespMyExtension> mySpread(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                         @Field("museOnlineTag") String museOnlineTag);

    /**
     * mySpreadList and mySpreadDetails send the same fields, page and pagesize, but differ in path
     * and in response type.
     */
    @FormUrlEncoded
    @POST("app/private/memberSpread/mySpreadList.htm")
    Observable<RespPeopleDown> mySpreadList(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                            @Field("museOnlineTag") String museOnlineTag, @Field("page") String page,
                                            @Field("pagesize") String pagesize);

    @FormUrlEncoded
    @POST("app/private/memberSpread/mySpreadDetails.htm")
    Observable<RespDownDetail> mySpreadDetails(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                               @Field("museOnlineTag") String museOnlineTag, @Field("page") String page,
                                               @Field("pagesize") String pagesize);

    /**
     * Paged by curpage and pagesize.
     */
    @FormUrlEncoded
    @POST("app/private/mallIntegration/findMallIntegrationFlow.htm")
    Observable<RespMallIntegrationFlow> findMallIntegrationFlow(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                                @Field("museOnlineTag") String museOnlineTag, @Field("curpage") String curpage,
                                                                @Field("pagesize") String pagesize);

    /**
     * findMallMessage and findMallOrderMessage send the same fields and differ only in path and in
     * response type.
     */
    @FormUrlEncoded
    @POST("app/private/mallMessage/findMallMessage.htm")
    Observable<RespMallMessage> findMallMessage(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                @Field("museOnlineTag") String museOnlineTag, @Field("page") String page,
                                                @Field("pagesize") String pagesize);

    @FormUrlEncoded
    @POST("app/private/mallMessage/findMallOrderMessage.htm")
    Observable<RespMallOrderMessage> findMallOrderMessage(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                          @Field("museOnlineTag") String museOnlineTag, @Field("page") String page,
                                                          @Field("pagesize") String pagesize);

    /**
     * findMessageCount sends only the credentials.
     */
    @FormUrlEncoded
    @POST("app/private/mallMessage/findMessageCount.htm")
    Observable<RespMessageCount> findMessageCount(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                                  @Field("museOnlineTag") String museOnlineTag);

    /**
     * ActFeedBack sends its trimmed, non-empty text as content.
     */
    @FormUrlEncoded
    @POST("app/private/feedback/saveFeedback.htm")
    Observable<TempResponse> saveFeedback(@Field("museId") String museId, @Field("musePassword") String musePassword,
                                          @Field("museOnlineTag") String museOnlineTag, @Field("content") String content);

    /**
     * Public version lookup keyed by sverSystem and sverType.
     */
    @FormUrlEncoded
    @POST("app/public/system/findAppVersion.htm")
    Observable<RespSetVersion> findAppVersion(@Field("sverSystem") String sverSystem, @Field("sverType") String sverType);

    /**
     * Public call whose only field is proId, returning RespAboutUs.
     */
    @FormUrlEncoded
    @POST("app/public/system/findProject.htm")
    Observable<RespAboutUs> findProject(@Field("proId") String proId);
}
