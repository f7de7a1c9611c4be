package com.lf.tempcore.tempActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lf.tempcore.comApp.AppManager;

import butterknife.ButterKnife;

/**
 * Stand-in for the maker's base library: every screen's base. It sets the layout, binds the
 * views (ButterKnife), then runs findViews, setListeners and bindValues in that order.
 */
public abstract class TempActivity extends AppCompatActivity {
    private ProgressDialog mProgressDialog;
    private boolean mKeyboardAutoHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(savedInstanceState);
        ButterKnife.bind(this);
        findViews();
        setListeners();
        bindValues();
        // The title bar's back arrow closes the screen.
        int toolbarId = getResources().getIdentifier("toolbar_top", "id", getPackageName());
        View toolbar = toolbarId == 0 ? null : findViewById(toolbarId);
        if (toolbar instanceof Toolbar && ((Toolbar) toolbar).getNavigationIcon() != null) {
            ((Toolbar) toolbar).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    protected abstract void setContentView(Bundle savedInstanceState);

    protected abstract void findViews();

    protected abstract void setListeners();

    protected abstract void bindValues();

    protected abstract void OnViewClicked(View view);

    public Context getTempContext() {
        return this;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
        }
        mProgressDialog.setCancelable(cancelable);
        if (!isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /** When on, a touch outside the focused field closes the soft keyboard. */
    public void setKeyboardAutoHide(boolean autoHide) {
        mKeyboardAutoHide = autoHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mKeyboardAutoHide && ev.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }
}
