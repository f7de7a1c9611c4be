/*
 * Builds a twelve-key pad entirely in code from KEYS: three keys per row, with the rows stacked
 * vertically. Digit keys call add on the linked PayPwdView and the 删除 key calls delete. The blank
 * cell is grey and has no listener. Until setPayPwdView is called, taps do nothing.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The number pad that types into a PayPwdView: the digits 0 to 9 and a delete key.
 */
public class PwdInputMethodView extends LinearLayout {
    /**
     * Twelve entries make four rows of three; the empty string fills the bottom-left cell so that
     * 0 sits in the middle column.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private PayPwdView mPayPwdView;

    public PwdInputMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xffdddddd);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at i = 0, 3, 6 and 9; row is never null when used because i = 0
            // always creates one first.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String key = KEYS[i];
            TextView button = new TextView(context);
            button.setText(key);
            button.setTextSize(20);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 24, 0, 24);
            button.setBackgroundColor(key.isEmpty() ? 0xffdddddd : 0xffffffff);
            if (!key.isEmpty()) {
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPayPwdView == null) {
                            return;
                        }
                        // Keys with one character are digits, and 删除 is the only longer key, so
                        // any new single-character label would be typed as a digit.
                        if (key.length() == 1) {
                            mPayPwdView.add(key.charAt(0));
                        } else {
                            mPayPwdView.delete();
                        }
                    }
                });
            }
            // Zero width with weight 1 gives each of the three cells an equal share of the row,
            // and the 1 px margins let the grey background show through as grid lines.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(1, 1, 1, 1);
            row.addView(button, lp);
        }
    }

    void setPayPwdView(PayPwdView payPwdView) {
        mPayPwdView = payPwdView;
    }
}
