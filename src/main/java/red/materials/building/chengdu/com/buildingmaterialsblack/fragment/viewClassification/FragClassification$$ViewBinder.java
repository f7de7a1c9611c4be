/*
 * Binds the classification fragment's toolbar title, search icon and three lists from the inflated
 * layout to its fields, and clears them again on unbind. bind looks up each view by id as a
 * required view and casts it to the field's type. unbind sets the same five fields to null, and
 * the fragment's load callbacks test for that before touching the goods list.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewClassification;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class FragClassification$$ViewBinder<T extends FragClassification> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_menu_02, "field 'toolbar_menu_02' and method 'OnViewClicked'");
    target.toolbar_menu_02 = finder.castView(view, R.id.toolbar_menu_02, "field 'toolbar_menu_02'");
    // Taps on the search icon reach OnViewClicked through a debouncing listener; setListeners
    // later calls setOnClickListener on the same view, which replaces this listener when it runs
    // after bind.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
    target.frag_order_pending_rcv = finder.castView(view, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
    view = finder.findRequiredView(source, R.id.recycler_typestudio_type, "field 'recycler_typestudio_type'");
    target.recycler_typestudio_type = finder.castView(view, R.id.recycler_typestudio_type, "field 'recycler_typestudio_type'");
    view = finder.findRequiredView(source, R.id.recycler_view_type, "field 'recycler_view_type'");
    target.recycler_view_type = finder.castView(view, R.id.recycler_view_type, "field 'recycler_view_type'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_menu_02 = null;
    target.frag_order_pending_rcv = null;
    target.recycler_typestudio_type = null;
    target.recycler_view_type = null;
  }
}
