/*
 * Wires ActModifyPayWord's phone, code and password inputs plus the send-code text view to the
 * layout. Taps on both the send-code view and confirm go to the same OnViewClicked handler, which
 * tells them apart by view id.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPayWord;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActModifyPayWord$$ViewBinder<T extends ActModifyPayWord> implements ButterKnife.ViewBinder<T> {

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        android.view.View view;
        view = (android.view.View) finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
        target.phone_number = (android.widget.EditText) finder.castView(view, R.id.phone_number, "field 'phone_number'");
        // The layout id is Code with a capital C while the field is code. The quoted field name is
        // what gets reported if the lookup fails.
        view = (android.view.View) finder.findRequiredView(source, R.id.Code, "field 'code'");
        target.code = (android.widget.EditText) finder.castView(view, R.id.Code, "field 'code'");
        view = (android.view.View) finder.findRequiredView(source, R.id.password, "field 'password'");
        target.password = (android.widget.EditText) finder.castView(view, R.id.password, "field 'password'");
        // Verification_Code is both stored as a field and given a click listener. The same View
        // object receives the cast and the listener.
        view = (android.view.View) finder.findRequiredView(source, R.id.Verification_Code, "field 'Verification_Code' and method 'OnViewClicked'");
        target.Verification_Code = (android.widget.TextView) finder.castView(view, R.id.Verification_Code, "field 'Verification_Code'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.OnViewClicked(view);
            }
        });
        view = (android.view.View) finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.OnViewClicked(view);
            }
        });
    }

    /**
     * Only the four fields are cleared here; the click listeners stay attached to their views.
     */
    public void unbind(T target) {
        target.phone_number = null;
        target.code = null;
        target.password = null;
        target.Verification_Code = null;
    }
}
