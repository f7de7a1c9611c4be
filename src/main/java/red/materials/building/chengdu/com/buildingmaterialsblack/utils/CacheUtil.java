/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize sums
 * folderSize over both and formats the total, while clearAllCache removes what lies inside them
 * and leaves the folders themselves.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The size of the app's cache folders, and clearing them.
 */
public class CacheUtil {
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null, and folderSize then counts that folder as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null on an I/O error, so the loop stops at once and the entry adds 0.
        for (int i = 0; children != null && i < children.length; i++) {
            size += folderSize(children[i]);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteContents(children[i]);
            // This runs after the recursive call because a folder is only deleted once it is
            // empty.
            children[i].delete();
        }
    }

    /** "0K" under one kilobyte, else the size in KB, MB or GB with two decimals. */
    static String getFormatSize(double size) {
        // For example, 5,242,880 bytes gives 5120 KB, and one more division by 1024 gives 5.0,
        // returned as "5.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        // Stops at GB, so 2 TB shows as "2048.00GB".
        while (kiloByte >= 1024 && unit < units.length - 1) {
            kiloByte /= 1024;
            unit++;
        }
        // Double.toString keeps the short decimal form, so 1.005 rounds half up to 1.01 instead of
        // 1.00 from its binary expansion.
        return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
