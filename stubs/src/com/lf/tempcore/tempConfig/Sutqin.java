package com.lf.tempcore.tempConfig;

import android.content.Context;

/**
 * Stand-in for the maker's base library: screen metrics.
 */
public class Sutqin {
    public static int getStateBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
