/*
 * Stand-in for the JPush push SDK (not served on Maven Central). There is no push service here:
 * settings are kept, the device never registers, so the registration id is empty (as the real
 * SDK answers before registration has finished) and no push arrives.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.SparseArray;

public class JPushInterface {
    private static boolean debugMode;
    private static String channel;
    private static final SparseArray<CustomPushNotificationBuilder> BUILDERS = new SparseArray<>();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
    }

    public static void setChannel(Context context, String value) {
        channel = value;
    }

    public static void setPushNotificationBuilder(Integer id, CustomPushNotificationBuilder builder) {
        BUILDERS.put(id, builder);
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
