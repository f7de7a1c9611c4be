/*
 * Connects ActCar's cart-screen views to its fields and routes their clicks. bind looks up each
 * required view by resource id in the given source and casts it into the matching target field.
 * For the select-all box and the pay, share, collect and delete buttons, it also installs a
 * listener that forwards the click to target.onClick. unbind nulls the same eleven fields, so bind
 * must run before any of them is read.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActCar$$ViewBinder<T extends ActCar> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted text names
        // the field in that error. castView then converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.all_checkBox, "field 'allCheckBox' and method 'onClick'");
        target.allCheckBox = finder.castView(view, R.id.all_checkBox, "field 'allCheckBox'");
        // A debouncing listener drops clicks repeated in quick succession, so a fast double tap
        // reaches target.onClick once. Every bound handler goes to that one method, which tells
        // the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is declared final in bind so each anonymous listener can capture it and
                // call back into the activity.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
        target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
        view = finder.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onClick'");
        target.goPay = finder.castView(view, R.id.go_pay, "field 'goPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.order_info, "field 'orderInfo'");
        target.orderInfo = finder.castView(view, R.id.order_info, "field 'orderInfo'");
        view = finder.findRequiredView(source, R.id.share_goods, "field 'shareGoods' and method 'onClick'");
        target.shareGoods = finder.castView(view, R.id.share_goods, "field 'shareGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.collect_goods, "field 'collectGoods' and method 'onClick'");
        target.collectGoods = finder.castView(view, R.id.collect_goods, "field 'collectGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.del_goods, "field 'delGoods' and method 'onClick'");
        target.delGoods = finder.castView(view, R.id.del_goods, "field 'delGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.share_info, "field 'shareInfo'");
        target.shareInfo = finder.castView(view, R.id.share_info, "field 'shareInfo'");
        view = finder.findRequiredView(source, R.id.ll_cart, "field 'llCart'");
        target.llCart = finder.castView(view, R.id.ll_cart, "field 'llCart'");
        view = finder.findRequiredView(source, R.id.car_error, "field 'car_error'");
        target.car_error = finder.castView(view, R.id.car_error, "field 'car_error'");
    }

    /**
     * Only the field references are cleared; listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.listView = null;
        target.allCheckBox = null;
        target.totalPrice = null;
        target.goPay = null;
        target.orderInfo = null;
        target.shareGoods = null;
        target.collectGoods = null;
        target.delGoods = null;
        target.shareInfo = null;
        target.llCart = null;
        target.car_error = null;
    }
}
