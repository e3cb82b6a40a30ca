package com.cyrorio.im.app.im.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.model.SubmitDriverInfo
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.why94.glide.drawable.GlidePlaceholderDrawable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import org.json.JSONObject
import utils.LoadingDialogUtils
import utils.RxBus

class SubmitDriverModel : ViewModel() {

    //车头照认证
    private var driverCarUp: View? = null
    private var driverCarUpSuccess: LinearLayout? = null
    private var imgDriverCar: ImageView? = null
    private var driverCarSuccessTextView: TextView? = null
    private var tvDriverCardFlag: TextView? = null

    //行驶证正面照
    private var drivingCarUpFont: View? = null
    private var drivingCarUpFontSuccess: LinearLayout? = null
    private var imgDrivingCarUpFont: ImageView? = null
    private var drivingCarUpSuccessFontTextView: TextView? = null
    private var tvVechiceLicenseFrontFlag: TextView? = null

    //行驶证反面照
    private var drivingCarUpBack: View? = null
    private var drivingCarUpBackSuccess: LinearLayout? = null
    private var imgDrivingCarUpBack: ImageView? = null
    private var drivingCarUpSuccessBackTextView: TextView? = null
    private var tvVechiceLicenseBackFlag: TextView? = null
    //个人身份认证
    private var identityUp: View? = null
    private var identityUpSuccess: LinearLayout? = null
    private var imgIdentity: ImageView? = null
    private var identitySuccessTextView: TextView? = null
    private var tvIDUploadFlag: TextView? = null
    //新车快照认证
    private var netDriverCarUp: View? = null
    private var netDriverCarUpSuccess: LinearLayout? = null
    private var imgNetDriverCar: ImageView? = null
    private var netDriverCarSuccessTextView: TextView? = null
    private var tvNecDriverCardFlag: TextView? = null
    //新车行驶证
    private var netDrivingLisencerUp: View? = null
    private var netDrivingCarUpSuccess: LinearLayout? = null
    private var imgNetDrivingCarUp: ImageView? = null
    private var netDrivingCarUpSuccessTextView: TextView? = null
    private var tvNetVechiceLicenseFlag: TextView? = null

    private var uploadManager: UploadManager? = null

    private var qiniuToken: String? = null
    private val TYPE_IDENTITY = 0  //个人身份认证
    private val TYPE_DRIVER_CAR = 1  //车头照认证
    private val TYPE_DRIVING_LICENSE_FONT = 2  //行驶证正面照认证
    private val TYPE_DRIVING_LICENSE_BACK = 3 //行驶证反面照认证
    private val TYPE_NET_DRIER_CAR = 4  //  新车快照图
    private val TYPE_NET_DRIVING_LICENSE = 5 //  网约车行驶证图

    private var rxBusRegister: Disposable? = null
    private var type: Int? = null  //标记
    private var time: String = "1"
    private var submitDriverInfo: SubmitDriverInfo? = null
    private var mContext: AppCompatActivity? = null

