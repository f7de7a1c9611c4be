/*
 * Collects a payment password through a PayPwdView tied to a PwdInputMethodView and sends it to
 * the server through PrePayPassWordImpl. A finished entry arrives in onInputFinish, which hands it
 * to setUserPayPwd. A flag-1 reply comes back in setUserPayPwdSuccess, which picks the next screen
 * from the intent extras read in bindValues. With isSet true it continues to ActChoosePay with the
 * order number and amount; otherwise ispass decides between just closing and first showing
 * ActPasswardResult.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPayPassWord;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.PayPwdView;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.PwdInputMethodView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay.ActChoosePay;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comPayResult.ActPasswardResult;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;

/**
 * 支付密码界面
 */
public class ActManagerPayPassWord extends TempActivity implements PayPwdView.InputCallBack,ViewPayPassWordI{

    /**
     * Order number and amount from the launching intent, forwarded to ActChoosePay only when isSet
     * is true.
     */
    private String maorNo,maorPayAmount;

    private PrePayPassWordI mPreI;

    private String password;

    private PayPwdView psw_input;
    private PayPwdView.InputCallBack inputCallBack;

    /**
     * Read from the "isSet" extra, false when the extra is absent, and chooses the branch taken
     * after a successful save.
     */
    private boolean isSet=false;

    /**
     * Overwritten in bindValues by the "ispass" extra, so it becomes null when that extra is
     * missing. The success handler treats null like any value other than "1".
     */
    private String ispass="0";

    @Override
    protected void setContentView(Bundle savedInstanceState) {

        setContentView(R.layout.act_pay_password_layout);

    }

    @Override
    protected void findViews() {

        Toolbar toolbarTop = this.findViewById(R.id.toolbar_top);
        if (toolbarTop != null) {

            toolbarTop.setBackgroundColor(Color.parseColor("#ffffff"));

            toolbarTop.setNavigationIcon(R.mipmap.fh);
            TextView addressTv = toolbarTop
                    .findViewById(R.id.toolbar_title);
            if (addressTv != null) {
                addressTv.setText("设置支付密码");

                addressTv.setTextColor(Color.parseColor("#1C1C1C"));

                addressTv.setVisibility(View.VISIBLE);
            }

        }

        psw_input = findViewById(R.id.payPwdView);

        PwdInputMethodView inputMethodView = findViewById(R.id.inputMethodView);
        psw_input.setInputMethodView(inputMethodView);
        psw_input.setInputCallBack(inputCallBack);
        // Registering this activity as the input callback is what makes onInputFinish receive the
        // entered password.
        psw_input.setInputCallBack(this);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onInputFinish(String result) {

        // The finished entry is sent unchanged with no local check, and each finished entry starts
        // a new request.
        password = result;

        mPreI.setUserPayPwd(password);
    }

    @Override
    protected void bindValues() {

        mPreI = new PrePayPassWordImpl(this);

        // This reply has no effect here, because getIsSetPwdSuccess is empty. Only a refusal or a
        // connection error becomes visible.
        mPreI.getIsSetPwd();

        // getStringExtra returns null for a missing key, so maorNo and maorPayAmount may be null
        // when forwarded.
        maorNo=getIntent().getStringExtra("maorNo");

        maorPayAmount=getIntent().getStringExtra("maorPayAmount");

        isSet=getIntent().getBooleanExtra("isSet",false);

        ispass=getIntent().getStringExtra("ispass");
    }

    @Override
    protected void OnViewClicked(View v) {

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
    public void setUserPayPwdSuccess(TempResponse data) {

        // In the isSet branch, the order data goes to ActChoosePay, the stored pay state is marked
        // as set, and the server message is shown before the screen closes.
        if(isSet){

            Intent wallet = new Intent(ActManagerPayPassWord.this,
                    ActChoosePay.class);

            wallet.putExtra("maorNo",maorNo);

            wallet.putExtra("maorPayAmount",maorPayAmount);

            startActivity(wallet);

            // Records locally that a payment password now exists. Only this branch records it.
            TempLoginConfig.sf_savePayState(true);

            showToast(data.getMsg());

            finish();

        }else {

            // For example, ispass "1" just closes this screen, while "0", an empty string or null
            // opens ActPasswardResult first. Every branch ends with finish.
            if(!TextUtils.isEmpty(ispass)){

                if(ispass.equals("1")){

                    finish();

                }else {

                    startActivity(new Intent(ActManagerPayPassWord.this, ActPasswardResult.class));

                    finish();
                }

            }else {

                startActivity(new Intent(ActManagerPayPassWord.this, ActPasswardResult.class));

                finish();
            }

        }
    }

    @Override
    public void getIsSetPwdSuccess(RespModifyPayWord data) {

    }

    /**
     * Only stores the callback. findViews reads this field once, so a value set after findViews
     * has run is not passed to the password view.
     */
    public void setPaySuccessCallBack(PayPwdView.InputCallBack inputCallBack){
        this.inputCallBack = inputCallBack;
    }
}
