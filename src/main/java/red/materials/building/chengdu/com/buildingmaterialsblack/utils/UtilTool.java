/*
 * Shows a message as a short Toast at once, so callers pass only a context and the text.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.utils;

import android.content.Context;
import android.widget.Toast;

public class UtilTool {
    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
