/*
 * Stand-in for the JVerification one-key sign-in SDK (not served on Maven Central). There is no
 * carrier sign-in here: checkVerifyEnable answers false, and any sign-in, token or pre-fetch
 * request reports a failure code through its listener, so the app goes on to SMS sign-in.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** Failure codes the real SDK reports for sign-in, token and pre-fetch requests. */
    private static final int LOGIN_FAILED = 6001;
    private static final int TOKEN_FAILED = 2001;
    private static final int PRELOGIN_FAILED = 7001;
    private static final String UNAVAILABLE = "one-key sign-in is not available in this build";

    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, final VerifyListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(LOGIN_FAILED, UNAVAILABLE, "");
            }
        });
    }

    public static void getToken(Context context, final VerifyListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(TOKEN_FAILED, UNAVAILABLE, "");
            }
        });
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(PRELOGIN_FAILED, UNAVAILABLE);
            }
        });
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
