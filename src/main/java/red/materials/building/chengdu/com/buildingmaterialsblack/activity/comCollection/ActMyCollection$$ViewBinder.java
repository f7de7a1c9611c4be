/*
 * Binds the activity's my_collection field to the view with id R.id.my_collection when ButterKnife
 * binds the target, and clears that field again on unbind.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCollection;

import android.view.View;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;

public class ActMyCollection$$ViewBinder<T extends red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCollection.ActMyCollection> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails when the layout lacks this id, so the field is never left unset
        // after bind.
        view = finder.findRequiredView(source, R.id.my_collection, "field 'my_collection'");
        target.my_collection = (TempRecyclerView) finder.castView(view, R.id.my_collection, "field 'my_collection'");
    }

    @Override
    public void unbind(T target) {
        // Drops the reference so the unbound activity no longer holds the list view.
        target.my_collection = null;
    }
}
