/*
 * Lets the user pay one order by wallet, Alipay or WeChat Pay. The order number and amount arrive
 * as intent extras. bindValues asks the presenter for the payment-type list, and its success
 * callback fills in icons, names, wallet balance and total. Tapping an option row records the
 * choice in markCheckBox. Confirm then asks the presenter for either the password status (wallet)
 * or the Alipay or WeChat configuration, and the matching success callback starts the next step.
 * Each success path ends by sending epursePayOrder and opening ActPayResult, then closing this
 * screen.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.PayAndShare.tempALiPay.PayResult;
import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.lf.PayAndShare.tempWXPay.TempWXPayHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.PayPwdView;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPayPassWord.ActManagerPayPassWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comPayResult.ActPayResult;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAlipayConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespOrderPay;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespWxpayConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.ClickUtils;

/**
 * Besides the view contract, the activity is the password-input callback that initpop hands to
 * PayFragment.
 */
public class ActChoosePay extends TempActivity implements ViewChoosePayI, PayPwdView.InputCallBack {



    @Bind(R.id.qianbao)
    SimpleDraweeView qianbao;
    @Bind(R.id.zhifubao)
    SimpleDraweeView zhifubao;
    @Bind(R.id.weixin)
    SimpleDraweeView weixin;
    @Bind(R.id.pay_methed_01)
    TextView pay_methed_01;
    @Bind(R.id.pay_methed_02)
    TextView pay_methed_02;
    @Bind(R.id.pay_methed_03)
    TextView pay_methed_03;
    @Bind(R.id.yue)
    TextView yue;
    @Bind(R.id.total_price)
    TextView total_price;

    @Bind(R.id.pop_act_order_commit_score_no)
    CheckBox pop_act_order_commit_score_no;

    @Bind(R.id.pop_act_order_commit_score_personal)
    CheckBox pop_act_order_commit_score_personal;

    @Bind(R.id.pop_act_order_commit_score_company)
    CheckBox pop_act_order_commit_score_company;

    /**
     * Starts at 3, so the wallet is chosen before any row is tapped. Confirm and onInputFinish
     * branch on this value, and it is also sent as the marketFlag string to epursePayOrder.
     */
    private int markCheckBox = 3;//1支付宝    2 微信    3 钱包

    /**
     * Given to the Alipay helper as the message what, so mHandler recognises the payment result
     * only under this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order number from the intent; it is sent as both orderNo and customerLine.
     */
    private String maorNo;
    private String maorPayAmount;
    private PreChoosePayI mPreI;
    private String total_price_number;

