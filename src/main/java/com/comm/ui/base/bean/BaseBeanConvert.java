/*
 * Conversion contract that builds a value of type T from string arguments.
 */
package com.comm.ui.base.bean;

public interface BaseBeanConvert<T> {
    T convert(String... params);
}
