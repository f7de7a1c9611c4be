/*
 * Shows the outcome of a payment or of setting a password, chosen by the "titelName" extra of the
 * starting intent. bindValues stores that extra, and findViews uses it to choose between
 * pay_layout and password_layout and to set the toolbar title. OnViewClicked opens the order list,
 * opens the home screen, or simply closes.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comPayResult;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;

import red.materials.building.chengdu.com.buildingmaterialsblack.ActHome;
import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMyOrder.ActMyOrder;

public class ActPayResult extends TempActivity {
    @Bind(R.id.pay_layout)
    LinearLayout pay_layout;
    @Bind(R.id.password_layout)
    LinearLayout password_layout;
    /**
     * Null when the intent carries no "titelName" extra.
     */
    private String titelName;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_pay_result_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top=findViewById(R.id.toolbar_top);
        if (toolbar_top!=null){
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title=toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title!=null){
                // The layout switch only takes effect if bindValues has already stored titelName
                // when findViews runs, and only when the toolbar and its title view exist. A value
                // of "设置成功" hides the payment part and shows the password part.
                if (!TextUtils.isEmpty(titelName)&&titelName.equals("设置成功")){
                    pay_layout.setVisibility(View.GONE);
                    password_layout.setVisibility(View.VISIBLE);
                }
                 // An empty or null name sets the title "支付成功"; any other non-empty name leaves
                 // the title text as the layout has it.
                 if (TextUtils.isEmpty(titelName)){
                     toolbar_title.setText("支付成功");
                 }
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        titelName=getIntent().getStringExtra("titelName");
    }

    @OnClick({R.id.go_order,R.id.go_shopping,R.id.Sign_in})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()){
            case R.id.go_order://订单
                startActivity(new Intent(this,ActMyOrder.class));
                // Calling finish after starting the next screen removes this result screen from
                // the back stack, so Back does not return to it.
                finish();
                break;
            case R.id.go_shopping:
                Intent intent=new Intent(this, ActHome.class);
                intent.putExtra("state",1);
                startActivity(intent);
                finish();
                break;
            case R.id.Sign_in:
                finish();
                break;
        }
    }
}
