/*
 * Connects an ActPayResult to its layout. pay_layout and password_layout are looked up and stored
 * in the activity's fields. go_order, go_shopping and Sign_in all send clicks to the one
 * OnViewClicked, which tells them apart by id. unbind clears both fields so the activity no longer
 * holds those views.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comPayResult;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActPayResult$$ViewBinder<T extends ActPayResult> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted description, if the layout lacks the id, so all
    // five ids looked up here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.pay_layout, "field 'pay_layout'");
    target.pay_layout = finder.castView(view, R.id.pay_layout, "field 'pay_layout'");
    view = finder.findRequiredView(source, R.id.password_layout, "field 'password_layout'");
    target.password_layout = finder.castView(view, R.id.password_layout, "field 'password_layout'");
    view = finder.findRequiredView(source, R.id.go_order, "method 'OnViewClicked'");
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_shopping, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Sign_in, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.pay_layout = null;
    target.password_layout = null;
  }
}