    /**
     * Holds the password typed in PayFragment. It stays unset until onInputFinish runs, which
     * happens only on the wallet path.
     */
    String dianziPsw;
    TempWXPayHelper wxHelper;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_choose_pay_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("选择支付方式");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
        // Resets the stored WeChat flag to "1" each time the views are set up, so a "2" left over
        // cannot trigger the completion in onRestart.
        TempLoginConfig.sf_savePayWeixin("1");
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        mPreI = new PreChoosePayImpl(this);
        maorNo = getIntent().getStringExtra("maorNo");
        maorPayAmount = getIntent().getStringExtra("maorPayAmount");
        // The extras are read before the query starts, because its success callback writes
        // maorPayAmount into total_price.
        mPreI.queryAppOrderPayMentType();
    }

    @OnClick({R.id.pop_act_order_commit_score_no_layout
            , R.id.pop_act_order_commit_score_all_layout
            , R.id.pop_act_order_commit_score_part_layout, R.id.confirm})
    @Override
    protected void OnViewClicked(View v) {
        // Row taps only move the check mark and markCheckBox, leaving one box checked; nothing is
        // charged until confirm.
        switch (v.getId()) {
            case R.id.pop_act_order_commit_score_no_layout:
                pop_act_order_commit_score_personal.setChecked(false);
                pop_act_order_commit_score_company.setChecked(false);
                pop_act_order_commit_score_no.setChecked(true);
                markCheckBox = 3;
                break;
            // all_layout selects the personal checkbox and Alipay (1), and part_layout selects the
            // company checkbox and WeChat (2).
            case R.id.pop_act_order_commit_score_all_layout:
                pop_act_order_commit_score_personal.setChecked(true);
                pop_act_order_commit_score_company.setChecked(false);
                pop_act_order_commit_score_no.setChecked(false);
                markCheckBox = 1;
                break;
            case R.id.pop_act_order_commit_score_part_layout:
                pop_act_order_commit_score_personal.setChecked(false);
                pop_act_order_commit_score_company.setChecked(true);
                pop_act_order_commit_score_no.setChecked(false);
                markCheckBox = 2;
                break;
            case R.id.confirm:
                // The confirm work runs only when ClickUtils.isFastClick() returns true; otherwise
                // the tap is ignored.
                if (ClickUtils.isFastClick()) {
                    // Each branch makes one request, answered in getIsSetPwdSuccess,
                    // getAlipayInfoSuccess or getWxpayInfoSuccess.
                    if(markCheckBox==3){
                        mPreI.getIsSetPwd();
                    }else if (markCheckBox == 1){
                        mPreI.getAlipayInfo();
                    }else if (markCheckBox == 2){
                        mPreI.getWxpayInfo();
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
    public void queryAppOrderPayMentTypeSuccess(RespOrderPay data) {
        // Entries are read by position. Index 2 feeds the wallet icon and name, 1 the Alipay icon
        // and 0 the WeChat icon, so the list must hold at least three entries in that order.
        qianbao.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getSearchs().get(2).getOptyImage()));
        zhifubao.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getSearchs().get(1).getOptyImage()));
        weixin.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getSearchs().get(0).getOptyImage()));
        pay_methed_01.setText(data.getResult().getSearchs().get(2).getOptyName());
        // The Alipay and WeChat labels are fixed strings, not taken from the list.
        pay_methed_02.setText("支付宝支付");
        pay_methed_03.setText("微信支付");
        yue.setText("(剩余¥" + data.getResult().getMuseEpurse() + "元)");
        // The total comes from the intent extra, not from this response.
        total_price.setText("￥" + maorPayAmount);
    }
    @Override
    public void payOrderSuccess(TempResponse data) {
    }



    @Override
    public void getIsSetPwdSuccess(RespModifyPayWord data) {
        // "1" means a payment password exists, so the password pop-up is shown. Any other value
        // opens ActManagerPayPassWord with the order data and isSet true, and this screen stays
        // open behind it.
        if(data.getResult().equals("1")){
           initpop();
        }else{
            Intent intent = new Intent(ActChoosePay.this, ActManagerPayPassWord.class);
            intent.putExtra("maorNo", maorNo);
            intent.putExtra("maorPayAmount", maorPayAmount);
            intent.putExtra("isSet",true);
            startActivity(intent);
        }
    }

    @Override
    public void getAlipayInfoSuccess(RespAlipayConfig data) {
        // Built for each payment from the server's merchant id, app id, notify URL and key, plus
        // the order number and the intent amount. mHandler and SDK_PAY_FLAG are handed over so the
        // result comes back as a message.
        TempAliPayHelper tempAliPayHelper = new TempAliPayHelper(getTempContext(),mHandler,SDK_PAY_FLAG,"商品购买","商品购买详情"
                ,maorPayAmount,data.getResult().getOptyMchId(),data.getResult().getOptyAppId(),maorNo,data.getResult().getOptyNotifyUrl()
                ,data.getResult().getOptyPrivateKey());
        tempAliPayHelper.pay();
    }

    @Override
    public void getWxpayInfoSuccess(RespWxpayConfig data) {

        wxHelper = new TempWXPayHelper(getTempContext(), data.getResult().getOptyAppId(), data.getResult().getOptyAppKey(),data.getResult().getOptyMchId(),data.getResult().getOptyNotifyUrl(),
                              maorPayAmount, "商品购买", "商品购买详情",  maorNo);
        // No result arrives here; completion is picked up in onRestart when the stored flag reads
        // "2".
        wxHelper.pay();
    }

    @Override
    public void epursePayOrderSuccess(TempResponse data) {
        // The wallet path opens ActPayResult only after the server reports success. The Alipay and
        // WeChat paths open it right after sending epursePayOrder.
        startActivity(new Intent(ActChoosePay.this,ActPayResult.class));
        finish();

    }

    //以下 为 支付宝支付所需代码
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only messages whose what equals SDK_PAY_FLAG are handled. Returning false lets the
            // Handler's own handleMessage see the message too.
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj must be the raw result String, since it is cast before parsing.
                    PayResult payResult = new PayResult((String) msg.obj);
                    Debug.error("payResult" + payResult.toString());
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    Debug.error(resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    Debug.error(resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        Debug.error("支付成功");
                        // The formatted time is only logged.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        String date = sDateFormat.format(new Date());
                        Debug.error("payResult.toString()"+payResult.toString());
                        Debug.error("---------支付时间 date--------" + date);
                        if(mPreI == null){
                            mPreI = new PreChoosePayImpl(ActChoosePay.this);
                        }
                         // markCheckBox holds the choice made before confirm, 1 on this path.
                         // maorNo fills both the order number and the customer line, and dianziPsw
                         // is whatever the wallet path last stored.
                         mPreI.epursePayOrder(""+markCheckBox,maorNo,maorNo,dianziPsw );

                        // The result screen opens without waiting for the reply to epursePayOrder.
                        startActivity(new Intent(ActChoosePay.this, ActPayResult.class));
                        finish();
                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // A pending status only shows a toast and leaves the screen open; any
                            // other status does nothing.
                            Toast.makeText(ActChoosePay.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
            }
            return false;
        }
    });


    @Override
    public void onInputFinish(String result) {
        // The password is stored first, but the payment is sent only when the wallet is the
        // current choice.
        dianziPsw = result ;
        //钱包支付
        if(markCheckBox == 3) {
            mPreI.epursePayOrder("" + markCheckBox, maorNo, maorNo, dianziPsw);
        }

    }


    private void initpop() {
        Bundle bundle = new Bundle();
        // PayFragment gets an empty extra_content and this activity as callback, so the typed
        // password arrives in onInputFinish.
        bundle.putString("extra_content", "");
        PayFragment fragment = new PayFragment();
        fragment.setArguments(bundle);
        fragment.setPaySuccessCallBack(this);
        fragment.show(getSupportFragmentManager(), "Pay");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a stored flag of "2" counts as a finished WeChat payment. Otherwise a restart, for
        // example returning from ActManagerPayPassWord, does nothing.
        if(TempLoginConfig.sf_getPayWeixin().equals("2") ){
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sDateFormat.format(new Date());
            if(mPreI == null){
                mPreI = new PreChoosePayImpl(ActChoosePay.this);
            }

            // The flag is reset before the order is sent, so a later restart cannot send it twice.
            TempLoginConfig.sf_savePayWeixin("1");
            // Same completion as the Alipay success branch: send the order, open the result screen
            // and close this one.
            mPreI.epursePayOrder(""+markCheckBox,maorNo,maorNo,dianziPsw );
            startActivity(new Intent(ActChoosePay.this, ActPayResult.class));
            finish();
        }

    }
}
