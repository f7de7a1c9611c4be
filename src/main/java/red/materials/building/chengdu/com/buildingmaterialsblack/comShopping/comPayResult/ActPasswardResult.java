/*
 * Shows a confirmation screen after a setting succeeds. The toolbar gets a white background, the
 * back icon and the title "设置成功" in dark text, and the Sign_in button closes the screen. The
 * layout is loaded in setContentView, and OnViewClicked receives its clicks through
 * ActPasswardResult$$ViewBinder.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comPayResult;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActPasswardResult extends TempActivity {

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_password_result_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top=findViewById(R.id.toolbar_top);
        // Each step is guarded, so a layout without the toolbar, or a toolbar without a title
        // view, is left as it is instead of failing.
        if (toolbar_top!=null){
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title=toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title!=null){
                toolbar_title.setText("设置成功");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @OnClick({R.id.Sign_in})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()){
            case R.id.Sign_in:
                finish();
                break;
        }
    }
}
