package utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Tells a debuggable (test) build from a release build, to pick test or live server addresses.
 */
public class CheckDebugUtils {

    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
