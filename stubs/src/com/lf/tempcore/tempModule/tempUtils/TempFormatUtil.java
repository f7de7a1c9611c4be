package com.lf.tempcore.tempModule.tempUtils;

import java.math.BigDecimal;

/**
 * Stand-in for the maker's base library: number formatting.
 */
public class TempFormatUtil {
    /** The value rounded half-up to the given number of decimals, e.g. 2.005 with 2 gives "2.01". */
    public static String doubleToString(double value, int decimals) {
        return new BigDecimal(Double.toString(value)).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
