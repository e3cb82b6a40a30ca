/*
 * Reports whether a service with the given fully qualified class name appears among at most 30
 * entries from ActivityManager.getRunningServices, logging each name it checks.
 */
package com.cyrorio.im.app.im.service;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class ServiceUtils {

    /**
     * Returns false for an empty list and stops at the first exact class-name match. Since Android
     * 8.0 the list holds only the caller's own services.
     */
    public static boolean isServiceRunning(Context context,String className){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(30);
        Log.e("ServiceUtils", "isServiceRunning: }"+runningServices.size() );
        if(runningServices.size()<=0){
            return false;
        }
        boolean isRunning = false;
        for (int i=0;i<runningServices.size();i++){
            Log.e("ServiceUtils", "isServiceRunning: }"+runningServices.get(i).service.getClassName() );

            if (runningServices.get(i).service.getClassName().equals(className)){
                isRunning = true;
                break;

            }
        }
        return isRunning;
    }

}
