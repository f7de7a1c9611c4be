/*
 * Shows a paged list of the user's orders for the type a subclass returns from orderType, loaded
 * through PreOrderImpl. bundleValues builds the presenter and the adapter and wires the list's
 * page requests to getMallOrderPage. onResume and setUserVisibleHint ask the list to refresh, and
 * getMallOrderPageSuccess either appends rows or replaces them. Each row's buttons call the
 * presenter; a successful cancel, return or receipt confirmation shows the server message and
 * reloads. Subclasses can change what a tap does through onOrderClick and how a row looks through
 * bindOrder.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.comAddComments.ActMeSunSingle;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comOrder.ActOrderDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay.ActChoosePay;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.entity.ResOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespAllOrderPage;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.ClickUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

/**
 * One tab of 我的订单: the user's orders of one type ("" all, 1 awaiting payment, 2 delivery,
 * 3 receipt, 4 comment), reloaded each time the tab shows. A tap opens the order; the row's
 * button does what the order's state allows: cancel or pay, return, confirm receipt, comment.
 */
public abstract class FragOrderList extends TempFragment implements ViewOrderI {
    /**
     * Protected so subclasses can reach the list and the rows; the adapter's data list is the
     * source for both tap positions and row binding.
     */
    protected TempRecyclerView frag_order_rcv;
    protected ListBaseAdapter<ResOrder.ResultEntity> mAdapter;
    /**
     * Created in bundleValues; every button handler and the page loader go through it.
     */
    private PreOrderI mPreI;

