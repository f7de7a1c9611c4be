package red.materials.building.chengdu.com.buildingmaterialsblack.widget;

import java.math.BigDecimal;

/**
 * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes 0.1000000000000000055…,
 * while valueOf goes through Double.toString and keeps 0.1.
 */
public class TempBigDecimalUtils
{
    /**
     * 提供精确的加法运算。
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static double add(double v1, double v2)
    {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }



    public static double sub(double v1, double v2)
    {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }



    public static double mul(double v1, double v2)
    {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        
        // Rounds the product to two decimals, half-up, e.g. 1.005 × 1 gives 1.01.
        BigDecimal re = b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP);
    
        return re.doubleValue();
    }
    public static double mull(double v1, double v2)
    {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // Same steps as mul, so it gives identical results.
        BigDecimal re = b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP);
        return re.doubleValue();
    }
    /**
     * 提供（相对）精确的除法运算。
     *  当发生除不尽的情况，由scale参数指定精度
     * @param v1 被除数
     * @param v2 除数
     * @param scale 小数点后保留的位数
     * @return 两个参数的商
     * @throws IllegalAccessException scale小于0时
     */

    public static double div(double v1, double v2, int scale) throws IllegalAccessException
    {
        // A negative scale is rejected with the checked IllegalAccessException, so callers must
        // handle it.
        if (scale < 0)
        {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // A zero divisor makes BigDecimal.divide throw ArithmeticException. Otherwise the result
        // is rounded half-up, e.g. div(1, 3, 2) gives 0.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }



    public static float div(float v1, float v2, int scale) throws IllegalAccessException
    {
        if (scale < 0)
        {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Same as the double version, but narrowed to float at the end.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
