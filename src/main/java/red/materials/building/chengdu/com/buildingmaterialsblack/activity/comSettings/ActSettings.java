/*
 * Settings screen offering logout, help, feedback, about, address, cache clearing and an update
 * check, all dispatched from one click handler by view id. It owns a PreSettingImpl presenter,
 * created in bindValues, and receives that presenter's callbacks through ViewSettingI. Logout
 * calls the presenter, then clears the local login data and moves to the login screen. Cache
 * clearing goes through a confirmation dialog, an inner class that refreshes the size label after
 * deleting.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActLogin;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActWeb;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAboutUs.ActAboutUs;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.Actaddress;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comFeedBack.ActFeedBack;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSetVersion;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.CacheUtil;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.UpdadeChecker;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;

public class ActSettings extends TempActivity implements ViewSettingI{

    /**
     * Created in bindValues, so a logout click before that would meet a null presenter.
     */
    private PreSettingI mPreI;

    @Bind(R.id.confirm)
    TextView confirm;
    /**
     * Shows the cache size string and is hidden when the size reads "0K".
     */
    @Bind(R.id.size_tv)
    TextView size_tv;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_set_up);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            // Both lookups are null-checked, so a layout without the toolbar or its title view
            // leaves the screen untitled instead of crashing.
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("设置");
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
        // The logout entry appears only for a logged-in user, following the login flag at the time
        // values are bound.
        if(TempLoginConfig.sf_getLoginState()){
            confirm.setVisibility(View.VISIBLE);
        }
        else{
            confirm.setVisibility(View.GONE);
        }
        mPreI = new PreSettingImpl(this);
        try {
            // The size is read twice, once for the "0K" check and once for display; an exception
            // from either read leaves the label as the layout set it.
            if(CacheUtil.getTotalCacheSize(this).equals("0K")){
                size_tv.setVisibility(View.GONE);
            }else {
                size_tv.setText(CacheUtil.getTotalCacheSize(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @OnClick({R.id.act_set_up_clean, R.id.act_set_up_address, R.id.act_set_up_feedback, R.id.act_set_up_aboutus, R.id.act_set_up_help, R.id.act_settings_up, R.id.confirm})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm://退出登录
                // Logout ends the session on the server with the stored ids, then clears the
                // login flag and stored info locally.
                mPreI.updateLoginById();
                // The request arguments were already read inside updateLoginById, so clearing the
                // stored ids here cannot empty the request that was just built.
                TempLoginConfig.sf_saveLoginState(false);
                TempLoginConfig.sf_clearLoginInfo();
                // The login screen gets isExitLogin set to true, and finishing removes this screen
                // from the back stack.
                Intent intent = new Intent(this, ActLogin.class);
                intent.putExtra("isExitLogin", true);
                startActivity(intent);
                finish();
                break;
            case R.id.act_set_up_help://帮助中心
                Intent intent_help = new Intent(getTempContext(), ActWeb.class);
                intent_help.putExtra("web_title", "帮助中心");
                // The help page is the helpCenter path under the configured base URL, shown in
                // ActWeb with a title extra.
                intent_help.putExtra("web_url", BaseUriConfig.BASE_URL + "app/public/helpCenter/toFindHelpCenter.htm");
                startActivity(intent_help);
                break;
            case R.id.act_set_up_feedback:
                // Feedback, address and the update check each need a login; without one, the user
                // is sent to the login screen instead.
                if(TempLoginConfig.sf_getLoginState()){
                    startActivity(new Intent(this, ActFeedBack.class));
                }else{
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
            case R.id.act_set_up_aboutus:
                startActivity(new Intent(this, ActAboutUs.class));
                break;
            case R.id.act_set_up_address:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(this, Actaddress.class));
                } else {
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
            case R.id.act_set_up_clean:
                // Only opens the confirmation dialog; the cache is cleared only if the user
                // confirms there.
                showQuickOptionShuru("","");
                break;
            case R.id.act_settings_up:
                if (TempLoginConfig.sf_getLoginState()) {
                    // A new checker is made on each click and given an empty cancel listener, so
                    // cancelling the update prompt does nothing further here.
                    UpdadeChecker checker = new UpdadeChecker(this);
                    checker.checkForUpdate(true);
                    checker.setOnCancelLister(new UpdadeChecker.onCancelLister() {
                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    startActivity(new Intent(this, ActLogin.class));
                }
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
        // The presenter passes in an already handled ApiException, which goes through
        // handleException once more to get the message shown.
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

    /**
     * The logout click has already cleared local state and finished this screen, so a successful
     * reply needs no further handling here.
     */
    @Override
    public void updateLoginByIdSuccess(TempResponse data) {
    }

    @Override
    public void findAppVersionSuccess(RespSetVersion data) {
    }

    //清理缓存弹框
    ShowOptionShuruDialog dialogshuru ;
    /**
     * Each call builds a new dialog and keeps the latest one in dialogshuru; the two cancel
     * settings let the back key or a tap outside close it.
     */
    private void showQuickOptionShuru(String url, String adid) {
        dialogshuru = new ShowOptionShuruDialog(this, url,adid);
        dialogshuru.setCancelable(true);
        dialogshuru.setCanceledOnTouchOutside(true);
        dialogshuru.show();
    }

    /**
     * Confirmation dialog for cache clearing, built on pop_common_dialog with a title, a message,
     * a confirm button and a back button; as an inner class it updates the activity's size_tv
     * directly.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {
        private Context context;
        private ImageView mCloseDelete;

        private ShowOptionShuruDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(Context context, int defStyle, String url,final String ad_id) {
            super(context, defStyle);
            this.context = context;
            View view = getLayoutInflater().inflate(R.layout.pop_common_dialog, null);
            TextView context_tv = view.findViewById(R.id.context_tv01);
            TextView title_tv01 = view.findViewById(R.id.title_tv01);
            TextView wallet_sure = view.findViewById(R.id.wallet_sure01);
            TextView wallet_back = view.findViewById(R.id.wallet_back01);
            title_tv01.setText("清理缓存");
            context_tv.setText("尊敬的用户，您确定要清除缓存吗？");
            wallet_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            wallet_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After clearing, the size is read again so the label shows what is left or
                    // hides at "0K"; a read failure leaves the old text, and the dialog closes
                    // either way.
                    CacheUtil.clearAllCache(context);
                    Toast.makeText(getTempContext(),"缓存清理成功！",Toast.LENGTH_SHORT).show();
                    try {
                        if(CacheUtil.getTotalCacheSize(context).equals("0K")){
                            size_tv.setVisibility(View.GONE);
                        }else {
                            size_tv.setText(CacheUtil.getTotalCacheSize(context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            });
            // This must come before super.setContentView below, because Android rejects window
            // feature requests once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A touch that reaches the root view itself, rather than being taken by the buttons,
            // closes the dialog; returning true consumes the event.
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
            super.setContentView(view);
        }

        public ShowOptionShuruDialog(Context context, String url, String adid) {
            this(context, R.style.quick_option_dialog, url, adid);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // 设置窗口的位置及宽度
            getWindow().setGravity(Gravity.CENTER);
            WindowManager m = getWindow().getWindowManager();
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = getWindow().getAttributes();
            // Stretches the dialog to the full display width, while the gravity keeps it centred.
            p.width = (int) (d.getWidth());
            getWindow().setAttributes(p);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
