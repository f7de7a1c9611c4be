/*
 * Runs a wallet top-up: the user enters an amount and picks Alipay or WeChat Pay, and confirm
 * creates a recharge order through PreRechargeImpl. The order reply triggers a request for the
 * chosen provider's payment settings, which are passed with the order number and amount to the
 * matching pay helper. markCheckBox, maorNo and maorPayAmount carry the choice and the order
 * between these callbacks, so they must be set before a settings reply arrives. An Alipay result
 * comes back as a message to mHandler, while a WeChat result is detected in onRestart through a
 * stored pay flag. Either success path finishes the activity.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet.comRecharge;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.PayAndShare.tempALiPay.PayResult;
import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.lf.PayAndShare.tempWXPay.TempWXPayHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActWeb;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAlipayConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespRechargel;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespWxpayConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;

public class ActRecharge extends TempActivity implements ViewRechargeI {

    @Bind(R.id.recharge_amount)
    EditText recharge_amount;
    @Bind(R.id.pop_act_order_commit_score_personal)
    CheckBox pop_act_order_commit_score_personal;
    @Bind(R.id.pop_act_order_commit_score_company)
    CheckBox pop_act_order_commit_score_company;
    private PreRechargeI mPreI;
    /**
     * 1 selects Alipay and 2 selects WeChat Pay, matching the branches in saveMemberEpurseOrder.
     * It starts at 1, so Alipay is used if no row is tapped.
     */
    private int markCheckBox = 1;

    //微信支付
    TempWXPayHelper wxHelper;
    /**
     * The what value for Alipay result messages. mHandler acts only on messages that carry it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order number and amount from the latest order reply, passed to whichever pay helper runs
     * next.
     */
    private String maorNo;
    private String maorPayAmount;
    private TextView tv;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_recharge_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("充值");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
            }


        }
        // The menu text opens ActWeb on a rules page under BaseUriConfig.BASE_URL, titled like the
        // menu item.
        tv = toolbar_top.findViewById(R.id.toolbar_menu_tv);
        if (tv != null) {
            tv.setText("充值规则");
            tv.setTextColor(Color.parseColor("#282828"));
            tv.setVisibility(View.VISIBLE);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent intent_help = new Intent(getTempContext(), ActWeb.class);
                    intent_help.putExtra("web_title", "充值规则");
                    intent_help.putExtra("web_url", BaseUriConfig.BASE_URL + "app/public/mallRule/getRuleH5.htm?mruleType=2");
                    startActivity(intent_help);

                }
            });
        }
        // Resets the stored WeChat pay flag to 1 on every entry, so onRestart closes the screen
        // only after the flag has been set to 2 again.
        TempLoginConfig.sf_savePayWeixin("1");

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        mPreI = new PreRechargeImpl(this);
    }

    /**
     * Only the three ids listed here reach this method. The two layout rows keep their checkboxes
     * mutually exclusive.
     */
    @OnClick({R.id.confirm, R.id.pop_act_order_commit_score_part_layout, R.id.pop_act_order_commit_score_all_layout})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {

            // all_layout checks the personal box and selects method 1. part_layout below checks
            // the company box and selects method 2.
            case R.id.pop_act_order_commit_score_all_layout:
                pop_act_order_commit_score_personal.setChecked(true);
                pop_act_order_commit_score_company.setChecked(false);
                markCheckBox = 1;
                break;
            case R.id.pop_act_order_commit_score_part_layout:
                pop_act_order_commit_score_personal.setChecked(false);
                pop_act_order_commit_score_company.setChecked(true);
                markCheckBox = 2;
                break;
            case R.id.confirm:
                String meorAmount = recharge_amount.getText().toString();
                if (markCheckBox == 3) {
                    showToast("请选择充值方式");
                } else {
                    // Only emptiness is checked here. A non-empty amount string goes to the
                    // presenter exactly as typed.
                    if (TextUtils.isEmpty(meorAmount)) {
                        showToast("请输入充值金额");
                    } else {

                        mPreI.saveMemberEpurseOrder(meorAmount);
                    }

                }
                break;
        }
    }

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
    public void saveMemberEpurseOrder(RespRechargel data) {
        // A null result keeps maorNo and maorPayAmount from any earlier order, and the provider
        // request below runs either way.
        if (data.getResult() != null) {
            maorNo = data.getResult().getMeorNo();
            // The amount is read again from the input box when the reply arrives, not kept from
            // the confirm tap.
            maorPayAmount = recharge_amount.getText().toString();
        }
        //充值 支付类型1-支付宝 2-微信
        if (markCheckBox == 1) {
            mPreI.getAlipayInfo();
        } else if (markCheckBox == 2) {

            mPreI.getWxpayInfo();
        }

    }

    @Override
    public void getAlipayInfoSuccess(RespAlipayConfig data) {

        // The helper receives mHandler and SDK_PAY_FLAG, so its result comes back as a message
        // handled below.
        TempAliPayHelper tempAliPayHelper = new TempAliPayHelper(getTempContext(), mHandler, SDK_PAY_FLAG,
                "充值钱包",
                "商品购买详情",
                maorPayAmount,
                data.getResult().getOptyMchId(),
                data.getResult().getOptyAppId(),
                maorNo,
                data.getResult().getOptyNotifyUrl(),
                data.getResult().getOptyPrivateKey()
        );
        tempAliPayHelper.pay();

    }

    @Override
    public void getWxpayInfoSuccess(RespWxpayConfig data) {
        // The WeChat helper gets no handler. This class reacts to its outcome only in onRestart,
        // through the stored pay flag.
        wxHelper = new TempWXPayHelper(getTempContext(),
                data.getResult().getOptyAppId(),
                data.getResult().getOptyAppKey(),
                data.getResult().getOptyMchId(),
                data.getResult().getOptyNotifyUrl(),
                maorPayAmount,
                "商品购买",
                "商品购买详情",
                maorNo
        );
        wxHelper.pay();
    }

    /**
     * Handles Alipay result messages on the looper of the thread that builds the activity.
     * Returning false lets Handler.handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the raw result string, from which PayResult provides the
                    // result text and the status code. Both are only logged.
                    PayResult payResult = new PayResult((String) msg.obj);
                    Debug.error("payResult" + payResult.toString());
                    String resultInfo = payResult.getResult();
                    Debug.error(resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    Debug.error(resultStatus);
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Status 9000 closes the screen. When the screen was launched from
                        // ActMyWallet, that screen comes back and its onStart reloads the list.
                        Debug.error("支付成功");

                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        String date = sDateFormat.format(new Date());
                        Debug.error("payResult.toString()" + payResult.toString());
                        Debug.error("---------支付时间 date--------" + date);
                        if (mPreI == null) {
                            mPreI = new PreRechargeImpl(ActRecharge.this);
                        }
                        finish();
                    } else {
                        // “8000”代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Status 8000 only shows a pending toast and keeps the screen open.
                            // Every other status is ignored.
                            Toast.makeText(ActRecharge.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }

                default:
                    break;
            }
            return false;
        }
    });


    @Override
    protected void onRestart() {
        super.onRestart();
        // A stored flag of 2 on return to this screen is treated as a finished WeChat payment: the
        // flag is reset to 1 and the activity closes. Any other value leaves the screen open.
        if (TempLoginConfig.sf_getPayWeixin().equals("2")) {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sDateFormat.format(new Date());
            if (mPreI == null) {
                mPreI = new PreRechargeImpl(ActRecharge.this);
            }

            TempLoginConfig.sf_savePayWeixin("1");
            finish();
        }
    }
}
