package com.pelviza.library.utils;

import java.math.BigDecimal;

/**
 * Exact sums, differences and products of prices, through BigDecimal built from the numbers'
 * text (0.1 + 0.2 gives 0.3). Results are not rounded; PrecisionUtils does that.
 */
public class PriceCalculator {

    public static double add(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * a - b.
     */
    public static double deduct(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double multiply(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * The product of all values; 1 when none are given.
     */
    public static double multiplyAll(double... values) {
        BigDecimal product = BigDecimal.ONE;
        for (double value : values) {
            product = product.multiply(new BigDecimal(Double.toString(value)));
        }
        return product.doubleValue();
    }

    /**
     * The platform fee on a discounted price: price * discountRate * feeRate.
     */
    public static double serviceFee(double price, double feeRate, double discountRate) {
        return multiplyAll(price, discountRate, feeRate);
    }
}
