/*
 * Runs a driver-information form: it loads the user's current profile into the form, lets the user
 * pick gender, nation, licence type and dates from bottom sheets or a shared date picker, uploads
 * identity and licence photos to Qiniu, and posts the collected data. Two SubmitDriverInfo objects
 * are kept: submitDriverInfo is what gets posted, while submitDriverInfoDisplay only receives
 * picked labels. The constructor needs a binding whose lifecycleOwner is already set, and the view
 * lookups happen in that owner's onCreate before any network call starts. Photos flow from the
 * picker through cropping to ImageSizeCompress, then loadImg uploads the file, and displayUpLoad
 * writes the upload key into the slot chosen by type.
 */
package com.cyrorio.im.app.im.vm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SimpleAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.CustomDatePicker
import com.cyrorio.im.app.common.customerView.MyLlinearLayout
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.OpinsBean
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.bean.TokenBean
import com.cyrorio.im.app.im.databinding.ActivityWithoutCarSubmitBinding
import com.cyrorio.im.app.im.model.SubmitDriverInfo
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlin.math.ceil

import org.json.JSONObject

import utils.DataUtils
import utils.LoadingDialogUtils
import utils.RxBus
import utils.ToolUtils

/**
 * Holds view references, form state and upload state for one activity; the constructor registers a
 * lifecycle observer and an RxBus subscription that only onDestroy releases.
 */
class WithoutCarSubmitDrivierInfoModel {

    /**
     * View references stay null until initView runs in onCreate; the methods that touch them use
     * !!, so none of them may be called earlier.
     */
    var identityUp: View? = null
    var driverCarUp: RelativeLayout? = null
    var imgBgIdentity: ImageView? = null
    var imgBgDriverCar: ImageView? = null
    var identityUpSuccess: LinearLayout? = null
    var driverCarUpSuccess: LinearLayout? = null
    var ETFamilyName: EditText? = null
    var ETGivenName: EditText? = null
    var ETIdNo: EditText? = null
    var ETGender: EditText? = null
    var ETNation: TextView? = null
    var ETGetdriverLicenseDate: TextView? = null
    var ETDriverLicenseOff: TextView? = null
    var ETDriverType: TextView? = null
    var tvDriverLicenseOn: TextView? = null
    var imgIdentity: ImageView? = null
    var identitySuccessTextView: TextView? = null
    var imgDriverCar: ImageView? = null
    var driverCarSuccessTextView: TextView? = null
    var textViewPhotoAlbun: TextView? = null
    var textViewCamera: TextView? = null
    /**
     * Shared by all four sheet dialogs; each show method replaces it, and item clicks cancel
     * whichever sheet was shown last.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var listViewChooseDriverType: ListView? = null
    /**
     * Created by showPicker in the constructor; the three date methods reuse this one picker and
     * swap its handler each time.
     */
    private var customDatePicker: CustomDatePicker? = null
    var layoutBaseStatus: MyLlinearLayout? = null
    var layoutDriverLcStatus: MyLlinearLayout? = null
    var layoutIDUploadAgain: LinearLayout? = null
    var layoutDriverCardUploadAgain: LinearLayout? = null

    //photo
    var pickCallback: PickCallback? = null
    private lateinit var tempFile: File
    var uritempFile: Uri? = null
    private val PHOTO_FILE_NAME = "temp_photo.jpg"
    private val PHOTO_REQUEST_CAREMA = 1
    private val PHOTO_REQUEST_GALLERY = 2
    private val PHOTO_REQUEST_CUT = 3
    private val TYPE_IDENTITY = 4
    private val TYPE_DRIVER_CAR = 5
    /**
     * Set by the upload click listeners to TYPE_IDENTITY or TYPE_DRIVER_CAR and read by
     * displayUpLoad when an upload completes; with the initial 0 neither branch there runs.
     */
    private var type: Int? = 0

