/*
 * Lists the user's referred accounts page by page, each row showing phone, registration time and
 * total points. bindValues sets up the presenter, a vertical layout, the row adapter and a
 * page-load listener, then starts the first load. TempRecyclerView calls initDataData with a page
 * number and size, which go on to mySpreadList. The presenter answers through mySpreadListSucess,
 * which appends rows when loading more and otherwise replaces them. The onLoad callbacks then pass
 * the outcome back to the recycler view.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comDetailed;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespDownDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespPeopleDown;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

public class ActDetailed extends TempActivity implements ViewSpreadDetailsI{

    @Bind(R.id.SpreadDetails_rv)
    TempRecyclerView SpreadDetails_rv;
    private PreSpreadDetailsI mPreI;
    private ListBaseAdapter<RespPeopleDown.ResultEntity.SourceEntity> mResultBeanListBaseAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_detailed_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("下级明细");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        mPreI=new PreSpreadDetailsImpl(this);
        SpreadDetails_rv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        mResultBeanListBaseAdapter = new ListBaseAdapter<RespPeopleDown.ResultEntity.SourceEntity>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.item_detailed_layout;
            }

            @Override
            public void onBindItemHolder(final SuperViewHolder holder, int position) {
                // Each row reads its item by position from the adapter's current data list.
                final RespPeopleDown.ResultEntity.SourceEntity resultBean = (RespPeopleDown.ResultEntity.SourceEntity) getDataList().get(position);
                TextView phone_down = holder.getView(R.id.phone_down);
                TextView jifen_down = holder.getView(R.id.jifen_down);
                TextView phone_time = holder.getView(R.id.phone_time);
                // The last two characters of the registration time are dropped; e.g. a
                // 21-character value shows its first 19.
                phone_time.setText(resultBean.getMsprRegTime().substring(0,resultBean.getMsprRegTime().length()-2));
                phone_down.setText(resultBean.getMsprPhone());
                // A null or empty total shows a blank label, exactly "0" shows as written, and any
                // other value is parsed to a double and formatted by TempFormatUtil with 2 before
                // the suffix is added.
                if(!TextUtils.isEmpty(resultBean.getTotalIntegral())){
                    if(resultBean.getTotalIntegral().equals("0")){
                        jifen_down.setText("0积分");
                    }else{
                        jifen_down.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultBean.getTotalIntegral()),2)+"积分");
                    }

                }else{
                    jifen_down.setText("");
                }

            }
        };
        // The listener turns the page values into strings for the presenter, which is assigned
        // above so it exists before any load.
        SpreadDetails_rv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.mySpreadList(currentPage+"",pageSize+"");
            }
        });
        SpreadDetails_rv.setAdapter(mResultBeanListBaseAdapter);
        // The load starts only after setRefreshing and setAdapter, so it has a listener to call
        // and an adapter to fill.
        SpreadDetails_rv.refreshing();
        SpreadDetails_rv.forceToRefresh();
        // With no network the error layout shows an empty text and the zwjl image.
        SpreadDetails_rv.getErrorLayout().setNotNetStr("");
        SpreadDetails_rv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
    }

    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    public void onLoadFinish() {
        SpreadDetails_rv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        SpreadDetails_rv.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        SpreadDetails_rv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String str) {
        showToast(str);
    }

    @Override
    public void mySpreadDetailsSuccess(RespDownDetail data) {

    }

    @Override
    public void mySpreadListSucess(RespPeopleDown data) {
        // A null result leaves the list as it was.
        if(data.getResult()!=null){

            // isMore separates a further page, which is appended, from a first page, which
            // replaces all rows and sets totalCount from the reply's page-size field parsed to an
            // int.
            if (SpreadDetails_rv.isMore()){
                mResultBeanListBaseAdapter.addAll(data.getResult().getSource());
            }else{
                SpreadDetails_rv.totalCount = TempDataUtils.string2Int(data.getResult().getPageSize());
                mResultBeanListBaseAdapter.setDataList(data.getResult().getSource());
            }

        }

    }
}
