package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for viewpagerlib (not served): one dot per banner page; the dot of the page shown is
 * larger and darker.
 */
public class ZoomIndicator extends LinearLayout {
    /**
     * Layout attributes are ignored and dots are fixed grey, while viewpagerlib's indicator takes
     * its dot drawable, spacing and zoom from attributes.
     */
    public ZoomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
    }

    public void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            ((GradientDrawable) dot.getBackground()).setColor(i == position ? 0xff444444 : 0xffcccccc);
            dot.setScaleX(i == position ? 1.4f : 1f);
            dot.setScaleY(i == position ? 1.4f : 1f);
        }
    }
}
