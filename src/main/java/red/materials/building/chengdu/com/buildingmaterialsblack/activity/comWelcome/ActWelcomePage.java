/*
 * Splash screen: it asks for any missing permissions from a fixed list and shows a full-screen
 * layout. After a three-second delay it opens ActHome and finishes itself. The delayed step also
 * clears a first-start flag in the "isfirst" preferences on the first launch. The navigation runs
 * on mHandler, whose pending messages are removed in onDestroy; the remaining lifecycle and view
 * hooks only call super or do nothing.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWelcome;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lf.tempcore.tempActivity.TempActivity;

import pub.devrel.easypermissions.EasyPermissions;

import red.materials.building.chengdu.com.buildingmaterialsblack.ActHome;
import red.materials.building.chengdu.com.buildingmaterialsblack.R;

public class ActWelcomePage extends TempActivity {

    /**
     * Delay in milliseconds before ActHome is opened.
     */
    private final int SPLASH_DISPLAY_LENGHT = 3000;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    ImageView act_welcome_iv;
    /**
     * Request code handed to EasyPermissions along with the permission request.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    /**
     * Every permission checked on start; if any one of them is not granted, the whole list is
     * requested.
     */
    String[] mPermissionList = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.CAMERA
            , Manifest.permission.ACCESS_NETWORK_STATE
            , Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_SETTINGS
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.ACCESS_WIFI_STATE
            , Manifest.permission.INTERNET
            , Manifest.permission.SYSTEM_ALERT_WINDOW
            , Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.CHANGE_WIFI_STATE
            , Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            , Manifest.permission.GET_TASKS
            , Manifest.permission.RECORD_AUDIO
            , Manifest.permission.CHANGE_NETWORK_STATE
            , Manifest.permission.READ_PHONE_STATE
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The permission request does not hold back the timer below, so the move to ActHome
        // happens three seconds later whether or not the user has answered.
        if (!EasyPermissions.hasPermissions(this, mPermissionList)) {
            EasyPermissions.requestPermissions(this, "需要请求权限", REQUEST_PERMISSION_STORAGE, mPermissionList);
        }
        // Full screen is set before the layout is inflated, so the splash draws without a status
        // bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_welcome_page_layout);
        playVideoView();


        act_welcome_iv = findViewById(R.id.act_welcome_iv);


        // MODE_PRIVATE keeps the "isfirst" file readable only by this app.
        preferences = getSharedPreferences("isfirst",
                MODE_PRIVATE);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The key defaults to true, so on a fresh install the first branch runs once and
                // writes false; both branches then open ActHome and finish this screen.
                if (preferences.getBoolean("firststart", true)) {

                    editor = preferences.edit();
                    editor.putBoolean("firststart", false);
                    // commit writes synchronously, so the flag is stored before the screen is
                    // finished.
                    editor.commit();


                    startActivity(new Intent(ActWelcomePage.this, ActHome.class));
                    ActWelcomePage.this.finish();


                } else {

                    startActivity(new Intent(ActWelcomePage.this, ActHome.class));
                    ActWelcomePage.this.finish();
                }

            }
        }, SPLASH_DISPLAY_LENGHT);

    }


    @Override
    protected void setListeners() {

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void bindValues() {

    }

    @Nullable
    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    protected void onResume() {

        super.onResume();
    }


    @Override
    protected void onPause() {

        super.onPause();
    }

    private void playVideoView() {
    }

    /** Leaving before the delay ends cancels the move to the home screen. */
    private final Handler mHandler = new Handler();

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }


}
