/*
 * Stand-in for China Telecom's one-key sign-in SDK (not served on Maven Central; it ships inside
 * the JVerification SDK): the JSON answer of a request.
 */
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String response);
}
