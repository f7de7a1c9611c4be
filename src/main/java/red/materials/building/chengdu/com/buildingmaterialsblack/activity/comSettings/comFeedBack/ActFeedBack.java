/*
 * Screen where a logged-in user types feedback and submits it. TempActivity's hooks inflate the
 * layout, set up the toolbar and bind the text field. The submit button is routed through onClick
 * into OnViewClicked, which rejects blank text and otherwise posts it with the stored login
 * credentials. The server's message is always shown, and the screen closes only when the reply's
 * flag is 1. A rejected or failed submission leaves the typed text in place for another try.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comFeedBack;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;

/**
 * 意见反馈: the user's text, sent to the server.
 */
public class ActFeedBack extends TempActivity implements View.OnClickListener {
    /**
     * Bound in findViews and read in OnViewClicked, so findViews must run before any click can
     * arrive.
     */
    private EditText feedback_content;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_feedback);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_title.setText("意见反馈");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        feedback_content = findViewById(R.id.feedback_content);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.feedback_commit).setOnClickListener(this);
    }

    @Override
    protected void bindValues() {
    }

    @Override
    public void onClick(View view) {
        OnViewClicked(view);
    }

    @Override
    protected void OnViewClicked(View view) {
        // Trimmed first, so input of only spaces counts as empty: "   " becomes "", which shows
        // the prompt and sends no request.
        String content = feedback_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        // The three credential values come from TempLoginConfig's stored login and fill museId,
        // musePassword and museOnlineTag in that order, followed by the text as content.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveFeedback(
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), content),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        showToast(data.getMsg());
                        if (data.getFlag() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast. The screen stays open and keeps
                        // the text.
                        showToast(ExceptionEngine.handleException(e).message);
                    }
                });
    }
}
