/*
 * Connects an ActOrderDetail's view fields to the views of its layout, and clears them again. bind
 * looks up each id through the Finder, casts the view to the field's type and stores it on the
 * target. For wuliu, wuludingdan and shouhuo it also attaches a click listener that forwards to
 * target.OnViewClicked. unbind nulls the same fields, so the target stops holding the views. bind
 * has to run after the target's layout is in place, because every lookup requires its id to exist.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comOrder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * Typed on T so that the field writes and the OnViewClicked call compile against ActOrderDetail or
 * a subclass of it.
 */
public class ActOrderDetail$$ViewBinder<T extends ActOrderDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks up a view from source, casts it and assigns it to the target, one field per
   * id. The text argument names the field, and, where there is one, the method. It is used in the
   * failure Finder raises when a required id is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView rejects an absent id instead of returning null. A layout without tv_type
    // therefore stops binding here, and none of the later fields are set.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress'");
    target.tv_adress = finder.castView(view, R.id.tv_adress, "field 'tv_adress'");
    view = finder.findRequiredView(source, R.id.order_detail_rec, "field 'order_detail_rec'");
    target.order_detail_rec = finder.castView(view, R.id.order_detail_rec, "field 'order_detail_rec'");
    view = finder.findRequiredView(source, R.id.imageview_im, "field 'imageview_im'");
    target.imageview_im = finder.castView(view, R.id.imageview_im, "field 'imageview_im'");
    view = finder.findRequiredView(source, R.id.maorPayAmount, "field 'maorPayAmount'");
    target.maorPayAmount = finder.castView(view, R.id.maorPayAmount, "field 'maorPayAmount'");
    view = finder.findRequiredView(source, R.id.oreder_jifen, "field 'oreder_jifen'");
    target.oreder_jifen = finder.castView(view, R.id.oreder_jifen, "field 'oreder_jifen'");
    view = finder.findRequiredView(source, R.id.maorItegrationAmount, "field 'maorItegrationAmount'");
    target.maorItegrationAmount = finder.castView(view, R.id.maorItegrationAmount, "field 'maorItegrationAmount'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tv_order_id'");
    target.tv_order_id = finder.castView(view, R.id.tv_order_id, "field 'tv_order_id'");
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tv_pay_time'");
    target.tv_pay_time = finder.castView(view, R.id.tv_pay_time, "field 'tv_pay_time'");
    view = finder.findRequiredView(source, R.id.tv_pay_menthod, "field 'tv_pay_menthod'");
    target.tv_pay_menthod = finder.castView(view, R.id.tv_pay_menthod, "field 'tv_pay_menthod'");
    view = finder.findRequiredView(source, R.id.yunfei_lly, "field 'yunfei_lly'");
    target.yunfei_lly = finder.castView(view, R.id.yunfei_lly, "field 'yunfei_lly'");
    view = finder.findRequiredView(source, R.id.tv_pay_liuyan, "field 'tv_pay_liuyan'");
    target.tv_pay_liuyan = finder.castView(view, R.id.tv_pay_liuyan, "field 'tv_pay_liuyan'");
    view = finder.findRequiredView(source, R.id.oreder_color_prices, "field 'oreder_color_prices'");
    target.oreder_color_prices = finder.castView(view, R.id.oreder_color_prices, "field 'oreder_color_prices'");
    view = finder.findRequiredView(source, R.id.tv_order_color_id, "field 'tv_order_color_id'");
    target.tv_order_color_id = finder.castView(view, R.id.tv_order_color_id, "field 'tv_order_color_id'");
    view = finder.findRequiredView(source, R.id.tv_color_name, "field 'tv_color_name'");
    target.tv_color_name = finder.castView(view, R.id.tv_color_name, "field 'tv_color_name'");
    view = finder.findRequiredView(source, R.id.tuikuan, "field 'tuikuan'");
    target.tuikuan = finder.castView(view, R.id.tuikuan, "field 'tuikuan'");
    // The description mentions 'OnViewClicked' because this id also gets a click binding below.
    // The same holds for wuludingdan and shouhuo.
    view = finder.findRequiredView(source, R.id.wuliu, "field 'wuliu' and method 'OnViewClicked'");
    target.wuliu = finder.castView(view, R.id.wuliu, "field 'wuliu'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot fire OnViewClicked
    // twice in a row. A later setOnClickListener on this view replaces this listener entirely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All three click bindings call the same method with the clicked view. OnViewClicked tells
        // them apart by view id.
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.queren, "field 'queren'");
    target.queren = finder.castView(view, R.id.queren, "field 'queren'");
    view = finder.findRequiredView(source, R.id.evaluate, "field 'evaluate'");
    target.evaluate = finder.castView(view, R.id.evaluate, "field 'evaluate'");
    view = finder.findRequiredView(source, R.id.wuludingdan, "field 'wuludingdan' and method 'OnViewClicked'");
    target.wuludingdan = finder.castView(view, R.id.wuludingdan, "field 'wuludingdan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shouhuo_tv, "field 'shouhuo_tv'");
    target.shouhuo_tv = finder.castView(view, R.id.shouhuo_tv, "field 'shouhuo_tv'");
    view = finder.findRequiredView(source, R.id.wuludingdan_01, "field 'wuludingdan_01'");
    target.wuludingdan_01 = finder.castView(view, R.id.wuludingdan_01, "field 'wuludingdan_01'");
    view = finder.findRequiredView(source, R.id.shouhuo, "field 'shouhuo' and method 'OnViewClicked'");
    target.shouhuo = finder.castView(view, R.id.shouhuo, "field 'shouhuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order_color, "field 'll_order_color'");
    target.ll_order_color = finder.castView(view, R.id.ll_order_color, "field 'll_order_color'");
    view = finder.findRequiredView(source, R.id.color_price_lly, "field 'color_price_lly'");
    target.color_price_lly = finder.castView(view, R.id.color_price_lly, "field 'color_price_lly'");
    // color_line is declared as a plain View, so the found view is assigned directly, with no
    // cast.
    view = finder.findRequiredView(source, R.id.color_line, "field 'color_line'");
    target.color_line = view;
    view = finder.findRequiredView(source, R.id.tv_color_beizhu, "field 'tv_color_beizhu'");
    target.tv_color_beizhu = finder.castView(view, R.id.tv_color_beizhu, "field 'tv_color_beizhu'");
    view = finder.findRequiredView(source, R.id.fukuai_tv, "field 'fukuai_tv'");
    target.fukuai_tv = finder.castView(view, R.id.fukuai_tv, "field 'fukuai_tv'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order. Fields that were never bound become
   * null as well, which does no harm.
   */
  @Override public void unbind(T target) {
    target.tv_type = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_adress = null;
    target.order_detail_rec = null;
    target.imageview_im = null;
    target.maorPayAmount = null;
    target.oreder_jifen = null;
    target.maorItegrationAmount = null;
    target.tv_order_id = null;
    target.tv_pay_time = null;
    target.tv_pay_menthod = null;
    target.yunfei_lly = null;
    target.tv_pay_liuyan = null;
    target.oreder_color_prices = null;
    target.tv_order_color_id = null;
    target.tv_color_name = null;
    target.tuikuan = null;
    target.wuliu = null;
    target.queren = null;
    target.evaluate = null;
    target.wuludingdan = null;
    target.shouhuo_tv = null;
    target.wuludingdan_01 = null;
    target.shouhuo = null;
    target.ll_order_color = null;
    target.color_price_lly = null;
    target.color_line = null;
    target.tv_color_beizhu = null;
    target.fukuai_tv = null;
  }
}
