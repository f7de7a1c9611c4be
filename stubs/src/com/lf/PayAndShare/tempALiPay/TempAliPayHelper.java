package com.lf.PayAndShare.tempALiPay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for the maker's Alipay helper. Alipay is a billing service that is not rebuilt: a
 * payment never completes, and the caller's handler gets the answer of a payment the user
 * cancelled (status 6001).
 */
public class TempAliPayHelper {
    private final Handler mHandler;
    private final int mWhat;

    public TempAliPayHelper(Context context, Handler handler, int what, String subject, String body, String price,
                            String partner, String appId, String orderNo, String notifyUrl, String privateKey) {
        mHandler = handler;
        mWhat = what;
    }

    public void pay() {
        Message msg = mHandler.obtainMessage(mWhat, "resultStatus={6001};result={};memo={用户取消}");
        mHandler.sendMessage(msg);
    }
}
