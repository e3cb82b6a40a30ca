/*
 * Drives a vehicle-registration form: it loads fuel-type options and an upload token, lets the
 * user photograph or pick both sides of a driving license, and submits the collected
 * ChangeVehicleInfo. Picking a side sets type, opens a gallery/camera sheet, and the cropped image
 * is downsampled, uploaded under a generated key, then shown and its key stored by displayUpLoad
 * according to type. All setup runs from the lifecycle onCreate, so views, token, picker and
 * options exist only after it. A bean received over RxBus before that can prefill the form. The
 * host activity must forward onActivityResult here for picking to complete.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.CommonDialog
import com.cyrorio.im.app.common.customerView.CustomDatePicker
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.ChangeVelchieBeanTran
import com.cyrorio.im.app.im.bean.OpinsBean
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.bean.TokenBean
import com.cyrorio.im.app.im.databinding.ActivityBandCarBinding
import com.cyrorio.im.app.im.model.ChangeVehicleInfo
import com.cyrorio.im.app.im.view.ConditionActivity
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import org.json.JSONObject

import utils.LoadingDialogUtils
import utils.RxBus

/**
 * Both constructor arguments are used only during construction; binding.lifecycleOwner must
 * already be set, or the force-unwrap in init throws.
 */
class BandCarModel(binding: ActivityBandCarBinding,activity: AppCompatActivity) : ViewModel() {
    /**
     * Filled by parseRes from the RxBus subscription and read once by initView to prefill fields
     * and previews.
     */
    private var changeVelchieBean: ChangeVelchieBeanTran? = null
    private var rxBusRegister: Disposable? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var textViewPhotoAlbun: TextView? = null
    var textViewCamera: TextView? = null
    /**
     * Assigned in init and used as the context for dialogs, the image picker, the content resolver
     * and navigation.
     */
    var mActivity: AppCompatActivity?
    var pickCallback: PickCallback? = null

    /**
     * For each license side, the "Up" view is the empty placeholder and the "Success" layout
     * replaces it once an image is uploaded or prefilled.
     */
    var drivingCarUpFont: View? = null
    var drivingCarUpFontSuccess: LinearLayout? = null
    var imgDrivingCarUpFont: ImageView? = null
    var drivingCarUpSuccessFontTextView: TextView? = null
    var drivingCarUpBack: View? = null
    var drivingCarUpBackSuccess: LinearLayout? = null
    var imgDrivingCarUpBack: ImageView? = null
    var drivingCarUpSuccessBackTextView: TextView? = null

    /**
     * These layouts reopen the chooser for the same side, so a successful upload can be replaced.
     */
    var layoutDrivingLicenseFrontUploadAgain: LinearLayout? = null
    var layoutDrivingLicenseBackUploadAgain: LinearLayout? = null

    var btnSubmit: Button? = null
    private var eTFuelType: EditText? = null
    var httpLoader: HttpLoader?

    private   val TYPE_DRIVING_LICENSE_FONT = 6
    private   val TYPE_DRIVING_LICENSE_BACK = 7

    /**
     * Records which side the next image belongs to; it is set before the chooser opens and read by
     * displayUpLoad only after the upload completes, so the last tapped side wins.
     */
    private var type: Int? = 0

    /**
     * Captured once per instance, so every key from this model shares the same millisecond prefix
     * and only the UUID part tells uploads apart, e.g. "IMG_" + time + 32 hex chars + ".jpg".
     */
    var time: String = java.util.Date().time.toString()+"_"
    var config: Configuration = Configuration.Builder()
        .build()
    var uploadManager: UploadManager = UploadManager(config)

    var changeVehicleInfo: ChangeVehicleInfo = ChangeVehicleInfo()
    /**
     * Each entry holds "id" (option value) and "type" (label); list positions match ListView
     * positions in showFuelType.
     */
    private var mapFuelTypes :ArrayList<Map<String,String>> = object : ArrayList<Map<String, String>>() {}
    private var fuelTypes :List<OpinsBean.FuelType> = ArrayList()
    var listViewChooseDriverType: ListView? = null
    private var customDatePicker: CustomDatePicker? = null

    /**
     * Id of the option picked in the list; at submit it replaces the label stored in
     * changeVehicleInfo.fuelType.
     */
    private var fuelType :String?= null

