// Stand-in for YCAndroidTool ToolLib (com.yc.toollib.crash.CrashListener): told of an uncaught
// exception and asked to restart the app.
package com.yc.toollib.crash;

public interface CrashListener {
    void againStartApp();

    void recordException(Throwable ex);
}
