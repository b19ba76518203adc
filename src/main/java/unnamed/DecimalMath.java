/*
 * Double arithmetic helpers that route each value through a BigDecimal built from its
 * Double.toString form, so the digits printed for a double are the ones computed. Each result is
 * rounded half-up to a fixed scale before it is converted back.
 */
package unnamed;

import java.math.BigDecimal;

public class DecimalMath {
    public static double divide2(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or ");
        }
        // Double.toString keeps 0.1 as 0.1, whereas new BigDecimal(0.1) would carry the full
        // binary expansion of the double.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Example: divide2(10, 3, 2) gives 3.33 and divide2(2, 3, 2) gives 0.67; a zero divisor
        // makes BigDecimal.divide throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 两个Double数相乘
     */
    public static double multiply2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Example: 1.005 * 2 = 2.010 rounds to 2.01, while 0.125 * 1 becomes 0.13 because half-up
        // moves a tie away from zero.
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static String formatPlain(double d) {
        BigDecimal v1 = new BigDecimal(Double.toString(d));
       // Returns text so that trailing zeros and plain notation survive: 1.5 gives "1.50" and 1e7
       // gives "10000000.00".
       return  v1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();

    }
    public static double multiplyFourPlaces(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static double subtractSixPlaces(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Example: 0.3 - 0.1 yields exactly 0.2, where plain double subtraction gives
        // 0.19999999999999998.
        return b1.subtract(b2).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double subtract2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
