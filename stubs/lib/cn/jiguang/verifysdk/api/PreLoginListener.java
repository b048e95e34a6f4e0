/*
 * Stand-in for the JVerification one-key sign-in SDK (not served on Maven Central): the result of
 * a number pre-fetch.
 */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String message);
}
