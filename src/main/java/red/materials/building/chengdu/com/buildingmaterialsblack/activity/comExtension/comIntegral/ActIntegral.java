/*
 * Shows the signed-in user's points balance and a paged list of point entries, each marked as
 * income or expense. bindValues creates the presenter, adapter and refresh listener, then starts a
 * refresh. The TempRecyclerView calls back with a page number and size, which go to the presenter
 * as strings. The presenter answers through the ViewMallIntegrationFlowI methods:
 * findMallIntegrationFlowSuccess fills the adapter and balance, and the onLoad callbacks pass the
 * load outcome back to the list view.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comIntegral;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActWeb;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallIntegrationFlow;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;

public class ActIntegral extends TempActivity implements ViewMallIntegrationFlowI {
    @Bind(R.id.integral_rv)
    TempRecyclerView integral_rv;

    @Bind(R.id.now_jifen)
    TextView now_jifen;

    /**
     * Performs the remote fetch; it is created in bindValues, so it stays null until then.
     */
    private PreMallIntegrationFlowI mPreI;
    /**
     * Shared by the list view, which renders it, and by findMallIntegrationFlowSuccess, which
     * fills it.
     */
    private ListBaseAdapter<RespMallIntegrationFlow.ResultBean.SearchsBean> mSearchsBeanListBaseAdapter;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_integral);
    }

    @Override
    protected void findViews() {
        // The toolbar is looked up by id and styled only when it is present in the layout.
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            final TextView toolbar_menu_tv = toolbar_top.findViewById(R.id.toolbar_menu_tv);
            if (toolbar_title != null) {
                toolbar_title.setText("我的积分");
                toolbar_menu_tv.setVisibility(View.VISIBLE);
                toolbar_menu_tv.setTextColor(Color.parseColor("#282828"));
                toolbar_menu_tv.setText("积分规则");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
            //帮助监听
            toolbar_menu_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens ActWeb with a page title and a rules URL built on BASE_URL, both
                    // passed as intent extras.
                    Intent intent_help = new Intent(getTempContext(), ActWeb.class);
                    intent_help.putExtra("web_title", "积分规则");
                    intent_help.putExtra("web_url", BaseUriConfig.BASE_URL + "app/public/mallRule/getRuleH5.htm?mruleType=3");
                    startActivity(intent_help);
                }
            });
        }

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The presenter must exist before the refresh listener set below can fire; the refresh
        // starts at the end of this method.
        mPreI = new PreMallIntegrationFlowImpl(this);
        integral_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mSearchsBeanListBaseAdapter = new ListBaseAdapter<RespMallIntegrationFlow.ResultBean.SearchsBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.item_integral_layout;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // The position indexes the adapter's current data list, which holds the entries
                // appended or set by findMallIntegrationFlowSuccess.
                final RespMallIntegrationFlow.ResultBean.SearchsBean resultbean = getDataList().get(position);
                TextView Integral_title = holder.getView(R.id.Integral_title);
                TextView Integral_time = holder.getView(R.id.Integral_time);
                TextView Integral_price = holder.getView(R.id.Integral_price);
                ImageView wdtj_state = holder.getView(R.id.wdtj_state);
                Integral_title.setText(resultbean.getMiflRemark()); //说明
                Integral_time.setText(resultbean.getMiflCreateTime());//时间
                // 1是收入, 否则是支出
                if (resultbean.getMiflDirection().equals("1")) {
                    // The amount arrives as a string, is parsed to a double and formatted with 2
                    // as the digit count. For example, direction "1" gives a "+" prefix and the
                    // plus icon, while any other value, such as "2", gives "-" and the minus icon.
                    Integral_price.setText("+" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getMiflAmount()), 2));
                    wdtj_state.setImageResource(R.mipmap.wd_wdtg_wdjf_jia);
                } else {
                    Integral_price.setText("-" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getMiflAmount()), 2));
                    wdtj_state.setImageResource(R.mipmap.wd_wdtg_wdjf_jian);
                }
            }
        };
        // The list view supplies the page number and size as ints; they are turned into strings
        // because the presenter takes strings.
        integral_rv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.findMallIntegrationFlow(currentPage+"", pageSize+"");
            }
        });
        // The adapter is attached before the refresh is started, so the first page has a target to
        // fill.
        integral_rv.setAdapter(mSearchsBeanListBaseAdapter);
        integral_rv.refreshing();
        integral_rv.forceToRefresh();
        // The list's error layout shows an image with empty text.
        integral_rv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        integral_rv.getErrorLayout().setNotNetStr("");

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * These callbacks only forward the load outcome to the list view, which runs its matching
     * handlers.
     */
    @Override
    public void onLoadFinish() {
        integral_rv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        integral_rv.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        integral_rv.executeOnLoadDataSuccess();
    }


    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void findMallIntegrationFlowSuccess(RespMallIntegrationFlow data) {
        // When the result is null, neither the list nor the balance changes.
        if (data.getResult() != null) {
            // When integral_rv.isMore() is true the new page is appended to the entries already
            // shown; otherwise the list is replaced with this page.
            if (integral_rv.isMore()) {
                mSearchsBeanListBaseAdapter.addAll(data.getResult().getSearchs());
            } else {
                mSearchsBeanListBaseAdapter.setDataList(data.getResult().getSearchs());
            }
            // The balance is read from the same result, parsed to a double and formatted with 2 as
            // the digit count, just like the item amounts.
            now_jifen.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMuseIntegration()),2));
        }
    }
}
