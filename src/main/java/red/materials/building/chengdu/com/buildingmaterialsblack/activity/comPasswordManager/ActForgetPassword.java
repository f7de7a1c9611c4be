/*
 * Password-reset screen. The user requests a code for a phone number, then submits the code and a
 * new password. Input is checked here before being passed to PreForgetPasswordImpl, and results
 * come back through the ViewForgetPasswordI callbacks. A sent code starts a countdown on the code
 * button, and a successful reset shows the server message and closes the screen.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager;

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
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * @Description 找回密码界面
 */
public class ActForgetPassword extends TempActivity implements ViewForgetPasswordI {

    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.Code)
    EditText code;
    @Bind(R.id.password)
    EditText password;//填写新密码

    @Bind(R.id.Verification_Code)
    TextView Verification_Code;

    /**
     * Created in bindValues with this activity as its view, so all presenter results come back to
     * the callbacks below.
     */
    private PreForgetPasswordI mPreI;
    String registercheck;
    String newPassword;
    String phone;
    /**
     * Built in setListeners once Verification_Code is bound. It is started only from
     * sendForgetCodeSuccess.
     */
    private TempTimeUtil mTempTimeUtil;
    private TempRegexUtil tempRegexUtil = new TempRegexUtil();

    @Override
    protected void setContentView(Bundle savedInstanceState) {

        setContentView(R.layout.act_forget_password);
    }

    @Override
    protected void findViews() {

        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("找回密码");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {
        // Counts 60 seconds in 1-second steps, giving 60 ticks that update the text of
        // Verification_Code.
        mTempTimeUtil = new TempTimeUtil(60 * 1000L, 1000L, Verification_Code);
        mTempTimeUtil.setTickString(getString(R.string.Send));
        mTempTimeUtil.setFinishString(getString(R.string.Retrieve_verification_code));
    }

    @Override
    protected void bindValues() {
        mPreI = new PreForgetPasswordImpl(this);
    }

    @OnClick({R.id.confirm, R.id.Verification_Code})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                registercheck = code.getText().toString();
                newPassword = password.getText().toString();
                phone = phone_number.getText().toString();

                // Checks run in order and the first failure shows its toast and stops. For
                // example, a valid phone with an empty code shows the code prompt, and the
                // password is never checked.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                } else if (!tempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的电话号码");
                } else if (TextUtils.isEmpty(registercheck)) {
                    showToast("请输入验证码");
                } else if (TextUtils.isEmpty(newPassword)) {
                    showToast("请输入密码");
                } else {
                    mPreI.doForget(phone, newPassword, registercheck);

                }
                break;
            case R.id.Verification_Code:
                // Only emptiness is checked here; the mobile-format check applies only on confirm.
                phone = phone_number.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                    return;
                }
                // Moves focus to the code field so the user can type the code once it arrives.
                code.requestFocus();
                mPreI.sendForgetCode(phone);
                break;
        }
    }

    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {

        // ExceptionEngine turns the connection error into a message that is shown to the user.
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
    public void doForgetSuccess(TempResponse data) {
        showToast(data.getMsg());
        // Closes the screen only after a successful reset, once the server message has been shown.
        finish();
    }

    @Override
    public void sendForgetCodeSuccess(TempResponse data) {
        // The countdown begins only after the server accepts the send, not on the click itself.
        mTempTimeUtil.start();
    }
}
