/*
 * Login screen. Sign-in checks that both inputs are non-empty and, if the fast-click check passes,
 * hands them to the presenter built in bindValues. The presenter reports back through the
 * ViewUserLoginI methods to show or hide progress, show messages and errors, or signal success. On
 * success the typed password is saved and the screen closes. Tapping the toolbar either closes the
 * screen or, when the activity was started with isExitLogin true, runs a press-twice-to-quit exit.
 * Forget-password and register simply open their own screens.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.comApp.AppManager;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comLogin.PreUserLoginI;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comLogin.PreUserLoginImpl;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comLogin.ViewUserLoginI;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.ActForgetPassword;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comRegister.ActRegister;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.ClickUtils;

public class ActLogin extends TempActivity implements ViewUserLoginI {
    private PreUserLoginI mPreI;
    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.password)
    EditText password;
    /**
     * Read from the launching Intent; when true, a toolbar tap quits the app instead of only
     * closing this screen.
     */
    private boolean isExitLogin;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_login_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            // An alpha of 00 makes the toolbar fully transparent.
            toolbar_top.setBackgroundColor(Color.parseColor("#00000000"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                // The title is kept visible but with empty text.
                toolbar_title.setText("");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
        // Defaults to false when the launching Intent has no such extra.
        isExitLogin=getIntent().getBooleanExtra("isExitLogin",false);

        // The listener sits on the whole toolbar, not only its navigation icon, so a tap anywhere
        // on the bar triggers it.
        toolbar_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExitLogin) {//强制退出重新登录
                    exit();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The presenter receives this activity as its view and calls the interface methods below;
        // sign-in needs bindValues to have run so that mPreI is set.
        mPreI = new PreUserLoginImpl(this);

    }

    @OnClick({R.id.Sign_in, R.id.forget_password, R.id.register})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Sign_in:
                // The raw text is not trimmed, so an input of only spaces passes the
                // TextUtils.isEmpty check, which rejects only null or zero-length text.
                String name_str = phone_number.getText().toString();
                String pass_str = password.getText().toString();
                if (TextUtils.isEmpty(name_str)) {
                    showToast("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pass_str)) {
                    showToast("密码不能为空");
                    return;
                }
                // When isFastClick returns false, the tap is dropped silently with no toast.
                if (ClickUtils.isFastClick()) {//防止快速点击
                    mPreI.userLogin(name_str, pass_str);
                }
                break;
            case R.id.forget_password:
                startActivity(new Intent(this, ActForgetPassword.class));
                break;
            case R.id.register:
                startActivity(new Intent(this, ActRegister.class));
                break;
        }
    }
    //**************************接口实现
    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        // The API exception is converted by ExceptionEngine.handleException into a displayable
        // message first.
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
    public void userLoginSuccess(RespUserLogin data) {
        // Saves the password currently in the field, not one taken from the response; the account
        // name is not saved here.
        TempLoginConfig.sf_savePassword(password.getText().toString());
        this.finish();
        // finish only requests closing, so this toast line still runs afterwards.
        showToast(data.getMsg());
    }

    /**
     * Time of the last warning press. Starting at 0 makes the first press always warn. Example: a
     * press at 10000 ms warns and stores 10000; a press at 11500 ms (gap 1500) exits; a press at
     * 12500 ms instead (gap 2500) would warn again and store 12500.
     */
    long mExitTime = 0;

    /***
     * 两秒内再按一次退出应用
     */
    private void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(ActLogin.this, "再按一次退出应用",
                    Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            try {
                // Any exception from AppExit or finish is only printed and swallowed, so a failure
                // leaves the app running.
                AppManager.getAppManager().AppExit();
                this.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
