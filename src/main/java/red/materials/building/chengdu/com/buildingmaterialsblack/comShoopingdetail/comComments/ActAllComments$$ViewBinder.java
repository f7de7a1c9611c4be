/*
 * Connects the comments screen to its layout. bind looks up the required view with id
 * frag_page_rcv in the source and casts it into the target's field. unbind sets that field back to
 * null, which is why the activity's callbacks check it for null.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.comComments;

import android.view.View;

import butterknife.ButterKnife;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;

public class ActAllComments$$ViewBinder<T extends ActAllComments> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.frag_page_rcv, "field 'frag_page_rcv'");
        target.frag_page_rcv = finder.castView(view, R.id.frag_page_rcv, "field 'frag_page_rcv'");

    }

    @Override
    public void unbind(T target) {


        target.frag_page_rcv = null;
    }
}
