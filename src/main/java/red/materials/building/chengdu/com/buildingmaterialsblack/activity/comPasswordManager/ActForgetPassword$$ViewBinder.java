/*
 * Butter Knife binder for ActForgetPassword. bind looks up four required views by id, casts them
 * into the activity's fields, and sends clicks on the code button and the confirm button to
 * OnViewClicked. unbind clears the fields again.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActForgetPassword$$ViewBinder<T extends red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.ActForgetPassword> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.Code, "field 'code'");
    target.code = finder.castView(view, R.id.Code, "field 'code'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.Verification_Code, "field 'Verification_Code' and method 'OnViewClicked'");
    target.Verification_Code = finder.castView(view, R.id.Verification_Code, "field 'Verification_Code'");
    // DebouncingOnClickListener drops a repeat click that comes before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The confirm view gets only a listener and no field, since the activity never stores it.
    view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay attached to the views.
    target.phone_number = null;
    target.code = null;
    target.password = null;
    target.Verification_Code = null;
  }
}
