package com.lf.tempcore.interfaces;

import android.view.View;

/**
 * Stand-in for the maker's base library: a tap on a list row, by its position in the list.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
