/*
 * Connects the registration layout to an ActRegister. bind looks up each view by id in source,
 * stores the four text inputs and the code button in the target's fields, and gives the code
 * button, confirm and agreement views debouncing click listeners that all call OnViewClicked,
 * which tells them apart by view id. unbind nulls the five fields and leaves the listeners on the
 * views.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comRegister;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActRegister$$ViewBinder<T extends ActRegister> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in source, so the
    // layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (EditText) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = (EditText) finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = (EditText) finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) finder.castView(view, R.id.password, "field 'password'");
    // Verification_Code is both a stored field and a click target, so the same view is cast into
    // the field and then given a listener.
    view = finder.findRequiredView(source, R.id.Verification_Code, "field 'Verification_Code' and method 'OnViewClicked'");
    target.Verification_Code = (TextView) finder.castView(view, R.id.Verification_Code, "field 'Verification_Code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // confirm and user_registration_protocol are click targets only, so they get no field and
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_registration_protocol, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.name = null;
    target.phone_number = null;
    target.code = null;
    target.password = null;
    target.Verification_Code = null;
  }
}
