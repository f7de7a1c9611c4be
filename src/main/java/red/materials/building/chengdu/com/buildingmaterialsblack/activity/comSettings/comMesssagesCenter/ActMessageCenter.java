/*
 * Menu screen with two entries that each open a message list. findViews sets the toolbar, and
 * setListeners attaches this activity to both entries. Every click is passed to OnViewClicked,
 * which picks the destination activity from the clicked view's id.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comOrderMessage.ActOrderMessage;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comSystemMessage.ActSystemMessage;

/**
 * 消息中心: system messages and order messages.
 */
public class ActMessageCenter extends TempActivity implements View.OnClickListener {

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_message_center);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_title.setText("消息中心");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.message_center_system).setOnClickListener(this);
        findViewById(R.id.message_center_order).setOnClickListener(this);
    }

    @Override
    protected void bindValues() {
    }

    @Override
    public void onClick(View view) {
        OnViewClicked(view);
    }

    @Override
    protected void OnViewClicked(View view) {
        // Any id other than message_center_system opens the order message list. A third clickable
        // entry added in setListeners would also land there unless this test is extended.
        startActivity(new Intent(this, view.getId() == R.id.message_center_system ? ActSystemMessage.class : ActOrderMessage.class));
    }
}
