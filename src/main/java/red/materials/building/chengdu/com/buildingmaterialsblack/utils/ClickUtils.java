package red.materials.building.chengdu.com.buildingmaterialsblack.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: true lets the click go ahead, false drops a click that follows the
 * last accepted one within a second.
 */
public class ClickUtils {
    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_DELAY_TIME;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
