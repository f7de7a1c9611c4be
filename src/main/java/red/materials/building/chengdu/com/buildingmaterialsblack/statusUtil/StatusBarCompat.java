package red.materials.building.chengdu.com.buildingmaterialsblack.statusUtil;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Status bar look on the screens that draw under it.
 */
public class StatusBarCompat {
    /** Dark status bar icons on a light screen (light true), or light icons. */
    public static void setLightStatusBar(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
