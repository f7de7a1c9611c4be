/*
 * Screen that changes the login password. It checks the three text fields in order, hands them to
 * PreModifyPassWordImpl, and gets the outcome back through the ViewModifyPassWordI callbacks. The
 * presenter is created in bindValues and holds this activity as its view. On success the new
 * password is stored through TempLoginConfig before the screen closes, because each later request
 * reads the stored password as part of its credentials.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPassWord;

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
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.ClickUtils;

public class ActModifyPassWord extends TempActivity implements ViewModifyPassWordI {
    @Bind(R.id.old_password)
    EditText old_password;
    @Bind(R.id.new_password)
    EditText new_password;
    @Bind(R.id.re_password)
    EditText re_password;
    private PreModifyPassWordI mPreI;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_modify_password_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("修改密码");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // mPreI is only assigned here, so OnViewClicked relies on bindValues having run before the
        // first tap.
        mPreI = new PreModifyPassWordImpl(this);
    }

    @Override
    @OnClick(R.id.confirm)
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // The first empty field wins. For example, with the old password filled and the
                // new one empty, only the new-password toast shows and nothing is sent. When all
                // three are filled, the strings reach the presenter unchanged.
                if (TextUtils.isEmpty(old_password.getText().toString()))
                    showToast("请输入原密码");
                else if (TextUtils.isEmpty(new_password.getText().toString()))
                    showToast("请输入新密码");
                else if (TextUtils.isEmpty(re_password.getText().toString()))
                    showToast("请再次输入密码");
                else if (ClickUtils.isFastClick())
                    mPreI.updateUserPassword(old_password.getText().toString()
                            , new_password.getText().toString()
                            , re_password.getText().toString());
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
        // The message comes from ExceptionEngine.handleException applied to the exception the
        // presenter passed in.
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
    public void updateUserPasswordSuccess(TempResponse data) {

        // This reads the field again rather than a value kept at send time, so the saved password
        // is whatever the field holds when the reply arrives.
        TempLoginConfig.sf_savePassword(new_password.getText().toString());
        showToast(data.getMsg());
        finish();
    }
}
