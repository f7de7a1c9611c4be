/*
 * Converts server text into numbers and sums. Every numeric conversion goes through string2Double,
 * so bad input yields 0 instead of an exception, and the sums use BigDecimal on the parsed values.
 * getOrderTitle maps order status keys to list titles.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.utils;

import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;

import java.math.BigDecimal;

import red.materials.building.chengdu.com.buildingmaterialsblack.config.Constants;

/**
 * Conversions of the server's text values. A value that is missing or not a number reads as 0.
 */
public class TempDataUtils {
    public static double string2Double(String value) {
        try {
            // A null value throws NullPointerException at trim and bad text throws
            // NumberFormatException; both are RuntimeExceptions, caught below.
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static float string2Float(String value) {
        return (float) string2Double(value);
    }

    /** The whole part of the number, e.g. "12.7" gives 12. */
    public static int string2Int(String value) {
        // The cast truncates toward zero, so "-1.5" gives -1.
        return (int) string2Double(value);
    }

    public static String string2NotNull(String value) {
        return value == null ? "" : value;
    }

    public static String doubleAddDouble(String a, String b) {
        // Going through each double's string form keeps the decimal as written, so "0.1" plus
        // "0.2" gives "0.3" rather than 0.30000000000000004. A bad operand adds as 0.0.
        return new BigDecimal(string2Double(a) + "").add(new BigDecimal(string2Double(b) + "")).toPlainString();
    }

    public static String doubleSubDouble(String a, String b) {
        return new BigDecimal(string2Double(a) + "").subtract(new BigDecimal(string2Double(b) + "")).toPlainString();
    }

    public static boolean isMobileNO(String phone) {
        return new TempRegexUtil().checkMobile(phone);
    }

    /** The title of an order list, by its status key (Constants.ORDER_STATUS_*). */
    public static String getOrderTitle(String orderStatus) {
        // Comparing from the constant side lets a null status fall through to the default title.
        if (Constants.ORDER_STATUS_WAIT_PAY.equals(orderStatus)) {
            return "待付款";
        } else if (Constants.ORDER_STATUS_WAIT_DELIEVERY.equals(orderStatus)) {
            return "待发货";
        } else if (Constants.ORDER_STATUS_WAIT_RECEIVE.equals(orderStatus)) {
            return "待收货";
        } else if (Constants.ORDER_STATUS_WAIT_COMMENT.equals(orderStatus)) {
            return "待评价";
        } else if (Constants.ORDER_STATUS_SALE_SERVICE.equals(orderStatus)) {
            return "退款售后";
        }
        return "全部订单";
    }
}
