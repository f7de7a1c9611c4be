/*
 * Fills a ShopcatAdapter.GroupViewHolder's three store-row fields from a view by id, and clears
 * them again on unbind.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ShopcatAdapter$GroupViewHolder$$ViewBinder<T extends ShopcatAdapter.GroupViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the id is absent. castView
        // reports the same description if the view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.store_checkBox, "field 'storeCheckBox'");
        target.storeCheckBox = (CheckBox) finder.castView(view, R.id.store_checkBox, "field 'storeCheckBox'");
        view = (View) finder.findRequiredView(source, R.id.store_name, "field 'storeName'");
        target.storeName = (TextView) finder.castView(view, R.id.store_name, "field 'storeName'");
        view = (View) finder.findRequiredView(source, R.id.store_edit, "field 'storeEdit'");
        target.storeEdit = (TextView) finder.castView(view, R.id.store_edit, "field 'storeEdit'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the views.
        target.storeCheckBox = null;
        target.storeName = null;
        target.storeEdit = null;
    }
}