    private fun ImageSizeCompress(uri: Uri): Bitmap? {
        var input: InputStream? = null
        var ins: InputStream? = null
        try {
            input = mContext!!.contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options()
            // inJustDecodeBounds为true，只解码图片边框宽高，实际并没有解析图片
            options.inJustDecodeBounds = true
            // 由于这里只是获取图片的宽和高，所以此处的bitmap为null
            var bitmap = BitmapFactory.decodeStream(input, null, options)
            val metric = mContext!!.resources.displayMetrics
            val width = metric.widthPixels // 屏幕宽度
            val height = metric.heightPixels // 屏幕高度

            // Sample factor is the larger of the two ceiling ratios, so the decoded image fits the
            // screen in both directions; e.g. a 4000x3000 image on a 1080x1920 screen gives
            // max(ceil(3.70), ceil(1.56)) = 4.
            val be = Math.max(
                Math.ceil((options.outWidth.toFloat() / width).toDouble()).toInt(),
                Math.ceil((options.outHeight.toFloat() / height).toDouble()).toInt()
            )
            // A factor of 1 or less means the image already fits, so inSampleSize stays at its
            // default and the image decodes at full size.
            if (be > 1) {
                options.inSampleSize = be
                // 设置inSampleSize，缩小图片大小
            }
            options.inJustDecodeBounds = false // 解析图片
            // The first stream was consumed by the bounds-only decode, so a fresh stream is opened
            // for the real decode.
            ins = mContext!!.contentResolver.openInputStream(uri)

            bitmap = BitmapFactory.decodeStream(ins, null, options)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
                ins?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return null
    }


    fun loadImg(bitmap: Bitmap, uri: Uri) {
        Log.i("qiniu", uri.toString())
        val uuid: String = getUUid()
        // The key combines time with a fresh id so that repeated uploads of the same slot get
        // distinct keys.
        val fileName = "IMG_$time$uuid.jpg" //文件名

        // The file is read from the uri path, so this only works for uris whose path is a real
        // file location.
        var filePath = uri.path!!
        Log.i("qiniu", filePath)
        val file = File(filePath)
        Log.i("qiniu", file.length().toString())
        // The loading dialog is dismissed only on success; the failure branch leaves it showing.
        LoadingDialogUtils.show(mContext, true)
        uploadManager!!.put(
            file,
            fileName, qiniuToken,
            object : UpCompletionHandler {
                override fun complete(key: String?, info: ResponseInfo?, res: JSONObject?) {
                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                    if (info!!.isOK()) {
                        Log.i("qiniu", "Upload Success")
                        displayUpLoad(fileName, bitmap)
                        LoadingDialogUtils.dismiss()
                    } else {
                        Log.i("qiniu", "Upload Fail")
                        //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                    }
                    Log.i("qiniu", "$key,\r\n $info,\r\n $res")
                }
            }, UploadOptions(
                null, null,
                false, UpProgressHandler { key, percent ->
                    Log.i("qiniu", "$key: $percent")
                }, null
            )
        )


    }

    fun displayUpLoad(key: String, bitmap: Bitmap) {

        // The upload result goes to whichever slot type currently names, so type must be set
        // before the upload starts and must not change before it completes; an unset or unknown
        // type leaves the view and submitDriverInfo untouched.
        if (type != null && type == TYPE_IDENTITY) {//个人身份认证

            imgUploadSuccess(
                identityUp,
                identityUpSuccess,
                imgIdentity,
                identitySuccessTextView,
                tvIDUploadFlag,
                bitmap
            )
            // submitDriverInfo must already have arrived through the sticky bus event, or this
            // throws.
            submitDriverInfo!!.idFront = key

        } else if (type != null && type == TYPE_DRIVER_CAR) { //车头照认证

            imgUploadSuccess(
                driverCarUp,
                driverCarUpSuccess,
                imgDriverCar,
                driverCarSuccessTextView,
                tvDriverCardFlag,
                bitmap
            )
            submitDriverInfo!!.licenseFront = key

        } else if (type != null && type == TYPE_DRIVING_LICENSE_FONT) { //行驶证正面照认证

            imgUploadSuccess(
                drivingCarUpFont,
                drivingCarUpFontSuccess,
                imgDrivingCarUpFont,
                drivingCarUpSuccessFontTextView,
                tvVechiceLicenseFrontFlag,
                bitmap
            )
            submitDriverInfo!!.driveLicenseFront = key

        } else if (type != null && type == TYPE_DRIVING_LICENSE_BACK) { //行驶证反面照认证

            imgUploadSuccess(
                drivingCarUpBack,
                drivingCarUpBackSuccess,
                imgDrivingCarUpBack,
                drivingCarUpSuccessBackTextView,
                tvVechiceLicenseBackFlag,
                bitmap
            )
            submitDriverInfo!!.driveLicenseBack = key

        } else if (type != null && type == TYPE_NET_DRIER_CAR) { //新车快照图
            imgUploadSuccess(
                netDriverCarUp,
                netDriverCarUpSuccess,
                imgNetDriverCar,
                netDriverCarSuccessTextView,
                tvNecDriverCardFlag,
                bitmap
            )
            submitDriverInfo!!.networkPhoto = key
        } else if (type != null && type == TYPE_NET_DRIVING_LICENSE) {
            imgUploadSuccess(
                netDrivingLisencerUp,
                netDrivingCarUpSuccess,
                imgNetDrivingCarUp,
                netDrivingCarUpSuccessTextView,
                tvNetVechiceLicenseFlag,
                bitmap
            )
            submitDriverInfo!!.netTransPhoto = key
        }
    }

    /**
     * Overload for a freshly uploaded local bitmap: hides the upload prompt, shows the success
     * layout, and sets the image directly. Every view must already be bound, or this throws.
     */
    private fun imgUploadSuccess(
        up: View?,
        success: LinearLayout?,
        img: ImageView?,
        successTextView: TextView?,
        uploadFlag: TextView?,
        bitmap: Bitmap?
    ) {
        up!!.visibility = View.GONE
        success!!.visibility = View.VISIBLE
        img!!.setImageBitmap(bitmap)
        successTextView!!.visibility = View.VISIBLE
        uploadFlag!!.visibility = View.VISIBLE

    }

    /**
     * Overload for an image already on the server: same visibility changes, with the image loaded
     * from url by Glide and a placeholder shown meanwhile. Nothing is loaded if mContext is null.
     */
    private fun imgUploadSuccess(
        up: View?,
        success: LinearLayout?,
        img: ImageView?,
        successTextView: TextView?,
        uploadFlag: TextView?,
        url: String
    ) {
        up!!.visibility = View.GONE
        success!!.visibility = View.VISIBLE
        successTextView!!.visibility = View.VISIBLE
        uploadFlag!!.visibility = View.VISIBLE
        if (mContext != null) {
            Glide.with(mContext!!)
                .load(url)
                .placeholder(GlidePlaceholderDrawable(mContext!!.resources, R.drawable.jiazai_1))
                .into(img!!)
        }
    }
    private fun registerRxBus() {

        // The subscription is sticky, so it also receives the last SubmitDriverInfo posted before
        // registration.
        rxBusRegister = RxBus.getInstance().registertoObservableSticky(
            "SUBMIT_DRIVER_INFO",
            SubmitDriverInfo::class.java
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { submitDriverInfo ->
                parseRes(submitDriverInfo)
            }
    }

    /**
     * Keeps the received info and marks both network flags as "1" before any upload key is written
     * into it.
     */
    private fun parseRes(submitDriverInfo: SubmitDriverInfo) {
        this.submitDriverInfo = submitDriverInfo
        Log.d("parseRes", "registerRxBus" + this.submitDriverInfo)
        this.submitDriverInfo!!.setHasNetworkLicense("1")
        this.submitDriverInfo!!.setHasNetCertificate("1")
    }

    private fun unregisterRxBus() {
        // All sticky events are removed, not only the one subscribed to here, so other sticky
        // subscribers will miss earlier posts.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) rxBusRegister!!.dispose()
    }
}
