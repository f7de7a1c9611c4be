/*
 * Delivery screen that shows two positions as latitude and longitude text and the deliverer's
 * phone number. All three values come from the launching intent's extras in bindValues. Tapping
 * the number sends it to the system dialler with ACTION_DIAL, which fills in the number but leaves
 * placing the call to the user.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comShowAmap;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;

/**
 * 配送地图. A map is a renderer that is not rebuilt: this shows the deliverer's position (extras
 * museLat, museLng) and the address's (MsadLat, MsadLng) as coordinates, and the deliverer's
 * phone (extra phone), which a tap dials.
 */
public class ActShowAmap extends TempActivity implements View.OnClickListener {
    /**
     * OnViewClicked reads the number back from this view's text, so the number dialled is exactly
     * the one displayed.
     */
    private TextView show_amap_phone;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_show_amap);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_title.setText("配送地图");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        show_amap_phone = findViewById(R.id.show_amap_phone);
    }

    @Override
    protected void setListeners() {
        show_amap_phone.setOnClickListener(this);
    }

    @Override
    protected void bindValues() {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.show_amap_deliverer)).setText(position(intent.getStringExtra("museLat"), intent.getStringExtra("museLng")));
        ((TextView) findViewById(R.id.show_amap_address)).setText(position(intent.getStringExtra("MsadLat"), intent.getStringExtra("MsadLng")));
        // A missing phone extra leaves the view showing no number.
        show_amap_phone.setText(intent.getStringExtra("phone"));
    }

    private static String position(String lat, String lng) {
        // Only the latitude decides the unknown case. For lat "30.6" and lng "104.0" the result is
        // 纬度 30.6，经度 104.0, and for a null or empty lat it is 未知.
        return lat == null || lat.isEmpty() ? "未知" : "纬度 " + lat + "，经度 " + lng;
    }

    @Override
    public void onClick(View view) {
        OnViewClicked(view);
    }

    @Override
    protected void OnViewClicked(View view) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + show_amap_phone.getText())));
    }
}
