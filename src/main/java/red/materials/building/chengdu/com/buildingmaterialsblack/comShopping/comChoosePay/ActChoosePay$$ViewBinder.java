/*
 * Connects ActChoosePay to its layout. bind finds each required view by id, casts it into the
 * activity's matching field, and sends clicks from the confirm button and the three option rows to
 * the activity's OnViewClicked. unbind clears the view fields again. bind must run after the
 * layout is set and before any field is read, because the activity uses these fields without null
 * checks.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * Generic over T, so the same binder serves ActChoosePay and any subclass that keeps these fields.
 */
public class ActChoosePay$$ViewBinder<T extends ActChoosePay> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in. The string passed with each id only names the
   * field or method in the error ButterKnife raises when a required view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts to the field's declared type, so each id must point to a view of that type
    // in the layout; here it is a SimpleDraweeView.
    view = finder.findRequiredView(source, R.id.qianbao, "field 'qianbao'");
    target.qianbao = finder.castView(view, R.id.qianbao, "field 'qianbao'");
    view = finder.findRequiredView(source, R.id.zhifubao, "field 'zhifubao'");
    target.zhifubao = finder.castView(view, R.id.zhifubao, "field 'zhifubao'");
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin'");
    target.weixin = finder.castView(view, R.id.weixin, "field 'weixin'");
    view = finder.findRequiredView(source, R.id.pay_methed_01, "field 'pay_methed_01'");
    target.pay_methed_01 = finder.castView(view, R.id.pay_methed_01, "field 'pay_methed_01'");
    view = finder.findRequiredView(source, R.id.pay_methed_02, "field 'pay_methed_02'");
    target.pay_methed_02 = finder.castView(view, R.id.pay_methed_02, "field 'pay_methed_02'");
    view = finder.findRequiredView(source, R.id.pay_methed_03, "field 'pay_methed_03'");
    target.pay_methed_03 = finder.castView(view, R.id.pay_methed_03, "field 'pay_methed_03'");
    view = finder.findRequiredView(source, R.id.yue, "field 'yue'");
    target.yue = finder.castView(view, R.id.yue, "field 'yue'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'total_price'");
    target.total_price = finder.castView(view, R.id.total_price, "field 'total_price'");
    view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_no, "field 'pop_act_order_commit_score_no'");
    target.pop_act_order_commit_score_no = finder.castView(view, R.id.pop_act_order_commit_score_no, "field 'pop_act_order_commit_score_no'");
    view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_personal, "field 'pop_act_order_commit_score_personal'");
    target.pop_act_order_commit_score_personal = finder.castView(view, R.id.pop_act_order_commit_score_personal, "field 'pop_act_order_commit_score_personal'");
    view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_company, "field 'pop_act_order_commit_score_company'");
    target.pop_act_order_commit_score_company = finder.castView(view, R.id.pop_act_order_commit_score_company, "field 'pop_act_order_commit_score_company'");
    // From here the local view holds click targets instead of field values, so the binder keeps no
    // reference to these four views.
    view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
    // The debouncing listener ignores a further click that comes before the main thread has
    // finished with the current one, so a double tap reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Each option row passes its own view, so OnViewClicked tells them apart by getId().
    view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_no_layout, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_part_layout, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_all_layout, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the eleven view fields are nulled; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.qianbao = null;
    target.zhifubao = null;
    target.weixin = null;
    target.pay_methed_01 = null;
    target.pay_methed_02 = null;
    target.pay_methed_03 = null;
    target.yue = null;
    target.total_price = null;
    target.pop_act_order_commit_score_no = null;
    target.pop_act_order_commit_score_personal = null;
    target.pop_act_order_commit_score_company = null;
  }
}
