package com.pelviza.library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import com.comm.core.utils.DeviceUtils;
import com.daldara.app.RtApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * What the app reports about itself and its users' actions: the app context and resources, its
 * name, version and channel, the device, and events sent to the analytics SDK.
 */
public class AnalyticsTracker {

    public static Context getContext() {
        return RtApplication.getAppContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * The application's label, or "" when the package cannot be read.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return packageManager.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The package's versionName, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    /**
     * The distribution channel the manifest names (UMENG_CHANNEL), or null.
     */
    public static String getChannelName(Context context) {
        return DeviceUtils.INSTANCE.getMetaData("UMENG_CHANNEL");
    }

    public static String getChannel() {
        return getChannelName(getContext());
    }

    /**
     * The id this device is counted under.
     */
    public static String getClientId() {
        return DeviceUtils.INSTANCE.getPseudoDeviceId();
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static void trackEvent(String event, String label) {
        MobclickAgent.onEvent(getContext(), event, label);
    }

    /**
     * A share of type to the target to (such as "message").
     */
    public static void trackShare(String event, String type, String to) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("type", type);
        attributes.put("to", to);
        MobclickAgent.onEvent(getContext(), event, attributes);
    }

    /**
     * The largest of the positions, such as the last visible item over the spans of a staggered
     * grid.
     */
    public static int getMaxPosition(int[] positions) {
        int max = positions[0];
        for (int position : positions) {
            if (position > max) {
                max = position;
            }
        }
        return max;
    }
}
