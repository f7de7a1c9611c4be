/*
 * Shows shipping addresses in a paged, pull-to-refresh list where each row can be opened for
 * editing, and a toolbar button opens the add screen. When started with isSelect, tapping a row
 * returns that address to the caller. The list view's page callback asks PreAddressListImpl for a
 * page, and the presenter answers through the ViewAddressListI methods. getListSuccess fills the
 * adapter, while the onLoad methods update the list's loading and error state. bindValues creates
 * the presenter before it forces the first refresh, because that refresh calls the presenter at
 * once.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress;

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
import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddressList.PreAddressListI;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddressList.PreAddressListImpl;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddressList.ViewAddressListI;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.Constants;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAddressList;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

/**
 * 收货地址
 */
public class Actaddress extends TempActivity implements ViewAddressListI {
    @Bind(R.id.act_shipping_address_rcv)
    TempRecyclerView act_shipping_address_rcv;
    /**
     * Holds the rows shown in the list; getListSuccess either replaces or extends its data, and
     * the row click handler reads from it by position.
     */
    private ListBaseAdapter<RespAddressList.ResultEntity.SourceEntity> mResultBeanListBaseAdapter;
    private String choose_address_state;
    private boolean isRestart;
    private boolean isSelect;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_shipping_address);
    }

    @Override
    protected void findViews() {
        // Styles the shared toolbar in code and shows its menu icon as an add button that opens
        // the add screen in "add" mode.
        setKeyboardAutoHide(true);
        //替换toolbar
        Toolbar toolbarTop = findViewById(R.id.toolbar_top);
        toolbarTop.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbarTop.setNavigationIcon(R.mipmap.fh);

        TextView mTitle = toolbarTop.findViewById(R.id.toolbar_title);
        if (mTitle != null) {
            mTitle.setText("地址管理");
            mTitle.setTextColor(Color.parseColor("#1C1C1C"));
        }

        ImageView toolbar_menu = findViewById(R.id.toolbar_menu);
        if (toolbar_menu != null) {
            toolbar_menu.setVisibility(View.VISIBLE);
            toolbar_menu.setImageResource(R.mipmap.jia);
            toolbar_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Actaddress.this, ActAddAddresses.class);
                    intent.putExtra("edit_type", "add");
                    startActivity(intent);

                }
            });
        }
        // Read here so the row click handler knows whether a tap should return a result or do
        // nothing.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
    }

    /**
     * Reloads the list from the first page whenever the user comes back, for example after saving
     * in the add or edit screen, so changes show without manual refresh.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        act_shipping_address_rcv.refreshing();
        act_shipping_address_rcv.forceToRefresh();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // Must be created before forceToRefresh below, because the refresh listener calls
        // mPreI.getList immediately.
        mPreI = new PreAddressListImpl(this);
        act_shipping_address_rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mResultBeanListBaseAdapter = new ListBaseAdapter<RespAddressList.ResultEntity.SourceEntity>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.act_shipping_address_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // Binds one address row: name, phone, a default marker, the joined address text
                // and an edit button.
                final RespAddressList.ResultEntity.SourceEntity resultbean = getDataList().get(position);
                TextView act_select_adrss_name = holder.getView(R.id.act_select_adrss_name);
                TextView act_select_adrss_phone = holder.getView(R.id.act_select_adrss_phone);
                TextView act_select_adrss_more = holder.getView(R.id.act_select_adrss_more);
                TextView act_select_adrss_site = holder.getView(R.id.act_select_adrss_site);
                act_select_adrss_name.setText(resultbean.getMsadReceiverName());
                act_select_adrss_phone.setText(resultbean.getMsadPhone());
                // A default flag of "1" shows the default marker; any other value hides it.
                if (resultbean.getMsadIsDefault().equals("1")) {
                    act_select_adrss_more.setVisibility(View.VISIBLE);
                } else
                    act_select_adrss_more.setVisibility(View.GONE);
                // Strips the commas from the region name and appends the detail, so "A,B,C" with
                // "Room 5" shows as "ABCRoom 5".
                String str = resultbean.getMsadAddrName().replace(",", "");
                act_select_adrss_site.setText(str + resultbean.getMsadDetailedAddr());
                // Passes every field of the row to the edit screen, which gets no other copy of
                // the address.
                holder.getView(R.id.act_select_adrss_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent Editirs_intent = new Intent(Actaddress.this, ActEditorsAddress.class);
                        Editirs_intent.putExtra("msadReceiverName", resultbean.getMsadReceiverName());
                        Editirs_intent.putExtra("msadAddrName", resultbean.getMsadAddrName());
                        Editirs_intent.putExtra("msadAddrId", resultbean.getMsadAddrId());
                        Editirs_intent.putExtra("msadIsDefault", resultbean.getMsadIsDefault());
                        Editirs_intent.putExtra("msadPhone", resultbean.getMsadPhone());
                        Editirs_intent.putExtra("msadDetailedAddr", resultbean.getMsadDetailedAddr());
                        Editirs_intent.putExtra("msadId", resultbean.getMsadId());
                        startActivity(Editirs_intent);
                    }
                });
            }

        };
        act_shipping_address_rcv.setAdapter(mResultBeanListBaseAdapter);

        // The list view calls this for each page it needs; the page number and size are sent as
        // strings, so page 1 of size 10 becomes "1" and "10".
        act_shipping_address_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int mPageNo, int mPageSize) {
                mPreI.getList(mPageNo + "", mPageSize + "");
            }
        });
        act_shipping_address_rcv.refreshing();
        act_shipping_address_rcv.forceToRefresh();
        // Sets the image shown by the list's error layout.
        act_shipping_address_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwshdz);
        act_shipping_address_rcv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                // 选择模式下把所选地址作为结果返回
                if (isSelect) {
                    RespAddressList.ResultEntity.SourceEntity resultbean = mResultBeanListBaseAdapter.getDataList().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("select_address_id", resultbean.getMsadId());
                    intent.putExtra("select_address_name", resultbean.getMsadReceiverName());
                    intent.putExtra("select_address_phone", resultbean.getMsadPhone());
                    intent.putExtra("select_address", resultbean.getMsadAddrName());
                    intent.putExtra("select_address_detail", resultbean.getMsadDetailedAddr());
                    intent.putExtra("address_state", resultbean.getMsadIsDefault());
                    // The caller matches this result code in its result handler to read the extras
                    // above.
                    Actaddress.this.setResult(Constants.KEY_RESULT_CODE_ADDRESS_1, intent);
                    finish();
                }

            }

        });

    }

    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Presenter that loads address pages; it is assigned in bindValues.
     */
    private PreAddressListI mPreI;

    /**
     * The three load callbacks forward to the list view so that its refresh and load-more
     * indicators and its error layout follow the request outcome.
     */
    @Override
    public void onLoadFinish() {
        act_shipping_address_rcv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        act_shipping_address_rcv.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        act_shipping_address_rcv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String str) {
        showToast(str);
    }

    /**
     * While loading more, the new page is appended. Otherwise the list is replaced, so a refresh
     * never shows stale rows beside new ones.
     */
    @Override
    public void getListSuccess(RespAddressList data) {
        if (act_shipping_address_rcv.isMore()) {
            mResultBeanListBaseAdapter.addAll(data.getResult().getSource());
        } else {
            act_shipping_address_rcv.totalCount = TempDataUtils.string2Int(data.getResult().getPageSize());
            mResultBeanListBaseAdapter.setDataList(data.getResult().getSource());
        }
    }
}
