/*
 * Keeps three tab fragments in one container and switches between them by hiding the current one
 * and showing the chosen one, so none is rebuilt when the user changes tabs. findViews adds all
 * three hidden in one transaction, and select is the only code that shows a fragment, updates
 * mCurrent and recolours the tab labels. The first tab comes from the launching intent, and a
 * later intent can switch tabs. openCategory lets other code jump to the category tab with a
 * category already chosen.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;

import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewClassification.FragClassification;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewPersonalCenter.FragPersonalCenter;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewhome.FragHome;

/**
 * 首页: the home, category and personal-centre tabs. Int extra "state" opens the tab of that
 * index.
 */
public class ActHome extends TempActivity implements View.OnClickListener {
    private final Fragment[] mFragments = new Fragment[3];
    private TextView[] mTabs;
    /**
     * -1 means no tab is shown yet, so the first select has nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home);
    }

    @Override
    protected void findViews() {
        mTabs = new TextView[]{findViewById(R.id.home_tab_home),
                findViewById(R.id.home_tab_classification), findViewById(R.id.home_tab_personal)};
        mFragments[0] = new FragHome();
        mFragments[1] = new FragClassification();
        mFragments[2] = new FragPersonalCenter();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            // Every fragment is added once and hidden, so each keeps its views and state while
            // select only toggles which one is visible.
            transaction.add(R.id.home_content, fragment).hide(fragment);
        }
        // commitNow runs the transaction at once, so all three fragments are attached before
        // select starts its own transaction.
        transaction.commitNow();
    }

    @Override
    protected void setListeners() {
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    protected void bindValues() {
        select(getIntent().getIntExtra("state", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without "state" falls back to mCurrent, which select treats as no change.
        select(intent.getIntExtra("state", mCurrent));
    }

    @Override
    public void onClick(View view) {
        OnViewClicked(view);
    }

    @Override
    protected void OnViewClicked(View view) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                select(i);
            }
        }
    }

    private void select(int index) {
        // Picking the tab already shown does nothing, and an index outside 0..2 (for example a
        // "state" of 3) is ignored; on first launch that leaves every fragment hidden.
        if (index == mCurrent || index < 0 || index >= mFragments.length) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        transaction.show(mFragments[index]).commitNow();
        mCurrent = index;
        for (int i = 0; i < mTabs.length; i++) {
            // The chosen label turns red and the others grey; select(2), for example, colours only
            // the personal-centre tab red.
            mTabs[i].setTextColor(Color.parseColor(i == index ? "#e11e21" : "#444444"));
        }
    }

    /** Opens the category tab on the category mallGoodsCategory_id. */
    public void openCategory(int mgtyType, String mallGoodsCategory_id) {
        // select(1) makes the category fragment visible first and does nothing if it already is;
        // the cast holds because findViews always puts a FragClassification at index 1.
        select(1);
        ((FragClassification) mFragments[1]).selectCategory(mgtyType, mallGoodsCategory_id);
    }
}
