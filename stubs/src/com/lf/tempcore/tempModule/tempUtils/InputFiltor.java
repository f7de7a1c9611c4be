package com.lf.tempcore.tempModule.tempUtils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Stand-in for the maker's base library: keeps a number field between a minimum and a maximum;
 * an edit that leaves that range is refused with a hint.
 */
public class InputFiltor implements InputFilter {
    private final Context mContext;
    private final double mMax;
    private final double mMin;

    public InputFiltor(Context context, String max, String min) {
        mContext = context;
        mMax = Double.parseDouble(max);
        mMin = Double.parseDouble(min);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            double value = Double.parseDouble(result);
            if (value >= mMin && value <= mMax) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        Toast.makeText(mContext, "最多可输入" + (long) mMax, Toast.LENGTH_SHORT).show();
        return "";
    }
}
