/*
 * Holds a carrier's cached answer. Written from its callers.
 */
package cn.jiguang.verifysdk.carrier;

public interface ResultHolder<T> {
    T get();

    void set(T value);
}
