/*
 * Wires ActLogin's views after its layout is inflated. bind looks up the phone number and password
 * EditTexts by id and stores them in the activity's fields. It then gives the forget-password,
 * register and sign-in views debounced click listeners that all forward to the single
 * OnViewClicked handler, which branches on the clicked view's id. unbind nulls only the two stored
 * fields and leaves the listeners on their views.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActLogin$$ViewBinder<T extends ActLogin> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // binding in that failure message.
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = (EditText) finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.forget_password, "method 'OnViewClicked'");
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so a rapid double tap reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Sign_in, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.phone_number = null;
    target.password = null;
  }
}
