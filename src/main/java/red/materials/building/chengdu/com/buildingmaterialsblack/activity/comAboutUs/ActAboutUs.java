/*
 * About-us screen. bindValues calls showResponse, which requests project details with the fixed
 * argument "1". When the response flag is 1, it fills the version, content, phone and logo views
 * and remembers the phone number. Tapping the phone view opens the dialer with that number. The
 * completion and error callbacks are empty, so a failed request leaves the views as laid out and
 * gives no message.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAboutUs;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAboutUs;

public class ActAboutUs extends TempActivity {


    @Bind(R.id.sverVersionNo)
    TextView sverVersionNo;
    @Bind(R.id.proContext)
    TextView proContext;
    @Bind(R.id.proTel)
    TextView proTel;
    @Bind(R.id.my_logo)
    SimpleDraweeView my_logo;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_about_us_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("关于我们");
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
        showResponse();
    }

    /**
     * Set only in onSucceed when the flag is 1; until then it is null and tapping the phone does
     * nothing.
     */
    private String phone_num;
    @OnClick({R.id.proTel})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.proTel://拨打电话
                if (phone_num != null) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_num)));
                }

                break;
        }
    }

    private void showResponse() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findProject("1"), new TempRemoteApiFactory.OnCallBack<RespAboutUs>() {
            @Override
            public void onSucceed(RespAboutUs data) {
                // Any other flag value is ignored silently, leaving the views unchanged.
                if (data.getFlag() == 1) {
                    sverVersionNo.setText(data.getResult().getSverVersionNo());
                    proContext.setText(data.getResult().getProContext());
                    proTel.setText(data.getResult().getProTel());
                    phone_num = data.getResult().getProTel();
                    // The raw image value is passed through BaseUriConfig.makeImageUrl before the
                    // Fresco view loads it.
                    my_logo.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getProImage()));
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