    //QiNiu
    var qiniuToken: String? = null
    private val TAG = "SubmitDriverModel"
    var config = Configuration.Builder().build()
    var uploadManager = UploadManager(config)
    /**
     * Captured once at construction, so every upload key from this instance carries the same
     * number and only the UUID part differs.
     */
    var time = Date().time
    /**
     * Formatted as "yyyy-MM-dd HH:mm" by showPicker and passed to every customDatePicker.show
     * call.
     */
    var now: String? = null
    /**
     * Rows with a "type" label and an "id" value, listed by showDriverType; onDestroy clears this
     * list.
     */
    var drivrType = DataUtils.get().driveType
    /**
     * Receives the labels picked in the sheets and the date picker; submitNoCarDriverInfo never
     * posts it.
     */
    var submitDriverInfoDisplay = SubmitDriverInfo()
    var mContext: AppCompatActivity?=null
    /**
     * The object actually posted; initData, the pickers and finished uploads all write into it,
     * and parseRes can replace it wholesale.
     */
    var submitDriverInfo:SubmitDriverInfo?=null
    var loginBean: LoginBean?=null
    private var genders:List<OpinsBean.Gender>? = ArrayList()
    private var driverTypes:List<OpinsBean.DriverType>?=ArrayList()
    /**
     * Each row holds the single key "type", matching the from-array given to SimpleAdapter in the
     * show methods.
     */
    private var mapDriverTypes: ArrayList<Map<String, String>> = object : ArrayList<Map<String, String>>() {}
    private var mapGenders: ArrayList<Map<String, String>> = object : ArrayList<Map<String, String>>() {}
    private var mapNations: ArrayList<Map<String, String>> = object : ArrayList<Map<String, String>>() {}
    var httpLoader: HttpLoader?=null
    var rxBusRegister: Disposable? = null

    /**
     * Source for mapNations; initNations wraps each entry in a row so showNation can list it.
     */
    private val nations = arrayOf("汉族", "壮族", "回族", "满族", "维吾尔族", "苗族",
        "彝族", "土家族", "藏族", "蒙古族", "侗族", "布依族", "瑶族", "白族", "朝鲜族", "哈尼族",
        "黎族", "哈萨克族", "傣族", "畲族", "傈僳族", "东乡族", "仡佬族", "拉祜族", "佤族",
        "水族", "纳西族", "羌族", "土族", "仫佬族", "锡伯族", "柯尔克孜族", "景颇族", "达斡尔族",
        "撒拉族", "布朗族", "毛南族", "塔吉克族", "普米族", "阿昌族", "怒族", "鄂温克族", "京族",
        "基诺族", "德昂族", "保安族", "俄罗斯族", "裕固族", "乌兹别克族", "门巴族", "鄂伦春族",
        "独龙族", "赫哲族", "高山族", "珞巴族", "塔塔尔族")


