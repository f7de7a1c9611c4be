/*
 * Links the product-detail screen's views to fields of an ActShoppingDetail target and routes taps
 * on nine views to that target's OnViewClicked method. bind looks up each view by resource id in
 * the source, casts it to the field's declared type, stores it, and attaches a listener for each
 * clickable id. unbind clears the fifteen fields that bind filled, so the target no longer holds
 * those views. Two ids, toolbar_menu_02 and all_comments, are both stored and clickable, while
 * seven others only receive a listener.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * Type parameter T lets the same code bind ActShoppingDetail or any subclass of it, since only the
 * fields and the OnViewClicked method are touched.
 */
public class ActShoppingDetail$$ViewBinder<T extends ActShoppingDetail> implements ButterKnife.ViewBinder<T> {
    /**
     * Must run after the layout holding every listed id has been inflated into source, because
     * each lookup here is required and none is optional.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and it must be the view just found when
        // setOnClickListener is called after it.
        View view;
        // findRequiredView fails with an error naming the quoted description when the id is
        // absent, so a missing layout view shows up at bind time rather than as a later null
        // field.
        view = finder.findRequiredView(source, R.id.frag_home_rollPagerView, "field 'convenientBanner'");
        target.convenientBanner = finder.castView(view, R.id.frag_home_rollPagerView, "field 'convenientBanner'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        // The description names both the field and the click method, so the error message from a
        // missing view says both uses depend on it.
        view = finder.findRequiredView(source, R.id.toolbar_menu_02, "field 'toolbar_menu_02' and method 'OnViewClicked'");
        target.toolbar_menu_02 = finder.castView(view, R.id.toolbar_menu_02, "field 'toolbar_menu_02'");
        // DebouncingOnClickListener drops clicks that arrive before its debounce resets, so a
        // quick double tap reaches OnViewClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The tapped view itself is passed on, so OnViewClicked can tell the nine
                        // sources apart by view.getId().
                        target.OnViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.goods_comments_tv, "field 'goods_comments_tv'");
        target.goods_comments_tv = finder.castView(view, R.id.goods_comments_tv, "field 'goods_comments_tv'");
        view = finder.findRequiredView(source, R.id.im_collect, "field 'im_collect'");
        target.im_collect = finder.castView(view, R.id.im_collect, "field 'im_collect'");
        view = finder.findRequiredView(source, R.id.recycler_view_comment, "field 'recycler_view_comment'");
        target.recycler_view_comment = finder.castView(view, R.id.recycler_view_comment, "field 'recycler_view_comment'");
        view = finder.findRequiredView(source, R.id.all_comments, "field 'all_comments' and method 'OnViewClicked'");
        target.all_comments = finder.castView(view, R.id.all_comments, "field 'all_comments'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.OnViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.frag_goods_detail_goods_sale_price, "field 'frag_goods_detail_goods_sale_price'");
        target.frag_goods_detail_goods_sale_price = finder.castView(view, R.id.frag_goods_detail_goods_sale_price, "field 'frag_goods_detail_goods_sale_price'");
        view = finder.findRequiredView(source, R.id.frag_personal_center_layout_contxt, "field 'frag_personal_center_layout_contxt'");
        target.frag_personal_center_layout_contxt = finder.castView(view, R.id.frag_personal_center_layout_contxt, "field 'frag_personal_center_layout_contxt'");
        view = finder.findRequiredView(source, R.id.frag_goods_detail_goods_name, "field 'frag_goods_detail_goods_name'");
        target.frag_goods_detail_goods_name = finder.castView(view, R.id.frag_goods_detail_goods_name, "field 'frag_goods_detail_goods_name'");
        view = finder.findRequiredView(source, R.id.frag_goods_detail_detail_web, "field 'frag_goods_detail_detail_web'");
        target.frag_goods_detail_detail_web = finder.castView(view, R.id.frag_goods_detail_detail_web, "field 'frag_goods_detail_detail_web'");
        view = finder.findRequiredView(source, R.id.baoyou_lly, "field 'baoyou_lly'");
        target.baoyou_lly = finder.castView(view, R.id.baoyou_lly, "field 'baoyou_lly'");
        view = finder.findRequiredView(source, R.id.daofu_lly, "field 'daofu_lly'");
        target.daofu_lly = finder.castView(view, R.id.daofu_lly, "field 'daofu_lly'");
        view = finder.findRequiredView(source, R.id.peisong_baoyou, "field 'peisong_baoyou'");
        target.peisong_baoyou = finder.castView(view, R.id.peisong_baoyou, "field 'peisong_baoyou'");
        view = finder.findRequiredView(source, R.id.frag_goods_detail_goods_sale_price_old, "field 'frag_goods_detail_goods_sale_price_old'");
        target.frag_goods_detail_goods_sale_price_old = finder.castView(view, R.id.frag_goods_detail_goods_sale_price_old, "field 'frag_goods_detail_goods_sale_price_old'");
        // buy_order and the six ids after it have no field on the target, so they are only looked
        // up to attach the listener and are absent from unbind.
        view = finder.findRequiredView(source, R.id.buy_order, "method 'OnViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.OnViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.frag_goods_detail_goods_choose_size, "method 'OnViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.OnViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.in_car, "method 'OnViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.OnViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.guizhe_ly, "method 'OnViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.OnViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.start_lly, "method 'OnViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.OnViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.to_car, "method 'OnViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.OnViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.phone_num_lly, "method 'OnViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.OnViewClicked(p0);
                    }
                });
    }

    /**
     * Only fields are cleared; the listeners stay on the views and still hold target until the
     * views themselves are released.
     */
    @Override
    public void unbind(T target) {
        target.convenientBanner = null;
        target.toolbar_title = null;
        target.toolbar_menu_02 = null;
        target.goods_comments_tv = null;
        target.im_collect = null;
        target.recycler_view_comment = null;
        target.all_comments = null;
        target.frag_goods_detail_goods_sale_price = null;
        target.frag_personal_center_layout_contxt = null;
        target.frag_goods_detail_goods_name = null;
        target.frag_goods_detail_detail_web = null;
        target.baoyou_lly = null;
        target.daofu_lly = null;
        target.peisong_baoyou = null;
        target.frag_goods_detail_goods_sale_price_old = null;
    }
}
