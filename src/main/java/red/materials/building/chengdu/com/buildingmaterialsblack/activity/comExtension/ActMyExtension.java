/*
 * Shows the user's promotion screen: a referral count, a points count, a QR image loaded from a
 * URL built from the stored login values, a share action in the toolbar, and links to the referral
 * detail and points screens. bindValues creates the presenter and asks it for the summary, and the
 * presenter answers through the ViewMyExtensionI methods, with mySpreadSucess filling the two
 * counts. onRestart repeats the request so the counts are reloaded when the user comes back to
 * this screen. The integral row is revealed, and the counts are filled differently, only when the
 * stored user type equals "3".
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.umeng.socialize.media.UMImage;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comDetailed.ActDetailed;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comIntegral.ActIntegral;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMyExtension;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;

public class ActMyExtension extends TempActivity implements ViewMyExtensionI{
    @Bind(R.id.tuijian)
    TextView tuijian;
    @Bind(R.id.jifen)
    TextView jifen;
    @Bind(R.id.show_ewm)
    SimpleDraweeView show_ewm;
    private PreMyExtensionI mPreI;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_extension_layout);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // mPreI is first assigned in bindValues, so the check skips the request if that has not
        // happened yet.
        if (mPreI!=null) mPreI.mySpread();
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("我的推广");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
            ImageView menu = toolbar_top.findViewById(R.id.toolbar_menu);
            if (menu != null) {
                menu.setImageResource(R.mipmap.wd_wdtg_fx);
                menu.setVisibility(View.VISIBLE);
            }

            // Each tap builds a new share helper whose link carries the stored user id as museId,
            // then opens the share panel.
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(getTempContext(),
                                                                                  BaseUriConfig.BASE_URL + "app/public/memberSpread/spread.htm?museId=" + TempLoginConfig.sf_getSueid(),
                                                                                  "商城买建材，轻松快乐每一天", "",
                                                                                  new UMImage(ActMyExtension.this, R.mipmap.dl_logo));
                    mHelper.showShare();
                }
            });
        }

    }

    @Override
    protected void setListeners() {

    }
    @Bind(R.id.integral)
    LinearLayout integral;
    @Override
    protected void bindValues() {
        // The presenter keeps this activity as its view, so its replies come back through
        // mySpreadSucess, toast and showConntectError.
        mPreI=new PreMyExtensionImpl(this);
        mPreI.mySpread();
        // The QR image URL passes the stored user id, password and online key as query values.
        show_ewm.setImageURI(BaseUriConfig.BASE_URL + "app/private/memberSpread/mySpreadPng.htm?museId="+ TempLoginConfig.sf_getSueid()+"&&musePassword="+TempLoginConfig.sf_getPassWord()+"&&museOnlineTag="+TempLoginConfig.sf_getOnLineKey());
       // Only type "3" reveals the integral row; for other types it keeps the visibility the
       // layout gives it.
       if(TempLoginConfig.sf_getUserType().equals("3")){
           integral.setVisibility(View.VISIBLE);
       }
    }


    /**
     * Both ids share one handler; any other id falls through the switch with no action.
     */
    @OnClick({R.id.recommend,R.id.integral})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()){
            case R.id.recommend:
                startActivity(new Intent(this, ActDetailed.class));
                break;
            case R.id.integral:
                startActivity(new Intent(this, ActIntegral.class));
                break;
        }
        }


    @Override
    public void toast(String str) {
        showToast(str);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        // Only the message of the handled exception is shown to the user.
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
    public void mySpreadSucess(RespMyExtension data) {
        // A null result leaves both counts showing whatever they held before.
        if(data.getResult()!=null){
            // For users other than type "3", missing totals show as "0"; e.g. a null total_user
            // with total_integral "12" shows 0 and 12.
            if(!TempLoginConfig.sf_getUserType().equals("3")){
                if(data.getResult().getTotal_user()!=null){
                    tuijian.setText(data.getResult().getTotal_user());
                }else{
                    tuijian.setText("0");
                }
                if(data.getResult().getTotal_integral()!=null){
                    jifen.setText(data.getResult().getTotal_integral());
                }else {
                    jifen.setText("0");
                }
            }else{
                // For type "3" the points count is always "0" and the integral row is made
                // unclickable, while the referral count is set exactly as received.
                tuijian.setText(data.getResult().getTotal_user());
                jifen.setText("0");
                integral.setClickable(false);
            }

        }

    }
}
