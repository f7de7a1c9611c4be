package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng's share image (Umeng sharing is not rebuilt).
 */
public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
