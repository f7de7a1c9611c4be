package com.lf.tempcore.tempModule.tempDebuger;

import android.util.Log;

/**
 * Stand-in for the maker's base library: the app's log.
 */
public class Debug {
    private static final String TAG = "TempDebug";

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
