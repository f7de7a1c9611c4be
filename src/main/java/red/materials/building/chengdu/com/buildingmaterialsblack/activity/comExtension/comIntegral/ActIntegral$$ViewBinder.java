/*
 * Wires ActIntegral's two view fields to its layout: bind looks up each view by id, failing with
 * the quoted field name if it is missing, then casts it to the field's type.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comIntegral;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;

public class ActIntegral$$ViewBinder<T extends ActIntegral> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.integral_rv, "field 'integral_rv'");
        target.integral_rv = (TempRecyclerView) finder.castView(view, R.id.integral_rv, "field 'integral_rv'");
        view = (View) finder.findRequiredView(source, R.id.now_jifen, "field 'now_jifen'");
        target.now_jifen = (TextView) finder.castView(view, R.id.now_jifen, "field 'now_jifen'");
    }

    /**
     * Sets both fields back to null so the activity no longer holds the views once they are
     * unbound.
     */
    @Override
    public void unbind(T target) {
        target.integral_rv = null;
        target.now_jifen = null;
    }
}
