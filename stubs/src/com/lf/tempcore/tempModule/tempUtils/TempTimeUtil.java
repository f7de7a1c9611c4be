package com.lf.tempcore.tempModule.tempUtils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Stand-in for the maker's base library: the SMS-code countdown on a "get code" button. While it
 * runs the button is disabled and shows the seconds left followed by the tick text.
 */
public class TempTimeUtil extends CountDownTimer {
    private final TextView mView;
    private String mTickString = "";
    private String mFinishString = "";

    public TempTimeUtil(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        mView = view;
    }

    public void setTickString(String tickString) {
        mTickString = tickString;
    }

    public void setFinishString(String finishString) {
        mFinishString = finishString;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        mView.setText((millisUntilFinished + 999) / 1000 + mTickString);
    }

    @Override
    public void onFinish() {
        mView.setEnabled(true);
        mView.setText(mFinishString);
    }
}
