/*
 * Reports text or a collection as empty, treating null the same as having nothing in it.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.utils;

import java.util.Collection;

/**
 * Empty checks for text and lists.
 */
public class NullUtils {
    public static boolean isEmpty(CharSequence text) {
        // The trim makes whitespace-only text such as "  " count as empty.
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
