/*
 * Static holder: init stores the application context once, getContext hands it out, and
 * runOnUiThread sends work to the main looper.
 */
package com.cyrorio.im.app.common.XUtils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context for the XUtils helpers and posts work to the main thread.
 */
public class XUtil {

    private static Context sContext;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, so its effects are visible when the call
        // returns; from any other thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
