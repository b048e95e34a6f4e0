/*
 * Checks and requests Android runtime permissions, grouped into fixed arrays. hasAllPermissions
 * and requestAllPermissions share one list built from the location, phone, storage and camera
 * groups. The calendar group is reachable only through the methods that take an array. Checks use
 * the app context from Core, and below API 23 every check returns true.
 */
package com.comm.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.comm.core.base.Core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final String[] CALENDAR_PERMISSIONS = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
    };
    public static final String[] PHONE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE
    };
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Builds a fresh list on each call, in location, phone, storage, camera order;
     * CALENDAR_PERMISSIONS is not included.
     */
    private static List<String> allPermissions() {
        List<String> permissions1 = Arrays.asList(LOCATION_PERMISSIONS);
        List<String> permissions2 = Arrays.asList(PHONE_PERMISSIONS);
        List<String> permissions3 = Arrays.asList(STORAGE_PERMISSIONS);
        List<String> permissions4 = Arrays.asList(CAMERA_PERMISSIONS);
        List<String> result = new ArrayList<>();
        result.addAll(permissions1);
        result.addAll(permissions2);
        result.addAll(permissions3);
        result.addAll(permissions4);
        return result;
    }

    public static boolean hasAllPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // The loop stops at the first permission not granted, so the result is true only if every
        // permission in the list is granted.
        boolean hasAllpermision = false;
        for (String permission : allPermissions()) {
            hasAllpermision = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(Core.instance.getAppContext(), permission);
            if (!hasAllpermision)
                break;
        }
        return hasAllpermision;
    }

    public static boolean hasPermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {

            // The flag starts false, so an empty array returns false on API 23 and above.
            boolean hasAllpermision = false;
            for (String permission : permissions) {
                hasAllpermision = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(Core.instance.getAppContext(), permission);
                if (!hasAllpermision)
                    break;
            }
            return hasAllpermision;
        }
    }

    /**
     * The user's answer arrives in the activity's onRequestPermissionsResult with this
     * requestCode.
     */
    public static void requestAllPermissions(Activity activity, int requestCode) {
        List<String> permissions = allPermissions();
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);
    }

    /**
     * Passes the array through unchanged; note the argument order differs from
     * requestAllPermissions.
     */
    public static void requestPermissions(String[] permissions, Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }


}
