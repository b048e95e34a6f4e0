/*
 * Stand-in for the JVerification SDK (not served on Maven Central): the carrier sign-in page, as
 * the carrier code closes it.
 */
package cn.jiguang.verifysdk;

public interface LoginPage {
    void close();
}
