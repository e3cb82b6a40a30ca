/*
 * Keeps download state for the whole process in a companion object. init must run first to get the
 * system DownloadManager, and downloadList records every enqueued task.
 */
package com.cyrorio.im.app.im.downloader

import android.app.DownloadManager
import android.content.Context

class DownLoaderManager {
    companion object {
        var downloadManager: DownloadManager? = null

        //已加入下载队列的任务集合
        var downloadList: MutableList<DownloadBean> = ArrayList()

        fun init(context: Context) {
            downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        }
    }
}
