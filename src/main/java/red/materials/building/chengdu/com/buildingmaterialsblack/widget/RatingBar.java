/*
 * Draws five stars as filled paths and keeps one rating, which setStar clamps and redraws and a
 * touch release sets. onMeasure asks for 20 dp per star, onDraw fits the stars to the actual size,
 * and star rebuilds the shared mStar path for each outline.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars. setStar shows a rating; when clickable, a touch picks a whole number of stars
 * (1 to 5), read back with getStarStep.
 */
public class RatingBar extends View {
    private static final int COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating = COUNT;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        // Out-of-range values are clamped, so 7 becomes 5 and -1 becomes 0.
        mRating = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    public float getStarStep() {
        return mRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when not clickable lets the touch go elsewhere, and the width check
        // guards the division by width below.
        if (!isClickable() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // With width 500, a release at x = 230 gives 230 × 5 / 500 = 2.3, truncated to 2, plus
            // 1 = 3 stars. A release at the right edge gives 6, clamped to 5.
            setStar((int) (event.getX() * COUNT / getWidth()) + 1);
            performClick();
        }
        // Consuming every event from the down onward is what lets the later up arrive here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / (float) COUNT);
        for (int i = 0; i < COUNT; i++) {
            // Rounding decides the filled count, so 2.5 fills three stars and 2.4 fills two.
            mPaint.setColor(i < Math.round(mRating) ? 0xffe11e21 : 0xffdddddd);
            star(i * size + size / 2, size / 2, size / 2);
            canvas.drawPath(mStar, mPaint);
        }
    }

    private void star(float cx, float cy, float r) {
        mStar.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting straight up at minus 90 degrees. Even points
            // sit on the outer radius and odd ones at 0.45 of it.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.45f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
