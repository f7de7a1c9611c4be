package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder;

import com.lf.tempcore.adapter.SuperViewHolder;

import red.materials.building.chengdu.com.buildingmaterialsblack.entity.ResOrder;

/**
 * 待发货. When ActMyOrder picks an order for a colour mix (extra "choose_color"), a tap chooses
 * the order and hands its id and number to the activity (CallBackValue) instead of opening it.
 */
public class FragPendingDelivery extends FragOrderList {
    private String mChosenId;

    @Override
    protected String orderType() {
        return "2";
    }

    private boolean isChooseColor() {
        return getActivity().getIntent().getBooleanExtra("choose_color", false);
    }

    @Override
    protected void onOrderClick(ResOrder.ResultEntity order) {
        if (isChooseColor()) {
            mChosenId = order.getMaorId();
            ((CallBackValue) getActivity()).SendMessageValue(order.getMaorId(), order.getMaorNo());
            mAdapter.notifyDataSetChanged();
        } else {
            super.onOrderClick(order);
        }
    }

    @Override
    protected void bindOrder(SuperViewHolder holder, ResOrder.ResultEntity order) {
        super.bindOrder(holder, order);
        holder.itemView.setBackgroundColor(order.getMaorId().equals(mChosenId) ? 0xfffde8e8 : 0xffffffff);
    }

    public interface CallBackValue {
        void SendMessageValue(String orderId, String orderNo);
    }
}
