/*
 * Asks the server for the newest app version and, when its number beats the installed versionCode,
 * shows a download prompt; otherwise it can show an "already latest" alert. checkForUpdate sends
 * the request, and its callback either calls createDialog or ends the flow. createDialog stores
 * the version string in No and then builds ShowOptionShuruDialog, whose constructor reads No, so
 * that order must hold. Its OK button hands the decoded APK URL to TempDownloadService. The
 * optional onCancelLister is called when the flow ends without a prompt, or when the prompt
 * closes, and is then cleared so it fires once per registration.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempService.TempDownloadService;
import com.rey.material.widget.Button;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.api.TempAction;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.Constants;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSetVersion;

/**
 * Keeps per-check state; the dialog field, No and the listener are overwritten by each new check.
 */
public class UpdadeChecker {
    private Context mContext;
    /**
     * Set from one character of the server version string, as parsed in createDialog.
     */
    int saveVersionNo;
    /**
     * Server version string shown in the prompt text; it must be set before the dialog is built.
     */
    String No;
    String mname="";
    ShowOptionShuruDialog dialogshuru;
    private Context mActivity;
    /**
     * Single-use callback: every path that fires it sets it back to null afterwards.
     */
    private onCancelLister mOnCancelLister;

    public UpdadeChecker(Context activity) {
        mActivity = activity;
    }

