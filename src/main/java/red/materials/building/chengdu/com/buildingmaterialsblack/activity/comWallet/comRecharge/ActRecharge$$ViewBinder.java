/*
 * Binds ActRecharge's amount box and its two payment checkboxes into fields, and sends clicks on
 * the confirm button and the two method rows to target.OnViewClicked. Every lookup uses
 * findRequiredView, so a layout missing any of these ids fails at bind time with the quoted field
 * or method description. Each click listener is a DebouncingOnClickListener, which drops a repeat
 * click until the first one has been handled. unbind clears only the three fields, and the click
 * listeners stay attached to their views.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet.comRecharge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActRecharge$$ViewBinder<T extends ActRecharge> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recharge_amount, "field 'recharge_amount'");
    target.recharge_amount = finder.castView(view, R.id.recharge_amount, "field 'recharge_amount'");
    view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_personal, "field 'pop_act_order_commit_score_personal'");
    target.pop_act_order_commit_score_personal = finder.castView(view, R.id.pop_act_order_commit_score_personal, "field 'pop_act_order_commit_score_personal'");
    view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_company, "field 'pop_act_order_commit_score_company'");
    target.pop_act_order_commit_score_company = finder.castView(view, R.id.pop_act_order_commit_score_company, "field 'pop_act_order_commit_score_company'");
    // These bindings are click-only. The view is not stored; it only gets a listener that passes
    // the clicked view, and OnViewClicked switches on that view's id.
    view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_part_layout, "method 'OnViewClicked'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_all_layout, "method 'OnViewClicked'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recharge_amount = null;
    target.pop_act_order_commit_score_personal = null;
    target.pop_act_order_commit_score_company = null;
  }
}
