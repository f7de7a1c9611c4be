package com.lf.tempcore.tempModule.tempWebComponment;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the maker's base library: shows a page of the shop's server inside a WebView.
 */
public class TempWebHelper {
    private final WebView mWebView;

    public TempWebHelper(WebView webView, Activity activity) {
        mWebView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    public void loadWeb(String url) {
        mWebView.loadUrl(url);
    }
}
