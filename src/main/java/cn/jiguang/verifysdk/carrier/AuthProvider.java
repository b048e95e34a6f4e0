/*
 * What the sign-in code asks of a carrier's manager (CuAuthManager). Written from its callers; the
 * carrier sign-in itself is a plain stand-in here.
 */
package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.LoginPage;

public interface AuthProvider {
    void setLoginPage(LoginPage loginPage);

    void closeLoginPage();

    void clearLoginPageRef();

    void clearCache();

    void cancelSession();

    void abort(int result);
}
