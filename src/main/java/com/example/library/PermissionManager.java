package com.example.library;

import android.app.Activity;

import com.example.library.listener.RequestPermission;

/**
 * Hands permission requests and results to the activity's nested class "Permissions", which
 * implements RequestPermission for that activity.
 */
public class PermissionManager {

    public static void request(Activity activity, String... permissions) {
        RequestPermission<Activity> requestPermission = find(activity);
        if (requestPermission != null) {
            requestPermission.requestPermission(activity, permissions);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        RequestPermission<Activity> requestPermission = find(activity);
        if (requestPermission != null) {
            requestPermission.onRequestPermissionsResult(activity, requestCode, grantResults);
        }
    }

    @SuppressWarnings("unchecked")
    private static RequestPermission<Activity> find(Activity activity) {
        try {
            Class<?> clazz = Class.forName(activity.getClass().getName() + "$Permissions");
            return (RequestPermission<Activity>) clazz.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
