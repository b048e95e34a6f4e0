package com.pelviza.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Optional features: CALENDAR works once the calendar permissions are granted; the others are
 * switched on in the app's preferences (off until requested).
 */
public class FeatureSwitch {

    public static final String CALENDAR = "calendar";
    public static final String PRELOAD = "preload";

    private static final String PREFS = "feature_switch";
    private static final String[] CALENDAR_PERMISSIONS = {
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    public static boolean isEnabled(String feature) {
        Context context = ContextUtils.getContext();
        if (CALENDAR.equals(feature)) {
            for (String permission : CALENDAR_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(feature, false);
    }

    /**
     * Asks for what the feature needs: the calendar permissions (answered in the activity's
     * onRequestPermissionsResult under requestCode), or switches the feature on.
     */
    public static void requestEnable(String feature, Activity activity, int requestCode) {
        if (CALENDAR.equals(feature)) {
            ActivityCompat.requestPermissions(activity, CALENDAR_PERMISSIONS, requestCode);
        } else {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(feature, true).apply();
        }
    }
}
