package com.lf.tempcore.tempModule.tempDataBase;

import android.content.Context;

/**
 * Stand-in for the maker's base library: the area table's helper. The address screen only
 * creates it; areas come from ActMapSearch01.
 */
public class TempDbAreaHelper {
    private final Context mContext;

    public TempDbAreaHelper(Context context) {
        mContext = context;
    }
}
