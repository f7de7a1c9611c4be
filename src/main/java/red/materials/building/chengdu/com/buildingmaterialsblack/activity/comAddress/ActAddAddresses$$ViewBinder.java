/*
 * Binds the add-address screen's views to the activity's fields and sends their clicks to the
 * activity's one click handler. bind looks up each required view by resource id in source and
 * casts it to the field's declared type. For province, city, area, quyu and act_addAdress_btn_01
 * it also installs a listener that passes the clicked view to OnViewClicked, which then switches
 * on the view id. unbind sets the same ten fields back to null but leaves the listeners on the
 * views.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActAddAddresses$$ViewBinder<T extends ActAddAddresses>  implements ButterKnife.ViewBinder<T> {

  /**
   * The description strings passed to findRequiredView and castView name the field and, where one
   * is bound, the method. ButterKnife puts this text in the exception it throws when a view is
   * missing or has the wrong type, so a layout lacking any of these ids fails here at bind time
   * instead of later at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.province, "field 'province' and method 'OnViewClicked'");
    target.province = (TextView) finder.castView(view, R.id.province, "field 'province'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // debounced click has been handled. That guard is shared by every view using it, so rapid taps
    // on two different views trigger only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.city, "field 'city' and method 'OnViewClicked'");
    target.city = (TextView) finder.castView(view, R.id.city, "field 'city'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'OnViewClicked'");
    target.area = (TextView) finder.castView(view, R.id.area, "field 'area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The three EditTexts and the checkbox are bound as fields only, with no listener. Their
    // contents are read when the save button is clicked.
    view = finder.findRequiredView(source, R.id.body_address_detail_text, "field 'body_address_detail_text'");
    target.body_address_detail_text = (EditText) finder.castView(view, R.id.body_address_detail_text, "field 'body_address_detail_text'");
    view = finder.findRequiredView(source, R.id.body_address_name_text, "field 'body_address_name_text'");
    target.body_address_name_text = (EditText) finder.castView(view, R.id.body_address_name_text, "field 'body_address_name_text'");
    view = finder.findRequiredView(source, R.id.body_address_phone_text, "field 'body_address_phone_text'");
    target.body_address_phone_text = (EditText) finder.castView(view, R.id.body_address_phone_text, "field 'body_address_phone_text'");
    view = finder.findRequiredView(source, R.id.act_address_check, "field 'act_address_check'");
    target.act_address_check = (CheckBox) finder.castView(view, R.id.act_address_check, "field 'act_address_check'");
    view = finder.findRequiredView(source, R.id.quyu, "field 'quyu' and method 'OnViewClicked'");
    target.quyu = (TextView) finder.castView(view, R.id.quyu, "field 'quyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_addAdress_btn_01, "field 'act_addAdress_btn_01' and method 'OnViewClicked'");
    target.act_addAdress_btn_01 = (Button) finder.castView(view, R.id.act_addAdress_btn_01, "field 'act_addAdress_btn_01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // act_addAdress_btn is bound without a listener, so taps on it never reach OnViewClicked.
    view = finder.findRequiredView(source, R.id.act_addAdress_btn, "field 'act_addAdress_btn'");
    target.act_addAdress_btn = (Button) finder.castView(view, R.id.act_addAdress_btn, "field 'act_addAdress_btn'");
  }

  /**
   * Nulling the fields lets the activity stop referencing its views. Any field used after this
   * call will be null.
   */
  @Override public void unbind(T target) {
    target.province = null;
    target.city = null;
    target.area = null;
    target.body_address_detail_text = null;
    target.body_address_name_text = null;
    target.body_address_phone_text = null;
    target.act_address_check = null;
    target.quyu = null;
    target.act_addAdress_btn_01 = null;
    target.act_addAdress_btn = null;
  }
}
