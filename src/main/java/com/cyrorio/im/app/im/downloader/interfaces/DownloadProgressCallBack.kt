/*
 * Receives a download's error text, integer progress and the file path when install starts.
 */
package com.cyrorio.im.app.im.downloader.interfaces

interface DownloadProgressCallBack {
    fun downloadException(exceptionMessage: String)
    fun downloadProgress(progress: Int)

    fun onInstallStart(path: String)

}