    /**
     * Order matters: the binding gets this model first, the date picker and RxBus are set up at
     * once, and view and network work waits for the lifecycle owner's onCreate.
     * binding.lifecycleOwner must be non-null here or the !! throws.
     */
    constructor(
        binding: ActivityWithoutCarSubmitBinding,
        activity: AppCompatActivity
    ) {
        mContext = activity
        // Exposes this model to the layout's binding expressions.
        binding.withoutCarSubmitDriverInfoModelco =this
        submitDriverInfo = SubmitDriverInfo()

        httpLoader = HttpLoader(mContext)
        showPicker()
        registerRxBus()
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // initView must come first because the response handled in initData writes into
                // the views it looks up.
                initView(binding,activity)
                initToken()
                initData()
                initOpions()
                initNations()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Empties drivrType, the list taken from DataUtils at construction, then drops the
                // RxBus subscription and sticky events.
                drivrType.clear()
                unregisterRxBus()
            }
        })

    }

    /**
     * Appends one row per entry in nations; a second call would append the same rows again.
     */
    fun initNations() {
        for (i in 0 until nations.size){
            val nation = nations[i]
            val entry = object : HashMap<String, String>() {
                init {
                    put("type", nation)
                }
            }
            mapNations.add(entry)

        }
    }

    fun initOpions(){
        // Requests both option sets in one call; on success each gender and driver-type name
        // becomes a {"type": name} row. Rows are appended and never cleared, so mapGenders stays
        // empty until this succeeds.
        httpLoader!!.getOptions("gender,driverType").subscribe(object :BaseObserver<OpinsBean>(mContext){
            override fun onNext(bean: OpinsBean) {
                genders = bean.gender
                driverTypes = bean.driverType
                for (i in driverTypes!!.indices) {
                    val driverType = driverTypes!![i]
                    val entry = object : HashMap<String, String>() {
                        init {
                            put("type", driverType.name)
                        }
                    }
                    mapDriverTypes.add(entry)
                }
                for(i in genders!!.indices){
                    val gender = genders!![i]
                    val entry = object : HashMap<String, String>() {
                        init {
                            put("type", gender.name)
                        }
                    }
                    mapGenders.add(entry)
                }
            }

            // Retries by issuing the whole request again.
            override fun reLoad() {
                initOpions()
            }

        })
    }


    /**
     * Prefills the form from the user's profile. Values go into the visible fields and into
     * submitDriverInfo, except nation and driverLicenseOn, which are only shown.
     */
    fun initData() {
        // Replaces the loader built in the constructor with a new one for the same context.
        httpLoader = HttpLoader(mContext)
        httpLoader!!.queryUserInfo().subscribe(object :BaseObserver<LoginBean>(mContext){
            override fun onNext(bean: LoginBean) {
                loginBean = bean
                if (submitDriverInfo != null) {
                    submitDriverInfo!!.familyName = bean.user.familyName
                    ETFamilyName!!.setText(bean.user.familyName)
                    submitDriverInfo!!.givenName = bean.user.givenName
                    ETGivenName!!.setText(bean.user.givenName)
                    submitDriverInfo!!.idNo = bean.user.idNo
                    ETIdNo!!.setText(bean.user.idNo)
                    ETNation!!.text = bean.user.nation
                    // Gender is stored as its numeric code, so 1 becomes "1", while the field
                    // shows the matching character; submitNoCarDriverInfo leaves "1" or "2" as
                    // they are because neither contains a gender character.
                    submitDriverInfo!!.gender = bean.user.gender.toString()
                    if (bean.user.gender == 1) {
                        ETGender!!.setText("男")
                    } else if (bean.user.gender == 2) {
                        ETGender!!.setText("女")
                    }
                    // Null and empty idFront both skip the photo; the verified check against 8000
                    // is nested here, so a profile without idFront never dims the base section.
                    if (bean.user.idFront != null) {
                        if (bean.user.idFront != "") {
                            submitDriverInfo!!.idFront = bean.user.idFront
                            imgUploadSuccess(
                                identityUp,
                                identityUpSuccess,
                                imgIdentity,
                                identitySuccessTextView,
                                bean.user.idFront
                            )
                            if (bean.user.baseStatus == 8000) {
                                verifyPassDisplay(layoutBaseStatus!!)
                            }
                        }
                    }
                    if(bean.driver != null){
                        if (!bean.driver.licenseFront.isNullOrEmpty()) {
                            submitDriverInfo!!.licenseFront = bean.driver.licenseFront
                            imgUploadSuccess(
                                driverCarUp,
                                driverCarUpSuccess,
                                imgDriverCar,
                                driverCarSuccessTextView,
                                bean.driver.licenseFront
                            )
                        }


                        // Unlike the base section, the licence verified check runs whether or not
                        // a licence photo exists.
                        if (bean.driver.driverLcStatus == 8000) {
                            verifyPassDisplay(layoutDriverLcStatus!!)
                        }

                        tvDriverLicenseOn!!.text = bean.driver.driverLicenseOn
                        submitDriverInfo!!.getdriverLicenseDate = bean.driver.getdriverLicenseDate
                        ETGetdriverLicenseDate!!.text = bean.driver.getdriverLicenseDate
                        submitDriverInfo!!.driverLicenseOff = bean.driver.driverLicenseOff
                        ETDriverLicenseOff!!.text = bean.driver.driverLicenseOff
                        submitDriverInfo!!.driverType = bean.driver.driverType

                        // Maps the stored code to a label for display only; submitDriverInfo keeps
                        // the code, and an unlisted code leaves the field text unchanged.
                        val driverType:String? = bean.driver.driverType

                        if(driverType == "A1"){
                            ETDriverType!!.setText("大型客车")
                        }else if(driverType == "A2"){
                            ETDriverType!!.setText("牵引车")
                        }else if(driverType == "A3"){
                            ETDriverType!!.setText("城市公交车")
                        }else if(driverType == "B1"){
                            ETDriverType!!.setText("中型客车")
                        }else if(driverType == "B2"){
                            ETDriverType!!.setText("大型货车")
                        }else if(driverType == "C1"){
                            ETDriverType!!.setText("小型汽车")
                        }else if(driverType == "C2"){
                            ETDriverType!!.setText("小型自动挡汽车")
                        }

                    }

                }
            }

            override fun reLoad() {
                initData()
            }
        })
    }

    /**
     * Caches the bound views and wires the click handlers; it must run before anything else
     * dereferences these fields.
     */
    fun initView(binding: ActivityWithoutCarSubmitBinding,activity: AppCompatActivity) {
        //baseStatus
        layoutBaseStatus = binding.withoutCarBaseStatus
        //driverLcStatus
        layoutDriverLcStatus = binding.withoutCarDriverLcStatus
        //identity
        identityUp = binding.withoutCarIdentityUp as View
        identityUpSuccess = binding.withoutCarIdentityUpSuccessOuter as LinearLayout
        imgIdentity = binding.withoutCarIdentityUpSuccess.cardImg
        identitySuccessTextView = binding.withoutCarIdentityUpSuccessTv
        imgBgIdentity = binding.withoutCarIdentityUp.findViewById<ImageView>(R.id.uoload_bg_img)
        // Both upload panels contain a view with id uoload_bg_img, so each one gets its own
        // background drawable here.
        imgBgIdentity!!.background = mContext!!.resources.getDrawable(R.mipmap.upload_id)
        //DriverCard
        driverCarUp = binding.withoutCarDriveCarUp as RelativeLayout
        driverCarUpSuccess = binding.withoutCarDriveCarSuccessOuter as LinearLayout
        imgDriverCar = binding.withoutCarDriveCarSuccess.cardImg
        driverCarSuccessTextView = binding.withoutCarDriveCarSuccessTv
        imgBgDriverCar = binding.withoutCarDriveCarUp.findViewById<ImageView>(R.id.uoload_bg_img)
        imgBgDriverCar!!.background = mContext!!.resources.getDrawable(R.mipmap.upload_driver_ls)
        //basicInfo
        ETFamilyName = binding.withoutCarFamilyNameEt
        ETGivenName = binding.withoutCarGivenNameEt
        ETIdNo = binding.withoutCarIdNoEt
        ETGender = binding.withoutCarGengerEt
        ETNation = binding.withoutCarNationEt
        //driverCard
        ETGetdriverLicenseDate = binding.withoutCarDriverCardLicenseEt
        ETDriverLicenseOff = binding.withoutCarDriverCardLicenseOffEt
        ETDriverType = binding.withoutCarDriverTypeEt
        tvDriverLicenseOn = binding.withoutCarDriverCardLicenseOnTv
        //uploadAgain
        layoutIDUploadAgain = binding.withoutCarIdentityUpSuccess.uploadAgainLayout
        layoutDriverCardUploadAgain = binding.withoutCarDriveCarSuccess.uploadAgainLayout

        // The first-upload panels and the upload-again buttons all set type before opening the
        // picker sheet; displayUpLoad later uses that type to decide where the image goes.
        identityUp!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                type = TYPE_IDENTITY
                showBottonSheetDialog(activity)
            }
        })

        driverCarUp!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                type = TYPE_DRIVER_CAR
                showBottonSheetDialog(activity)
            }
        })

        layoutIDUploadAgain!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                type = TYPE_IDENTITY
                showBottonSheetDialog(activity)
            }
        })

        layoutDriverCardUploadAgain!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                type = TYPE_DRIVER_CAR
                showBottonSheetDialog(activity)
            }
        })

        //GENDER
        ETGender!!.isCursorVisible = false
        ETGender!!.isFocusable = false
        ETGender!!.isFocusableInTouchMode = false
        ETGender!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGender()
            }
        })

        // Receives the picker's results: a permission denial becomes a toast, crop options are
        // applied per pick, and the cropped image is compressed and uploaded.
        pickCallback =  object : PickCallback {
            override fun onPermissionDenied(permissions: kotlin.Array<String?>, message: String) {

                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
            }
            override fun cropConfig(builder: ActivityBuilder) {

                // The later setMultiTouchEnabled(false) overrides the earlier true; the crop is a
                // free-ratio rectangle without guidelines.
                builder.setMultiTouchEnabled(true).setGuidelines(CropImageView.Guidelines.OFF)
                    .setMultiTouchEnabled(false)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setFixAspectRatio(false)
            }
            override fun onCropImage(imageUri: Uri?) {
                // The compressed bitmap is only shown on screen; loadImg uploads the file found at
                // the Uri's path, not this bitmap.
                val imgBitmap = ImageSizeCompress(imageUri!!)
                loadImg(imgBitmap!!,imageUri)
            }
        }

}

    /**
     * Marks a section as already verified by calling setCLiakc(true) on the custom layout and
     * dropping it to 30% opacity.
     */
    fun verifyPassDisplay(view: MyLlinearLayout){
        view.setCLiakc(true)
        view.alpha = 0.3F
    }


    /**
     * Opens a bottom sheet listing mapNations; a tap writes the nation into the visible field and
     * into both info objects, then closes the sheet. Unlike showGender, the sheet's bottom area is
     * sized to half the screen height, e.g. 1170 px on a 2340 px screen.
     */
    fun showNation(){
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.choose_drive_type,
            null,
            false
        )
        listViewChooseDriverType = view.findViewById(R.id.choose_drive_type_rcy)
        val layoutBottom = view.findViewById<LinearLayout>(R.id.sheet_dialog_camera)

        val adapter = SimpleAdapter(
            mContext, mapNations,
            R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title)
        )
        listViewChooseDriverType!!.adapter = adapter
        listViewChooseDriverType!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                ETNation!!.text = mapNations[position]["type"]
                if (mapNations[position]["type"] != null) {
                    submitDriverInfoDisplay.nation = mapNations[position]["type"]!!
                }
                if (mapNations[position]["type"] != null) {
                    submitDriverInfo!!.nation = mapNations[position]["type"]!!
                }

                bottomSheetDialog!!.cancel()
            }
        val halfScreenHeight: Int = ToolUtils.getScreenHeight(mContext) / 2
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            halfScreenHeight
        )
        layoutBottom.layoutParams = params
        bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.show()
    }

    /**
     * Same flow as showNation, over mapGenders. The picked name is stored as text, and
     * submitNoCarDriverInfo turns it into "1" or "2" only if it contains the matching character.
     */
    fun showGender(){
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.choose_drive_type,
            null,
            false
        )
        listViewChooseDriverType = view.findViewById(R.id.choose_drive_type_rcy)

        val adapter = SimpleAdapter(
            mContext, mapGenders,
            R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title)
        )
        listViewChooseDriverType!!.adapter = adapter
        listViewChooseDriverType!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                ETGender!!.setText(mapGenders[position]["type"])
                if (mapGenders[position]["type"] != null) {
                    submitDriverInfoDisplay.gender = mapGenders[position]["type"]!!
                }
                if (mapGenders[position]["type"] != null) {
                    submitDriverInfo!!.gender = mapGenders[position]["type"]!!
                }

                bottomSheetDialog!!.cancel()
            }
        bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.show()
    }

    /**
     * Decodes the image at reduced size in two passes: first only the bounds, then the pixels with
     * inSampleSize. Any exception yields null, and both streams are closed in finally.
     */
    private fun ImageSizeCompress(uri: Uri): Bitmap? {
        var inputStream: InputStream? = null
        var inputStream2: InputStream? = null
        var bitmap: Bitmap? = null //得到bitmap
        try {
            inputStream = mContext!!.contentResolver.openInputStream(uri)
            //设置这个属性,返回的bitmap为null,但是却可以得到图片的信息,例如OutWidth,OutHeight等等
            val onlyBoundsOptions = BitmapFactory.Options()
            onlyBoundsOptions.inJustDecodeBounds = true
            // This pass fills only outWidth and outHeight and consumes inputStream, which is why a
            // second stream is opened below.
            BitmapFactory.decodeStream(inputStream, null, onlyBoundsOptions)
            val metrics: DisplayMetrics = mContext!!.resources.displayMetrics
            // The names are crossed: originalWidth holds the height and is divided by the screen
            // height, and originalHeight holds the width and is divided by the screen width, so
            // each side is compared with the matching screen side.
            val originalWidth = onlyBoundsOptions.outHeight
            val originalHeight = onlyBoundsOptions.outWidth
            val hh: Float = metrics.heightPixels.toFloat()
            val ww: Float = metrics.widthPixels.toFloat()
            //比例压缩
            var be: Int = Math.max(   //获取宽高压缩的倍数
                (ceil((originalWidth / hh).toDouble())).toInt(),  //高度以适应的宽度被压缩的倍数,向上取整
                (ceil((originalHeight / ww).toDouble())).toInt()  //宽度适应的高度被压缩的倍数,向上取整
            )
            if (be > 1) {
                onlyBoundsOptions.inSampleSize = be
            }
            //需要根据上面得到的be,对图片进行压缩
            onlyBoundsOptions.inJustDecodeBounds = false
            inputStream2 = mContext!!.contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(inputStream2, null, onlyBoundsOptions)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                inputStream2?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
        return null
    }

    /**
     * Switches an upload slot to its success state with a local bitmap; besides the success text,
     * it also makes uploadFlag visible.
     */
    private fun imgUploadSuccess(
        up: View?,
        success: LinearLayout?,
        img: ImageView?,
        successTextView: TextView?,
        uploadFlag: TextView?,
        bitmap: Bitmap
    ) {
        up!!.visibility = View.GONE
        success!!.visibility = View.VISIBLE
        img!!.setImageBitmap(bitmap)
        successTextView!!.visibility = View.VISIBLE
        uploadFlag!!.visibility = View.VISIBLE
    }

    /**
     * Same switch for a photo already stored on the server: Glide loads url into img and shows
     * jiazai_1 until the image arrives.
     */
    private fun imgUploadSuccess(up: View?,
                         success: LinearLayout?,
                         img:ImageView?,
                         successTextView: TextView?,
                         url: String?){
        up!!.visibility = View.GONE
        success!!.visibility = View.VISIBLE
        successTextView!!.visibility = View.VISIBLE
        Glide.with(img!!).load(url).placeholder(R.drawable.jiazai_1).into(img)

    }


    /**
     * Each date method replaces the shared picker's handler before showing it, so the chosen time
     * goes only to the field of the method called last. The lambda's time parameter shadows the
     * class field time.
     */
    fun chooseNoCarDriverLicenseDate(){
 
        customDatePicker!!.setHandler { time ->
            submitDriverInfoDisplay.getdriverLicenseDate = time
            submitDriverInfo!!.getdriverLicenseDate = time

        }
        customDatePicker!!.show(now)
    }

    /**
     * Same pattern as chooseNoCarDriverLicenseDate, writing driverLicenseOff to both objects.
     */
    fun chooseNoCarDriverLicenseOff(){
 
        customDatePicker!!.setHandler { time ->
            submitDriverInfo!!.driverLicenseOff = time
            submitDriverInfoDisplay.driverLicenseOff = time

        }
        customDatePicker!!.show(now)
    }
    /**
     * Delegates to showDriverType with the stored activity.
     */
    fun chooseNoCarDriverType(){
        this@WithoutCarSubmitDrivierInfoModel.showDriverType(mContext!!)
    }

    /**
     * Same pattern for driverLicenseOn, which initData only displays and never copies into
     * submitDriverInfo.
     */
    fun driverLicenseOn(){
 
        customDatePicker!!.setHandler { time ->
            submitDriverInfo!!.driverLicenseOn = time
            submitDriverInfoDisplay.driverLicenseOn = time
            Log.d("parseRes", "onCreate$time")
        }
        customDatePicker!!.show(now)
    }

    /**
     * Converts labels back to codes before posting: a known licence label becomes its code, while
     * a value that is already a code passes through unchanged. Gender becomes "1" or "2" by
     * containment, and both network flags are always set to "0".
     */
    fun submitNoCarDriverInfo() {
        if (submitDriverInfo!!.driverType == "大型客车") {
            submitDriverInfo!!.driverType = "A1"
        } else if (submitDriverInfo!!.driverType == "牵引车") {
            submitDriverInfo!!.driverType = "A2"
        } else if (submitDriverInfo!!.driverType == "城市公交车") {
            submitDriverInfo!!.driverType = "A3"
        } else if (submitDriverInfo!!.driverType == "中型客车") {
            submitDriverInfo!!.driverType = "B1"
        } else if (submitDriverInfo!!.driverType == "大型货车") {
            submitDriverInfo!!.driverType = "B2"
        } else if (submitDriverInfo!!.driverType == "小型汽车") {
            submitDriverInfo!!.driverType = "C1"
        } else if (submitDriverInfo!!.driverType == "小型自动挡汽车") {
            submitDriverInfo!!.driverType = "C2"
        }
        if(submitDriverInfo!!.gender.contains("男")){
            submitDriverInfo!!.gender = "1"
        }else if(submitDriverInfo!!.gender.contains("女")){
            submitDriverInfo!!.gender = "2"
        }
        submitDriverInfo!!.hasNetworkLicense = "0"
        submitDriverInfo!!.hasNetCertificate = "0"

        Log.d("LogInterceptor",submitDriverInfo.toString())
        // The loading dialog opens on subscribe and closes in onComplete; a response with flag
        // true shows a toast and finishes the activity, while flag false leaves the user on the
        // form.
        httpLoader!!.submitDriverInfo(submitDriverInfo).subscribe(object :BaseObserver<SuccessBean>(mContext){
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                LoadingDialogUtils.show(mContext, true)
            }
            override fun onNext(bean: SuccessBean) {
                if(bean.flag){
                    Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show()
                    mContext!!.finish()
                }
            }

            override fun onComplete() {
                super.onComplete()
                LoadingDialogUtils.dismiss()
            }

            override fun reLoad() {
                submitNoCarDriverInfo()
            }

        })
    }


    /**
     * Fetches the Qiniu upload token once; it stays in qiniuToken and is not refreshed afterwards.
     */
    fun initToken() {
        httpLoader!!.getToken().subscribe(object :BaseObserver<TokenBean>(mContext){
            override fun onNext(bean: TokenBean) {
                qiniuToken = bean.token
            }

            override fun reLoad() {
                initToken()
            }

        })
    }

    /**
     * Shows the gallery/camera chooser; either choice starts ImagePicker with cropping enabled and
     * pickCallback, then dismisses the sheet.
     */
    fun showBottonSheetDialog(context: AppCompatActivity) {

        val view = LayoutInflater.from(context).inflate(
            R.layout.choose_picture,
            null,
            false
        )
        textViewPhotoAlbun = view.findViewById(R.id.photo_album_tv)
        textViewCamera = view.findViewById(R.id.camera_tv)
        bottomSheetDialog =
            BottomSheetDialog(context, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.show()
        textViewPhotoAlbun!!.setOnClickListener {
            ImagePicker.getInstance().startGallery(mContext as Activity?, true, pickCallback!!)
            bottomSheetDialog!!.dismiss()
        }
        textViewCamera!!.setOnClickListener {
            ImagePicker.getInstance().startCamera(mContext as Activity?, true, pickCallback!!)
            bottomSheetDialog!!.dismiss()
        }
    }

    /**
     * The host activity must forward its results here so ImagePicker can finish picks started from
     * showBottonSheetDialog.
     */
    internal fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        ImagePicker.getInstance().onActivityResult(mContext as Activity?, requestCode, resultCode, data)
    }

    /**
     * Uploads the file at the Uri's path under a key shaped like IMG_<time>_<32 hex digits>.jpg.
     * On success the key and bitmap go to displayUpLoad and the loading dialog closes; on failure
     * only log lines are written.
     */
    fun loadImg(bitmap : Bitmap, uri:Uri){
        val uUid = getUUid()
        var keyname = "IMG_"+time+"_"+uUid+".jpg"
        val path = uri.path
        val file = File(path)

        LoadingDialogUtils.show(mContext, true)
        uploadManager.put(file,keyname,qiniuToken , object : UpCompletionHandler {
            override fun complete(s: String?, info: ResponseInfo?, jsonObject: JSONObject?) {
                if (info!!.isOK()) {
                    Log.i("qiniu", "Upload Success")
                    displayUpLoad(keyname,bitmap)
                    LoadingDialogUtils.dismiss()
                } else {
                    Log.i("qiniu", "Upload Fail")
                }
                Log.i("qiniu", "$s,\r\n $info,\r\n $jsonObject")
            }
        }, UploadOptions(null, null, false, UpProgressHandler { key, percent -> Log.i("qiniu", "$key: $percent") }, null))

    }

    /**
     * Returns a random UUID with its dashes removed, turning 36 characters into 32 hex digits.
     */
    fun getUUid():String?{
        val uuid = UUID.randomUUID().toString()
        val fUid = uuid.replace("-","")
        return fUid

    }
    /**
     * Applies a finished upload to the slot picked by type: it hides the prompt, shows the bitmap
     * and stores the upload key, not a URL, as idFront or licenseFront.
     */
    fun displayUpLoad(key:String,bitmap:Bitmap){
        if(type == TYPE_IDENTITY){
            identityUp!!.visibility = View.GONE
            identityUpSuccess!!.visibility = View.VISIBLE
            imgIdentity!!.setImageBitmap(bitmap)
            identitySuccessTextView!!.visibility = View.VISIBLE
            submitDriverInfo!!.idFront = key

        }else if(type == TYPE_DRIVER_CAR){
            driverCarUp!!.visibility = View.GONE
            driverCarUpSuccess!!.visibility = View.VISIBLE
            imgDriverCar!!.setImageBitmap(bitmap)
            driverCarSuccessTextView!!.visibility = View.VISIBLE
            submitDriverInfo!!.licenseFront = key

        }
    }

    /**
     * Sets now and builds the shared date picker over the fixed range passed below; the
     * constructor calls this, so the date methods can rely on customDatePicker.
     */
    fun showPicker(){
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA)
        now = sdf.format(Date())
        customDatePicker = CustomDatePicker(mContext,"1970-01-01 00:00","2099-01-01 00:00")
        customDatePicker!!.showSpecificTime(false)
        customDatePicker!!.setIsLoop(false)
    }

    /**
     * Subscribes to SubmitDriverInfo events under "code2" from the sticky RxBus stream and handles
     * them on the main thread.
     */
    private fun registerRxBus(){
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky(
                "code2",
                SubmitDriverInfo::class.java
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<SubmitDriverInfo> { bean -> parseRes(bean)
            })
    }
    /**
     * Replaces submitDriverInfo with the received object, so values already written by initData,
     * the pickers or uploads are lost unless the new object carries them.
     */
    private fun parseRes(bean: SubmitDriverInfo){
        submitDriverInfo = bean

    }

    /**
     * Clears every sticky event on the bus, not only "code2", before disposing the subscription.
     */
    private fun unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }



    /**
     * Lists drivrType; a tap stores the row's "type" label for display and its "id" value in
     * submitDriverInfo, and a missing key leaves its target unchanged. ETDriverType's text is not
     * updated here.
     */
    fun showDriverType(context: AppCompatActivity) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.choose_drive_type,
            null,
            false
        )
        listViewChooseDriverType = view.findViewById(R.id.choose_drive_type_rcy)
        val adapter = SimpleAdapter(
            mContext, drivrType,
            R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title)
        )
        listViewChooseDriverType!!.adapter = adapter
        listViewChooseDriverType!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                drivrType[position]["type"]?.let { submitDriverInfoDisplay.driverType = it }
                drivrType[position]["id"]?.let { submitDriverInfo!!.driverType = it }
                bottomSheetDialog!!.cancel()
            }
        bottomSheetDialog =
            BottomSheetDialog(
                context,
                R.style.Theme_Design_BottomSheetDialog
            )
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.show()

    }
}
