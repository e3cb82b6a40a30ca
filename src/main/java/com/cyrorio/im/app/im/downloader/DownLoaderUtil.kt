/*
 * Queues APK and other file downloads through the shared system DownloadManager into the app's
 * external Downloads folder, and records each task in DownLoaderManager.downloadList. downloadApk
 * installs an APK that is already present; otherwise it enqueues the download, shows a progress
 * dialog and starts QueryRunnable. QueryRunnable polls queryState every 100 ms, and queryState
 * sends byte counts to mHandler, which updates the dialog. DownLoaderManager.init must run before
 * either download method, or nothing is enqueued.
 */
package com.cyrorio.im.app.im.downloader

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.lang.ref.WeakReference

class DownLoaderUtil(context: Context) {

    /**
     * 下载任务ID
     */
    private var downloadId: Long = 0

    /**
     * 弱引用防内存泄漏
     */
    private var weakReference: WeakReference<Context>? = null

    /**
     * Every entry point does nothing once the context has been garbage collected.
     */
    init {
        weakReference = WeakReference(context)
    }

    private var progressDialog: ProgressDialog? = null
    private val mQueryProgressRunnable = QueryRunnable()
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * polling and the dialog updates run on that thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1001) {
                progressDialog?.apply {
                    // The bar counts whole MiB through integer division: 3,145,728 of 10,485,760
                    // bytes gives 3 of 10.
                    this.progress = msg.arg1 / 1024 / 1024
                    this.max = msg.arg2 / 1024 / 1024

                    // The dialog closes when the downloaded MiB count reaches the total MiB count.
                    if (this.progress == this.max) {
                        this.dismiss()
                    }
                }
            }
        }
    }

    @JvmOverloads
    fun downloadApk(title: String, url: String, needInstall: Boolean = false) {
        weakReference?.get()?.let {

            // The file name is the URL tail from its last slash, so ".../files/a.apk" yields
            // "/a.apk". A URL without ".apk" gets a timestamped name, so it never matches an
            // existing file.
            val fileName = if (url.contains(".apk")) {
                url.substring(url.lastIndexOf("/"), url.length)
            } else {
                "axe_${System.currentTimeMillis()}.apk"
            }

            val file = File(
                it.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                fileName
            )

            // An existing file is installed only when needInstall is set. Otherwise the download
            // is queued again to the same path.
            if (file.exists() && needInstall) {
                install(it, file.absolutePath)
                return
            }

            Toast.makeText(it, "正在下载" + title, Toast.LENGTH_SHORT).show()

            //创建下载任务,url就是下载链接
            val request = DownloadManager.Request(Uri.parse(url))
            request.setTitle(title)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            } else {
                request.setShowRunningNotification(true)
            }

            request.setMimeType("application/vnd.android.package-archive")
            if (TextUtils.isEmpty(title)) {
                request.setDescription(fileName)
            } else {
                request.setDescription(title)
            }

            // The method stops before enqueueing if DownLoaderManager.init was never called.
            try {
                if (DownLoaderManager.downloadManager == null) return
            } catch (e: Exception) {
                e.printStackTrace()
            }
            request.setDestinationUri(Uri.fromFile(file))

            // The id returned by enqueue is stored both here, for polling, and in the shared task
            // list.
            DownLoaderManager.downloadManager?.let { manager ->
                downloadId = manager.enqueue(request)

                DownLoaderManager.downloadList.add(
                    DownloadBean().apply {
                        this.downloadId = this@DownLoaderUtil.downloadId
                        this.title = title
                        this.downloadType = "APK"
                        this.needInstall = needInstall
                    }
                )
            }


            // The dialog and the polling start only after enqueue has set a nonzero downloadId.
            // downloadId starts at 0.
            downloadId.toInt().takeIf { num -> num != 0 }?.let { _ ->
                progressDialog = ProgressDialog(it).apply {
                    this.setTitle("请稍后")
                    this.setMessage("正在下载，请耐心等待")
                    this.max = 100
                    this.progress = 0
                    this.setCanceledOnTouchOutside(false)
                    this.isIndeterminate = false
                    this.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                    this.show()
                }
                // This first post starts the loop that QueryRunnable keeps alive.
                mHandler.post(mQueryProgressRunnable)
            }
        }
    }

    //查询下载进度
    fun queryState() {
        // DownLoaderManager.init must have run, because the manager is dereferenced without a
        // check.
        val cursor: Cursor? =
            DownLoaderManager.downloadManager!!.query(DownloadManager.Query().setFilterById(downloadId))
        if (cursor == null) {
            mHandler.removeCallbacks(mQueryProgressRunnable)
            return
        } else if (!cursor.moveToFirst()) {
            mHandler.removeCallbacks(mQueryProgressRunnable)
            if (!cursor.isClosed) {
                cursor.close()
            }
        } else {
            val downloadByte =
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val totalByte =
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val status =
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            // Removing the callback here cancels the run that QueryRunnable has just scheduled,
            // which ends the polling. For any other status, polling goes on.
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                mHandler.removeCallbacks(mQueryProgressRunnable)
            }

            val msg = Message.obtain()
            // Before the server reports a size, the total is not positive and the dialog keeps its
            // previous values.
            if (totalByte > 0) {
                msg.what = 1001
                msg.arg1 = downloadByte
                msg.arg2 = totalByte
                mHandler.sendMessage(msg)
            }

            if (!cursor.isClosed) {
                cursor.close()
            }
        }
    }

    /**
     *
     * 执行apk安装
     */
    private fun install(context: Context, filePath: String) {
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= 24) {     //判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val contentUri = FileProvider.getUriForFile(
                context,
                "com.mtslAirport.app.android.fileprovider",
                file
            )

            intent.setDataAndType(
                contentUri,
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(intent)
    }


    fun downloadFile(title: String, url: String, fileName: String) {
        weakReference?.get()?.let {

            //创建下载任务,url就是下载链接
            val request = DownloadManager.Request(Uri.parse(url))
            request.setTitle(title)
            request.setDescription(title)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            var _fileName = fileName

            if (TextUtils.isEmpty(fileName)) {
                // With an empty fileName, the name is taken from the URL tail, including its
                // leading slash.
                _fileName = url.substring(url.lastIndexOf("/"), url.length)
            }

            request.setDestinationUri(
                Uri.fromFile(
                    File(
                        it.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        _fileName
                    )
                )
            )

            // Unlike downloadApk, this enqueues without a dialog or polling and leaves needInstall
            // at its default.
            DownLoaderManager.downloadManager?.let { manager ->
                downloadId = manager.enqueue(request)

                DownLoaderManager.downloadList.add(
                    DownloadBean().apply {
                        this.downloadId = this@DownLoaderUtil.downloadId
                        this.title = title
                        this.downloadType = "FILE"
                    }
                )
            }
        }
    }

    inner class QueryRunnable : Runnable {
        override fun run() {
            // The next run is scheduled before querying, so that removeCallbacks inside queryState
            // can cancel it and end the loop.
            mHandler.postDelayed(mQueryProgressRunnable, 100)
            queryState()
        }
    }
}
