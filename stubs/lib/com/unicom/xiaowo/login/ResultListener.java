/*
 * Stand-in for China Unicom's one-key sign-in SDK (not served on Maven Central; it ships inside
 * the JVerification SDK): the JSON answer of a request.
 */
package com.unicom.xiaowo.login;

public interface ResultListener {
    void onResult(String response);
}
