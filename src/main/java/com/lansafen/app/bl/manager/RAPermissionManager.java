/*
 * Checks runtime permissions and, on API 23 or later, asks the system for all of them at once
 * through the given Activity when any is missing. The public method returns true when nothing
 * needs asking and false after a request is launched, so a caller getting false must wait for the
 * permission result callback that carries the same requestCode.
 */
package com.lansafen.app.bl.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class RAPermissionManager {

    /**
     * Request codes a caller may pass as requestCode, then match in the permission result
     * callback.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 1001;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 678;


    /**
     * Example: on API 30 with camera granted and storage denied, the private overload returns
     * true, both permissions are requested, and this returns false. Below API 23 it returns true
     * without checking, since permissions are granted at install there. The context must be an
     * Activity whenever a request is needed, or the cast throws ClassCastException.
     */
    public static boolean checkPermission(Context context, int requestCode, String... permissionRequired) {

        // The SDK check runs first, so on older devices the per-permission lookup is skipped by
        // short-circuit evaluation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkPermission(context, permissionRequired)) {
            ActivityCompat.requestPermissions((Activity) context, permissionRequired, requestCode);
            return false;
        }

        return true;
    }

    /**
     * To check if permission exists..
     *
     * @return true if any of the permission is not present.. else false if all available
     */
    private static boolean checkPermission(Context context, String... permissions) {
        // Stops at the first permission not granted. An empty array returns false, so the public
        // method then returns true without making a request.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
