/*
 * Shows one mall order's details and the actions its state allows. findViews styles the toolbar,
 * reads "maorId" from the intent and asks the presenter for the order. onRestart asks again, so
 * returning from payment or evaluation refreshes the screen. The presenter answers through
 * getMallOrderDetailsSucess, which rebuilds the goods list and fills the address, payment and
 * color fields. From the delivery mode ("1" or "2") and the numeric state id it then picks the
 * header image, shows or hides the bottom buttons and attaches their click handlers. maorId and
 * deliverNo are written by that callback and read later by the click handlers and by reloads.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comOrder;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.comAddComments.ActMeSunSingle;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comShowAmap.ActShowAmap;
import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay.ActChoosePay;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.entity.ResOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder.FragOrderList;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

/**
 * 类名：订单详情
 */
public class ActOrderDetail extends TempActivity implements ViewOrderDetailI {

    /**
     * Made visible only for state 8 of either delivery mode. Its click opens the evaluation
     * screen.
     */
    @Bind(R.id.evaluate)
    LinearLayout evaluate;
    @Bind(R.id.color_line)
    View color_line;
    @Bind(R.id.color_price_lly)
    LinearLayout color_price_lly;
    @Bind(R.id.shouhuo_tv)
    TextView shouhuo_tv;
    @Bind(R.id.wuludingdan_01)
    TextView wuludingdan_01;
    @Bind(R.id.wuludingdan)
    LinearLayout wuludingdan;
    @Bind(R.id.shouhuo)
    LinearLayout shouhuo;
    @Bind(R.id.queren)
    LinearLayout queren;
    /**
     * Bound to OnViewClicked through the binder. In delivery mode "1", states 4 and 5 replace that
     * listener with one that opens the map screen.
     */
    @Bind(R.id.wuliu)
    LinearLayout wuliu;
    /**
     * The return button. It is shown only for states below 6 other than 1, 4 and 5, and only when
     * the order has no color order number.
     */
    @Bind(R.id.tuikuan)
    LinearLayout tuikuan;
    @Bind(R.id.tv_order_color_id)
    TextView tv_order_color_id;
    @Bind(R.id.tv_color_name)
    TextView tv_color_name;
    @Bind(R.id.tv_color_beizhu)
    TextView tv_color_beizhu;
    @Bind(R.id.ll_order_color)
    LinearLayout ll_order_color;
    @Bind(R.id.oreder_color_prices)
    TextView oreder_color_prices;
    @Bind(R.id.tv_pay_liuyan)
    TextView tv_pay_liuyan;
    @Bind(R.id.yunfei_lly)
    LinearLayout yunfei_lly;
    @Bind(R.id.tv_pay_menthod)
    TextView tv_pay_menthod;
    @Bind(R.id.tv_pay_time)
    TextView tv_pay_time;
    @Bind(R.id.tv_order_id)
    TextView tv_order_id;
    @Bind(R.id.maorItegrationAmount)
    TextView maorItegrationAmount;
    @Bind(R.id.oreder_jifen)
    TextView oreder_jifen;
    @Bind(R.id.maorPayAmount)
    TextView maorPayAmount;
    @Bind(R.id.imageview_im)
    ImageView imageview_im;
    @Bind(R.id.order_detail_rec)
    RecyclerView order_detail_rec;
    @Bind(R.id.tv_adress)
    TextView tv_adress;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.fukuai_tv)
    TextView fukuai_tv;
    /**
     * Presenter that loads the order and sends cancel and return requests. It reports back through
     * the ViewOrderDetailI methods below.
     */
    private PreOrderDetailI mPreOrderDetailI;
    /**
     * Replaced by a new adapter on every successful load rather than reused.
     */
    private ListBaseAdapter<ResOrder.ResultEntity.MallOrderDetailListEntity> mAdapter;
    private String order_id;
    /**
     * Holds the most recent delivery-number dialog so that its confirm button can dismiss it. Each
     * showDialog call overwrites it with a new dialog.
     */
    private AlertDialog wuliuDialog;
    /**
     * Starts as the intent extra. After each load it is overwritten with the id from the response,
     * and reloads and confirmReceipt use that value.
     */
    private String maorId = "";


    /**
     * The layout must contain every id that the binder requires. Otherwise binding fails.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.frag_home_order_detail_layout);
    }

    /**
     * Assigned only when the toolbar and its title view are found. The load callback writes the
     * order title into it without a null check, so the layout needs both views.
     */
    TextView toolbar_title;

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
            }

        }
        // getStringExtra returns null when the caller did not put "maorId". The first request is
        // then sent with a null id.
        maorId = getIntent().getStringExtra("maorId");
        mPreOrderDetailI = new PreOrderDetailImpl(this);
        // The load uses the stored login id, password and online key. Its result arrives through
        // getMallOrderDetailsSucess.
        mPreOrderDetailI.getMallOrderDetails(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                maorId);

    }

    /**
     * Reloads when the activity comes back to the foreground, so changes made on the pay or map
     * screens show here. The null check covers a restart before findViews has created the
     * presenter.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mPreOrderDetailI != null) {
            mPreOrderDetailI.getMallOrderDetails(TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                    maorId);
        }

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    /**
     * Reached only through the binder's listeners. Where the load callback sets its own listener
     * on wuliu, that listener replaces this route for wuliu.
     */
    @OnClick({R.id.wuliu, R.id.shouhuo, R.id.wuludingdan})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.wuliu://物流
                // deliverNo is "" until the first load and can become null or empty from the
                // response. In those cases the click does nothing.
                if (!TextUtils.isEmpty(deliverNo)) {
                    showDialog(deliverNo);
                }
                break;
            case R.id.wuludingdan://物流
                if (!TextUtils.isEmpty(deliverNo)) {
                    showDialog(deliverNo);
                }
                break;
            case R.id.shouhuo:
                // Confirms with the current maorId, which is the id from the latest response once
                // a load has finished.
                confirmReceipt(maorId);
                break;
        }
    }

    /**
     * Written from the response on each load. It is read by the click handlers and the dialog when
     * they run, not when they are attached.
     */
    String deliverNo = "";

    /**
     * Inflates the dialog layout, shows the number in its text view and lets its confirm button
     * dismiss it. Repeated calls create a new dialog each time, and no earlier dialog is dismissed
     * first.
     */
    private void showDialog(String deliveryNo) {
        View view = getLayoutInflater().inflate(R.layout.pop_wuliu_dialog, null);
        TextView context_tv01 = view.findViewById(R.id.context_tv01);
        TextView wallet_sure01 = view.findViewById(R.id.wallet_sure01);
        context_tv01.setText(deliveryNo);
        wuliuDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        wuliuDialog.show();
        wallet_sure01.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                wuliuDialog.dismiss();

            }
        });

    }

    /**
     * Left empty. The toolbar title is set from the order state in the load callback instead.
     */
    @Override
    public void setTitle(String title) {

    }

    /**
     * The presenter's progress calls have no effect here. confirmReceipt uses the base class
     * progress dialog instead.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    /**
     * Messages from the presenter are dropped, so failed cancel or return requests give no
     * feedback.
     */
    @Override
    public void toast(String message) {

    }

    /**
     * Connection errors reported by the presenter are not shown.
     */
    @Override
    public void showConntectError() {

    }

    /**
     * Runs on every load, including the reload from onRestart. Each run creates a fresh adapter
     * and layout manager, and the bottom bar is reset before the order's state sets its own
     * buttons. getResult(), getReceivingAddress() and getMallOrderColor() must be non-null.
     */
    @Override
    public void getMallOrderDetailsSucess(final ResOrder data) {
        // Baseline for every state: queren, wuliu, tuikuan and evaluate are hidden and shouhuo is
        // shown. Clearing the two text views' listeners keeps a reload into a different state from
        // keeping the handlers of the previous one.
        queren.setVisibility(View.GONE);
        shouhuo.setVisibility(View.VISIBLE);
        wuliu.setVisibility(View.GONE);
        tuikuan.setVisibility(View.GONE);
        evaluate.setVisibility(View.GONE);
        wuludingdan_01.setOnClickListener(null);
        wuludingdan_01.setClickable(false);
        shouhuo_tv.setOnClickListener(null);
        shouhuo_tv.setClickable(false);
        // The default label. It is changed to "应付款" below only when the state maps to "等待付款".
        fukuai_tv.setText("实付款");
        // A new layout manager is set on every load, so the list always lays out vertically
        // without reverse order.
        order_detail_rec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ListBaseAdapter<ResOrder.ResultEntity.MallOrderDetailListEntity>(this) {

            @Override
            public int getLayoutId() {
                return R.layout.item_order_goods_detail_layout;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // Each row comes from the list passed to setDataList. Position runs from 0 to its
                // size minus one.
                ResOrder.ResultEntity.MallOrderDetailListEntity resultbean = getDataList().get(position);
                SimpleDraweeView item_act_shopping_bag_goods_image = holder.getView(R.id.item_act_shopping_bag_goods_image);
                TextView item_act_shopping_bag_goods_name = holder.getView(R.id.item_act_shopping_bag_goods_name);
                TextView item_act_shopping_bag_goods_time = holder.getView(R.id.item_act_shopping_bag_goods_time);
                TextView price = holder.getView(R.id.price);
                TextView item_act_shopping_bag_goods_sale_number = holder.getView(R.id.item_act_shopping_bag_goods_sale_number);
                // A null or empty image path shows the default drawable instead of starting a
                // Fresco request.
                if (!TextUtils.isEmpty(resultbean.getMgooImg())) {
                    // ResizeOptions makes Fresco decode to about 250 by 250, and auto-rotate
                    // applies the image's orientation tag. Passing the old controller lets a
                    // recycled row reuse it.
                    ImageRequestBuilder builder = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(resultbean.getMgooImg()))))
                            .setResizeOptions(new ResizeOptions(250, 250))
                            .setAutoRotateEnabled(true);
                    PipelineDraweeController controller01 = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(item_act_shopping_bag_goods_image.getController()).setImageRequest(builder.build()).build();
                    item_act_shopping_bag_goods_image.setController(controller01);
                } else {
                    item_act_shopping_bag_goods_image.setImageResource(R.drawable.temp_image_default);
                }
                item_act_shopping_bag_goods_name.setText(resultbean.getMgooTitle());
                item_act_shopping_bag_goods_time.setText(resultbean.getMgspName());
                // The view with id price gets the quantity, for example "x2" for a count of 2. The
                // sale-number view gets the unit price, for example "¥15".
                price.setText("x" + resultbean.getModeCount());
                item_act_shopping_bag_goods_sale_number.setText("¥" + resultbean.getModePrice());
            }

        };
        order_detail_rec.setAdapter(mAdapter);
        // When the list is null, the new adapter stays empty, and the rows of an earlier load
        // disappear as well.
        if (data.getResult().getMallOrderDetailList() != null) {
            mAdapter.setDataList(data.getResult().getMallOrderDetailList());
        }
        tv_name.setText(data.getResult().getReceivingAddress().getMsadReceiverName());
        tv_phone.setText(data.getResult().getReceivingAddress().getMsadPhone());
        // Area name and detailed address are joined with no separator, for example "AreaX" + "No.
        // 5" gives "AreaXNo. 5".
        tv_adress.setText(data.getResult().getReceivingAddress().getMsadAddrName() + data.getResult().getReceivingAddress().getMsadDetailedAddr());
        tv_order_id.setText(data.getResult().getMaorNo());
        tv_pay_time.setText(data.getResult().getMaorPayDate());
        tv_pay_menthod.setText(data.getResult().getOptyName());

        tv_pay_liuyan.setText(data.getResult().getMaorBuyerMessage());
        order_id = data.getResult().getMaorId();
        // maorPayAmount shows the delivery fee. When the fee is empty the view keeps its earlier
        // text, from the layout or the previous load.
        if (!TextUtils.isEmpty(data.getResult().getMaorDeliveryFee())) {
            maorPayAmount.setText("¥" + data.getResult().getMaorDeliveryFee());
        }

        // The color section appears only when there is a color order number. getMallOrderColor()
        // itself must not be null here. In the else branch only ll_order_color is hidden, and the
        // price row and divider keep their current visibility.
        if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMallOrderColorNo())) {
            ll_order_color.setVisibility(View.VISIBLE);
            color_price_lly.setVisibility(View.VISIBLE);
            color_line.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMallOrderColorNo())) {
                tv_order_color_id.setText(data.getResult().getMallOrderColor().getMallOrderColorNo());
            }
            if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMcolColor())) {
                tv_color_name.setText(data.getResult().getMallOrderColor().getMcolColor());
            }
            if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMcolMoney())) {
                // The money string is parsed to a double and formatted with 2 as the digits
                // argument, then prefixed with "¥".
                oreder_color_prices.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMallOrderColor().getMcolMoney()), 2));
            }
        } else {
            ll_order_color.setVisibility(View.GONE);

        }
        // Refreshes the values that the click handlers, showDialog and later reloads read.
        deliverNo = data.getResult().getDeliverNo();
        maorId = data.getResult().getMaorId();
        // The view named maorItegrationAmount gets the pay amount, and oreder_jifen gets the
        // integration amount. A null value shows as "¥null".
        maorItegrationAmount.setText("¥" + data.getResult().getMaorPayAmount());
        oreder_jifen.setText("¥" + data.getResult().getMaorItegrationAmount());
        // The numeric state is turned into a string for the lookup. For example 6 becomes "6",
        // then "配送中", and the title "订单详情（配送中)".
        String title = initOrderStatusToString("" + data.getResult().getMallOrderState_id());
        toolbar_title.setText("订单详情（" + title + ")");
        // Set whether or not a color order number exists.
        tv_color_beizhu.setText(data.getResult().getMallOrderColor().getMcolMsg());
        if (title.equals("等待付款")) {
            fukuai_tv.setText("应付款");
        }
        // State 1 gets its image and status text here for both modes, because the mode branches
        // below do not set tv_type for state 1.
        if (data.getResult().getMallOrderState_id() == 1) {
            imageview_im.setImageResource(R.mipmap.ddxx_dfkbg);
            tv_type.setText(title);

        }
        // With an empty or null delivery mode neither branch runs, and only the baseline buttons
        // from the top of this method remain.
        if (!TextUtils.isEmpty(data.getResult().getMaorDeliveryMode())) {
            // Mode "2" hides the freight row. Its "查看物流" actions show the delivery number dialog
            // instead of the map.
            if (data.getResult().getMaorDeliveryMode().equals("2")) {
                yunfei_lly.setVisibility(View.GONE);
                // States below 6 split into 1 (pay or cancel), 4 and 5 (contact deliverer), and
                // every other value such as 2 or 3 (return).
                if (data.getResult().getMallOrderState_id() < 6) {
                    if (data.getResult().getMallOrderState_id() == 1) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfkbg);
                        queren.setVisibility(View.VISIBLE);
                        wuludingdan_01.setText("取消订单");
                        shouhuo_tv.setText("付款");

                        // A successful cancel reaches saveCancelOrderSuccess, which closes this
                        // screen.
                        wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreOrderDetailI.saveCancelOrder(data.getResult().getMaorId());
                            }
                        });

                        // The pay screen receives the order number and the amount. onRestart
                        // reloads this order after returning from it.
                        shouhuo_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                //点击付款
                                Intent fukuanIntent = new Intent(ActOrderDetail.this, ActChoosePay.class);
                                fukuanIntent.putExtra("maorNo", data.getResult().getMaorNo());
                                fukuanIntent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
                                startActivity(fukuanIntent);
                            }
                        });
                    } else if (data.getResult().getMallOrderState_id() == 4) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        queren.setVisibility(View.VISIBLE);
                        // For states 4 and 5 the shouhuo button is hidden. shouhuo_tv reads "确认收货"
                        // but keeps the null listener from the reset.
                        shouhuo.setVisibility(View.GONE);
                        shouhuo_tv.setText("确认收货");
                        wuludingdan_01.setText("联系配送员");
                        wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Dials the deliverer's phone. ACTION_DIAL
                                // only opens the dialer with the number filled in.
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getResult().getDelivier().getPhone())));
                            }
                        });
                    } else if (data.getResult().getMallOrderState_id() == 5) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        queren.setVisibility(View.VISIBLE);
                        shouhuo.setVisibility(View.GONE);
                        shouhuo_tv.setText("确认收货");
                        wuludingdan_01.setText("联系配送员");
                        wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getResult().getDelivier().getPhone())));
                            }
                        });
                    } else {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        // A return is offered only for orders without a color order number. The
                        // listener is attached in both cases, but a hidden view receives no
                        // clicks.
                        if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMallOrderColorNo())) {
                            tuikuan.setVisibility(View.GONE);
                        } else {
                            tuikuan.setVisibility(View.VISIBLE);
                        }
                        tuikuan.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // A successful return request reaches saveMallOrderReturnSuccess,
                                // which finishes the activity.
                                mPreOrderDetailI.saveMallOrderReturn(data.getResult().getMaorId());
                            }
                        });
                    }
                } else {
                    // For states of 6 and above, 6 and 7 both offer "确认收货" plus "查看物流". 8 and
                    // above get the completed image, and only 8 shows the evaluate button.
                    if (data.getResult().getMallOrderState_id() < 7) {
                        if (data.getResult().getMallOrderState_id() == 6) {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                            queren.setVisibility(View.VISIBLE);
                            shouhuo_tv.setText("确认收货");
                            wuludingdan_01.setText("查看物流");
                            wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // deliverNo is read at click time, so a reload that changes it
                                    // is reflected here.
                                    if (!TextUtils.isEmpty(deliverNo)) {
                                        showDialog(deliverNo);
                                    }
                                }
                            });
                        } else {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                        }
                    } else {
                        if (data.getResult().getMallOrderState_id() == 7) {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                            queren.setVisibility(View.VISIBLE);
                            shouhuo_tv.setText("确认收货");
                            wuludingdan_01.setText("查看物流");
                            wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!TextUtils.isEmpty(deliverNo)) {
                                        showDialog(deliverNo);
                                    }
                                }
                            });
                        } else {
                            imageview_im.setImageResource(R.mipmap.ddxx_ywcbg);
                            tv_type.setText(title);
                            if (data.getResult().getMallOrderState_id() == 8) {
                                evaluate.setVisibility(View.VISIBLE);
                                // Evaluation opens ActMeSunSingle with evaluate mode on, then
                                // closes this screen, so returning leaves the order detail.
                                evaluate.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(ActOrderDetail.this, ActMeSunSingle.class);
                                        // The first line not yet commented is sent as "orderId".
                                        intent.putExtra("orderId", FragOrderList.firstUncommented(data.getResult()).getModeId());
                                        intent.putExtra("maorId1", data.getResult().getMaorId());
                                        intent.putExtra("is_evaluate", true);
                                        // getStringExtra reads back the id just put. It is logged
                                        // under the "获取的ID" tag.
                                        Log.i("获取的ID", intent.getStringExtra("orderId"));
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            }
                        }
                    }
                }
            }
            // A separate if, not else-if. Because the mode can equal only one string, at most one
            // of the two branches runs.
            if (data.getResult().getMaorDeliveryMode().equals("1")) {
                // Mode "1" shows the freight row. Its delivery actions open the map screen instead
                // of the number dialog.
                yunfei_lly.setVisibility(View.VISIBLE);
                if (data.getResult().getMallOrderState_id() < 6) {
                    // Same pay and cancel handlers as in mode "2". The duplicate must change
                    // together with that one.
                    if (data.getResult().getMallOrderState_id() == 1) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfkbg);
                        queren.setVisibility(View.VISIBLE);
                        wuludingdan_01.setText("取消订单");
                        shouhuo_tv.setText("付款");
                        wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreOrderDetailI.saveCancelOrder(data.getResult().getMaorId());
                            }
                        });

                        shouhuo_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                //点击付款
                                Intent fukuanIntent = new Intent(ActOrderDetail.this, ActChoosePay.class);
                                fukuanIntent.putExtra("maorNo", data.getResult().getMaorNo());
                                fukuanIntent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
                                startActivity(fukuanIntent);
                            }
                        });
                    } else if (data.getResult().getMallOrderState_id() == 4) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        // In mode "1", states 4 and 5 show wuliu and leave shouhuo visible from
                        // the reset, while queren stays hidden.
                        wuliu.setVisibility(View.VISIBLE);
                        // This replaces the binder's listener, so a wuliu click no longer reaches
                        // OnViewClicked. getDelivier() must be non-null at click time.
                        wuliu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The map screen gets the deliverer's phone and position, plus the
                                // receiving address coordinates, under the keys it reads.
                                startActivity(new Intent(ActOrderDetail.this, ActShowAmap.class).putExtra("phone", data.getResult().getDelivier().getPhone())
                                        .putExtra("MsadLng", data.getResult().getReceivingAddress().getMsadLng())
                                        .putExtra("MsadLat", data.getResult().getReceivingAddress().getMsadLat())
                                        .putExtra("museLat", data.getResult().getDelivier().getMuseLat())
                                        .putExtra("museLng", data.getResult().getDelivier().getMuseLng()));
                            }
                        });
                    } else if (data.getResult().getMallOrderState_id() == 5) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        wuliu.setVisibility(View.VISIBLE);

                        wuliu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(ActOrderDetail.this, ActShowAmap.class).putExtra("phone", data.getResult().getDelivier().getPhone())
                                        .putExtra("MsadLng", data.getResult().getReceivingAddress().getMsadLng())
                                        .putExtra("MsadLat", data.getResult().getReceivingAddress().getMsadLat())
                                        .putExtra("museLat", data.getResult().getDelivier().getMuseLat())
                                        .putExtra("museLng", data.getResult().getDelivier().getMuseLng()));
                            }
                        });
                    } else {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMallOrderColorNo())) {
                            tuikuan.setVisibility(View.GONE);
                        } else {
                            tuikuan.setVisibility(View.VISIBLE);
                        }
                        // Same return rule as in mode "2": hidden for color orders, listener
                        // attached regardless.
                        tuikuan.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                mPreOrderDetailI.saveMallOrderReturn(data.getResult().getMaorId());
                            }
                        });
                    }
                } else {
                    if (data.getResult().getMallOrderState_id() < 7) {
                        if (data.getResult().getMallOrderState_id() == 6) {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                            queren.setVisibility(View.VISIBLE);
                            shouhuo_tv.setText("确认收货");
                            wuludingdan_01.setText("查看物流");
                            // For state 6 in mode "1", "查看物流" opens the map with the deliverer's
                            // live coordinates rather than showing deliverNo.
                            wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(ActOrderDetail.this, ActShowAmap.class).putExtra("phone", data.getResult().getDelivier().getPhone())
                                            .putExtra("MsadLng", data.getResult().getReceivingAddress().getMsadLng())
                                            .putExtra("MsadLat", data.getResult().getReceivingAddress().getMsadLat())
                                            .putExtra("museLat", data.getResult().getDelivier().getMuseLat())
                                            .putExtra("museLng", data.getResult().getDelivier().getMuseLng()));
                                }
                            });


                        } else {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                        }
                    } else {
                        if (data.getResult().getMallOrderState_id() == 7) {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                            queren.setVisibility(View.VISIBLE);
                            shouhuo_tv.setText("确认收货");
                            wuludingdan_01.setText("查看物流");
                            wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(ActOrderDetail.this, ActShowAmap.class).putExtra("phone", data.getResult().getDelivier().getPhone())
                                            .putExtra("MsadLng", data.getResult().getReceivingAddress().getMsadLng())
                                            .putExtra("MsadLat", data.getResult().getReceivingAddress().getMsadLat())
                                            .putExtra("museLat", data.getResult().getDelivier().getMuseLat())
                                            .putExtra("museLng", data.getResult().getDelivier().getMuseLng()));
                                }
                            });

                        } else {
                            imageview_im.setImageResource(R.mipmap.ddxx_ywcbg);
                            tv_type.setText(title);
                            // The evaluate handler matches mode "2", only with the extras put in a
                            // different order.
                            if (data.getResult().getMallOrderState_id() == 8) {
                                evaluate.setVisibility(View.VISIBLE);
                                evaluate.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {

                                        Intent intent = new Intent(ActOrderDetail.this, ActMeSunSingle.class);
                                        intent.putExtra("orderId", FragOrderList.firstUncommented(data.getResult()).getModeId());
                                        intent.putExtra("is_evaluate", true);
                                        intent.putExtra("maorId1", data.getResult().getMaorId());
                                        Log.i("获取的ID", intent.getStringExtra("orderId"));
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            }
                        }
                    }

                }
            }

        }
    }

    /**
     * Confirm, cancel and return successes all close the screen, so the caller's list reloads or
     * shows the old state on its own.
     */
    @Override
    public void confirmReceiptSuccess(TempResponse data) {
        finish();
    }

    @Override
    public void saveCancelOrderSuccess(TempResponse data) {
        finish();
    }

    @Override
    public void saveMallOrderReturnSuccess(TempResponse data) {
        finish();
    }

    /**
     * Maps the decimal state string to its label. "2" and "3" share "等待发货", and any value outside
     * "1" to "14" gives "订单状态未知". For example "10" gives "申请退货".
     */
    public String initOrderStatusToString(String orderState) {
        String status;
        switch (orderState) {
            case "1":
                status = "等待付款";
                break;
            case "2":
                status = "等待发货";
                break;
            case "3":
                status = "等待发货";
                break;
            case "4":
                status = "配送员接单";
                break;
            case "5":
                status = "等待配送员取货";
                break;
            case "6":
                status = "配送中";
                break;
            case "7":
                status = "已送达";
                break;
            case "8":
                status = "等待评价";
                break;
            case "9":
                status = "已完成";
                break;
            case "10":
                status = "申请退货";
                break;
            case "11":
                status = "退款中";
                break;
            case "12":
                status = "退货完成";
                break;
            case "13":
                status = "未支付取消订单";
                break;
            case "14":
                status = "系统确认收货";
                break;
            default:
                status = "订单状态未知";
        }
        return status;
    }

    /**
     * Calls the remote API directly instead of the presenter, so confirmReceiptSuccess is not
     * reached on this path. A progress dialog covers the request.
     */
    public void confirmReceipt(String maorId) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .confirmReceipt(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                                maorId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only flag 1 closes the screen. Any other flag leaves the user on it, and
                        // onCompleted removes the progress dialog.
                        if (data.getFlag() == 1) {
                            dismissProgressDialog();
                            finish();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Runs after the request ends. It dismisses the progress dialog whether or
                        // not onSucceed already did.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only removes the progress dialog. The screen stays open
                        // and no message is shown.
                        dismissProgressDialog();
                    }
                }

        );
    }
}
