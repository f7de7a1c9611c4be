/*
 * Binds ActPassWordManager's layout to its fields. bind looks up three required views by id and
 * casts them into the target's two LinearLayout fields and one TextView field. It also gives each
 * LinearLayout a DebouncingOnClickListener that passes the tapped view to the target's
 * OnViewClicked, which uses the view id to choose the action. unbind nulls the same three fields.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPassManager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * 类名  ActPassWordManager$$ViewBinder
 *
 * @param <T> ActPassWordManager或其子类
 *
 */
public class ActPassWordManager$$ViewBinder<T extends ActPassWordManager> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description string names both the field and the click method, and is used in the
        // error reported when the layout lacks this id.
        View view = (View) finder.findRequiredView(source, R.id.act_my_wallet_password_management_modify, "field 'act_my_wallet_password_management_modify' and method 'OnViewClicked'");
        target.act_my_wallet_password_management_modify = (LinearLayout) finder.castView(view, R.id.act_my_wallet_password_management_modify, "field 'act_my_wallet_password_management_modify'");
        // Both rows share one handler method, and OnViewClicked tells them apart by v.getId(). The
        // debouncing listener drops taps that come in too quickly one after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 点击事件交给目标的OnViewClicked方法处理
                target.OnViewClicked(p0);
            }
        });
        
        view = (View) finder.findRequiredView(source, R.id.act_my_wallet_password_management_set_pay, "field 'act_my_wallet_password_management_set_pay' and method 'OnViewClicked'");
        target.act_my_wallet_password_management_set_pay = (LinearLayout) finder.castView(view, R.id.act_my_wallet_password_management_set_pay, "field 'act_my_wallet_password_management_set_pay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        
        // The text view gets no click listener. Only its text changes later, once the server
        // reports whether a payment password exists.
        view = (View) finder.findRequiredView(source, R.id.act_my_wallet_password_management_modify_text, "field 'act_my_wallet_password_management_modify_text'");
        target.act_my_wallet_password_management_modify_text = (TextView) finder.castView(view, R.id.act_my_wallet_password_management_modify_text, "field 'act_my_wallet_password_management_modify_text'");
    }
    
    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listeners stay set on the views.
        target.act_my_wallet_password_management_modify = null;
        target.act_my_wallet_password_management_set_pay = null;
        target.act_my_wallet_password_management_modify_text = null;
    }
}
