/*
 * Stand-in for the RongCloud push SDK (not served on Maven Central): vendor push registration.
 * There is no push service here; nothing is registered.
 */
package io.rong.push;

import android.content.Context;

public class RongPushClient {
    public static void registerMiPush(Context context, String appId, String appKey) {
    }

    public static void registerHWPush(Context context) {
    }
}
