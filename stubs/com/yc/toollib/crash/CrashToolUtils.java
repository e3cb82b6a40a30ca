// Stand-in for YCAndroidTool ToolLib (com.yc.toollib.crash.CrashToolUtils): schedules, through
// AlarmManager, a relaunch of the app's launch activity after the given delay.
package com.yc.toollib.crash;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class CrashToolUtils {
    private CrashToolUtils() {
    }

    public static void reStartApp1(Context context, long delayed) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delayed, restartIntent);
    }
}
