/*
 * Groups Android runtime permissions into named arrays, checks whether they are granted to the
 * application context, and requests them through an Activity. allPermissions merges four of the
 * groups, leaving out CALL_PERMISSIONS, and feeds both hasAllPermissions and
 * requestAllPermissions. Below Android 6.0 (API 23) both checks report true, since permissions
 * there are granted at install.
 */
package com.pelviza.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daldara.app.RtApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionHelper {


    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    public static final String[] PHONE_STATE_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
    };

    public static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
    };

    public static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    public static final String[] CALL_PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE,
    };


    /**
     * Builds a new list on each call from LOCATION, PHONE_STATE, STORAGE and CAMERA, five
     * permission names in that order.
     */
    private static List<String> allPermissions() {
        List<String> locationPermissionList = Arrays.asList(LOCATION_PERMISSIONS);
        List<String> phoneStatePermissionList = Arrays.asList(PHONE_STATE_PERMISSIONS);
        List<String> storagePermissionList = Arrays.asList(STORAGE_PERMISSIONS);
        List<String> cameraPermissionList = Arrays.asList(CAMERA_PERMISSIONS);

        List<String> allPermissionList = new ArrayList<>();
        allPermissionList.addAll(locationPermissionList);
        allPermissionList.addAll(phoneStatePermissionList);
        allPermissionList.addAll(storagePermissionList);
        allPermissionList.addAll(cameraPermissionList);
        return allPermissionList;
    }

    public static boolean hasAllPermissions() {
        if (Build.VERSION.SDK_INT< Build.VERSION_CODES.M){
            return true;
        }
        // The loop stops at the first permission not granted, so the result is true only when
        // every listed permission is granted.
        boolean has = false;

        for (String permissionName: allPermissions()){
            has = ContextCompat.checkSelfPermission(RtApplication.getAppContext(),permissionName) == PackageManager.PERMISSION_GRANTED;
            if (!has) {
                break;
            }
        }
        return has;
    }


    public static boolean hasPermissions(String[] permissions){
        if (Build.VERSION.SDK_INT< Build.VERSION_CODES.M){
            return true;
        }
        // has starts false, so on API 23 and above an empty array returns false.
        boolean has = false;
        for (String permission: permissions){
            has = ContextCompat.checkSelfPermission(RtApplication.getAppContext(),permission) == PackageManager.PERMISSION_GRANTED;
            if (!has) {
                break;
            }
        }
        return has;
    }

    public static void requestAllPermissions(Activity activity,int requestCode) {
        List<String> permissions = allPermissions();
        // The system shows its prompts and the answers come back to the activity's
        // onRequestPermissionsResult with this requestCode; permissions already granted are
        // included in the request as well.
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);
    }

    public static void requestPermissions(String[] permissions,Activity activity,int requestCode) {
        // The array is passed through as given, and the answers reach the activity tagged with
        // requestCode, as in requestAllPermissions.
        ActivityCompat.requestPermissions(activity,permissions,requestCode);
    }
}
