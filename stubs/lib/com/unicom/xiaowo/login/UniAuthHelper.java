/*
 * Stand-in for China Unicom's one-key sign-in SDK (not served on Maven Central). There is no
 * carrier network here: every request answers with a failure JSON (resultCode 1) through its
 * listener.
 */
package com.unicom.xiaowo.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UniAuthHelper {
    private static final String UNAVAILABLE = "{\"resultCode\":1,\"resultMsg\":\"carrier sign-in is not available in this build\"}";
    private static UniAuthHelper instance;

    private TraceLogger logger;

    public static synchronized UniAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UniAuthHelper();
        }
        return instance;
    }

    public void init(int connectTimeout, int readTimeout, int totalTimeout, TraceLogger logger) {
        this.logger = logger;
    }

    public void getLoginToken(String appId, String appKey, String mobile, ResultListener listener) {
        fail(listener);
    }

    public void getLoginPhone(String appId, String appSecret, ResultListener listener) {
        fail(listener);
    }

    public void getAccessCode(String appId, String appSecret, ResultListener listener) {
        fail(listener);
    }

    private static void fail(final ResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(UNAVAILABLE);
            }
        });
    }
}
