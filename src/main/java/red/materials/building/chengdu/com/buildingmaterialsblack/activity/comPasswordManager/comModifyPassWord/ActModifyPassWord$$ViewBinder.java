/*
 * Binds the old, new and repeat password fields of ActModifyPassWord to their views in the layout
 * and routes taps on the confirm button to its OnViewClicked handler; unbind clears the field
 * references afterwards.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPassWord;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActModifyPassWord$$ViewBinder<T extends ActModifyPassWord> implements ButterKnife.ViewBinder<T> {

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        android.view.View view;
        // findRequiredView throws when the id is missing from the layout, so a renamed or removed
        // view fails at bind time rather than showing up later as a null field.
        view = (android.view.View) finder.findRequiredView(source, R.id.old_password, "field 'old_password'");
        target.old_password = (android.widget.EditText) finder.castView(view, R.id.old_password, "field 'old_password'");
        view = (android.view.View) finder.findRequiredView(source, R.id.new_password, "field 'new_password'");
        target.new_password = (android.widget.EditText) finder.castView(view, R.id.new_password, "field 'new_password'");
        view = (android.view.View) finder.findRequiredView(source, R.id.re_password, "field 're_password'");
        target.re_password = (android.widget.EditText) finder.castView(view, R.id.re_password, "field 're_password'");
        // The confirm button is looked up only to attach the listener. No field holds it, so
        // unbind has nothing to clear for it.
        view = (android.view.View) finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.OnViewClicked(view);
            }
        });
    }

    public void unbind(T target) {
        target.old_password = null;
        target.new_password = null;
        target.re_password = null;
    }
}
