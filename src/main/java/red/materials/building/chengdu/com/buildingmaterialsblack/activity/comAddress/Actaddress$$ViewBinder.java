/*
 * Binds the address screen's recycler view field to its layout view by id, and clears that field
 * again on unbind.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress;

import android.view.View;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;

public class Actaddress$$ViewBinder<T extends Actaddress> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Looks up the required view in the source by id and casts it to TempRecyclerView, storing
        // it on the target activity.
        View view;
        view = (View) finder.findRequiredView(source, R.id.act_shipping_address_rcv, "field 'act_shipping_address_rcv'");
        target.act_shipping_address_rcv = (TempRecyclerView) finder.castView(view, R.id.act_shipping_address_rcv, "field 'act_shipping_address_rcv'");
    }

    @Override
    public void unbind(T target) {
        target.act_shipping_address_rcv = null;
    }

}
