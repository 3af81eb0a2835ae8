/*
 * Decimal arithmetic helpers built on BigDecimal, returning double.
 */
package com.raltedex.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SDNumberUtil {

    /**
     * 精确乘法，float按其十进制写法参与运算
     */
    public static double multiply(double v1, float v2) {
        // Float.toString gives the float's short decimal text, so 0.1f counts as exactly 0.1
        // rather than its binary value.
        return BigDecimal.valueOf(v1).multiply(new BigDecimal(Float.toString(v2))).doubleValue();
    }

    public static double scale(double value, int scale, RoundingMode mode) {
        // BigDecimal.valueOf uses Double.toString, so scale(2.345, 2, HALF_UP) rounds the decimal
        // 2.345 to 2.35.
        return BigDecimal.valueOf(value).setScale(scale, mode).doubleValue();
    }
}
