/*
 * Shows one server page in a WebView under the title taken from the intent. Extra web_url gives
 * the address; when extra web_post is absent the page loads through TempWebHelper, otherwise the
 * WebView posts that string itself. startActivityIntent sets only the title and URL, so pages
 * opened through it always take the helper path.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempWebComponment.TempWebHelper;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.Constants;

/**
 * A page of the server (extra web_url) under a title (extra web_title), asked for with a POST
 * of the form fields in extra web_post when there are some.
 */
public class ActWeb extends TempActivity {
    private WebView mWebView;

    /**
     * Puts no KEY_WEB_POST extra, so the page is loaded by TempWebHelper rather than posted.
     */
    public static void startActivityIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, ActWeb.class);
        intent.putExtra(Constants.KEY_WEB_TITLE, title);
        intent.putExtra(Constants.KEY_WEB_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_web);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_title.setText(getIntent().getStringExtra(Constants.KEY_WEB_TITLE));
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        mWebView = findViewById(R.id.act_web_view);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        TempWebHelper helper = new TempWebHelper(mWebView, this);
        String url = getIntent().getStringExtra(Constants.KEY_WEB_URL);
        String post = getIntent().getStringExtra(Constants.KEY_WEB_POST);
        // The post string goes out unchanged as the request body, encoded with the platform
        // default charset, so the caller must already have form-encoded it, for example "a=1&b=2".
        if (post == null) {
            helper.loadWeb(url);
        } else {
            mWebView.postUrl(url, post.getBytes());
        }
    }

    @Override
    protected void OnViewClicked(View view) {
    }
}
