package com.lf.tempcore.tempConfig;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's base library: the logged-in user's ids and a few app states, kept in
 * SharedPreferences.
 */
public class TempLoginConfig {
    private static SharedPreferences sPrefs;

    public static void init(Context context) {
        sPrefs = context.getApplicationContext().getSharedPreferences("temp_login_config", Context.MODE_PRIVATE);
    }

    private static String get(String key, String def) {
        return sPrefs.getString(key, def);
    }

    private static void put(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }

    public static boolean sf_getLoginState() {
        return sPrefs.getBoolean("loginState", false);
    }

    public static void sf_saveLoginState(boolean state) {
        sPrefs.edit().putBoolean("loginState", state).apply();
    }

    public static void sf_savePayState(boolean state) {
        sPrefs.edit().putBoolean("payState", state).apply();
    }

    /** Forgets the user's ids; the login state is kept by sf_saveLoginState. */
    public static void sf_clearLoginInfo() {
        sPrefs.edit().remove("sueid").remove("password").remove("onLineKey").remove("phone")
                .remove("nickName").remove("userHead").remove("userType").remove("payState").apply();
    }

    public static String sf_getSueid() {
        return get("sueid", "");
    }

    public static void sf_saveSueid(String value) {
        put("sueid", value);
    }

    public static String sf_getPassWord() {
        return get("password", "");
    }

    public static void sf_savePassword(String value) {
        put("password", value);
    }

    public static String sf_getOnLineKey() {
        return get("onLineKey", "");
    }

    public static void sf_saveOnLineKey(String value) {
        put("onLineKey", value);
    }

    public static String sf_getPhone() {
        return get("phone", "");
    }

    public static void sf_savePhone(String value) {
        put("phone", value);
    }

    public static String sf_getNickName() {
        return get("nickName", "");
    }

    public static void sf_saveNickName(String value) {
        put("nickName", value);
    }

    public static String sf_getUserHead() {
        return get("userHead", "");
    }

    public static void sf_saveUserHead(String value) {
        put("userHead", value);
    }

    public static String sf_getUserType() {
        return get("userType", "");
    }

    public static void sf_saveUserType(String value) {
        put("userType", value);
    }

    public static String sf_getProvince() {
        return get("province", "");
    }

    public static void sf_saveProvince(String value) {
        put("province", value);
    }

    public static String sf_getLat() {
        return get("lat", "");
    }

    public static String sf_getLon() {
        return get("lon", "");
    }

    /** "2" once a WeChat payment came back paid, else "1". */
    public static String sf_getPayWeixin() {
        return get("payWeixin", "1");
    }

    public static void sf_savePayWeixin(String value) {
        put("payWeixin", value);
    }
}
