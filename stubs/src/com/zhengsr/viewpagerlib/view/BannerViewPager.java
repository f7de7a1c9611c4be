package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;

/**
 * Stand-in for viewpagerlib (not served): a banner pager that inflates one layout per item,
 * lets the listener fill it, moves its indicator and turns to the next page every few seconds
 * while resumed.
 */
public class BannerViewPager extends ViewPager {
    /**
     * The turn time is fixed here, while viewpagerlib's banner reads its loop time and whether to
     * loop from layout attributes.
     */
    private static final long TURN_TIME = 3000;
    private PageBean mBean;
    private final Runnable mTurning = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // After the last page this jumps back to the first, while the library's banner
                // keeps scrolling forward in an endless loop.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            postDelayed(this, TURN_TIME);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mBean != null && mBean.indicator != null) {
                    mBean.indicator.select(position);
                }
            }
        });
    }

    public void setPageListener(final PageBean bean, final int layoutId, final PageHelperListener listener) {
        mBean = bean;
        if (bean.indicator != null) {
            bean.indicator.setCount(bean.datas.size());
            bean.indicator.select(0);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bean.datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
                listener.getItemView(view, bean.datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        onReusme();
    }

    public void onReusme() {
        removeCallbacks(mTurning);
        postDelayed(mTurning, TURN_TIME);
    }

    public void onPause() {
        removeCallbacks(mTurning);
    }
}
