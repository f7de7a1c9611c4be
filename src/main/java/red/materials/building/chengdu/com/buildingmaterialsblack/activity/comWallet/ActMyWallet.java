/*
 * Shows the user's wallet balance and a paged list of wallet flow entries, with a toolbar action
 * that opens the recharge screen. bindValues creates a PreWalletImpl around this activity and
 * connects the list's refresh callback to the presenter's findMemberEpurseFlow, then starts a
 * refresh. The presenter reports back through findMemberEpurseFlowSuccess and the load-state
 * methods, which fill the adapter and drive the TempRecyclerView. The page fields are shared
 * between the refresh callback and the first request. Each onStart forces another refresh.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet.comRecharge.ActRecharge;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMemberEpurseFlow;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

public class ActMyWallet extends TempActivity implements ViewWalletI{

    @Bind(R.id.detailed_rec)
    TempRecyclerView detailed_rec;
    @Bind(R.id.balance)
    TextView balance;

    private PreWalletI mPreI;
    /**
     * Rows are the flow entries from the response's search list. The adapter is filled or extended
     * only in findMemberEpurseFlowSuccess.
     */
    private ListBaseAdapter<RespMemberEpurseFlow.ResultBean.SearchsBean> mResultBeanListBaseAdapter;
    //查询参数
    private String pageSize01;
    /**
     * The refresh callback stores both values here as strings. They stay null until that callback
     * first runs.
     */
    private String currentPage01;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_wallet);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("我的钱包");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
            }
            TextView tv = toolbar_top.findViewById(R.id.toolbar_menu_tv);
            if (tv != null) {
                tv.setText("充值");
                tv.setTextColor(Color.parseColor("#282828"));
                tv.setVisibility(View.VISIBLE);
                // The menu item launches ActRecharge. When the user comes back, onStart reloads
                // the balance and the list.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //充值
                        startActivity(new Intent(ActMyWallet.this, ActRecharge.class));
                    }
                });
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The presenter must exist before the request below and before the refresh callback runs,
        // because both call through mPreI.
        mPreI = new PreWalletImpl(this);
        //钱包明细数据
        mPreI.findMemberEpurseFlow(currentPage01, pageSize01);

        detailed_rec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mResultBeanListBaseAdapter = new ListBaseAdapter<RespMemberEpurseFlow.ResultBean.SearchsBean>(ActMyWallet.this) {
            @Override
            public int getLayoutId() {
                return R.layout.item_my_wallet;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                RespMemberEpurseFlow.ResultBean.SearchsBean resultbean = getDataList().get(position);

                TextView wallet_Detailed_name = holder.getView(R.id.wallet_Detailed_name);
                TextView wallet_Detailed_price = holder.getView(R.id.wallet_Detailed_price);
                TextView wallet_Detailed_time = holder.getView(R.id.wallet_Detailed_time);
                // pay_methed is written only for types 1, 2 and 3. Any other type leaves its
                // current text as it is.
                TextView pay_methed = holder.getView(R.id.pay_methed);
                // A null remark leaves the name view with whatever text it already holds.
                if (resultbean.getMeflRemark() != null) {
                    wallet_Detailed_name.setText(resultbean.getMeflRemark());
                }
                //交易方向 1为+ 其他为-
                if (resultbean.getMeflDirection().equals("1")) {
                    // For example, an amount string of 12.5 with direction 1 is parsed to a
                    // double, passed to doubleToString with 2 as the digit argument, and shown
                    // after a plus sign. Any other direction takes the minus branch below.
                    wallet_Detailed_price.setText("+" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getMeflAmount()),2));
                } else {
                    wallet_Detailed_price.setText("-" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getMeflAmount()),2));
                }
                wallet_Detailed_time.setText(resultbean.getMeflCreateTime());
                //支付方式 1-支付宝 2-微信 3-钱包
                if (resultbean.getMeflType().equals("1")) {
                    pay_methed.setText("支付宝支付");
                } else if (resultbean.getMeflType().equals("2")) {
                    pay_methed.setText("微信支付");
                } else if (resultbean.getMeflType().equals("3")) {
                    pay_methed.setText("钱包支付");
                }

            }
        };
        // Each refresh or load-more on the list passes its page numbers here. They are saved as
        // strings and forwarded to the presenter, whose reply arrives in
        // findMemberEpurseFlowSuccess.
        detailed_rec.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                currentPage01 = currentPage + "";
                pageSize01 = pageSize + "";
                mPreI.findMemberEpurseFlow(currentPage + "", pageSize + "");


            }
        });

        detailed_rec.setAdapter(mResultBeanListBaseAdapter);
        // The adapter is attached first, so the load started by refreshing and forceToRefresh
        // through the callback above has rows to fill.
        detailed_rec.refreshing();
        detailed_rec.forceToRefresh();
        detailed_rec.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        detailed_rec.getErrorLayout().setNotNetStr("");
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes every time the activity becomes visible, such as on return from ActRecharge,
        // so the balance can show a finished top-up. The check skips the refresh when the list
        // field is not bound.
        if (detailed_rec != null) {
            detailed_rec.refreshing();
            detailed_rec.forceToRefresh();
        }
    }

    @Override
    public void onLoadFinish() {
        // These load-state callbacks pass straight to the list's matching execute methods. The
        // exception detail is not forwarded.
        detailed_rec.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        detailed_rec.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        detailed_rec.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void findMemberEpurseFlowSuccess(RespMemberEpurseFlow data) {
        // A null search list leaves the adapter untouched, but the balance below is still updated.
        if (data.getResult().getSearchs() != null) {
            // isMore separates a load-more, which appends rows, from a first or refreshed page,
            // which replaces the rows and resets totalPage from the response's page count. For
            // example, pageLength 3 sets totalPage to 3.
            if (detailed_rec.isMore()) {
                mResultBeanListBaseAdapter.addAll(data.getResult().getSearchs());
            } else {
                detailed_rec.totalPage = TempDataUtils.string2Int(data.getResult().getPageLength());
                mResultBeanListBaseAdapter.setDataList(data.getResult().getSearchs());
            }
        }
        // On every successful reply the balance is turned into a string, parsed to a double and
        // formatted with 2 as the digit argument.
        balance.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMuseEpurse() + ""), 2));

    }

}
