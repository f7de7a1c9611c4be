/*
 * Connects the settings screen's layout views to its fields and its click handler. bind looks up
 * each id in the given source and stores the confirm and size_tv views in the target's fields. It
 * also routes clicks on confirm and on six other rows to the target's OnViewClicked, which tells
 * them apart by view id. unbind clears only the two stored fields.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActSettings$$ViewBinder<T extends ActSettings> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, so every
    // id listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'OnViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap runs OnViewClicked once, for example a single logout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });

    view = finder.findRequiredView(source, R.id.size_tv, "field 'size_tv'");
    target.size_tv = finder.castView(view, R.id.size_tv, "field 'size_tv'");

    view = finder.findRequiredView(source, R.id.act_set_up_feedback, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });

    view = finder.findRequiredView(source, R.id.act_set_up_address, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });

    view = finder.findRequiredView(source, R.id.act_set_up_help, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });

    view = finder.findRequiredView(source, R.id.act_set_up_aboutus, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });

    view = finder.findRequiredView(source, R.id.act_set_up_clean, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });

    view = finder.findRequiredView(source, R.id.act_settings_up, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners set in bind stay on the views; only the field references are dropped.
    target.confirm = null;
    target.size_tv = null;
  }
}
