/*
 * Screen that changes the payment password in two server round trips. A tap on the send-code view
 * requests a verification code for the phone number, and a tap on confirm submits that code with
 * the new payment password. PreModifyPayWordImpl does the network work and reports back through
 * ViewModifyPayWordI. A successful code request starts the TempTimeUtil countdown on the send-code
 * view, and a successful update shows a toast and closes the screen.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPayWord;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActModifyPayWord extends TempActivity implements ViewModifyPayWordI {
    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.Code)
    EditText code;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.Verification_Code)
    TextView Verification_Code;

    /**
     * These hold the last values read from the inputs; OnViewClicked overwrites them on each tap
     * before validating.
     */
    String registercheck;
    String mpassword;
    String phone;
    private PreModifyPayWordI mPreI;
    private TempRegexUtil tempRegexUtil = new TempRegexUtil();
    private TempTimeUtil mTempTimeUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_modify_pay_word_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("修改支付密码");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {
        // The timer is built here but only started in sendUpdPayPwdCodeSuccess, so that callback
        // depends on setListeners having run first. The values 60000 and 1000 and the send-code
        // view are passed straight to TempTimeUtil.
        mTempTimeUtil = new TempTimeUtil(60000, 1000, Verification_Code);
        mTempTimeUtil.setTickString(getString(R.string.Send));
        mTempTimeUtil.setFinishString(getString(R.string.Retrieve_verification_code));
    }

    @Override
    protected void bindValues() {
        mPreI = new PreModifyPayWordImpl(this);
        // The field is prefilled with the stored login phone, so the send-code check can pass
        // without the user typing.
        phone_number.setText(TempLoginConfig.sf_getPhone());
    }

    @Override
    @OnClick({R.id.Verification_Code, R.id.confirm})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Checks stop at the first failure, in this order: empty phone, a phone
                // checkMobile rejects, empty code, empty password. Only when all pass is the
                // request sent, and the phone itself is not part of it.
                registercheck = code.getText().toString();
                mpassword = password.getText().toString();
                phone = phone_number.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                } else if (!(tempRegexUtil.checkMobile(phone))) {
                    showToast("请输入正确的电话号码");
                } else if (TextUtils.isEmpty(registercheck)) {
                    showToast("请输入验证码");
                } else if (TextUtils.isEmpty(mpassword)) {
                    showToast("请输入六位支付密码");
                } else
                    mPreI.updUserPayPwd(registercheck, mpassword);
                break;
            case R.id.Verification_Code:
                // This path checks only that the phone is non-empty, not checkMobile. It then
                // moves focus to the code field before requesting the code.
                phone = phone_number.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                } else {
                    code.requestFocus();
                    mPreI.sendUpdPayPwdCode(phone);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void toast(String msg) {
        showToast(msg);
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
    public void sendUpdPayPwdCodeSuccess(TempResponse data) {
        // The countdown starts only after the server accepts the code request, not at tap time.
        mTempTimeUtil.start();
    }

    @Override
    public void updUserPayPwdSuccess(TempResponse msg) {
        showToast("修改密码成功");
        finish();
    }
}
