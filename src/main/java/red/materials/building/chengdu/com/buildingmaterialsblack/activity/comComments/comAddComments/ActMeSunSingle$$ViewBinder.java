/*
 * Wires the six view fields of ActMeSunSingle to views found in a source and releases them again.
 * bind looks up each required view by id through the finder, casts it to the field's declared type
 * and assigns it to the target; the comment button also gets a click listener that forwards to the
 * target's OnViewClicked. unbind sets every bound field back to null, so the target must not touch
 * those views after unbinding.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.comAddComments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.widget.RatingBar;

public class ActMeSunSingle$$ViewBinder<T extends ActMeSunSingle> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string given with each lookup names the field (and method, for the button) and
   * is what appears in the error raised when a required id is not in the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.act_me_sun_single_edit, "field 'act_me_sun_single_edit'");
    target.act_me_sun_single_edit = finder.castView(view, R.id.act_me_sun_single_edit, "field 'act_me_sun_single_edit'");
    view = finder.findRequiredView(source, R.id.act_me_sun_single_ratingbar, "field 'act_me_sun_single_ratingbar'");
    target.act_me_sun_single_ratingbar = finder.castView(view, R.id.act_me_sun_single_ratingbar, "field 'act_me_sun_single_ratingbar'");
    view = finder.findRequiredView(source, R.id.act_me_sun_single_has_name, "field 'act_me_sun_single_has_name'");
    target.act_me_sun_single_has_name = finder.castView(view, R.id.act_me_sun_single_has_name, "field 'act_me_sun_single_has_name'");
    // This view serves two roles, as a field and as the click source for OnViewClicked, so both
    // appear in the description used when the view is missing.
    view = finder.findRequiredView(source, R.id.act_me_sun_single_comment, "field 'act_me_sun_single_comment' and method 'OnViewClicked'");
    target.act_me_sun_single_comment = finder.castView(view, R.id.act_me_sun_single_comment, "field 'act_me_sun_single_comment'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, adding a second guard
    // on top of the button disabling done in OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.act_me_sun_single_rcv, "field 'act_me_sun_single_rcv'");
    target.act_me_sun_single_rcv = finder.castView(view, R.id.act_me_sun_single_rcv, "field 'act_me_sun_single_rcv'");
  }

  /**
   * Only the view fields are cleared; the click listener set in bind stays on the button itself.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.act_me_sun_single_edit = null;
    target.act_me_sun_single_ratingbar = null;
    target.act_me_sun_single_has_name = null;
    target.act_me_sun_single_comment = null;
    target.act_me_sun_single_rcv = null;
  }
}
