package com.pelviza.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal rounding of prices and rates, through BigDecimal built from the numbers' text so that
 * binary fractions do not creep in (2.675 rounds to 2.68).
 */
public class PrecisionUtils {

    /**
     * a / b rounded half-up to scale decimal places.
     */
    public static double divideWithScale(double a, double b, int scale) {
        return new BigDecimal(Double.toString(a))
                .divide(new BigDecimal(Double.toString(b)), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * v rounded half-up to 2 decimal places.
     */
    public static double roundTo2Decimals(double v) {
        return new BigDecimal(Double.toString(v)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v rounded half-up and written with exactly 2 decimals, e.g. 2.5 gives "2.50".
     */
    public static String formatTwoDecimals(double v) {
        return new BigDecimal(Double.toString(v)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
