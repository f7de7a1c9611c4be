package com.zhengsr.viewpagerlib.callback;

import android.view.View;

/**
 * Stand-in for viewpagerlib (not served): fills the view of one banner page with its item.
 */
public interface PageHelperListener {
    void getItemView(View view, Object data);
}
