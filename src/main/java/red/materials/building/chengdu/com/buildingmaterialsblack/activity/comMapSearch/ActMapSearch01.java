/*
 * Lets the user type an area and returns it as this activity's result. The only listener is on the
 * confirm button, so OnViewClicked always handles a confirm. An empty or whitespace-only entry
 * shows a prompt and keeps the screen open. Otherwise the trimmed text goes back with RESULT_OK
 * and the screen closes.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMapSearch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * 选择地区: the map search service can't be had here, so the user enters the area (province, city,
 * district); it goes back to the address screen in extra "address".
 */
public class ActMapSearch01 extends TempActivity implements View.OnClickListener {
    private EditText map_search_edit;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_map_search01);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_title.setText("选择地区");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        map_search_edit = findViewById(R.id.map_search_edit);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.map_search_confirm).setOnClickListener(this);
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
        // The text is trimmed before the check, so "  成都 " returns "成都", while "   " becomes empty
        // and only triggers the prompt.
        String address = map_search_edit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast("请输入所在地区");
            return;
        }
        // The caller reads the key "address". Leaving without confirming sets no result, so the
        // caller gets null data.
        setResult(RESULT_OK, new Intent().putExtra("address", address));
        finish();
    }
}
