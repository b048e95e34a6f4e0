/*
 * The state of one CT login (session, listener, cached pre-login answer, timeout on the main
 * looper), written from its callers as a plain stand-in of the carrier sign-in: there is no
 * carrier network here, so a login answers with a failure (resultCode 1) through CtLoginListener.
 */
package cn.jiguang.verifysdk.carrier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.model.LoginSession;
import cn.jiguang.verifysdk.model.OperatorAuthResult;

import java.util.Collections;
import java.util.Set;

public class CtAuthManager {
    private static final String UNAVAILABLE = "{\"resultCode\":1,\"resultMsg\":\"carrier sign-in is not available in this build\"}";

    /** CT answer codes that mean the app's configuration is refused (2017); this stand-in's answers carry none. */
    static final Set<Integer> errorCodes = Collections.emptySet();

    final Object lock = new Object();
    LoginSession session;
    VerifyListener listener;
    ResultHolder<OperatorAuthResult> resultCache = new DefaultResultHolder();
    boolean loginDone;
    Handler timeoutHandler = new CtTimeoutHandler(this, Looper.getMainLooper());

    void clearCache() {
        resultCache.set(null);
    }

    void startCtLogin(Context context, String appId, String appSecret, OperatorAuthResult result) {
        loginDone = false;
        timeoutHandler.sendEmptyMessageDelayed(2005, 15000);
        final CtLoginListener loginListener = new CtLoginListener(this, result);
        timeoutHandler.post(new Runnable() {
            @Override
            public void run() {
                loginListener.onResult(UNAVAILABLE);
            }
        });
    }
}
