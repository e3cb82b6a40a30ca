package com.example.library.listener;

/**
 * Implemented by an activity's nested Permissions class, which PermissionManager finds by name.
 */
public interface RequestPermission<T> {

    void requestPermission(T target, String[] permissions);

    void onRequestPermissionsResult(T target, int requestCode, int[] grantResults);
}
