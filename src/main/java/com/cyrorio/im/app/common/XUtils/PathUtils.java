/*
 * Returns the external cache path through the context stored by XUtil.init, so init must run first
 * or getContext() gives null.
 */
package com.cyrorio.im.app.common.XUtils;

/**
 * Paths of the app's own directories.
 */
public class PathUtils {

    /**
     * The app's cache directory on external storage (removed with the app).
     */
    public static String getAppExtCachePath() {
        return XUtil.getContext().getExternalCacheDir().getAbsolutePath();
    }
}
