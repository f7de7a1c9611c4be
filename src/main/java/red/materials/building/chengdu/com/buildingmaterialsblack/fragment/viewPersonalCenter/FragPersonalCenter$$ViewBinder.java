/*
 * Wires FragPersonalCenter's layout to its fields and its single click handler. bind looks up each
 * required view in the inflated source and casts seven of them into the fragment's view fields. It
 * also attaches a debouncing listener to fourteen views, and every listener forwards to
 * OnViewClicked, which switches on the view id. unbind is meant to follow bind and resets those
 * seven fields to null, so the fragment holds no view references once its layout is gone.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewPersonalCenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class FragPersonalCenter$$ViewBinder<T extends FragPersonalCenter> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the layout passed
   * as source, so every id listed here must exist in that layout; castView likewise fails if the
   * found view is not the declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // head_image is both a field and a click target, so one lookup serves both, and its listener
    // is attached before the local view is reused for the next id.
    view = finder.findRequiredView(source, R.id.head_image, "field 'head_image' and method 'OnViewClicked'");
    target.head_image = (SimpleDraweeView) finder.castView(view, R.id.head_image, "field 'head_image'");
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap starts one activity rather than two; doClick then hands the view to OnViewClicked, which
    // dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The remaining text fields are bound without listeners; the fragment only writes their text
    // and visibility.
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = (TextView) finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_contxt, "field 'frag_personal_center_layout_contxt'");
    target.frag_personal_center_layout_contxt = (TextView) finder.castView(view, R.id.frag_personal_center_layout_contxt, "field 'frag_personal_center_layout_contxt'");
    view = finder.findRequiredView(source, R.id.frag_person_center_wait_pay_num, "field 'frag_person_center_wait_pay_num'");
    target.frag_person_center_wait_pay_num = (TextView) finder.castView(view, R.id.frag_person_center_wait_pay_num, "field 'frag_person_center_wait_pay_num'");
    view = finder.findRequiredView(source, R.id.frag_person_center_wait_receive_num, "field 'frag_person_center_wait_receive_num'");
    target.frag_person_center_wait_receive_num = (TextView) finder.castView(view, R.id.frag_person_center_wait_receive_num, "field 'frag_person_center_wait_receive_num'");
    view = finder.findRequiredView(source, R.id.frag_person_center_wait_comment_num, "field 'frag_person_center_wait_comment_num'");
    target.frag_person_center_wait_comment_num = (TextView) finder.castView(view, R.id.frag_person_center_wait_comment_num, "field 'frag_person_center_wait_comment_num'");
    view = finder.findRequiredView(source, R.id.frag_person_center_wait_server_num, "field 'frag_person_center_wait_server_num'");
    target.frag_person_center_wait_server_num = (TextView) finder.castView(view, R.id.frag_person_center_wait_server_num, "field 'frag_person_center_wait_server_num'");
    // From here on the views are click targets only; the local view is reused for each lookup and
    // never stored, so these views are reached only through their listeners.
    view = finder.findRequiredView(source, R.id.frag_person_address, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_person_center_my_wallet, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_person_center_my_collection, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_person_center_my_comment, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_person_center_my_tg, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_person_center_my_password, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_frag_personal_center_layiut_set_up, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_actionBar_menuLeft, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_all_order, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_wait_buy, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_wait_receiver, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_wait_comment, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_service, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the seven field references; the listeners set in bind stay on their views, which
   * keep a reference to the target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.head_image = null;
    target.nickname = null;
    target.frag_personal_center_layout_contxt = null;
    target.frag_person_center_wait_pay_num = null;
    target.frag_person_center_wait_receive_num = null;
    target.frag_person_center_wait_comment_num = null;
    target.frag_person_center_wait_server_num = null;
  }
}
