/*
 * Binds the required recycler view with id SpreadDetails_rv into ActDetailed's field, failing with
 * the given field description if it is missing or of the wrong type, and clears the field on
 * unbind.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comDetailed;

import android.view.View;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActDetailed$$ViewBinder<T extends ActDetailed> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.SpreadDetails_rv, "field 'SpreadDetails_rv'");
    target.SpreadDetails_rv = finder.castView(view, R.id.SpreadDetails_rv, "field 'SpreadDetails_rv'");
  }

  @Override
  public void unbind(T target) {
    target.SpreadDetails_rv = null;
  }
}
