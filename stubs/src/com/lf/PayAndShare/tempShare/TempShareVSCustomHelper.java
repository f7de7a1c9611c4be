package com.lf.PayAndShare.tempShare;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the maker's share panel (Umeng sharing is not rebuilt): hands the title and link
 * to the system's share sheet.
 */
public class TempShareVSCustomHelper {
    private final Context mContext;
    private final String mUrl;
    private final String mTitle;

    public TempShareVSCustomHelper(Context context, String url, String title, String text, UMImage image) {
        mContext = context;
        mUrl = url;
        mTitle = title;
    }

    public void showShare() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, mTitle);
        send.putExtra(Intent.EXTRA_TEXT, mTitle + " " + mUrl);
        mContext.startActivity(Intent.createChooser(send, "分享"));
    }
}