    /**
     * The RxBus subscription is made first, before the lifecycle callbacks that read
     * changeVelchieBean.
     */
    init {
        registerRxBus()
        mActivity = activity
        httpLoader = HttpLoader(mActivity)
        binding.bandCarModel = this@BandCarModel
        // Observers added after the owner is already created still receive onCreate, so this setup
        // also runs if the model is built late.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver{

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                //初始化七牛云token
                initToken()
                //初始化日期选择器
                showPicker()
                //驾驶证初始化
                initView(binding)
                //请求燃料选项
                initOpions()
            }

            // Tears down the RxBus subscription when the owner is destroyed.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }
        })
    }

    /**
     * On success appends one map per option to mapFuelTypes without clearing it first; a null
     * fuelType list leaves it unchanged.
     */
    fun initOpions() {
        httpLoader!!.getOptions("fuelType")
                .subscribe(object : BaseObserver<OpinsBean>(mActivity) {
                    override fun onNext(it: OpinsBean) {
                        if (it.fuelType != null){
                            fuelTypes = it.fuelType
                            fuelTypes.forEach { fuelType->
                               val map = object : HashMap<String,String>(){
                                    init {
                                        put("id",fuelType.value)
                                        put("type",fuelType.label)
                                    }
                                }
                                mapFuelTypes.add(map)
                            }
                        }

                    }
                    // Retry hook of BaseObserver; it issues the same request again.
                    override fun reLoad() {
                        initOpions()
                    }
                })
    }

    /**
     * Stores the upload token in qiniuToken; loadImg passes whatever it holds, which is null until
     * this response arrives.
     */
    fun initToken() {
        httpLoader!!.getToken().subscribe(object : BaseObserver<TokenBean>(mActivity) {
            override fun onNext(it: TokenBean) {
                qiniuToken = it.token
            }

            override fun reLoad() {
                initToken()
            }
        })
    }

    /**
     * Caches views from the binding, wires the four upload click targets and the pick callback,
     * then applies any prefill bean.
     */
    fun initView(binding: ActivityBandCarBinding) {
        drivingCarUpFont = binding.bandCarDrivingLicenseFrontUp
        drivingCarUpFontSuccess = binding.bandCarDrivingLicenseFrontOuter
        imgDrivingCarUpFont = binding.bandCarDrivingLicenseFrontSuccess.cardImg
        drivingCarUpSuccessFontTextView = binding.bandCarDrivingLicenseFrontTv

        drivingCarUpBack = binding.bandCarDrivingLicenseBackUp
        drivingCarUpBackSuccess = binding.bandCarDrivingLicenseBackOuter
        imgDrivingCarUpBack = binding.bandCarDrivingLicenseBackSuccess.cardImg
        drivingCarUpSuccessBackTextView = binding.bandCarDrivingLicenseBackTv

        layoutDrivingLicenseFrontUploadAgain = binding.bandCarDrivingLicenseFrontSuccess.uploadAgainLayout
        layoutDrivingLicenseBackUploadAgain = binding.bandCarDrivingLicenseBackSuccess.uploadAgainLayout

        eTFuelType  = binding.fuelTypeEt

        btnSubmit = binding.submitInfo

        // Every click target sets type before opening the chooser so the finished upload lands on
        // the right side.
        drivingCarUpFont!!.setOnClickListener {
            type = TYPE_DRIVING_LICENSE_FONT
            showBottonSheetDialog(mActivity!!)
        }
        drivingCarUpBack!!.setOnClickListener {
            type = TYPE_DRIVING_LICENSE_BACK
            showBottonSheetDialog(mActivity!!)
        }

        layoutDrivingLicenseFrontUploadAgain!!.setOnClickListener() {
            type = TYPE_DRIVING_LICENSE_FONT
            showBottonSheetDialog(mActivity!!)
        }
        layoutDrivingLicenseBackUploadAgain!!.setOnClickListener() {
            type = TYPE_DRIVING_LICENSE_BACK
            showBottonSheetDialog(mActivity!!)
        }
        pickCallback = object : PickCallback {
            override fun onPermissionDenied(permissions: Array<out String>, message: String) {
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
            }

            //裁剪选项
            override fun cropConfig(builder: ActivityBuilder) {
                builder
                        .setMultiTouchEnabled(true)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setMultiTouchEnabled(false)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setFixAspectRatio(false)
            }

            // Downsamples the cropped image and uploads it; a null URI or a failed decode
            // (imageSizeCompress returns null) throws at the force-unwraps.
            override fun onCropImage(imageUri: Uri?) {
                val bitmap = imageSizeCompress(imageUri!!)
                loadImg(bitmap!!,imageUri)
            }

        }
        Log.e("ddddddddddee", "initView:" + changeVelchieBean )
        // Prefill runs only when driveLicenseFront is not the literal string "null"; fields are
        // copied into changeVehicleInfo, seats becomes a string, and each side with a value is
        // shown from its URL.
        changeVelchieBean?.run {
            if (this.driveLicenseFront != "null") {
                changeVehicleInfo.setDiveLicenseFront(this.driveLicenseFront)
                changeVehicleInfo.driveLicenseBack = this.driveLicenseBack
                changeVehicleInfo.brand = this.brand
                changeVehicleInfo.vehicleNo = this.vehicleNo
                changeVehicleInfo.series = this.series
                changeVehicleInfo.seats = this.seats.toString()
                changeVehicleInfo.fuelType = this.fuelType
                changeVehicleInfo.certifyDateA = this.certifyDateA
                changeVehicleInfo.vehicleColor = this.vehicleColor
                if (this.driveLicenseFront != "null"){
                    imgUploadSuccess(drivingCarUpFont, drivingCarUpFontSuccess, imgDrivingCarUpFont,
                        drivingCarUpSuccessFontTextView, this.driveLicenseFront)
                }
                if (this.driveLicenseBack != "null"){
                    imgUploadSuccess(drivingCarUpBack, drivingCarUpBackSuccess, imgDrivingCarUpBack,
                        drivingCarUpSuccessBackTextView, this.driveLicenseBack)
                }
                // A verifyStatus of 2000 hides the submit button, leaving the prefilled form
                // read-only for submission.
                if (this.verifyStatus == 2000){
                    btnSubmit!!.visibility = View.GONE
                }
            }

        }
    }




    /**
     * Closes the host activity.
     */
    fun back(){
        mActivity!!.run {
            finish()
        }
    }
    /**
     * Submits only when none of the nine fields equals the empty string; otherwise a long toast
     * asks for the missing data.
     */
    fun submitVechileInfo() {
        if (changeVehicleInfo.driveLicenseBack != ""
                && changeVehicleInfo.driveLicenseFront != ""
                && changeVehicleInfo.brand != ""
                && changeVehicleInfo.certifyDateA != ""
                && changeVehicleInfo.fuelType != ""
                && changeVehicleInfo.seats != ""
                && changeVehicleInfo.series != ""
                && changeVehicleInfo.vehicleColor != ""
                && changeVehicleInfo.vehicleNo != ""
        ) {
            // Sends the option id picked in showFuelType instead of the displayed label; without a
            // pick the existing fuelType value is sent.
            fuelType?.run {
                changeVehicleInfo.fuelType  = this
            }
            Log.d("LogInterceptor", "submitVechileInfo:" + changeVehicleInfo+" ")
            httpLoader!!.submitVehicleInfo(changeVehicleInfo)
                    .subscribe(object : BaseObserver<SuccessBean>(mActivity) {
                        // Only a true flag shows the confirmation dialog, whose positive button
                        // also closes the activity; a false flag shows nothing.
                        override fun onNext(it: SuccessBean) {
                            if (it.flag){
                                val dialog = CommonDialog(mActivity)
                                dialog.setMessage("平台将在1-3个工作日内将审核结果 通知至您的APP中，请注意查收！").setTitle("提交成功")
                                        .setPositive("我知道了").setSingle(true).setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                                            override fun onPositiveClick() {
                                                dialog.dismiss()
                                                mActivity!!.finish()
                                            }

                                            override fun onNegtiveClick() {
                                                dialog.dismiss()
                                            }
                                        }).show()
                            }

                        }

                        override fun reLoad() {
                           submitVechileInfo()
                        }

                        // The loading dialog opens on subscription and closes in onComplete.
                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)
                            LoadingDialogUtils.show(mActivity!!,false)
                        }

                        override fun onComplete() {
                            super.onComplete()
                            LoadingDialogUtils.dismiss()
                        }
                    })
        } else {
            Toast.makeText(mActivity!!, "资料不全，请补充完整后提交", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Inflates a fresh chooser each call and overwrites bottomSheetDialog, a field shared with
     * showFuelType, so only the latest sheet is referenced.
     */
    fun showBottonSheetDialog(context: AppCompatActivity) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.choose_picture, null, false)
        textViewPhotoAlbun = view.findViewById(R.id.photo_album_tv)
        textViewCamera = view.findViewById(R.id.camera_tv)
        bottomSheetDialog = BottomSheetDialog(context, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.show()
        // Each option starts the picker with pickCallback and dismisses the sheet; results arrive
        // through onActivityResult.
        textViewPhotoAlbun!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ImagePicker.getInstance().startGallery(mActivity, true, pickCallback!!)
                bottomSheetDialog!!.dismiss()
            }
        })
        textViewCamera!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ImagePicker.getInstance().startCamera(mActivity, true, pickCallback!!)
                bottomSheetDialog!!.dismiss()
            }
        })
    }
    /**
     * The list is built from mapFuelTypes as it stands now, so it is empty if the options request
     * has not returned.
     */
    fun showFuelType() {
        var view: View = LayoutInflater.from(mActivity).inflate(R.layout.choose_drive_type, null, false)
        listViewChooseDriverType = view.findViewById(R.id.choose_drive_type_rcy)
        var sa = SimpleAdapter(mActivity, mapFuelTypes, R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title))
        listViewChooseDriverType!!.setAdapter(sa)
        listViewChooseDriverType!!.setOnItemClickListener(object :AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                // Shows the label in the text field, stores the label in changeVehicleInfo and the
                // id in fuelType for submit.
                eTFuelType!!.setText(mapFuelTypes.get(position).get("type"))
                mapFuelTypes[position].get("type")?.run {
                    changeVehicleInfo.fuelType =this
                }
                mapFuelTypes[position].get("id")?.run {
                    fuelType = this
                }
                bottomSheetDialog!!.cancel()
            }
        })

        bottomSheetDialog = BottomSheetDialog(mActivity!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.show()

    }

    /**
     * 高效加载bitmap
     * @param uri
     * @return
     */
    private fun imageSizeCompress(uri: Uri): Bitmap? {
        var inputStream: InputStream? = null
        var inputStream1: InputStream? = null
        try {
            // First pass decodes only the bounds to learn the image size without allocating
            // pixels.
            inputStream = mActivity!!.contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, options)

            //调整采样率
            val metrics = mActivity!!.resources.displayMetrics
            val reqHeight = metrics.heightPixels
            val reqWidth = metrics.widthPixels
            // Ratios are rounded up per axis and the larger one is used; e.g. a 4000x3000 image on
            // a 1080x2340 screen gives widthRatio ceil(3.70)=4 and heightRatio ceil(1.28)=2, so
            // inSampleSize 4 decodes about 1000x750.
            val heightRatio = Math.ceil((options.outHeight.toFloat() / reqHeight.toFloat()).toDouble()).toInt()
            val widthRatio = Math.ceil((options.outWidth.toFloat() / reqWidth.toFloat()).toDouble()).toInt()
            if (heightRatio > 1 || widthRatio > 1) {
                options.inSampleSize = Math.max(heightRatio, widthRatio)
            }
            options.inJustDecodeBounds = false
            // The first stream was consumed by the bounds pass, so a second one is opened for the
            // real decode.
            inputStream1 = mActivity!!.contentResolver.openInputStream(uri)
            val bitmap =
                BitmapFactory.decodeStream(inputStream1, null, options)
            return bitmap
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                inputStream?.close()
                inputStream1?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * now is set by showPicker and used as the date picker's initial selection.
     */
    var qiniuToken: String? = null
    var now: String? = null

    /**
     * Returns a random UUID with its dashes removed: 32 hex characters.
     */
    fun getUUid() :String{
        val uuid:String = UUID.randomUUID().toString()
        // 去掉"-"符号
        val temp:String = uuid.replace("-", "")
        return temp
    }
    /**
     * Uploads the file at the URI's path, not the bitmap; the downsampled bitmap is used only for
     * the preview after success.
     */
    fun loadImg(bitmap: Bitmap, uri: Uri) {
        Log.i("qiniu",uri.toString())
        var r : String = getUUid()
        //key所上传资源保存在七牛云上的名称
        var keyname = "IMG_"+time+r+".jpg"
        //path所上传资源的本地路径
        var path: String = uri.path!!
        Log.i("qiniu",path)
        var file: File = File(path)
        Log.i("qiniu",file.length().toString())
        LoadingDialogUtils.show(mActivity!!,false)
        // Both outcomes close the loading dialog; only success calls displayUpLoad with the
        // locally generated key, so a failed upload leaves the form unchanged.
        uploadManager.put(file, keyname, qiniuToken, object : UpCompletionHandler {
            override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                if (info!!.isOK) {
                    Log.i("qiniu", "Upload Success")
                    displayUpLoad(keyname,bitmap)
                    LoadingDialogUtils.dismiss()
                } else {
                    Log.i("qiniu", "Upload Fail")
                    LoadingDialogUtils.dismiss()
                }
                Log.i("qiniu", "$key,\r\n $info,\r\n $response")
            }
        }, UploadOptions(
                null,
                null,
                false,
                UpProgressHandler { key, percent -> Log.i("qiniu", "$key: $percent") },
                null))
    }

    /**
     * Routes the finished upload by type to the matching preview and ChangeVehicleInfo field; any
     * other type value is ignored.
     */
    fun displayUpLoad(key: String, bitmap: Bitmap){
        type?.run {
            when(this){
                TYPE_DRIVING_LICENSE_FONT->{
                    imgUploadSuccess(drivingCarUpFont, drivingCarUpFontSuccess, imgDrivingCarUpFont,
                            drivingCarUpSuccessFontTextView, bitmap)
                    changeVehicleInfo.setDiveLicenseFront(key)
                }
                TYPE_DRIVING_LICENSE_BACK->{
                    imgUploadSuccess(drivingCarUpBack, drivingCarUpBackSuccess, imgDrivingCarUpBack,
                            drivingCarUpSuccessBackTextView, bitmap)
                    changeVehicleInfo.driveLicenseBack = key
                }
            }
        }
    }
    /**
     * Shows a locally decoded bitmap; all four views must be non-null.
     */
    private fun imgUploadSuccess(up: View?, success: LinearLayout?, img: ImageView?, successTextView: TextView?, bitmap: Bitmap) {
        up!!.visibility = View.GONE
        success!!.visibility = View.VISIBLE
        img!!.setImageBitmap(bitmap)
        successTextView!!.visibility = View.VISIBLE
    }
    /**
     * Shows a remote image through Glide with disk caching, a placeholder thumbnail and an error
     * drawable; the image load is skipped if mActivity is null.
     */
    private fun imgUploadSuccess(up: View?, success: LinearLayout?, img: ImageView?, successTextView: TextView?, url: String) {
        up!!.visibility = View.GONE
        success!!.visibility = View.VISIBLE
        successTextView!!.visibility = View.VISIBLE
        val requestOptions = RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerInside().error(R.drawable.jiazai_1)
        mActivity?.let { activity ->
            Glide.with(activity)
                    .load(url)
                    .apply(requestOptions).thumbnail(
                            Glide.with(activity)
                                    .load(R.drawable.jiazai_1)
                    )
                    .into(img!!)
        }
    }

    /**
     * The host activity must forward its results here, or the picker never receives the gallery or
     * camera result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       ImagePicker.getInstance().onActivityResult(mActivity,requestCode,resultCode,data)
    }
    /**
     * Every ChangeVelchieBeanTran posted under this key is handed to parseRes.
     */
    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance()
                .registertoObservableSticky("unbind_location_service", ChangeVelchieBeanTran::class.java)
                .subscribe { it ->
                    parseRes(it)
                }
    }

    /**
     * A null bean is ignored, keeping any earlier value.
     */
    private fun parseRes(bean: ChangeVelchieBeanTran?) {

        Log.e("TAG", "parseRes: " + bean)
        bean?.let {
            changeVelchieBean = bean
            Log.e("TAG", "parseRes: " + changeVelchieBean)
        }
    }
    /**
     * Clears every sticky event in RxBus, not only this key, before disposing the subscription.
     */
    private fun unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents()
        rxBusRegister?.run {
            rxBusRegister?.dispose()
        }
    }
    /**
     * Needs showPicker to have run; the chosen time is written into certifyDateA and the picker
     * opens at now.
     */
    fun chooseDrivingRegisteData(){
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String?) {
                changeVehicleInfo.certifyDateA = time!!
            }
        })

        //选择时间
        customDatePicker!!.show(now)
    }
    /**
     * Formats now with the same pattern as the picker's range bounds and creates the picker
     * limited to that range.
     */
    fun showPicker(){
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        now = sdf.format(Date())
        customDatePicker =  CustomDatePicker(
            mActivity, "1970-01-01 00:00",
            "2099-01-01 00:00"
        )
        customDatePicker!!.showSpecificTime(false)
        customDatePicker!!.setIsLoop(false)
    }

    /**
     * Layout-facing entry point that opens the fuel type list.
     */
    fun getFuleType(){
        showFuelType()
    }

    /**
     * Opens ConditionActivity from the host activity.
     */
    fun goCondition(){
        Intent().run {
            setClass(mActivity!!,ConditionActivity::class.java)
            mActivity!!.startActivity(this)
        }
    }
}
