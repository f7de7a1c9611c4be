/*
 * Shows a password-management screen with two rows and uses PrePassWordManagerImpl to ask the
 * server whether the user already has a payment password. bindValues creates the presenter and
 * sends the first query, and onStart queries again each time the screen starts. The reply arrives
 * in getIsSetPwdSuccess, which sets the row label and password_state. OnViewClicked reads that
 * state to choose between changing and first-time setting of the payment password. The other row
 * always opens ActModifyPassWord.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPassManager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPassWord.ActModifyPassWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPayWord.ActModifyPayWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPayPassWord.ActManagerPayPassWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;

public class ActPassWordManager extends TempActivity implements ViewPassWordManagerI{


    @Bind(R.id.act_my_wallet_password_management_modify)
    LinearLayout act_my_wallet_password_management_modify;
    @Bind(R.id.act_my_wallet_password_management_set_pay)
    LinearLayout act_my_wallet_password_management_set_pay;
    @Bind(R.id.act_my_wallet_password_management_modify_text)
    TextView act_my_wallet_password_management_modify_text;


    private PrePassWordManagerI mPreI;

    /**
     * Holds "0" for no payment password or "1" for one already set, as decided in
     * getIsSetPwdSuccess.
     */
    private String password_state;
    @Override
    protected void setContentView(Bundle savedInstanceState) {

        setContentView(R.layout.act_my_password_management);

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
                addressTv.setText("修改密码");
            }
            addressTv.setTextColor(Color.parseColor("#1C1C1C"));

        }

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

        // The presenter keeps this activity as its view, so results come back through
        // getIsSetPwdSuccess, toast or showConntectError.
        mPreI=new PrePassWordManagerImpl(this);

        mPreI.getIsSetPwd();

    }

    @Override
    @OnClick({R.id.act_my_wallet_password_management_modify,R.id.act_my_wallet_password_management_set_pay})
    protected void OnViewClicked(View v) {

        switch (v.getId()) {
            case R.id.act_my_wallet_password_management_modify:

                // password_state stays null until the server has answered
                if("1".equals(password_state)){

                    // A payment password already exists, so the screen for changing it is opened.
                    Intent changePay = new Intent(ActPassWordManager.this,
                            ActModifyPayWord.class);

                    startActivity(changePay);

                }else {

                    // Covers both "0" and null. Without a confirmed password, the user is sent to
                    // ActManagerPayPassWord to set one.
                    Intent changePay = new Intent(ActPassWordManager.this,
                            ActManagerPayPassWord.class);

                    startActivity(changePay);
                }

                break;

            // This row opens the login-password change screen whatever password_state holds.
            case R.id.act_my_wallet_password_management_set_pay:

                Intent changePassWord = new Intent(ActPassWordManager.this,
                        ActModifyPassWord.class);

                startActivity(changePassWord);

                break;
            default:
                break;
        }

    }

    @Override
    public void toast(String message) {

        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {

        // Passes e through handleException again and shows the message of the result.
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
    public void getIsSetPwdSuccess(RespModifyPayWord data) {
        // Only "0" counts as unset. Every other result value, including unexpected ones, is
        // treated as a password already set.
        if(data.getResult().equals("0")){

            act_my_wallet_password_management_modify_text.setText("设置支付密码");

            password_state="0";
        }else {

            act_my_wallet_password_management_modify_text.setText("修改支付密码");

            password_state="1";
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Refreshes the label and state each time the screen starts again, for example after the
        // user returns from setting a payment password. The null check skips the query while the
        // presenter has not been created.
        if(mPreI!=null){
            mPreI.getIsSetPwd();
        }
    }
}
