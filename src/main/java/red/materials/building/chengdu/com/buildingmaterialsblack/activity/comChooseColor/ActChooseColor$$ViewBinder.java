/*
 * Wires ActChooseColor's views. It looks up four required views and casts each into the matching
 * activity field. It also attaches debouncing click listeners to two ids, and both forward to
 * OnViewClicked. unbind nulls the four fields afterwards.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comChooseColor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActChooseColor$$ViewBinder<T extends ActChooseColor> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout. The quoted string
    // names the field in that error message.
    view = (View) finder.findRequiredView(source, R.id.choose_color_id, "field 'choose_color_id'");
    target.choose_color_id = (TextView) finder.castView(view, R.id.choose_color_id, "field 'choose_color_id'");
    view = (View) finder.findRequiredView(source, R.id.color_prices, "field 'color_prices'");
    target.color_prices = (EditText) finder.castView(view, R.id.color_prices, "field 'color_prices'");
    view = (View) finder.findRequiredView(source, R.id.mColor, "field 'mColor'");
    target.mColor = (EditText) finder.castView(view, R.id.mColor, "field 'mColor'");
    view = (View) finder.findRequiredView(source, R.id.liuyan, "field 'liuyan'");
    target.liuyan = (EditText) finder.castView(view, R.id.liuyan, "field 'liuyan'");
    // choose_order_id and queding share one handler, and the activity tells them apart by view id.
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap on submit sends one request.
    view = (View) finder.findRequiredView(source, R.id.choose_order_id, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.queding, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared, while the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.choose_color_id = null;
    target.color_prices = null;
    target.mColor = null;
    target.liuyan = null;
  }
}
