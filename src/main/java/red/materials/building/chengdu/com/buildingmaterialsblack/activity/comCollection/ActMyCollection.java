/*
 * Shows the user's collected goods in a two-column paged list and lets them delete one entry or
 * every loaded entry. bindValues builds the adapter and routes the list's page requests to
 * PreMyCollectionImpl, which calls back findMallCollectGoodsSuccess to replace or append rows and
 * keep mlist pointing at the adapter's list. The toolbar's delete text and a long press on an item
 * image both open showDialog. Its confirm button sends the ids to the presenter, and
 * deletemallCollectGoodsSuccess closes the dialog and reloads the list.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCollection;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.ActShoppingDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMyCollectGoods;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

/**
 * description：我的收藏页面
 */

public class ActMyCollection extends TempActivity implements ViewMyCollectionI {

    /**
     * Filled by ActMyCollection$$ViewBinder, which assigns it directly, so it must stay visible to
     * that class in this package.
     */
    @Bind(R.id.my_collection)
    TempRecyclerView my_collection;
    /**
     * Created in bindValues with this activity as its view, so every load and delete result comes
     * back through the ViewMyCollectionI methods below.
     */
    private PreMyCollectionI mPreI;
    private ListBaseAdapter<RespMyCollectGoods.ResultBean.SearchsBean> mSearchsBeanListBaseAdapter;
    private String state = "0";
    /**
     * Last comma-joined id string built by the toolbar delete button; it is kept between clicks.
     */
    private String mcarIds;
    private String Id;
    /**
     * The adapter's own list once the first page arrives: every row the list shows, so delete-all
     * sends the ids of all loaded pages.
     */
    private List<RespMyCollectGoods.ResultBean.SearchsBean> mlist;
    private TextView tv;
    private AlertDialog mDialog;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_collection_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("我的收藏");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
            tv = toolbar_top.findViewById(R.id.toolbar_menu_tv);
            if (tv != null) {
                tv.setText("删除");
                tv.setTextColor(Color.parseColor("#282828"));
                tv.setVisibility(View.VISIBLE);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the list is not loaded yet
                        if (mlist == null) {
                            return;
                        }
                        // join all collection ids with commas
                        StringBuilder sbname = new StringBuilder();
                        for (int i = 0; i < mlist.size(); i++) {
                            sbname.append(mlist.get(i).getMcgoId() + ",");
                        }
                        String fff = sbname.toString();
                        if (fff.endsWith(",")) {
                            mcarIds = fff.substring(0, fff.length() - 1);
                        }
                        // Type "1" selects the delete-all prompt in showDialog.
                        showDialog(mcarIds, "1");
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
        mPreI = new PreMyCollectionImpl(this);
        my_collection.setLayoutManager(new GridLayoutManager(this, 2));
        mSearchsBeanListBaseAdapter = new ListBaseAdapter<RespMyCollectGoods.ResultBean.SearchsBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_right_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                // The click handlers below capture this bean, so a tap acts on the item as it was
                // bound, not on whatever later sits at this position.
                final RespMyCollectGoods.ResultBean.SearchsBean resultbean = getDataList().get(position);
                SimpleDraweeView item_takeout_order_layout_icon = holder.getView(R.id.item_takeout_order_layout_icon);
                TextView shopping_tv = holder.getView(R.id.shopping_tv);
                TextView shopping_price = holder.getView(R.id.shopping_price);
                TextView shopping_price_old = holder.getView(R.id.shopping_price_old);
                // The stored image path is turned into a full URL by BaseUriConfig.makeImageUrl
                // before the Fresco view loads it.
                item_takeout_order_layout_icon.setImageURI(BaseUriConfig.makeImageUrl(resultbean.getMgooImg()));
                shopping_tv.setText(resultbean.getMgooTitle());
                // Appending "" turns the price into a string whatever its type; string2Double and
                // then doubleToString with 2 produce the text after the yuan sign.
                shopping_price.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getMgooPrice() + ""), 2));
                shopping_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                shopping_price_old.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getMgooPriceY() + ""), 2));
                item_takeout_order_layout_icon.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Long press deletes just this entry by its getMcgoId with the single-item
                        // prompt; returning true keeps the press from also firing the click
                        // handler.
                        showDialog(resultbean.getMcgoId(), "2");
                        return true;
                    }
                });
                item_takeout_order_layout_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with the goods id from getMgooId, a different id
                        // from the one used for deleting, and then closes this screen.
                        Intent intent = new Intent(ActMyCollection.this, ActShoppingDetail.class);
                        intent.putExtra("mgooid", resultbean.getMgooId());
                        startActivity(intent);
                        finish();
                    }
                });
            }
        };
        // TempRecyclerView calls this with the page it wants; only currentPage is sent to the
        // server, and pageSize is not used here.
        my_collection.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.findMallCollectGoods("" + currentPage);
            }
        });
        my_collection.setAdapter(mSearchsBeanListBaseAdapter);
        // These two calls start the first load; deletemallCollectGoodsSuccess repeats them to
        // reload the list after a delete.
        my_collection.refreshing();
        my_collection.forceToRefresh();
        // Sets the image and the empty text shown by the list's error layout.
        my_collection.getErrorLayout().setNotNetImg(R.mipmap.zwsc);
        my_collection.getErrorLayout().setNotNetStr("");
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onLoadFinish() {
        // This and the next two callbacks hand the presenter's load state to the matching
        // TempRecyclerView methods.
        my_collection.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        my_collection.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        my_collection.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        // The presenter uses this for the server's message when a response flag is not 1.
        showToast(message);
    }

    @Override
    public void findMallCollectGoodsSuccess(RespMyCollectGoods data) {
        if (data.getResult() != null) {
            // isMore tells whether this page came from a load-more request: then rows are
            // appended, otherwise the page replaces the old rows.
            if (my_collection.isMore()) {
                mSearchsBeanListBaseAdapter.addAll(data.getResult().getSearchs());
            } else {
                mSearchsBeanListBaseAdapter.setDataList(data.getResult().getSearchs());
            }
            // A null result leaves both the rows and mlist as they were.
            mlist = mSearchsBeanListBaseAdapter.getDataList();
        }
        // The delete button shows only while the list has rows.
        if (mlist == null || mlist.size() == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deletemallCollectGoodsSuccess(TempResponse data) {
        // mDialog is the most recent dialog from showDialog; when a delete fails it stays open,
        // because the presenter then only shows a toast.
        mDialog.dismiss();
        my_collection.refreshing();
        my_collection.forceToRefresh();
    }

    /**
     * ids is one id or a comma-joined list; type "1" means delete all, anything else means one item.
     */
    private void showDialog(final String ids, String type) {
        /*
        自定义布局
         */
        View view = getLayoutInflater().inflate(R.layout.pop_clean_dialog, null);
        TextView context = view.findViewById(R.id.context_tv01);//提示文本
        TextView cancel = view.findViewById(R.id.wallet_sure02);
        TextView sure = view.findViewById(R.id.wallet_sure01);
        // Each call replaces mDialog, so only the latest dialog can be dismissed from code.
        mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.show();
        if (type.equals("1")) {
            context.setText("确定要删除收藏的所有商品吗？");
        } else {
            context.setText("确定要删除收藏吗？");
        }
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open until deletemallCollectGoodsSuccess dismisses it.
                mPreI.deletemallCollectGoods(ids);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }
}
