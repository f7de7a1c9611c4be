package com.umeng.socialize.utils;

/**
 * Stand-in for Umeng's log helper (Umeng is not served): writes to the Android log.
 */
public class Log {
    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
