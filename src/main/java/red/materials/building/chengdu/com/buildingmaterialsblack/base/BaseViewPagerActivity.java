package red.materials.building.chengdu.com.buildingmaterialsblack.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.lf.tempcore.tempActivity.TempActivity;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.ViewPageFragmentAdapter;

/**
 * A screen of tabs over a pager of fragments. The layout (setLayoutId) holds the tab strip
 * base_tabs and the pager base_viewpager; the subclass adds the tabs in onSetupTabAdapter.
 */
public abstract class BaseViewPagerActivity extends TempActivity {
    private ViewPager mPager;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(setLayoutId());
        mPager = findViewById(R.id.base_viewpager);
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(getSupportFragmentManager(),
                findViewById(R.id.base_tabs), mPager);
        onSetupTabAdapter(adapter);
        mPager.setAdapter(adapter);
        setScreenPageLimit();
        setToolbarTop((Toolbar) findViewById(R.id.toolbar_top));
    }

    public ViewPager getPager() {
        return mPager;
    }

    public abstract int setLayoutId();

    protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);

    protected abstract void setScreenPageLimit();

    public abstract void setToolbarTop(Toolbar toolbarTop);
}
