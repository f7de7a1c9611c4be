/*
 * Wires the order-confirmation screen's views into ActShoppingOrderCommit through ButterKnife's
 * Finder, and releases them again. bind looks up each view by resource id in source, casts it to
 * the type of the target's field and stores it there. Five of the views also get a click listener
 * that passes the tapped view to the one OnViewClicked handler, which tells them apart by id.
 * unbind clears every field that bind filled, so bind must run before the target reads any bound
 * view, and unbind only after the target stops using them.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * Generic over T so the same binder also serves subclasses of ActShoppingOrderCommit. It touches
 * only the target's package-visible fields and its protected OnViewClicked, which it can reach
 * because both classes share a package.
 */
public class ActShoppingOrderCommit$$ViewBinder<T extends ActShoppingOrderCommit> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each lookup in turn, so after each assignment it holds only the view most
        // recently found.
        View view;
        // findRequiredView fails with an exception carrying the quoted description when source has
        // no view with this id. A layout missing any of these views therefore stops binding rather
        // than leaving a null field.
        view = finder.findRequiredView(source, R.id.act_order_commit_address_layout, "field 'act_order_commit_address_layout' and method 'OnViewClicked'");
        // castView converts the view to the field's declared type. A view of another class under
        // this id fails here, and the error names the field.
        target.act_order_commit_address_layout = finder.castView(view, R.id.act_order_commit_address_layout, "field 'act_order_commit_address_layout'");
        // DebouncingOnClickListener drops repeat taps that arrive while an earlier tap is still
        // pending, so a quick double tap on this row opens the address picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself; OnViewClicked switches on its id to choose the
                // action.
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_order_commit_add_address, "field 'act_order_commit_add_address' and method 'OnViewClicked'");
        target.act_order_commit_add_address = finder.castView(view, R.id.act_order_commit_add_address, "field 'act_order_commit_add_address'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // The views from here down to total_deductible_price are bound as fields only and get no
        // listener.
        view = finder.findRequiredView(source, R.id.act_order_commit_receiver_name, "field 'act_order_commit_receiver_name'");
        target.act_order_commit_receiver_name = finder.castView(view, R.id.act_order_commit_receiver_name, "field 'act_order_commit_receiver_name'");
        view = finder.findRequiredView(source, R.id.act_order_commit_receiver_phone, "field 'act_order_commit_receiver_phone'");
        target.act_order_commit_receiver_phone = finder.castView(view, R.id.act_order_commit_receiver_phone, "field 'act_order_commit_receiver_phone'");
        view = finder.findRequiredView(source, R.id.act_order_commit_receiver_address, "field 'act_order_commit_receiver_address'");
        target.act_order_commit_receiver_address = finder.castView(view, R.id.act_order_commit_receiver_address, "field 'act_order_commit_receiver_address'");
        view = finder.findRequiredView(source, R.id.order_detail_rec, "field 'order_detail_rec'");
        target.order_detail_rec = finder.castView(view, R.id.order_detail_rec, "field 'order_detail_rec'");
        view = finder.findRequiredView(source, R.id.single_layout, "field 'single_layout'");
        target.single_layout = finder.castView(view, R.id.single_layout, "field 'single_layout'");
        view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_image, "field 'item_act_shopping_bag_goods_image'");
        target.item_act_shopping_bag_goods_image = finder.castView(view, R.id.item_act_shopping_bag_goods_image, "field 'item_act_shopping_bag_goods_image'");
        view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_name, "field 'item_act_shopping_bag_goods_name'");
        target.item_act_shopping_bag_goods_name = finder.castView(view, R.id.item_act_shopping_bag_goods_name, "field 'item_act_shopping_bag_goods_name'");
        view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_color, "field 'item_act_shopping_bag_goods_color'");
        target.item_act_shopping_bag_goods_color = finder.castView(view, R.id.item_act_shopping_bag_goods_color, "field 'item_act_shopping_bag_goods_color'");
        view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_sale_price, "field 'item_act_shopping_bag_goods_sale_price'");
        target.item_act_shopping_bag_goods_sale_price = finder.castView(view, R.id.item_act_shopping_bag_goods_sale_price, "field 'item_act_shopping_bag_goods_sale_price'");
        view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_num, "field 'item_act_shopping_bag_goods_num'");
        target.item_act_shopping_bag_goods_num = finder.castView(view, R.id.item_act_shopping_bag_goods_num, "field 'item_act_shopping_bag_goods_num'");
        view = finder.findRequiredView(source, R.id.act_order_commit_score_rule, "field 'act_order_commit_score_rule'");
        target.act_order_commit_score_rule = finder.castView(view, R.id.act_order_commit_score_rule, "field 'act_order_commit_score_rule'");
        view = finder.findRequiredView(source, R.id.act_order_commit_remark, "field 'act_order_commit_remark'");
        target.act_order_commit_remark = finder.castView(view, R.id.act_order_commit_remark, "field 'act_order_commit_remark'");
        view = finder.findRequiredView(source, R.id.act_order_shipping_fee, "field 'act_order_shipping_fee'");
        target.act_order_shipping_fee = finder.castView(view, R.id.act_order_shipping_fee, "field 'act_order_shipping_fee'");
        view = finder.findRequiredView(source, R.id.total_price, "field 'total_price'");
        target.total_price = finder.castView(view, R.id.total_price, "field 'total_price'");
        view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_sale_price_old, "field 'item_act_shopping_bag_goods_sale_price_old'");
        target.item_act_shopping_bag_goods_sale_price_old = finder.castView(view, R.id.item_act_shopping_bag_goods_sale_price_old, "field 'item_act_shopping_bag_goods_sale_price_old'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.act_order_commit_ticket, "field 'act_order_commit_ticket'");
        target.act_order_commit_ticket = finder.castView(view, R.id.act_order_commit_ticket, "field 'act_order_commit_ticket'");
        view = finder.findRequiredView(source, R.id.act_order_commit_score_check, "field 'act_order_commit_score_check'");
        target.act_order_commit_score_check = finder.castView(view, R.id.act_order_commit_score_check, "field 'act_order_commit_score_check'");
        view = finder.findRequiredView(source, R.id.total_deductible_price, "field 'total_deductible_price'");
        target.total_deductible_price = finder.castView(view, R.id.total_deductible_price, "field 'total_deductible_price'");
        view = finder.findRequiredView(source, R.id.act_firm_order_integral, "field 'act_firm_order_integral' and method 'OnViewClicked'");
        // The field is typed View, so the view is assigned without castView. It is the points row
        // that the target hides for user type "3" and whose taps open the points dialog.
        target.act_firm_order_integral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // act_order_commit_ticket_layout and act_order_commit_check are needed only for their
        // clicks. No field keeps them, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.act_order_commit_ticket_layout, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_order_commit_check, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the same fields that bind filled, in the same order, so the target no longer holds the
     * views. The click listeners set on the views themselves stay in place.
     */
    @Override
    public void unbind(T target) {
        target.act_order_commit_address_layout = null;
        target.act_order_commit_add_address = null;
        target.act_order_commit_receiver_name = null;
        target.act_order_commit_receiver_phone = null;
        target.act_order_commit_receiver_address = null;
        target.order_detail_rec = null;
        target.single_layout = null;
        target.item_act_shopping_bag_goods_image = null;
        target.item_act_shopping_bag_goods_name = null;
        target.item_act_shopping_bag_goods_color = null;
        target.item_act_shopping_bag_goods_sale_price = null;
        target.item_act_shopping_bag_goods_num = null;
        target.act_order_commit_score_rule = null;
        target.act_order_commit_remark = null;
        target.act_order_shipping_fee = null;
        target.total_price = null;
        target.item_act_shopping_bag_goods_sale_price_old = null;
        target.toolbar_title = null;
        target.act_order_commit_ticket = null;
        target.act_order_commit_score_check = null;
        target.total_deductible_price = null;
        target.act_firm_order_integral = null;
    }
}
