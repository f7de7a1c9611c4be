/*
 * Product search screen showing a paged, two-column grid of goods. The initial load in bindValues
 * and each tap of the search button both register a page loader on the list that calls
 * searchMallGoods with Key, then start a refresh. The presenter reports back through
 * searchMallGoodsSuccess, which fills the adapter, and through the load-state callbacks, which the
 * list turns into loading, error or finished states. Tapping a row opens the detail screen for
 * that item's id.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch.comHomeSearch.PreHomeSearchI;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch.comHomeSearch.PreHomeSearchImpl;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch.comHomeSearch.ViewHomeSearchI;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.ActShoppingDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespHomeSearch;

public class ActSearch extends TempActivity implements ViewHomeSearchI {


    @Bind(R.id.search_edit)
    EditText search_edit;
    @Bind(R.id.home_search_rec)
    TempRecyclerView home_search_rec;
    private PreHomeSearchI mPreI;
    private ListBaseAdapter<RespHomeSearch.ResultBean.SourceBean> mListBaseAdapter;
    /**
     * Keyword sent with every page request. It is null until the search button is first tapped, so
     * the load started in bindValues sends a null keyword.
     */
    private String Key;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_search_layout);
    }

    @Override
    protected void findViews() {

        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);

            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);

        }

    }

    @Override
    protected void setListeners() {
        search_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void bindValues() {
        mPreI = new PreHomeSearchImpl(this);

        // Span count 2 lays results out as a two-column grid.
        home_search_rec.setLayoutManager(new GridLayoutManager(this, 2));
        mListBaseAdapter = new ListBaseAdapter<RespHomeSearch.ResultBean.SourceBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_right_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // Each row reads its item from the adapter's data list at the bound position.
                RespHomeSearch.ResultBean.SourceBean resultbean = getDataList().get(position);
                SimpleDraweeView item_takeout_order_layout_icon = holder.getView(R.id.item_takeout_order_layout_icon);
                TextView shopping_tv = holder.getView(R.id.shopping_tv);
                TextView shopping_price = holder.getView(R.id.shopping_price);
                TextView shopping_price_old = holder.getView(R.id.shopping_price_old);
                // OR-ing in the strike-through flag keeps the paint's other flags, and setting it
                // again on a recycled row leaves the flags unchanged.
                shopping_price_old.getPaint().setFlags(shopping_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                shopping_price_old.setText("￥" +resultbean.getMgooPriceY());
                // The item's image path is turned into a full address by
                // BaseUriConfig.makeImageUrl before loading.
                item_takeout_order_layout_icon.setImageURI(BaseUriConfig.makeImageUrl(resultbean.getMgooImg()));
                shopping_tv.setText(resultbean.getMgooTitle());
                shopping_price.setText("¥" +resultbean.getMgooPrice());
                resultbean.getMgooId();
            }
        };

        // The list supplies page number and size as ints and they are sent as strings, e.g. page 2
        // of size 10 becomes "2" and "10".
        home_search_rec.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.searchMallGoods(Key, currentPage + "", pageSize + "");
            }
        });
        // The adapter and loader are set before the refresh calls below, so the first load has a
        // loader to call and an adapter for its results.
        home_search_rec.setAdapter(mListBaseAdapter);
        home_search_rec.refreshing();
        home_search_rec.forceToRefresh();


        // position indexes the adapter's current data list, the same list the rows were bound
        // from.
        home_search_rec.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击查看商品详情
                RespHomeSearch.ResultBean.SourceBean item = mListBaseAdapter.getDataList().get(position);
                Intent intent = new Intent(ActSearch.this, ActShoppingDetail.class);
                // The item's id travels to the detail screen under the extra key "mgooid".
                intent.putExtra("mgooid", item.getMgooId());
                startActivity(intent);
            }
        });
        // Sets the image the list's error layout shows.
        home_search_rec.getErrorLayout().setNotNetImg(R.mipmap.zwss);

    }

    @OnClick(R.id.search_tv)
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.search_tv:
                // The text is kept in Key when search is tapped, so later pages ask for the same
                // words even if the text is edited without tapping search.
                Key = search_edit.getText().toString();
                // The new loader replaces the previous one. Both read Key at request time, so
                // after Key is set they send the same keyword.
                home_search_rec.setRefreshing(new TempRecyclerView.initDataListener() {
                    @Override
                    public void initDataData(int currentPage, int pageSize) {
                        mPreI.searchMallGoods(Key, currentPage + "", pageSize + "");
                    }
                });
                // Restarts loading from the first request, so the rows from the previous keyword
                // are replaced once results arrive.
                home_search_rec.refreshing();
                break;
        }
    }

    @Override
    public void onLoadFinish() {
        // The load-state callbacks only pass the presenter's outcome on to the list, which manages
        // its own loading, error and finished views.
        home_search_rec.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        home_search_rec.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        home_search_rec.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void searchMallGoodsSuccess(RespHomeSearch data) {
        // A null source list leaves the rows as they are. When home_search_rec.isMore() is true
        // the page is appended; otherwise it replaces the rows, e.g. a new search after several
        // loaded pages replaces them all with its first page.
        if (data.getResult().getSource()!=null){
            if (home_search_rec.isMore()){
                mListBaseAdapter.addAll(data.getResult().getSource());
            }else{
                mListBaseAdapter.setDataList(data.getResult().getSource());
            }
        }
    }
}
