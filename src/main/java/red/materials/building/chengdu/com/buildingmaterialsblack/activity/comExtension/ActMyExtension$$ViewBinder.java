/*
 * Wires the ActMyExtension views to its annotated fields and click handler. bind looks up each
 * required view by id in the source and casts it into the target field. It also gives the integral
 * and recommend views debounced listeners that both forward to OnViewClicked, which then switches
 * on the clicked view's id. unbind clears the four fields so the target stops holding the views.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActMyExtension$$ViewBinder<T extends ActMyExtension> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tuijian, "field 'tuijian'");
    target.tuijian = finder.castView(view, R.id.tuijian, "field 'tuijian'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.show_ewm, "field 'show_ewm'");
    target.show_ewm = finder.castView(view, R.id.show_ewm, "field 'show_ewm'");
    // One lookup serves both the integral field and its click listener, while recommend below gets
    // a listener but no field.
    view = finder.findRequiredView(source, R.id.integral, "field 'integral' and method 'OnViewClicked'");
    target.integral = finder.castView(view, R.id.integral, "field 'integral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recommend, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tuijian = null;
    target.jifen = null;
    target.show_ewm = null;
    target.integral = null;
  }
}
