package com.zhengsr.viewpagerlib.anim;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for viewpagerlib (not served): pages beside the current one are drawn smaller.
 */
public class MzTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = 1f - Math.min(1f, Math.abs(position)) * 0.15f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
