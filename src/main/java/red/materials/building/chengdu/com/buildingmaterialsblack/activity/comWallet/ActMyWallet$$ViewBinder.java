/*
 * Binds ActMyWallet's two view fields. bind finds the balance text and the detail list by id in
 * source, failing through findRequiredView if either is missing, and casts them into target.
 * unbind sets both fields to null so the activity no longer holds the views.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;

public class ActMyWallet$$ViewBinder<T extends ActMyWallet> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.detailed_rec, "field 'detailed_rec'");
    target.detailed_rec = finder.castView(view, R.id.detailed_rec, "field 'detailed_rec'");
  }

  @Override public void unbind(T target) {
    target.balance = null;
    target.detailed_rec = null;
  }
}
