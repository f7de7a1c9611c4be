/*
 * Registration screen: the user fills in real name, phone, SMS code and password, asks for a code,
 * then submits. The presenter created in bindValues does the network work and answers through the
 * ViewRegisterI callbacks. The values read on submit are kept in fields because the callbacks
 * reuse them. A successful registration immediately logs in with the same phone and password, and
 * a successful login stores the password, opens the home screen and closes this one.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comRegister;

import android.content.Intent;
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
import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.ActHome;
import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActWeb;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;

public class ActRegister extends TempActivity implements ViewRegisterI {


    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.Verification_Code)
    TextView Verification_Code;
    private PreRegisterI mPreI;
    private TempRegexUtil tempRegexUtil = new TempRegexUtil();
    private TempTimeUtil mTempTimeUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_register_layout);
    }

    @Override
    protected void findViews() {

        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("注册");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
            }

        }

    }

    @Override
    protected void setListeners() {

        // 60000 ms in 1000 ms ticks gives a 60-second countdown shown on the Verification_Code
        // view, with tick and finish texts from string resources.
        mTempTimeUtil = new TempTimeUtil(60000,1000,Verification_Code);
        mTempTimeUtil.setTickString(getString(R.string.Send));
        mTempTimeUtil.setFinishString(getString(R.string.Retrieve_verification_code));

    }

    @Override
    protected void bindValues() {
        mPreI =new PreRegisterImpl(this);
    }

    /**
     * phone and mpassword are set on confirm and read later by appUserRegisterSuccess and
     * userLoginSuccess, so they hold the values from the last submit; sname and phonecode start as
     * empty strings.
     */
    String phone, registercheck,mpassword, sname="", phonecode = "";

    @OnClick({R.id.confirm,R.id.Verification_Code,R.id.user_registration_protocol})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                sname = name.getText().toString();
                phone = phone_number.getText().toString();
                registercheck = code.getText().toString();
                mpassword = password.getText().toString();
                // Checks run in the order phone empty, phone format, code, password, name. The
                // first failure shows its toast and breaks out of the switch, so the request is
                // never sent.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                    break;
                } else if (!tempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的电话号码");
                    break;
                } else if (TextUtils.isEmpty(registercheck)) {
                    showToast("请输入验证码");
                    break;
                } else if (TextUtils.isEmpty(mpassword)) {
                    showToast("请输入密码");
                    break;
                } else if (TextUtils.isEmpty(sname)) {
                    showToast("请输入真实姓名");
                    break;
                }
                mPreI.appUserRegister(phone,mpassword,sname,registercheck);
                break;
            case R.id.Verification_Code:
                // Only emptiness is checked here; the mobile-format check applies only on confirm.
                phonecode = phone_number.getText().toString();
                if (TextUtils.isEmpty(phonecode)) {
                    showToast("请输入电话号码");
                    break;
                }
                this.code.requestFocus();
                // The countdown does not start here; it starts in registerCodeSuccess, once the
                // server has answered.
                mPreI.registerCode(phonecode);

                break;
            case R.id.user_registration_protocol:
                Intent intent=new Intent(getTempContext(),ActWeb.class);
                intent.putExtra("web_title","用户协议");
                // The agreement page address is built on BaseUriConfig.BASE_URL, so it follows
                // whatever server that constant names.
                intent.putExtra("web_url", BaseUriConfig.BASE_URL + "app/public/mall/registerRule.htm");
                startActivity(intent);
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
    public void appUserRegisterSuccess(TempResponse data) {
        // Login uses the fields saved when confirm was tapped, not the current input text, so
        // edits made after tapping confirm have no effect on it.
        mPreI.userLogin(phone,mpassword);
    }

    @Override
    public void registerCodeSuccess(TempResponse data) {
        // Starting here means a failed code request leaves the button free to tap again at once.
        mTempTimeUtil.start();
    }

    @Override
    public void userLoginSuccess(RespUserLogin data) {
        // The login response itself is not read here; only the password typed on this screen is
        // stored.
        TempLoginConfig.sf_savePassword(mpassword);
        startActivity(new Intent(this,ActHome.class));
        // finish removes this screen so going back from home does not return to the registration
        // form.
        finish();
    }
}
