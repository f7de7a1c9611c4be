package com.lf.PayAndShare.tempWXPay;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the maker's WeChat Pay helper. WeChat Pay is a billing service that is not
 * rebuilt: a payment never completes, so the paid flag the app checks on return is never set.
 */
public class TempWXPayHelper {
    private final Context mContext;

    public TempWXPayHelper(Context context, String appId, String appKey, String mchId, String notifyUrl,
                           String price, String body, String detail, String orderNo) {
        mContext = context;
    }

    public void pay() {
        Toast.makeText(mContext, "微信支付未完成", Toast.LENGTH_SHORT).show();
    }
}
