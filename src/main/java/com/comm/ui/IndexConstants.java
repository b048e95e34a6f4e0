/*
 * Named integer constants for the positions zero through three, shared as index values.
 */
package com.comm.ui;

public class IndexConstants {

    /**
     * 第0位
     */
    public static final int INDEX_ZERO = 0;

    /**
     * 第1位
     */
    public static final int INDEX_ONE = 1;

    /**
     * 第2位
     */
    public static final int INDEX_TWO = 2;

    /**
     * 第3位
     */
    public static final int INDEX_THREE = 3;

}
