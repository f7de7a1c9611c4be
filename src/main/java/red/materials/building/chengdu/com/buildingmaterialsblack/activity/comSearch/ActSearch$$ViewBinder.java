/*
 * Connects the search layout to an ActSearch: looks up the result list and text input by id,
 * stores them in the target's fields, and sends clicks on the search button to OnViewClicked
 * through a debouncing listener. unbind nulls the two fields.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;

public class ActSearch$$ViewBinder<T extends ActSearch> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_search_rec, "field 'home_search_rec'");
    target.home_search_rec = (TempRecyclerView) finder.castView(view, R.id.home_search_rec, "field 'home_search_rec'");
    view = finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'");
    target.search_edit = (EditText) finder.castView(view, R.id.search_edit, "field 'search_edit'");
    // search_tv is a click target only, so no field is set for it and unbind has nothing of it to
    // clear.
    view = finder.findRequiredView(source, R.id.search_tv, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.home_search_rec = null;
    target.search_edit = null;
  }
}
