/*
 * Sets an ActOrderMessage's sys_message_list field from the view with that id on bind, and clears
 * it on unbind. findRequiredView throws when the layout lacks the id, and castView converts the
 * view to the field's type.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comOrderMessage;

import android.view.View;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;

public class ActOrderMessage$$ViewBinder<T extends ActOrderMessage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sys_message_list, "field 'sys_message_list'");
    target.sys_message_list = finder.castView(view, R.id.sys_message_list, "field 'sys_message_list'");
  }

  @Override public void unbind(T target) {
    // Drops the activity's reference to the list view once it is unbound.
    target.sys_message_list = null;
  }
}
