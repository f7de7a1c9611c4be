/*
 * Fills the activity's frag_page_rcv field from its layout when bound, and clears it again on
 * unbind so the activity no longer holds the view.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments;

import android.view.View;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActMyComments$$ViewBinder<T extends red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.ActMyComments> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView needs frag_page_rcv to exist in the layout; the string names the field in
    // any failure message.
    view = finder.findRequiredView(source, R.id.frag_page_rcv, "field 'frag_page_rcv'");
    target.frag_page_rcv = finder.castView(view, R.id.frag_page_rcv, "field 'frag_page_rcv'");
  }

  @Override
  public void unbind(T target) {
    target.frag_page_rcv = null;
  }
}
