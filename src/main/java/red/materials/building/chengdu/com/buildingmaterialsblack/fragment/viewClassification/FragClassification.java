/*
 * Shows a three-level catalogue: a horizontal strip of top-level categories, a vertical list of
 * their subcategories and a two-column grid of goods for the chosen subcategory. When a top-level
 * list arrives, one entry is picked and its subcategories are requested. When subcategories
 * arrive, the first one is selected and the goods grid is refreshed, which pages through
 * searchMallGoods. Selection is kept as positions in oneView and towView, plus the id in
 * mallGoodsCategory_id, which the grid's refresh listener reads. selectCategory lets other screens
 * reload the top list and have a given top-level id selected.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewClassification;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch.ActSearch;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.ShoppingAdapter;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.ActShoppingDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespClassification;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespListByPid;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

public class FragClassification extends TempFragment implements ViewClassificationI, ViewClassificationShopingI {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_menu_02)
    ImageView toolbar_menu_02;
    @Bind(R.id.frag_order_pending_rcv)
    TempRecyclerView frag_order_pending_rcv;
    @Bind(R.id.recycler_typestudio_type)
    RecyclerView recycler_typestudio_type;
    @Bind(R.id.recycler_view_type)
    RecyclerView recycler_view_type;

    private PreClassificationI mPreClassificationI;
    private PreClassificationShopingI mPreClassificationShopingI;
    /**
     * Category id sent with each goods page request; a subcategory tap or getListByPidTwoSuccess
     * sets it before every grid refresh.
     */
    private String mallGoodsCategory_id = "";
    /**
     * Index of the highlighted top-level entry in baseAdapter1; towView below is the same for
     * subcategories in baseAdapter2, and both start at 0.
     */
    private int oneView = 0;
    private int towView = 0;
    /**
     * Top-level id passed in through selectCategory. When empty, the first entry is selected. Cleared
     * after one top-level load has used it.
     */
    private String mecid="";


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_home_classification_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void setListeners() {
        toolbar_title.setText("分类");
        toolbar_menu_02.setVisibility(View.VISIBLE);
        toolbar_menu_02.setImageResource(R.mipmap.fl_ss);
        mPreClassificationI = new PreClassificationImpl(this);
        // Requests the top-level categories with an empty parent id; the answer arrives in
        // getListByPidOneSuccess, which starts the chain down to the goods grid.
        mPreClassificationI.getListByPidOne("");
        mPreClassificationShopingI = new PreClassificationShopingImpl(this);

        // Opening search is handled here rather than in OnViewClicked, whose case for this id does
        // nothing.
        toolbar_menu_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ActSearch.class));
            }
        });

    }

    @Override
    protected void bundleValues() {

        frag_order_pending_rcv.setLayoutManager(new GridLayoutManager(getContext(),2));
        shopManagerAdapter = new ShoppingAdapter(getActivity());
        frag_order_pending_rcv.setAdapter(shopManagerAdapter);
        frag_order_pending_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        // Each page load of the goods grid calls searchMallGoods with the current
        // mallGoodsCategory_id, the signed-in user id and the page numbers as strings, so that id
        // must be set before a refresh is forced.
        frag_order_pending_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int page, int pageSize) {
                mPreClassificationShopingI.searchMallGoods(mallGoodsCategory_id, TempLoginConfig.sf_getSueid(), page + "", pageSize + "");
            }
        });
        baseAdapter1 = new ListBaseAdapter<RespListByPid.ResultEntity>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_top_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                final RespListByPid.ResultEntity item = getDataList().get(position);
                TextView one_tv = holder.getView(R.id.one_tv);
                final View one_view = holder.getView(R.id.one_view);
                LinearLayout ly = holder.getView(R.id.ly);

                // Only the entry at oneView shows its marker; INVISIBLE keeps the marker's space,
                // so an item's size does not change with selection.
                if (oneView==position) {
                    one_view.setVisibility(View.VISIBLE);
                } else {
                    one_view.setVisibility(View.INVISIBLE);
                }

                // An empty name leaves whatever text the recycled holder last showed.
                if (!TextUtils.isEmpty(item.getMgcaName())) {
                    one_tv.setText(item.getMgcaName());
                }

                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Tapping a top-level entry moves the marker and requests its
                        // subcategories; the goods grid is refreshed only once
                        // getListByPidTwoSuccess receives them.
                        oneView = position;
                        mPreClassificationI.getListByPidTwo(item.getMgcaId());
                        baseAdapter1.notifyDataSetChanged();

                    }
                });
            }
        };


        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(OrientationHelper.HORIZONTAL);
        recycler_typestudio_type.setLayoutManager(ms);
        recycler_typestudio_type.setAdapter(baseAdapter1);


        baseAdapter2 = new ListBaseAdapter<RespListByPid.ResultEntity>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                final RespListByPid.ResultEntity item = getDataList().get(position);
                TextView two_tv = holder.getView(R.id.two_tv);
                View two_view = holder.getView(R.id.two_view);
                LinearLayout two_ly = holder.getView(R.id.two_ly);


                // The subcategory at towView gets the marker, a white background and darker text;
                // all others get a light grey background and lighter text.
                if (towView==position) {
                    two_view.setVisibility(View.VISIBLE);
                    two_ly.setBackgroundColor(Color.parseColor("#ffffff"));
                    two_tv.setTextColor(Color.parseColor("#282828"));
                } else {
                    two_view.setVisibility(View.INVISIBLE);
                    two_ly.setBackgroundColor(Color.parseColor("#f8f8f8"));
                    two_tv.setTextColor(Color.parseColor("#666666"));
                }

                if (!TextUtils.isEmpty(item.getMgcaName())) {
                    two_tv.setText(item.getMgcaName());
                }

                two_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a subcategory makes its id the goods filter and forces a grid
                        // refresh, then redraws this list so the highlight moves to the tapped
                        // row.
                        towView = position;
                        mallGoodsCategory_id = item.getMgcaId();
                        frag_order_pending_rcv.forceToRefresh();
                        frag_order_pending_rcv.refreshing();
                        baseAdapter2.notifyDataSetChanged();

                    }
                });
            }
        };

        recycler_view_type.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view_type.setAdapter(baseAdapter2);


        // Grid taps open the goods detail screen with the tapped item's goods id as the mgooid
        // extra; the position indexes shopManagerAdapter's current list.
        frag_order_pending_rcv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                final RespClassification.ResultEntity.SourceEntity item = shopManagerAdapter.getDataList().get(position);
                Intent intent=new Intent(getContext(),ActShoppingDetail.class);
                intent.putExtra("mgooid",item.getMgooId());
                startActivity(intent);

            }
        });

    }


    private ListBaseAdapter<RespListByPid.ResultEntity> baseAdapter1;
    private ListBaseAdapter<RespListByPid.ResultEntity> baseAdapter2;
    private ShoppingAdapter shopManagerAdapter;


    @Override
    @OnClick({R.id.toolbar_menu_02})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu_02:

                break;
        }
    }


    /**
     * Progress, toast and connection-error callbacks from both presenters do nothing here, so
     * presenter messages are not displayed on this screen.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void showConntectError() {

    }

    /**
     * The three load callbacks forward to the goods grid only while it is still bound, since
     * unbind sets the field to null.
     */
    @Override
    public void onLoadFinish() {

        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadFinish();
        }

    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {

        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadDataError();
        }

    }

    @Override
    public void onLoadDataSuccess() {

        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadDataSuccess();
        }

    }

    @Override
    public void searchMallGoodsSuccess(RespClassification data) {


        if (frag_order_pending_rcv == null) {
            return;
        }
        // When the grid reports isMore the page is appended; otherwise the list is replaced and
        // the total page count is read from pageLength through TempDataUtils.string2Int.
        if (frag_order_pending_rcv.isMore()) {
            shopManagerAdapter.addAll(data.getResult().getSource());
        } else {
            frag_order_pending_rcv.totalPage = TempDataUtils.string2Int(data.getResult().getPageLength());
            shopManagerAdapter.setDataList(data.getResult().getSource());
        }


    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void getListByPidOneSuccess(RespListByPid data) {
        // With no mecid, the first entry is selected and its subcategories are requested.
        // Otherwise each entry whose id equals mecid is selected and requested in turn, so with
        // duplicates the last match stays selected; if none matches, oneView keeps its old value
        // and no subcategory request is made. mecid is then cleared, so later reloads fall back to
        // the first entry.
        baseAdapter1.setDataList(data.getResult());
        if(TextUtils.isEmpty(mecid)){
            oneView = 0;
            mPreClassificationI.getListByPidTwo(data.getResult().get(0).getMgcaId());
        }else{
            for (int i = 0; i < data.getResult().size(); i++) {
                data.getResult().get(i).getMgcaId();
                if(mecid.equals(data.getResult().get(i).getMgcaId())){
                    oneView =i;
                    mPreClassificationI.getListByPidTwo( data.getResult().get(i).getMgcaId());
                }
            }
            mecid="";
        }

    }

    @Override
    public void getListByPidTwoSuccess(RespListByPid data) {
        // Each new subcategory list selects its first item and reloads the goods for it. With no
        // subcategories, the goods of the chosen top-level entry are loaded.
        if (frag_order_pending_rcv == null) {
            return;
        }
        baseAdapter2.setDataList(data.getResult());
        towView = 0;
        // Example: if the top-level entry at oneView 2 has no subcategories, its own id becomes
        // the goods filter; otherwise subcategory 0's id is used, matching towView being reset to
        // 0.
        mallGoodsCategory_id = data.getResult().isEmpty() ? baseAdapter1.getDataList().get(oneView).getMgcaId() : data.getResult().get(0).getMgcaId();
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
    }

    //供外部调用

    public void selectCategory(int mgtyType, String mallGoodsCategory_idin) {
        //先记录 点击过来的id mecid;
        if(mPreClassificationI==null){
            // Before setListeners has run there is no presenter yet, so one is made here. Either
            // way the top-level list is reloaded with an empty parent id, and the requested id is
            // kept in mecid for getListByPidOneSuccess to select.
            mPreClassificationI = new PreClassificationImpl(this);
            mPreClassificationI.getListByPidOne("");
            mecid=mallGoodsCategory_idin;
        }else{
            mPreClassificationI.getListByPidOne("");
            mecid=mallGoodsCategory_idin;
        }

    }
}