    /**
     * Called on every page request rather than stored, so its value is sent as the server's filter
     * each time.
     */
    protected abstract String orderType();

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_order_list, container, false);
        frag_order_rcv = view.findViewById(R.id.frag_order_rcv);
        return view;
    }

    @Override
    protected void setListeners() {
        frag_order_rcv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list, so a tap maps to the order
                // shown in that row.
                onOrderClick(mAdapter.getDataList().get(position));
            }
        });
    }

    @Override
    protected void bundleValues() {
        mPreI = new PreOrderImpl(this);
        frag_order_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binding goes through bindOrder, so subclasses can change a row without replacing the
        // adapter.
        mAdapter = new ListBaseAdapter<ResOrder.ResultEntity>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.item_order_list;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                bindOrder(holder, getDataList().get(position));
            }
        };
        frag_order_rcv.setAdapter(mAdapter);
        frag_order_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                // The list supplies the page number and size; both go to the server as strings,
                // together with orderType().
                mPreI.getMallOrderPage(orderType(), currentPage + "", pageSize + "");
            }
        });
        frag_order_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so an order changed in ActChoosePay or ActOrderDetail shows its
        // new state on return.
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager the hint can arrive before the fragment is resumed, when the list may not
        // exist yet and onResume will refresh anyway; the isResumed check limits this path to tabs
        // shown while already running.
        if (isVisibleToUser && isResumed()) {
            refresh();
        }
    }

    protected void onOrderClick(ResOrder.ResultEntity order) {
        startActivity(new Intent(getContext(), ActOrderDetail.class).putExtra("maorId", order.getMaorId()));
    }

    protected void bindOrder(SuperViewHolder holder, final ResOrder.ResultEntity order) {
        // The first detail line supplies the picture and the title, so each order is expected to
        // carry at least one line; the count is the number of lines, e.g. three lines show 共3种商品.
        List<ResOrder.ResultEntity.MallOrderDetailListEntity> lines = order.getMallOrderDetailList();
        ((TextView) holder.getView(R.id.item_order_no)).setText("订单号：" + order.getMaorNo());
        ((TextView) holder.getView(R.id.item_order_state)).setText(stateName(order.getMallOrderState_id()));
        ((SimpleDraweeView) holder.getView(R.id.item_order_image)).setImageURI(BaseUriConfig.makeImageUrl(lines.get(0).getMgooImg()));
        ((TextView) holder.getView(R.id.item_order_title)).setText(lines.get(0).getMgooTitle());
        ((TextView) holder.getView(R.id.item_order_amount)).setText("共" + lines.size() + "种商品 实付¥" + order.getMaorPayAmount());
        TextView left = holder.getView(R.id.item_order_btn_left);
        TextView right = holder.getView(R.id.item_order_btn_right);
        // Rows are recycled, so both buttons are reset before the state decides; otherwise a row
        // could keep a button from an earlier order.
        left.setVisibility(View.GONE);
        right.setVisibility(View.VISIBLE);
        int state = order.getMallOrderState_id();
        // State 1 awaits payment: cancel goes to the server, and pay opens ActChoosePay with the
        // order number and amount.
        if (state == 1) {
            left.setVisibility(View.VISIBLE);
            left.setText("取消订单");
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPreI.saveCancelOrder(order.getMaorId());
                }
            });
            right.setText("付款");
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), ActChoosePay.class).putExtra("maorNo", order.getMaorNo())
                            .putExtra("maorPayAmount", order.getMaorPayAmount()));
                }
            });
        } else if (state == 2 || state == 3) {
            right.setText("申请退货");
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPreI.saveMallOrderReturn(order.getMaorId());
                }
            });
        } else if (state >= 4 && state <= 7) {
            // States 4 to 7 all read 等待收货 in stateName and share this button; the request goes out
            // only when ClickUtils.isFastClick() returns true.
            right.setText("确认收货");
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        mPreI.confirmReceipt(order.getMaorId());
                    }
                }
            });
        } else if (state == 8) {
            // The comment screen gets the mode id of the first uncommented line, plus the order
            // id.
            right.setText("评价");
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), ActMeSunSingle.class)
                            .putExtra("orderId", firstUncommented(order).getModeId()).putExtra("maorId1", order.getMaorId()));
                }
            });
        } else {
            // Every other state, e.g. 9, 13 or 10 to 12, offers no action, so the right button is
            // hidden as well.
            right.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first detail line whose isCommented is not "1", with null counting as not
     * commented; when every line is commented it falls back to the first line.
     */
    public static ResOrder.ResultEntity.MallOrderDetailListEntity firstUncommented(ResOrder.ResultEntity order) {
        for (ResOrder.ResultEntity.MallOrderDetailListEntity line : order.getMallOrderDetailList()) {
            if (!"1".equals(line.getIsCommented())) {
                return line;
            }
        }
        return order.getMallOrderDetailList().get(0);
    }

    /**
     * States without their own case fall to default, where 10, 11 and 12 read 退货 and anything
     * else, e.g. 9 or 14, reads 已完成.
     */
    private static String stateName(int state) {
        switch (state) {
            case 1:
                return "等待付款";
            case 2:
            case 3:
                return "等待发货";
            case 4:
            case 5:
            case 6:
            case 7:
                return "等待收货";
            case 8:
                return "等待评价";
            case 13:
                return "已取消";
            default:
                return state >= 10 && state <= 12 ? "退货" : "已完成";
        }
    }

    @Override
    protected void OnViewClicked(View v) {
    }

    @Override
    public void getMallOrderPageSuccess(RespAllOrderPage data) {
        // When isMore() is true the new rows are appended; otherwise they replace the list, and
        // totalPage is set from pageLength, e.g. "3" gives 3.
        if (frag_order_rcv.isMore()) {
            mAdapter.addAll(data.getResult().getSearchs());
        } else {
            frag_order_rcv.totalPage = TempDataUtils.string2Int(data.getResult().getPageLength());
            mAdapter.setDataList(data.getResult().getSearchs());
        }
    }

    @Override
    public void confirmReceiptSuccess(TempResponse data) {
        reload(data);
    }

    @Override
    public void saveCancelOrderSuccess(TempResponse data) {
        reload(data);
    }

    @Override
    public void saveMallOrderReturnSuccess(TempResponse data) {
        reload(data);
    }

    /**
     * Shared by cancel, return and receipt confirmation: the server message shows first, then the
     * reload lets the order appear in its new state or drop out of this tab.
     */
    private void reload(TempResponse data) {
        showToast(data.getMsg());
        refresh();
    }

    private void refresh() {
        frag_order_rcv.forceToRefresh();
        frag_order_rcv.refreshing();
    }

    @Override
    public void onLoadFinish() {
        // These three callbacks pass the outcome of the presenter's request to the list, so it can
        // end its loading state or show the error layout set in bundleValues.
        frag_order_rcv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        frag_order_rcv.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        frag_order_rcv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }
}
