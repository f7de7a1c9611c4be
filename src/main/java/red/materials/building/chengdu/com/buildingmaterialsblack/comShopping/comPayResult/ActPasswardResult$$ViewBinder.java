/*
 * Connects the Sign_in view of an ActPasswardResult to its OnViewClicked method; bind must run
 * before clicks can reach the activity, and unbind has nothing to clear because no view is kept in
 * a field.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comPayResult;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActPasswardResult$$ViewBinder<T extends ActPasswardResult> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
  }
}
