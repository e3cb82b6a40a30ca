// Stand-in for YCAndroidTool ToolLib (com.yc.toollib.crash.CrashHandler): the default uncaught-exception
// handler; it hands the throwable to CrashListener.recordException, asks againStartApp, then passes
// the crash on to the handler that was installed before it.
package com.yc.toollib.crash;

import android.app.Application;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private CrashListener listener;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Application application, CrashListener listener) {
        this.listener = listener;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (listener != null) {
            try {
                listener.recordException(ex);
                listener.againStartApp();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
