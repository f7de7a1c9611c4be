/*
 * Runs the order confirmation screen for either one product or a set of cart lines, then submits
 * the order and moves on to payment. bindValues builds the presenter and, according to the "state"
 * extra, asks it for product detail or cart data. The presenter callbacks fill the address, goods
 * and price views and request the shipping fee; the fee, points-rule and deduction paths each end
 * in initMaorPrice, which recomputes the payable total from totlePrice and the points deduction. A
 * bottom-sheet dialog lets the user spend none, all or part of their points, and its commit button
 * updates deScoreMooney, sumMoney and maorIntegration. The checkout tap sends the order with those
 * points once a pay password is set.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.InputFiltor;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.rey.material.app.BottomSheetDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.Actaddress;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPayPassWord.ActManagerPayPassWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.GoodsDetailToAdapter;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay.ActChoosePay;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comPayResult.ActPayResult;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.Constants;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespIntegration;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallCartToConfirmOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallGoodsDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSaveGoodsOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.widget.TempBigDecimalUtils;

/**
 * Implements ViewConfirmOrderI so that the presenter, built in bindValues with this activity, can
 * report its results through the callback methods below.
 */
public class ActShoppingOrderCommit extends TempActivity implements ViewConfirmOrderI {

    /**
     * Product id for the single-item path, passed to findMallGoodsDetail together with num.
     */
    private String spid;
    private String num;
    /**
     * 1 means buying one product (spid and num) and 2 means buying cart lines (mcarIds). Any other
     * value requests neither, so no goods or prices load.
     */
    private int state;
    /**
     * Cart line ids, passed unchanged to both mallCartToConfirmOrder and saveMallOrder.
     */
    private String mcarIds;
    /**
     * Created in bindValues and null until then, which is why onRestart checks it before use.
     */
    private PreConfirmOrder mPreI;
    @Bind(R.id.act_order_commit_address_layout)
    LinearLayout act_order_commit_address_layout;
    @Bind(R.id.act_order_commit_add_address)
    TextView act_order_commit_add_address;
    @Bind(R.id.act_order_commit_receiver_name)
    TextView act_order_commit_receiver_name;
    @Bind(R.id.act_order_commit_receiver_phone)
    TextView act_order_commit_receiver_phone;
    @Bind(R.id.act_order_commit_receiver_address)
    TextView act_order_commit_receiver_address;
    @Bind(R.id.order_detail_rec)
    RecyclerView order_detail_rec;
    @Bind(R.id.single_layout)
    LinearLayout single_layout;
    @Bind(R.id.item_act_shopping_bag_goods_image)
    SimpleDraweeView item_act_shopping_bag_goods_image;
    @Bind(R.id.item_act_shopping_bag_goods_name)
    TextView item_act_shopping_bag_goods_name;
    @Bind(R.id.item_act_shopping_bag_goods_color)
    TextView item_act_shopping_bag_goods_color;
    @Bind(R.id.item_act_shopping_bag_goods_sale_price)
    TextView item_act_shopping_bag_goods_sale_price;
    @Bind(R.id.item_act_shopping_bag_goods_num)
    TextView item_act_shopping_bag_goods_num;
    @Bind(R.id.act_order_commit_score_rule)
    TextView act_order_commit_score_rule;
    @Bind(R.id.act_order_commit_remark)
    EditText act_order_commit_remark;
    @Bind(R.id.act_order_shipping_fee)
    TextView act_order_shipping_fee;
    @Bind(R.id.total_price)
    TextView total_price;
    @Bind(R.id.item_act_shopping_bag_goods_sale_price_old)
    TextView item_act_shopping_bag_goods_sale_price_old;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.act_order_commit_ticket)
    TextView act_order_commit_ticket;
    @Bind(R.id.act_order_commit_score_check)
    CheckBox act_order_commit_score_check;
    @Bind(R.id.total_deductible_price)
    TextView total_deductible_price;
    @Bind(R.id.act_firm_order_integral)
    View act_firm_order_integral;
    /**
     * Goods total plus any shipping fee, as a two-decimal string; initMaorPrice builds maorPrice
     * from it and maorDisPrice.
     */
    private String totlePrice = "0";
    private String mealsFee = "0";
    /**
     * Selected address id. It comes from the loaded order data, is replaced when an address is
     * picked, and is sent with the order and with each shipping fee request.
     */
    private String msadId;
    /**
     * Never reassigned in this class; initMaorPrice combines it with totlePrice.
     */
    private String maorDisPrice = "0";
    private String maorDinersPeople = "1";
    private String mgspId;
    private String maorRemark;
    private String maorDistributionTime;
    /**
     * Points to spend as sent with the order: "0" at first, "" once points are switched off or set
     * to none, otherwise the count committed in the points dialog.
     */
    private String maorIntegration = "0";
    /**
     * Deduction as a two-decimal string. initMaorPrice hides the deduction label when this formats
     * to 0.00 and subtracts it from maorPrice.
     */
    private String maorItegrationAmount = "0";
    private GoodsDetailToAdapter mGoodsDetailToAdapter;
    /**
     * Goods total, plus any shipping fee already held in yunfei when the order data arrived.
     */
    private double TotalPrices;
    /**
     * Goods-only total, kept apart so that the shipping fee request and getDeliveryFeeSuccess each
     * work from the amount without any fee.
     */
    private double TotalPrices01;
    private BottomSheetDialog mPopTicket;
    private BottomSheetDialog mPopScore;
    private TextView currentScore;
    private TextView scoreRule;
    private CheckBox checkBoxNoUse;
    private CheckBox checkBoxAllUse;
    private CheckBox checkBoxPartUse;
    private EditText scoreUse;
    private EditText companyShibiema;
    private TextView allScore;
    /**
     * Points balance from the loaded order data; 0 until that data arrives.
     */
    private double mCurrentScore;
    private String museIntegration;
    /**
     * Points side of the exchange rule: scoreExchange points are worth moneyExchange yuan. Both
     * stay null until findIntegrationSuccess fills them.
     */
    private String scoreExchange;
    private String moneyExchange;
    /**
     * Payable amount before any points deduction, reset by initMaorPrice. It caps the all-points
     * amount shown in the dialog.
     */
    private BigDecimal orginPrice = new BigDecimal("0");
    /**
     * Current points deduction in money, kept at full BigDecimal scale; zero when no points are
     * used.
     */
    private BigDecimal deScoreMooney = new BigDecimal("0");
    /**
     * Dialog option last committed: 0 is none, 1 is all and 2 is part. initPopScore reopens the
     * dialog with that box ticked.
     */
    private int markCheckBox = 0;
    private int markFirst = 0;
    /**
     * Running payable amount. initMaorPrice sets it to maorPrice, and the dialog's commit then
     * adds back the previous deduction and subtracts the new one.
     */
    private BigDecimal sumMoney = new BigDecimal("0");

    private String mipuShoppMoney;
    private String mipuShoppAmount;
    private String maorPrice;
    private String Juge;
    private String integral;
    private String IntegrationFee;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_commitl_index_layout);
    }

    /**
     * Whether a pay password is set. It stays false until getIsSetPwdSuccess reports otherwise,
     * and while it is false the checkout tap opens the pay-password screen instead of submitting.
     */
    private boolean isPass = false;

    @Override
    protected void findViews() {
        // Both null checks let a layout without a toolbar or without a title skip this styling.
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("确认订单");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
        // Users of type "3" get no points row here, and at checkout they send null in place of the
        // points.
        if (TempLoginConfig.sf_getUserType().equals("3")) {
            act_firm_order_integral.setVisibility(View.GONE);
        }
        // Only unchecking acts. It adds the deduction back to sumMoney, zeroes it and clears the
        // points to spend, so initMaorPrice then works with a zero deduction. Checking the box
        // changes nothing until the points dialog is committed.
        act_order_commit_score_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    Juge = "0";
                    markCheckBox = 0;
                    integral = "";
                    maorIntegration = "";
                    sumMoney = sumMoney.add(deScoreMooney);
                    deScoreMooney = new BigDecimal("0");
                    maorItegrationAmount = TempFormatUtil.doubleToString(deScoreMooney.floatValue(), 2);
                    initMaorPrice();
                }
            }
        });
    }

    /**
     * Re-checks the pay password when the user comes back, for instance from the pay-password
     * screen opened at checkout, so isPass reflects a password just set.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mPreI != null) {
            mPreI.getIsSetPwd();
        }
    }


    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The points rule and the password status are requested first; the intent extras read
        // below then choose which order data to load.
        mPreI = new PreConfirmOrderImpl(this);
        mPreI.findIntegration();
        mPreI.getIsSetPwd();
        spid = getIntent().getStringExtra("spid");
        num = getIntent().getStringExtra("num");
        state = getIntent().getIntExtra("state", 0);
        mcarIds = getIntent().getStringExtra("mcarIds");
        // State 1 shows the single-product block and hides the list; state 2 does the reverse.
        if (state == 1) {
            mPreI.findMallGoodsDetail(spid, num);
            single_layout.setVisibility(View.VISIBLE);
            order_detail_rec.setVisibility(View.GONE);
        } else if (state == 2) {
            mPreI.mallCartToConfirmOrder(mcarIds);
            single_layout.setVisibility(View.GONE);
            order_detail_rec.setVisibility(View.VISIBLE);
        }
        // The adapter starts out empty; mallCartToConfirmOrderSuccess later fills it with the cart
        // lines.
        mGoodsDetailToAdapter = new GoodsDetailToAdapter(this);
        order_detail_rec.setLayoutManager(new LinearLayoutManager(ActShoppingOrderCommit.this, LinearLayoutManager.VERTICAL, false));
        order_detail_rec.setAdapter(mGoodsDetailToAdapter);
    }

    @Override
    @OnClick({R.id.act_order_commit_add_address, R.id.act_order_commit_address_layout, R.id.act_order_commit_ticket_layout, R.id.act_firm_order_integral, R.id.act_order_commit_check})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            // Both address views open the address list in selection mode. The pick comes back
            // through onActivityResult, which reads the result code rather than this request code
            // 1.
            case R.id.act_order_commit_add_address:
                Intent addressIntent = new Intent(this, Actaddress.class);
                addressIntent.putExtra("isSelect", true);
                startActivityForResult(addressIntent, 1);
                break;
            case R.id.act_order_commit_address_layout:
                Intent addressIntent01 = new Intent(this, Actaddress.class);
                addressIntent01.putExtra("isSelect", true);
                startActivityForResult(addressIntent01, 1);
                break;
            // Opens the points dialog directly, without the switch check that the points row
            // applies below.
            case R.id.act_order_commit_ticket_layout:
                initPopScore();
                break;
            // The dialog opens only while the points switch is on; otherwise a toast asks the user
            // to turn it on.
            case R.id.act_firm_order_integral://积分
                if (act_order_commit_score_check.isChecked()) {
                    initPopScore();
                } else {
                    showToast("请开启积分开关");
                }
                break;
            case R.id.act_order_commit_check://平台支付
                // Without a pay password no order is sent. The pay-password screen opens instead,
                // and onRestart re-checks the password on return.
                if (isPass) {
                    if (state == 1) {
                        // The quantity is read back from the label that findMallGoodsDetailSuccess
                        // filled, and mgspId comes from that same response.
                        String modeCount = item_act_shopping_bag_goods_num.getText().toString();
                        String maorBuyerMessage = act_order_commit_remark.getText().toString();
                        if (TempLoginConfig.sf_getUserType().equals("3")) {
                            mPreI.saveGoodsOrder(mgspId, modeCount, maorBuyerMessage, msadId,null);
                        } else {
                            mPreI.saveGoodsOrder(mgspId, modeCount, maorBuyerMessage, msadId,maorIntegration);
                        }
                    } else if (state == 2) {
                        String maorBuyerMessage = act_order_commit_remark.getText().toString();
                        // User type "3" passes null for the points. Other users pass
                        // maorIntegration, which is "" or "0" when no points are chosen.
                        if (TempLoginConfig.sf_getUserType().equals("3")) {
                            mPreI.saveMallOrder(msadId, mcarIds, maorBuyerMessage,null);
                        } else {
                            mPreI.saveMallOrder(msadId, mcarIds, maorBuyerMessage,maorIntegration);
                        }
                    }
                } else {
                    startActivity(new Intent(this, ActManagerPayPassWord.class).putExtra("ispass", "1"));
                }
                break;
        }
    }

    /**
     * Recomputes the payable figures from totlePrice, maorDisPrice and maorItegrationAmount. It
     * resets orginPrice and sumMoney to the pre-deduction maorPrice, so any deduction held in
     * sumMoney is dropped here. The total label ends as maorPrice minus the deduction, each first
     * rounded to two decimals: for example 45.50 minus 3.00 shows 42.50.
     */
    private void initMaorPrice() {
        maorPrice = TempDataUtils.doubleSubDouble(TempDataUtils.doubleAddDouble(totlePrice, maorDisPrice), "0");
        orginPrice = new BigDecimal(maorPrice);
        sumMoney = new BigDecimal(maorPrice);
        total_price.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorPrice), 2));
        // INVISIBLE keeps the label's space in the layout, so the row does not shift when a
        // deduction appears.
        if (TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorItegrationAmount), 2).equals("0.00")) {
            total_deductible_price.setVisibility(View.INVISIBLE);
        } else {
            total_deductible_price.setVisibility(View.VISIBLE);
        }
        total_deductible_price.setText("积分抵扣￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorItegrationAmount), 2));
        double ff = TempBigDecimalUtils.sub(Double.valueOf(TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorPrice), 2)), Double.valueOf(TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorItegrationAmount), 2)));
        // This overwrites the text set above, so the label ends with the net amount and no
        // currency sign.
        total_price.setText("" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(ff + ""), 2));
    }

    /**
     * Inflates a fresh dialog on each call and points the shared view fields at its widgets, so
     * viewListener always reads the dialog opened last.
     */
    private void initPopScore() {
        View view = getLayoutInflater().inflate(R.layout.pop_act_order_commit_score_layout, null);
        currentScore = view.findViewById(R.id.pop_act_order_commit_score_num);
        scoreRule = view.findViewById(R.id.pop_act_order_commit_score_rule);
        allScore = view.findViewById(R.id.pop_act_order_commit_score_use_all_score);
        scoreUse = view.findViewById(R.id.pop_act_order_commit_score_use_score);
        checkBoxNoUse = view.findViewById(R.id.pop_act_order_commit_score_no);
        checkBoxAllUse = view.findViewById(R.id.pop_act_order_commit_score_personal);
        checkBoxPartUse = view.findViewById(R.id.pop_act_order_commit_score_company);
        LinearLayout layNoUse = view.findViewById(R.id.pop_act_order_commit_score_no_layout);
        LinearLayout layAllUse = view.findViewById(R.id.pop_act_order_commit_score_all_layout);
        LinearLayout layPartUse = view.findViewById(R.id.pop_act_order_commit_score_part_layout);
        Button mCommit = view.findViewById(R.id.pop_act_order_commit_score_commit);
        //---------set InputFilter---------
        InputFilter[] filters = {new InputFiltor(getTempContext(), mCurrentScore + "", "0")};
        // Limits what can be typed into the points field, passing the current balance to the
        // project's InputFiltor.
        scoreUse.setFilters(filters);
        // The cast drops any fraction, so a balance of 12.7 shows as 12.
        currentScore.setText((int) mCurrentScore + "");
        scoreRule.setText(scoreExchange + "积分抵" + moneyExchange + "元");
        //---------set allScore------------
        try {
            // Money value of the whole balance. With 500 points at 100 points per 1 yuan this is
            // 500 * (1 / 100) = 5.0, and with orginPrice at 3.00 the label shows 3.00, so no more
            // is offered than the order costs. A rate that is null or not a number throws here and
            // leaves the label as it was inflated.
            double deMoney = mCurrentScore * ((Float.valueOf(moneyExchange)) / ((Integer.valueOf(scoreExchange))));
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数,不足的补0
            if (deMoney > orginPrice.floatValue()) {
                allScore.setText(decimalFormat.format(orginPrice.floatValue()));
            } else {
                allScore.setText(decimalFormat.format(deMoney));
            }
        } catch (Exception e) {
        }
        // Ticks the option last committed, so reopening the dialog shows the current choice.
        if (markCheckBox == 0) {
            checkBoxNoUse.setChecked(true);
            checkBoxAllUse.setChecked(false);
            checkBoxPartUse.setChecked(false);
        } else if (markCheckBox == 1) {
            checkBoxNoUse.setChecked(false);
            checkBoxAllUse.setChecked(true);
            checkBoxPartUse.setChecked(false);
        } else if (markCheckBox == 2) {
            checkBoxNoUse.setChecked(false);
            checkBoxAllUse.setChecked(false);
            checkBoxPartUse.setChecked(true);
        }
        Debug.error("--------------------0----deScoreMooney.doubleValue()-----" + deScoreMooney.doubleValue());
        layNoUse.setOnClickListener(viewListener);
        layAllUse.setOnClickListener(viewListener);
        layPartUse.setOnClickListener(viewListener);
        mCommit.setOnClickListener(viewListener);
        view.findViewById(R.id.pop_act_order_commit_discount_ticket_close).setOnClickListener(viewListener);
        // A new BottomSheetDialog is built each time and replaces mPopScore, which the close and
        // commit buttons dismiss.
        mPopScore = new BottomSheetDialog(this);
        mPopScore.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
    }

    /**
     * Handles every control in the points dialog. The three rows form a single-choice group: a tap
     * ticks one box and clears the other two. The commit button applies the chosen option to the
     * price fields.
     */
    private View.OnClickListener viewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_act_order_commit_score_no_layout:
                    checkBoxPartUse.setChecked(false);
                    checkBoxAllUse.setChecked(false);
                    checkBoxNoUse.setChecked(true);
                    break;
                case R.id.pop_act_order_commit_score_all_layout:
                    checkBoxPartUse.setChecked(false);
                    checkBoxAllUse.setChecked(true);
                    checkBoxNoUse.setChecked(false);
                    break;
                case R.id.pop_act_order_commit_score_part_layout:
                    checkBoxPartUse.setChecked(true);
                    checkBoxAllUse.setChecked(false);
                    checkBoxNoUse.setChecked(false);
                    break;
                case R.id.pop_act_order_commit_discount_ticket_close:
                    mPopScore.dismiss();
                    break;
                // A break inside any branch below leaves the whole switch, so the dialog stays
                // open and nothing more is applied.
                case R.id.pop_act_order_commit_score_commit:
                    if (!checkBoxPartUse.isChecked() && !checkBoxAllUse.isChecked() && !checkBoxNoUse.isChecked()) {
                        showToast("请选择积分抵扣方式");
                    } else {
                        // Partial use converts the typed points to money at the rule's rate. For
                        // example, 250 points with scoreExchange "100" and moneyExchange "1" gives
                        // a rate of 0.0100000000 and a deduction of 2.5000000000. In both branches
                        // the previous deduction is first added back to sumMoney.
                        if (checkBoxPartUse.isChecked()) {
                            try {
                                // The rate keeps 10 decimals, so a repeating quotient such as 1/3
                                // is rounded. Empty input or a rate not loaded yet lands in the
                                // catch.
                                if (deScoreMooney.compareTo(new BigDecimal(scoreUse.getText().toString()).multiply((new BigDecimal(moneyExchange)).divide(new BigDecimal(scoreExchange), 10, BigDecimal.ROUND_HALF_UP))) == 0) {
                                    Debug.error("------6-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                                    sumMoney = sumMoney.add(deScoreMooney);
                                } else {//积分抵扣金额
                                    sumMoney = sumMoney.add(deScoreMooney);
                                    deScoreMooney = (new BigDecimal(scoreUse.getText().toString())).multiply((new BigDecimal(moneyExchange)).divide(new BigDecimal(scoreExchange), 10, BigDecimal.ROUND_HALF_UP));
                                    Debug.error("------7-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                                }
                            } catch (Exception e) {
                                deScoreMooney = new BigDecimal("0");
                                showToast("请输入正确的抵扣积分数");
                                break;
                            }
                            // Rejects more points than the balance shown, and then more points
                            // than are needed to cover the capped amount shown in allScore.
                            if (TempDataUtils.string2Int(currentScore.getText().toString()) < TempDataUtils.string2Int(scoreUse.getText().toString())) {
                                showToast("请输入正确的抵扣积分数");
                                break;
                            } else {
                                if (TempDataUtils.string2Double(scoreUse.getText().toString()) > (int) TempBigDecimalUtils.mul(Double.valueOf(scoreExchange), Double.valueOf(allScore.getText().toString()))) {
                                    showToast("不需要这么多积分哟~");
                                    break;
                                } else {
                                    integral = scoreUse.getText().toString();
                                    markCheckBox = 2;
                                    Juge = "";
                                }
                            }
                        }
                        // All-points takes integral from the capped money amount in allScore, but
                        // takes the deduction from the full balance times the rate; any excess
                        // over the order total is trimmed further down. When the deduction is
                        // unchanged it is added back to sumMoney; when it changes, the new value
                        // replaces the old without that add.
                        if (checkBoxAllUse.isChecked()) {
                            // The rate is not loaded yet.
                            if (scoreExchange == null || moneyExchange == null) {
                                break;
                            }
                            integral = (int) TempBigDecimalUtils.mul(Double.valueOf(scoreExchange), Double.valueOf(allScore.getText().toString())) + "";
                            markCheckBox = 1;
                            Juge = "";
                            Debug.error("-----1-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                            if (deScoreMooney.compareTo(new BigDecimal(mCurrentScore).multiply((new BigDecimal(moneyExchange)).divide(new BigDecimal(scoreExchange), 10, BigDecimal.ROUND_HALF_UP))) == 0) {
                                Debug.error("-----------------tttttt----------------------");
                                Debug.error("------2-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                                sumMoney = sumMoney.add(deScoreMooney);
                            } else {
                                Debug.error("----------------ffffff-----------------------");
                                deScoreMooney = new BigDecimal(mCurrentScore).multiply((new BigDecimal(moneyExchange)).divide(new BigDecimal(scoreExchange), 10, BigDecimal.ROUND_HALF_UP));
                                Debug.error("------3-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                            }
                        }
                        // No-points adds the old deduction back to sumMoney and clears both the
                        // deduction and the points to spend.
                        if (checkBoxNoUse.isChecked()) {
                            markCheckBox = 0;
                            sumMoney = sumMoney.add(deScoreMooney);
                            deScoreMooney = new BigDecimal("0");
                            Juge = "";
                            integral = "";
                        }
                        Debug.error("------4-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                        // With the main points switch off, no deduction is applied and no points
                        // are spent, whatever was chosen.
                        if (!act_order_commit_score_check.isChecked()) {
                            deScoreMooney = new BigDecimal("0");
                            integral = "";
                        }
                        // If the deduction exceeds the amount, sumMoney goes negative and the
                        // overshoot is taken off the deduction. For example, sumMoney 3.00 with a
                        // deduction of 5.00 gives -2.00, so the deduction becomes 3.00 and
                        // sumMoney 0.
                        sumMoney = sumMoney.subtract(deScoreMooney);
                        Debug.error("------5-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                        if (sumMoney.doubleValue() < 0) {
                            deScoreMooney = deScoreMooney.add(sumMoney);
                            sumMoney = new BigDecimal("0");
                        }
                        // The checkout tap and initMaorPrice read these values. initMaorPrice then
                        // recomputes both labels, replacing the text set just below.
                        maorItegrationAmount = TempFormatUtil.doubleToString(deScoreMooney.floatValue(), 2);
                        maorIntegration = integral;
                        total_deductible_price.setText("￥" + TempFormatUtil.doubleToString(deScoreMooney.floatValue(), 2));
                        total_price.setText("￥" + TempFormatUtil.doubleToString(sumMoney.floatValue(), 2));

                        initMaorPrice();
                        if (mPopScore != null && mPopScore.isShowing()) {
                            mPopScore.dismiss();
                        }
                    }
                    break;
            }
        }
    };

    String yunfei = "0";

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        showToast(ExceptionEngine.handleException(e).message);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }

    @Override
    public void findMallGoodsDetailSuccess(RespMallGoodsDetail data) {
        if (data.getResult() != null) {
            if (!TextUtils.isEmpty(data.getResult().getMsadId())) {
                act_order_commit_address_layout.setVisibility(View.VISIBLE);
                act_order_commit_add_address.setVisibility(View.GONE);
                act_order_commit_receiver_name.setText(data.getResult().getMsadReceiverName());
                act_order_commit_receiver_phone.setText(data.getResult().getMsadPhone());
                // Commas are dropped from the region name before the detail is appended, so "A,B"
                // with detail "C" shows "ABC".
                act_order_commit_receiver_address.setText(data.getResult().getMsadAddrName().replace(",", "") + data.getResult().getMsadDetailedAddr());
            } else {
                act_order_commit_address_layout.setVisibility(View.GONE);
                act_order_commit_add_address.setVisibility(View.VISIBLE);
            }
            item_act_shopping_bag_goods_image.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getMgooImg()));
            item_act_shopping_bag_goods_name.setText(data.getResult().getMgooName());
            item_act_shopping_bag_goods_color.setText(data.getResult().getMgspName());
            item_act_shopping_bag_goods_sale_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMgspPrice()), 2) + "");
            item_act_shopping_bag_goods_num.setText(data.getResult().getMgooNum());
            item_act_shopping_bag_goods_sale_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            item_act_shopping_bag_goods_sale_price_old.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMgspPriceY()), 2));
            // The goods total is unit price times quantity, for example 12.5 × 3 = 37.5.
            // TotalPrices01 keeps that figure, while TotalPrices adds any shipping fee already
            // held in yunfei.
            TotalPrices = TempDataUtils.string2Double(data.getResult().getMgspPrice()) * TempDataUtils.string2Int(data.getResult().getMgooNum());
            TotalPrices01 = TotalPrices;
            if (!TextUtils.isEmpty(yunfei)) {
                if (!yunfei.equals("0")){
                    TotalPrices +=TempDataUtils.string2Double(yunfei);
                }
            }
            total_price.setText(TempFormatUtil.doubleToString(Double.valueOf(TotalPrices), 2));
            totlePrice = TempFormatUtil.doubleToString(Double.valueOf(TotalPrices), 2);
            msadId = data.getResult().getMsadId();
            mgspId = data.getResult().getMgspId();
            // The fee is requested with the goods-only total. Its answer arrives in
            // getDeliveryFeeSuccess, which updates totlePrice and runs initMaorPrice.
            mPreI.getDeliveryFee(msadId, TotalPrices01 + "");
            museIntegration = data.getResult().getMuseIntegration();
            // Balance that initPopScore reads later for the points dialog.
            mCurrentScore = TempDataUtils.string2Double(museIntegration);
        }
    }

    @Override
    public void mallCartToConfirmOrderSuccess(RespMallCartToConfirmOrder data) {
        if (data.getResult() != null) {
            if (data.getResult().getDefaultAddress().getMsadId() != null) {
                act_order_commit_address_layout.setVisibility(View.VISIBLE);
                act_order_commit_add_address.setVisibility(View.GONE);
                act_order_commit_receiver_name.setText(data.getResult().getDefaultAddress().getMsadReceiverName());
                act_order_commit_receiver_phone.setText(data.getResult().getDefaultAddress().getMsadPhone());
                act_order_commit_receiver_address.setText(data.getResult().getDefaultAddress().getMsadAddrName().replace(",", "") + data.getResult().getDefaultAddress().getMsadDetailedAddr());
            } else {
                act_order_commit_address_layout.setVisibility(View.GONE);
                act_order_commit_add_address.setVisibility(View.VISIBLE);
            }
            TotalPrices = TempDataUtils.string2Double(data.getResult().getTotalFee());
            TotalPrices01 = TotalPrices;
            TotalPrices = TempDataUtils.string2Double(data.getResult().getTotalFee());
            if (!TextUtils.isEmpty(yunfei)) {
                if (!yunfei.equals("0")){
                    TotalPrices +=TempDataUtils.string2Double(yunfei);
                }
            }
            total_price.setText(TempFormatUtil.doubleToString(Double.valueOf(TotalPrices), 2));
            totlePrice = TempFormatUtil.doubleToString(Double.valueOf(TotalPrices), 2);
            msadId = data.getResult().getDefaultAddress().getMsadId();
            mPreI.getDeliveryFee(msadId, TotalPrices01 + "");
            mGoodsDetailToAdapter.setDataList(data.getResult().getMallCarts());
            museIntegration = data.getResult().getMuseIntegration();
            mCurrentScore = TempDataUtils.string2Double(museIntegration);
        }
    }

    @Override
    public void saveMallOrderSuccess(RespSaveGoodsOrder data) {
        if (data.getResult() != null) {
            if (TempDataUtils.string2Double(data.getResult().getMaorPayAmount()) != 0) {
                Intent intent = new Intent(this, ActChoosePay.class);
                intent.putExtra("maorNo", data.getResult().getMaorNo());
                intent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(this, ActPayResult.class));
                finish();
            }
        }
    }

    @Override
    public void getDeliveryFeeSuccess(RespModifyPayWord data) {
        if (!TextUtils.isEmpty(data.getResult())) {
            if (!data.getResult().equals("0")) {
                act_order_shipping_fee.setText(data.getResult());
                yunfei=data.getResult();
                if (!TextUtils.isEmpty(yunfei)) {
                    if (!yunfei.equals("0")){
                       totlePrice = TempFormatUtil.doubleToString(Double.valueOf(TotalPrices01+TempDataUtils.string2Double(yunfei)), 2);
                    }
                }
            } else {
                act_order_shipping_fee.setText("免费配送");
                totlePrice = TempFormatUtil.doubleToString(Double.valueOf(TotalPrices01), 2);
            }
        }
        initMaorPrice();
    }

    @Override
    public void getIsSetPwdSuccess(RespModifyPayWord data) {
        if (!TextUtils.isEmpty(data.getResult())) {
            if (data.getResult().equals("0")) {
                isPass = false;
            } else {
                isPass = true;
            }
        }
    }

    @Override
    public void findIntegrationSuccess(RespIntegration data) {
        if (data.getResult() != null) {
            mipuShoppMoney = data.getResult().getMipuShoppMoney();
            mipuShoppAmount = data.getResult().getMipuShoppAmount();
            scoreExchange = mipuShoppAmount;
            moneyExchange = mipuShoppMoney;
            IntegrationFee = data.getResult().getIntegrationFee();
        }
        act_order_commit_score_rule.setText(mipuShoppAmount + "积分抵" + mipuShoppMoney + "元");
        initMaorPrice();
    }

    @Override
    public void saveGoodsOrderSuccess(RespSaveGoodsOrder data) {
        if (data.getResult() != null) {
            if (TempDataUtils.string2Double(data.getResult().getMaorPayAmount()) != 0) {
                Intent intent = new Intent(this, ActChoosePay.class);
                intent.putExtra("maorNo", data.getResult().getMaorNo());
                intent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(this, ActPayResult.class));
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //地址
        switch (resultCode) {
            case Constants.KEY_RESULT_CODE_ADDRESS_1:
                String mSelectId = data.getStringExtra("select_address_id");
                String msadMobileNo = TempDataUtils.string2NotNull(data.getStringExtra("select_address_phone"));
                String receiverName = TempDataUtils.string2NotNull(data.getStringExtra("select_address_name"));
                String msadAddrName = TempDataUtils.string2NotNull(data.getStringExtra("select_address"));
                String msadAddrDetailName = TempDataUtils.string2NotNull(data.getStringExtra("select_address_detail"));
                TempDataUtils.string2NotNull(data.getStringExtra("address_state"));
                // An empty id shows the add-address prompt but keeps the previous msadId.
                if (!TextUtils.isEmpty(mSelectId)) {
                    act_order_commit_receiver_name.setText(receiverName);
                    act_order_commit_receiver_phone.setText(msadMobileNo);
                    act_order_commit_receiver_address.setText(msadAddrName.replace(",", "") + msadAddrDetailName);
                    act_order_commit_address_layout.setVisibility(View.VISIBLE);
                    act_order_commit_add_address.setVisibility(View.GONE);
                    msadId = mSelectId;
                } else {
                    act_order_commit_address_layout.setVisibility(View.GONE);
                    act_order_commit_add_address.setVisibility(View.VISIBLE);
                }
                // The fee is requested again for the chosen address. This call passes TotalPrices,
                // while the load callbacks pass the goods-only TotalPrices01.
                mPreI.getDeliveryFee(msadId, TotalPrices + "");
                break;
        }
    }
}
