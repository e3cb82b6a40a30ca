/*
 * Plain mutable holder: downloadId starts at 0, title and downloadType at null, and needInstall at
 * false until the caller sets them.
 */
package com.cyrorio.im.app.im.downloader

/**
 * A download handed to DownloadManager: its id, title, kind ("APK" or "FILE") and whether the APK
 * is to be installed once done.
 */
class DownloadBean {
    var downloadId: Long = 0
    var title: String? = null
    var downloadType: String? = null
    var needInstall: Boolean = false
}
