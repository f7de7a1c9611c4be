/*
 * Draws six outlined boxes across the view's width and a dot in each box filled so far, based on
 * the digits held in mPassword. Digits arrive through the package-private add and delete methods,
 * which PwdInputMethodView calls once setInputMethodView has linked the pad to this view. Typing
 * the sixth digit passes the whole string to onInputFinish. More digits are ignored until one is
 * deleted.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six boxes for a pay password, filled from a PwdInputMethodView; each digit typed shows as a
 * dot. The sixth digit hands the password to the InputCallBack.
 */
public class PayPwdView extends View {
    private static final int LENGTH = 6;
    private final StringBuilder mPassword = new StringBuilder();
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputCallBack mInputCallBack;

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(0xff999999);
        mBoxPaint.setStrokeWidth(2);
        mDotPaint.setColor(0xff282828);
    }

    /**
     * The link is held by the pad, which calls back into this view; this view keeps no reference
     * to the pad.
     */
    public void setInputMethodView(PwdInputMethodView inputMethodView) {
        inputMethodView.setPayPwdView(this);
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        mInputCallBack = inputCallBack;
    }

    void add(char digit) {
        // A seventh digit is ignored. Deleting one digit and typing another makes the length six
        // again, so the callback fires a second time.
        if (mPassword.length() < LENGTH) {
            mPassword.append(digit);
            invalidate();
            if (mPassword.length() == LENGTH && mInputCallBack != null) {
                mInputCallBack.onInputFinish(mPassword.toString());
            }
        }
    }

    void delete() {
        if (mPassword.length() > 0) {
            mPassword.deleteCharAt(mPassword.length() - 1);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is one sixth of the width. A view 600 px wide and 80 px high gives 100 px
        // boxes, and each dot's radius is min(100, 80) / 6, about 13.3 px.
        float box = getWidth() / (float) LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * box, 0, (i + 1) * box, getHeight(), mBoxPaint);
            if (i < mPassword.length()) {
                canvas.drawCircle(i * box + box / 2, getHeight() / 2f, Math.min(box, getHeight()) / 6, mDotPaint);
            }
        }
    }

    public interface InputCallBack {
        void onInputFinish(String result);
    }
}
