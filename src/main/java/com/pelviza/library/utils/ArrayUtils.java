package com.pelviza.library.utils;

/**
 * Small array helpers.
 */
public class ArrayUtils {

    /** The largest value of a non-empty array. */
    public static int max(int[] values) {
        return ContextUtils.getMax(values);
    }
}
