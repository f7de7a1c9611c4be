/*
 * Binds ActAboutUs's version text, content text, telephone text and logo image into the activity's
 * fields. The telephone view is also given a debounced click listener that forwards to
 * OnViewClicked. unbind nulls all four fields, but the listener stays on the view.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAboutUs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActAboutUs$$ViewBinder<T extends ActAboutUs> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sverVersionNo, "field 'sverVersionNo'");
    target.sverVersionNo = (TextView) finder.castView(view, R.id.sverVersionNo, "field 'sverVersionNo'");
    view = finder.findRequiredView(source, R.id.proContext, "field 'proContext'");
    target.proContext = (TextView) finder.castView(view, R.id.proContext, "field 'proContext'");
    // A single lookup serves both the field and the click listener, so the failure description
    // names both.
    view = finder.findRequiredView(source, R.id.proTel, "field 'proTel' and method 'OnViewClicked'");
    target.proTel = (TextView) finder.castView(view, R.id.proTel, "field 'proTel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_logo, "field 'my_logo'");
    target.my_logo = (SimpleDraweeView) finder.castView(view, R.id.my_logo, "field 'my_logo'");
  }

  @Override public void unbind(T target) {
    target.sverVersionNo = null;
    target.proContext = null;
    target.proTel = null;
    target.my_logo = null;
  }
}
