/*
 * Stand-in for the JVerification one-key sign-in SDK (not served on Maven Central): the result of
 * a sign-in or token request (code, token or message, carrier).
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
