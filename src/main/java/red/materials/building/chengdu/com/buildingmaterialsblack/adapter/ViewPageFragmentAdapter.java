/*
 * Pager adapter that keeps two parallel lists, fragment classes and their argument bundles, in the
 * order tabs are added. It mirrors those lists as tab views in a LinearLayout strip. A tap on a
 * tab moves the pager to that tab's index. The page listener registered in the constructor then
 * recolours the tabs so the selected one is highlighted. setLayoutId must be called before the
 * first addTab, because each tab is inflated from that layout and must contain a TextView with the
 * id tab_title.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * The fragments of a tabbed pager and their tabs: each addTab puts a tab (setLayoutId's layout,
 * its TextView tab_title) in the strip; a tap on it turns the pager, and the tab of the page
 * shown is highlighted.
 */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {
    private final LinearLayout mTabs;
    private final ViewPager mPager;
    /**
     * Index i here, in mArgs and among the tab strip's children all describe the same page. addTab
     * appends to all three together to keep them aligned.
     */
    private final List<Class<?>> mClasses = new ArrayList<>();
    private final List<Bundle> mArgs = new ArrayList<>();
    private int mLayoutId;

    public ViewPageFragmentAdapter(FragmentManager fm, LinearLayout tabs, ViewPager pager) {
        super(fm);
        mTabs = tabs;
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setLayoutId(int layoutId) {
        mLayoutId = layoutId;
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        // Read before the add, so the first tab gets 0, the second 1, and so on. The click handler
        // below keeps this value for its tab.
        final int index = mClasses.size();
        mClasses.add(clss);
        mArgs.add(args);
        View tab = LayoutInflater.from(mTabs.getContext()).inflate(mLayoutId, mTabs, false);
        ((TextView) tab.findViewById(R.id.tab_title)).setText(title);
        tab.setTag(tag);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPager.setCurrentItem(index);
            }
        });
        // Width 0 with weight 1 makes the tabs share the strip equally. With three tabs, each
        // takes a third of the width.
        mTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        notifyDataSetChanged();
        // Recolours at once, so a newly added tab matches the current selection before any page
        // change fires.
        select(mPager.getCurrentItem());
    }

    private void select(int position) {
        // Walks every child of the strip, so the strip must contain only views that have a
        // tab_title TextView.
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i).findViewById(R.id.tab_title))
                    .setTextColor(Color.parseColor(i == position ? "#e11e21" : "#444444"));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(mTabs.getContext(), mClasses.get(position).getName(), mArgs.get(position));
    }

    @Override
    public int getCount() {
        return mClasses.size();
    }
}