    /**
     * Asynchronous: the result arrives in the callback, so a listener registered before the
     * response comes back is still seen. isShowRecentNotice only controls the "already latest"
     * alert.
     */
    public void checkForUpdate(final boolean isShowRecentNotice) {

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .findAppVersion("2", "1"),
                new TempRemoteApiFactory.OnCallBack<RespSetVersion>() {
                    @Override
                    public void onSucceed(RespSetVersion result) {

                        Debug.error("--------版本更新--------" + result.toString());

                        // Only flag 1 is handled as a valid answer; any other flag just ends the
                        // flow through the listener.
                        if (result.getFlag() == 1) {

                            // Only the part after the last '.' is compared, e.g. "v1.0.5" gives
                            // "5", so an installed versionCode of 4 opens the prompt. With no '.',
                            // lastIndexOf returns -1 and the whole string is parsed.
                            if (getAppVersionCode(mActivity) < TempDataUtils.string2Int(result.getResult().getSverVersionNo().substring(result.getResult().getSverVersionNo().lastIndexOf('.') + 1))) {
                                createDialog(mActivity, result);
                            } else {
                                if (isShowRecentNotice) {
                                    createRecentDialog(mActivity);
                                }
                                // Up-to-date path: nothing more will happen, so the waiting caller
                                // is released here.
                                if (mOnCancelLister != null) {
                                    mOnCancelLister.onCancel();
                                    mOnCancelLister = null;
                                }
                            }
                        } else if (mOnCancelLister != null) {
                            mOnCancelLister.onCancel();
                            mOnCancelLister = null;
                        }

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is treated like "no update", so the caller is not left
                        // waiting.
                        if (mOnCancelLister != null) {
                            mOnCancelLister.onCancel();
                            mOnCancelLister = null;
                        }
                    }
                });

    }

    private void createRecentDialog(Context context) {
        new AlertDialog.Builder(context).
                setTitle("版本信息")
                .setMessage("亲，当前版本是最新了！")
                .setPositiveButton("好的", null)
                .show();
    }

    private void createDialog(Context context, RespSetVersion result) {

        // substring(1,2) takes the single character at index 1, e.g. "v1.0.5" gives "1"; a string
        // shorter than two characters throws StringIndexOutOfBoundsException.
        saveVersionNo=TempDataUtils.string2Int(result.getResult().getSverVersionNo().substring(1,2));
        No=result.getResult().getSverVersionNo();

        mname=result.getResult().getSverName();

        showQuickOptionShuru(context,result.getResult().getSverPath());
    }


    /**
     * 获取当前客户端版本信息
     */
    public static int getAppVersionCode(Context context) {
        // Stays 0 if the package lookup throws, so any server number above 0 then counts as newer.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
            Debug.error("versionCode=" + versionCode);
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }

    private void showQuickOptionShuru(Context context, final String url) {
        dialogshuru = new ShowOptionShuruDialog(context,url);
        // Back press and outside touches cannot close the prompt; only its two buttons can, and
        // both call dismiss().
        dialogshuru.setCancelable(false);
        dialogshuru.setCanceledOnTouchOutside(false);
        dialogshuru.show();
        dialogshuru.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mOnCancelLister != null) {
                    mOnCancelLister.onCancel();
                    mOnCancelLister = null;
                }
            }
        });
        // Both buttons end in dismiss(), so this fires even after OK starts the download. Clearing
        // the field stops a second call if the cancel listener also ran.
        dialogshuru.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnCancelLister != null) {
                    mOnCancelLister.onCancel();
                    mOnCancelLister = null;
                }
            }
        });
    }

    /**
     * Inner (non-static) class, so it can read No and mActivity from the enclosing checker.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {

        private Context context;

        private ShowOptionShuruDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(Context context,int defStyle,final String url) {
            super(context, defStyle);

            this.context = context;
            // 设置自定义布局
            final View contentView = getLayoutInflater().inflate(
                    R.layout.pop_monony_hint_shuru_layout, null);

            final Button pop_notice_btn_quxiao = contentView.findViewById(R.id.pop_notice_btn_quxiao);
            TextView textName = contentView.findViewById(R.id.title_name);
            textName.setText("检查更新");
            final View my_line_one = contentView.findViewById(R.id.my_line_one);
            my_line_one.setVisibility(View.VISIBLE);
            final TextView act_store_baodan_edit_price = contentView.findViewById(R.id.act_store_baodan_edit_price);
            // Relies on No having been set by createDialog before construction.
            act_store_baodan_edit_price.setText("新版上线,"+No+"来啦");

            final Button pop_notice_btn_ok = contentView.findViewById(R.id.pop_notice_btn_ok);



            pop_notice_btn_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });


            pop_notice_btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Falls back to the raw URL if decoding fails; otherwise percent-escapes in
                    // the server path are turned back into characters.
                    String apkUrl = url;
                    try {
                        apkUrl = (URLDecoder.decode(url, "utf-8"));
                    } catch (UnsupportedEncodingException ignore) {
                        Debug.error("URLDecoder 异常");
                        ignore.printStackTrace();
                    }

                    String apkSavePath = Constants.SDCARD_CACHE_PATH_APKPATH;

                    //  开始下载.
                    Intent intent = new Intent(
                            mActivity, TempDownloadService.class);
                    intent.putExtra("url", apkUrl);
                    intent.putExtra("savePath", apkSavePath);
                    Debug.error("url=" + apkUrl);
                    Debug.error("apkSavePath=" + apkSavePath);
                    mActivity.startService(intent);
                    dismiss();
                }
            });


            // requestWindowFeature must run before content is set, or Android throws; hence it
            // comes just before setContentView.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            contentView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Returning false leaves touch events to normal handling, so the buttons still
                    // get their clicks.
                    return false;
                }
            });
            super.setContentView(contentView);
        }

        public ShowOptionShuruDialog(Context context,String url) {
            // Public entry point; applies the quick_option_dialog style.
            this(context, R.style.quick_option_dialog,url);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // 设置窗口的位置及大小
            getWindow().setGravity(Gravity.CENTER);
            WindowManager windowManager = getWindow().getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Stretches the window to the full display width while keeping it vertically centred.
            lp.width = display.getWidth();
            getWindow().setAttributes(lp);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){

            }
        }
    }

    /**
     * Register before calling checkForUpdate; since the field is cleared after firing, set it
     * again for each check.
     */
    public void setOnCancelLister(UpdadeChecker.onCancelLister onCancelLister) {
        mOnCancelLister = onCancelLister;
    }

    public interface onCancelLister {
        void onCancel();
    }
}
