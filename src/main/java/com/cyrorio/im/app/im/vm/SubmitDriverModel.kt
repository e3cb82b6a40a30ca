/*
 * Drives a driver-registration form. It takes the form's views from a data binding, fills them
 * from the user profile, and lets the user pick dates, list options and document photos. Each
 * photo is uploaded to Qiniu cloud storage, and the collected SubmitDriverInfo is then posted to
 * the server through HttpLoader. Setup runs from a lifecycle observer whose onCreate calls the
 * init steps in a fixed order. Two SubmitDriverInfo objects are shared by all methods:
 * submitDriverInfo holds the values sent to the server, and submitDriverInfoDisplay holds readable
 * labels. The field type remembers which photo slot a pick belongs to until its upload finishes.
 */
package com.cyrorio.im.app.im.vm

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.CustomDatePicker
import com.cyrorio.im.app.common.customerView.MyLlinearLayout
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.OpinsBean
import com.cyrorio.im.app.im.databinding.ActivitySubmitDriverInfoBinding
import com.cyrorio.im.app.im.model.SubmitDriverInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Date
import com.cyrorio.im.app.common.BaseObserver
import android.graphics.Bitmap
import android.widget.Toast
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.cyrorio.im.app.im.R
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.SimpleAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.bean.TokenBean
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import utils.LoadingDialogUtils
import utils.ToolUtils
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadOptions
import com.why94.glide.drawable.GlidePlaceholderDrawable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import org.json.JSONObject
import utils.RxBus

/**
 * View model of the driver submission form: holds the form's views, the upload and
 * picker state and the option lists, and is bound to the activity's lifecycle.
 */
class SubmitDriverModel(
    binding: ActivitySubmitDriverInfoBinding,
    context: AppCompatActivity
) : ViewModel() {
    /**
     * android 上传文件到七牛：
     */
    private var config = Configuration.Builder().build()
    /**
     * One Qiniu UploadManager with default configuration is built per model and reused for every
     * photo upload in loadImg.
     */
    private var uploadManager: UploadManager = UploadManager(config)
    /**
     * Holds the RxBus subscription made in registerRxBus, so unregisterRxBus can dispose it when
     * the lifecycle owner is destroyed.
     */
    private var rxBusRegister: Disposable? = null
    private val PHOTO_REQUEST_CAREMA = 1 // 拍照
    private val PHOTO_REQUEST_GALLERY = 2 // 从相册中选择
    private val PHOTO_REQUEST_CUT = 3 // 结果
    private var uritempFile: Uri? = null

    /**
     * The last profile returned by queryUserInfo in initData; it is kept after the form has been
     * filled from it.
     */
    private var loginBean: LoginBean? = null
    /**
     * Assigned at the end of initView; the gallery and camera buttons in showBottonSheetDialog
     * pass it with !!, so initView must have run before either button is tapped.
     */
    private var pickCallback: PickCallback? = null
    /**
     * Photo slot codes stored in type. Each upload tile and its upload-again button sets one of
     * these before opening the picker, and displayUpLoad reads it to decide which tile and which
     * SubmitDriverInfo field receive the uploaded key.
     */
    private val TYPE_IDENTITY = 4//头像
    private val TYPE_DRIVER_CAR = 5//行驶证
    private val TYPE_DRIVING_LICENSE_FONT = 6//驾驶证正面
    private val TYPE_DRIVING_LICENSE_BACK = 7//驾驶证反面
    private val TYPE_NET_DRIER_CAR = 8//网约车证
    private val TYPE_NET_DRIVING_LICENSE = 9//网约驾驶证
    /**
     * Starts at 0, which matches no slot, so an upload that finishes before any tile was tapped
     * changes no view or field in displayUpLoad. It is read when the upload callback runs, not
     * when the pick starts, so it must stay unchanged until then.
     */
    private var type: Int? = 0
//控件
    /**
     *
     * 选择图片
     *
     */
    var textViewPhotoAlbun: TextView? = null
    var textViewCamera: TextView? = null
    /** 身份证
     *
     */
    var identityUp: View? = null
    var identityUpSuccess: LinearLayout? = null
    var imgIdentity: ImageView? = null
    var identitySuccessTextView: TextView? = null
    /**
     * Upload token set by initToken and passed to every UploadManager.put call; it stays null
     * until that request's onNext runs.
     */
    var qiniuToken: String? = null
    var imgBgIdentity: ImageView? = null
    /**
     * 行驶证
     */
    var driverCarUp: View? = null
    var driverCarUpSuccess: LinearLayout? = null
    var imgDriverCar: ImageView? = null
    var driverCarSuccessTextView: TextView? = null
    var imgBgDriverCard: ImageView? = null
    /**
     * 驾驶证 正面
     */
    var drivingCarUpFont: View? = null
    var drivingCarUpFontSuccess: LinearLayout? = null
    var imgDrivingCarUpFont: ImageView? = null
    var drivingCarUpSuccessFontTextView: TextView? = null
    var imgBgDrivingCarUpFont: ImageView? = null
    /**
     * 驾驶证反面
     */
    var drivingCarUpBack: View? = null
    var drivingCarUpBackSuccess: LinearLayout? = null
    var imgDrivingCarUpBack: ImageView? = null
    var drivingCarUpSuccessBackTextView: TextView? = null
    var imgBgDrivingCarUpBack: ImageView? = null
    /**网约车驾驶证
     *
     */
    var netDriverCarUp: View? = null
    var netDriverCarUpSuccess: LinearLayout? = null
    var imgNetDriverCar: ImageView? = null
    var netDriverCarSuccessTextView: TextView? = null
    var imgBgDriverCarNet: ImageView? = null
    var netDrivingLisencerUp: View? = null
    var netDrivingCarUpSuccess: LinearLayout? = null
    var imgNetDrivingCarUp: ImageView? = null
    var netDrivingCarUpSuccessTextView: TextView? = null
    var imgBgDriverTranserNet: ImageView? = null

    //接口
    private var httpLoader: HttpLoader
    private var opinsBean: OpinsBean? = null
    //控件
    private var ETBrand: EditText? = null
    private var ETSeries: EditText? = null
    private var ETVehicleColor: EditText? = null
    private var ETVehicleNo: EditText? = null
    private var ETFuelType: EditText? = null
    private var ETSeats: EditText? = null
    /**驾驶证
    ETNation
    ETFamilyName
    ETGivenName
     */
    private var ETNation: TextView? = null
    private var ETFamilyName: EditText? = null
    private var ETGivenName: EditText? = null
    private var ETIdNo: EditText? = null
    private var ETGender: EditText? = null
    private var ETCertificeNo: EditText? = null
    private var ETDriverType: TextView? = null
    private var ETGetdriverLicenseDate: TextView? = null
    private var ETCertifyDateA: TextView? = null
    private var ETDriverLicenseOff: TextView? = null
    /**
     * 网约车行驶证
     */
    private var ETNetworkCarProofOff: TextView? = null
    private var tvGetNetworkCarproofDate: TextView? = null
    private var tvNetworkCarissueDate: TextView? = null
    //下拉选择框
    private var listViewChooseDriverType: ListView? = null
    /**
     * Slot for the bottom sheet that is currently open. Every show method replaces it with a new
     * dialog, and the item click handlers cancel whatever it holds at that moment.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    //布局
    var drawerLayoutNetCard: LinearLayout? = null
    var drawerLayoutNetTrans: LinearLayout? = null
    private var layoutBaseStatus: MyLlinearLayout? = null
    private var layoutDriveLicenseStatus: MyLlinearLayout? = null
    private var layoutDriverLcStatus: MyLlinearLayout? = null
    private var layoutDriverNetLcStatus: MyLlinearLayout? = null
    private var layoutNetTransStatus: MyLlinearLayout? = null
    private var layoutIDUploadAgain: LinearLayout? = null
    private var layoutDriverCardUploadAgain: LinearLayout? = null
    private var layoutDrivingLicenseFrontUploadAgain: LinearLayout? = null
    private var layoutDrivingLicenseBackUploadAgain: LinearLayout? = null
    private var layoutNetDriverCardUploadAgain: LinearLayout? = null
    private var layoutNetDrivingLicenseUploadAgain: LinearLayout? = null
    private var radioGroupNetDrivingLincense: RadioGroup? = null
    private var radiobuttonNetDrivingLincense01: RadioButton? = null
    private var radiobuttonNetDrivingLincense02: RadioButton? = null
    private var radioGroupNetDriverCar: RadioGroup? = null
    private var radiobuttonNetDriver01: RadioButton? = null
    private var radiobuttonNetDriver02: RadioButton? = null
    private var ETNetTransNo: EditText? = null
    private var ETNetTransDateStop: TextView? = null
    /**
     * Raw option lists written by initOpions; the sheets read the map lists below, not these.
     */
    private var genders: MutableList<OpinsBean.Gender> = ArrayList()
    private var driverTypes: MutableList<OpinsBean.DriverType> = ArrayList()
    private val TAG = "SubmitDriverModel"
    //下拉框
    private var mapDriverTypes: ArrayList<Map<String, String>> = object : ArrayList<Map<String, String>>() {}
    private var mapGenders: ArrayList<Map<String, String>> = object : ArrayList<Map<String, String>>() {}
    private var mapNations: ArrayList<Map<String, String>> = object : ArrayList<Map<String, String>>() {}
    private var mapFuelTypes: ArrayList<Map<String, String>> = object : ArrayList<Map<String, String>>() {}
    /**
     * The hosting activity. It is set in init before anything that needs a context, including
     * HttpLoader and the date picker.
     */
    var mContext: AppCompatActivity? = null
    /**
     * Current time formatted as "yyyy-MM-dd HH:mm", computed once in showPicker; every date picker
     * opens at this value.
     */
    private var now: String? = null
    private var tvIDUploadFlag: TextView? = null
    private var tvDriverCardFlag: TextView? = null
    private var tvVechiceLicenseFrontFlag: TextView? = null
    private var tvVechiceLicenseBackFlag: TextView? = null
    private var tvNecDriverCardFlag: TextView? = null
    private var tvNetVechiceLicenseFlag: TextView? = null
   private var tvNetTransDateStart: TextView? = null
   private var tvNetTransRegDate: TextView? = null
   private var tvDriverLicenseOn: TextView? = null
   private var tvNetworkCarProofOn: TextView? = null
   private var fuelTypes: MutableList<OpinsBean.FuelType> = ArrayList()
    /**
     * One picker shared by all date fields. Each choose method installs its own handler before
     * showing the picker, so only the handler set last receives the next pick.
     */
    private var customDatePicker: CustomDatePicker? = null
    /**
     * Labels for the nation sheet, turned into rows by initNations; the picked label is stored
     * unchanged in both SubmitDriverInfo objects.
     */
    private var nations = arrayOf("汉族", "壮族", "回族", "满族", "维吾尔族", "苗族", "彝族", "土家族", "藏族", "蒙古族", "侗族", "布依族", "瑶族", "白族", "朝鲜族", "哈尼族", "黎族", "哈萨克族", "傣族", "畲族", "傈僳族", "东乡族", "仡佬族", "拉祜族", "佤族", "水族", "纳西族", "羌族", "土族", "仫佬族", "锡伯族", "柯尔克孜族", "景颇族", "达斡尔族", "撒拉族", "布朗族", "毛南族", "塔吉克族", "普米族", "阿昌族", "怒族", "鄂温克族", "京族", "基诺族", "德昂族", "保安族", "俄罗斯族", "裕固族", "乌孜别克族", "门巴族", "鄂伦春族", "独龙族", "赫哲族", "高山族", "珞巴族", "塔塔尔族")
    /**
     * Milliseconds since the epoch followed by "_", taken once when the model is built. All photo
     * names from one instance share this prefix and differ only in their UUID, as in
     * IMG_<millis>_<uuid>.jpg.
     */
    private var time = "" + (Date().time) + "_"
    /**
     * Values posted by submitDriverInfo(): server codes such as "C1" or "1" and the Qiniu keys of
     * uploaded photos. parseRes can replace this object with one received from RxBus, and all
     * later writes then go to the new instance.
     */
    var submitDriverInfo = SubmitDriverInfo()
    /**
     * Readable counterpart, filled by the sheets and date pickers with labels such as the driver
     * type name; it is never posted.
     */
    var submitDriverInfoDisplay = SubmitDriverInfo()
    /**
     * Order matters here: mContext must be set before HttpLoader and showPicker use it, while view
     * setup waits for onCreate.
     */
    init {
        // Exposes this model to the layout's data binding expressions.
        binding.submitDriverModel = this
        this.mContext = context
        httpLoader = HttpLoader(mContext)
        showPicker()
        // The binding's lifecycleOwner must be set before this model is created, or the !! throws.
        // If the owner has already passed CREATED, the lifecycle registry delivers onCreate to the
        // newly added observer at once.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // initView runs before the three network calls so that the view fields their
                // callbacks dereference with !! are already assigned.
                registerRxBus()
                Log.d("parseRes", "onCreate")
                initView(binding,context)
                initToken()
                initData()
                initOpions()
                initNations()
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }




            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // The RxBus subscription ends only at destroy, so events keep arriving while the
                // activity is stopped.
                unregisterRxBus()
            }
        })
    }


    // Loads the signed-in user's profile and fills the identity, driver and vehicle fields of the form
    fun initData(){
        // The profile is copied into both the widgets and submitDriverInfo;
        // submitDriverInfoDisplay is not touched. reLoad below reruns the whole request and
        // refill.
        httpLoader!!.queryUserInfo().subscribe(object : BaseObserver<LoginBean>(mContext) {
            override fun onNext(it: LoginBean) {
                Log.e(TAG, "initData: "+it)
                loginBean = it
                if (submitDriverInfo != null) {
                    submitDriverInfo!!.familyName = it.user.familyName
                    ETFamilyName!!.setText(it.user.familyName)

                    submitDriverInfo!!.givenName = it.user.givenName
                    ETGivenName!!.setText(it.user.givenName)

                    submitDriverInfo!!.idNo = it.user.idNo
                    ETIdNo!!.setText(it.user.idNo)

                    ETNation!!.setText(it.user.nation)

                    // Gender is stored as numeric text: 1 becomes "1" and shows 男, and 2 shows 女.
                    // Any other value still stores its digits but leaves the field's text
                    // unchanged.
                    submitDriverInfo!!.gender = it.user.gender.toString()
                    if (it.user.gender==1){
                        ETGender!!.setText("男")
                    }else if(it.user.gender==2){
                        ETGender!!.setText("女")
                    }


                    // A null or empty idFront leaves the identity tile in its initial state.
                    // Otherwise the tile switches to its success view and loads the stored image
                    // from its URL. The base status is checked only inside this branch, so the
                    // section is dimmed only when an identity photo exists.
                    if (it.user.idFront!=null && it.user.idFront!=""){
                        submitDriverInfo!!.idFront = it.user.idFront
                        imgUploadSuccess(identityUp,identityUpSuccess,imgIdentity,identitySuccessTextView,tvIDUploadFlag,it.user.idFront)
                        if (it.user.baseStatus==8000){
                            verifyPassDisplay(layoutBaseStatus!!)
                        }
                    }


                    // driver and vehicle may each be null; a null block is skipped whole, leaving
                    // its widgets and fields at their defaults.
                    if (it.driver!=null){
                        if (it.driver.licenseFront!=""){
                            submitDriverInfo!!.licenseFront = it.driver.licenseFront
                            imgUploadSuccess(driverCarUp,driverCarUpSuccess,imgDriverCar,driverCarSuccessTextView,tvDriverCardFlag,it.driver.licenseFront)
                        }
                        // Each status section goes through verifyPassDisplay only when its status
                        // equals 8000; any other value leaves the section as it is.
                        if (it.driver.driverLcStatus==8000){
                            verifyPassDisplay(layoutDriverLcStatus!!)
                        }
                        if (it.driver.driverNetLcStatus==8000){
                            verifyPassDisplay(layoutDriverNetLcStatus!!)
                        }
                        tvDriverLicenseOn!!.setText(it.driver.driverLicenseOn)
                        submitDriverInfo!!.driverLicenseOn = it.driver.driverLicenseOn

                        tvGetNetworkCarproofDate!!.setText(it.driver.getNetworkCarproofDate)
                        submitDriverInfo!!.getNetworkCarproofDate = it.driver.getNetworkCarproofDate

                        tvNetworkCarissueDate!!.setText(it.driver.networkCarissueDate)
                        submitDriverInfo!!.networkCarissueDate = it.driver.networkCarissueDate

                        tvNetworkCarProofOn!!.setText(it.driver.networkCarProofOn)
                        submitDriverInfo!!.networkCarProofOn = it.driver.networkCarProofOn


                        submitDriverInfo!!.getdriverLicenseDate = it.driver.getdriverLicenseDate
                        ETGetdriverLicenseDate!!.setText(it.driver.getdriverLicenseDate)
                        submitDriverInfo!!.driverLicenseOff = it.driver.driverLicenseOff
                        ETDriverLicenseOff!!.setText(it.driver.driverLicenseOff)


                        // The server sends a code and the field shows its label; for example "C1"
                        // shows 小型汽车 while submitDriverInfo keeps "C1". Codes other than the seven
                        // listed leave the field text unchanged.
                        submitDriverInfo!!.driverType = it.driver.driverType
                        if(it.driver.driverType.equals("A1")){
                            ETDriverType!!.setText("大型客车")
                        }else if(it.driver.driverType.equals("A2")){
                            ETDriverType!!.setText("牵引车")
                        }else if(it.driver.driverType.equals("A3")){
                            ETDriverType!!.setText("城市公交车")
                        }else if(it.driver.driverType.equals("B1")){
                            ETDriverType!!.setText("中型客车")
                        }else if(it.driver.driverType.equals("B2")){
                            ETDriverType!!.setText("大型货车")
                        }else if(it.driver.driverType.equals("C1")){
                            ETDriverType!!.setText("小型汽车")
                        }else if(it.driver.driverType.equals("C2")){
                            ETDriverType!!.setText("小型自动挡汽车")
                        }
                        submitDriverInfo!!.hasNetworkLicense = it.driver.hasNetworkLicense.toString()

                        // A value of 1 checks the first radio button and shows the network card
                        // section with its photo, certificate number and expiry date. Any other
                        // value checks the second button and hides the section.
                        if (it.driver.hasNetworkLicense==1){
                            radiobuttonNetDriver01!!.setChecked(true)
                            if (it.driver.networkPhoto!=""){
                                submitDriverInfo!!.networkPhoto = it.driver.networkPhoto
                                imgUploadSuccess(netDriverCarUp,netDriverCarUpSuccess,imgNetDriverCar,netDriverCarSuccessTextView,tvNecDriverCardFlag,it.driver.networkPhoto)
                            }
                            submitDriverInfo!!.certificeNo = it.driver.certificeNo
                            ETCertificeNo!!.setText(it.driver.certificeNo)
                            submitDriverInfo!!.networkCarProofOff = it.driver.networkCarProofOff
                            ETNetworkCarProofOff!!.setText(it.driver.networkCarProofOff)

                            drawerLayoutNetCard!!.setVisibility(View.VISIBLE)
                        }else{
                            radiobuttonNetDriver02!!.setChecked(true)

                            drawerLayoutNetCard!!.setVisibility(View.GONE)
                        }
                    }


                    if (it.vehicle!=null){
                        if (it.vehicle.driveLicenseFront!=""){
                            submitDriverInfo!!.driveLicenseFront = it.vehicle.driveLicenseFront
                            imgUploadSuccess( drivingCarUpFont, drivingCarUpFontSuccess, imgDrivingCarUpFont, drivingCarUpSuccessFontTextView,tvVechiceLicenseFrontFlag,it.vehicle.driveLicenseFront)

                        }
                        if (it.vehicle.driveLicenseBack!=""){
                            submitDriverInfo!!.driveLicenseBack = it.vehicle.driveLicenseBack
                            imgUploadSuccess( drivingCarUpBack, drivingCarUpBackSuccess, imgDrivingCarUpBack, drivingCarUpSuccessBackTextView,tvVechiceLicenseBackFlag,it.vehicle.driveLicenseBack)
                        }
                        if (it.vehicle.driveLicenseStatus==8000){
                            verifyPassDisplay(layoutDriveLicenseStatus!!)
                        }
                        if (it.vehicle.netTransStatus==8000){
                            verifyPassDisplay(layoutNetTransStatus!!)
                        }
                        tvNetTransDateStart!!.setText(it.vehicle.netTransDateStart)
                        submitDriverInfo!!.netTransDateStart = it.vehicle.netTransDateStart

                        tvNetTransRegDate!!.setText(it.vehicle.netTransRegDate)
                        submitDriverInfo!!.netTransRegDate = it.vehicle.netTransRegDate


                        submitDriverInfo!!.vehicleNo = it.vehicle.vehicleNo
                        ETVehicleNo!!.setText(it.vehicle.vehicleNo)

                        submitDriverInfo!!.brand = it.vehicle.brand
                        ETBrand!!.setText(it.vehicle.brand)

                        submitDriverInfo!!.series = it.vehicle.series
                        ETSeries!!.setText(it.vehicle.series)

                        submitDriverInfo!!.certifyDateA = it.vehicle.certifyDateA
                        ETCertifyDateA!!.setText(it.vehicle.certifyDateA)

                        // Seats are kept as text, so 0 is stored as "0" in submitDriverInfo while
                        // the field shows empty instead of 0.
                        submitDriverInfo!!.seats = it.vehicle.seats.toString()
                        if (it.vehicle.seats==0){
                            ETSeats!!.setText("")
                        }else{
                            ETSeats!!.setText(it.vehicle.seats.toString())

                        }


                        submitDriverInfo!!.fuelType = it.vehicle.fuelType
                        ETFuelType!!.setText(it.vehicle.fuelType)

                        submitDriverInfo!!.vehicleColor = it.vehicle.vehicleColor
                        ETVehicleColor!!.setText(it.vehicle.vehicleColor)

                        submitDriverInfo!!.hasNetCertificate = it.vehicle.hasNetCertificate.toString()
                        // Same pattern as the network license: 1 shows the transport certificate
                        // section with its photo, number and end date, and any other value hides
                        // it.
                        if (it.vehicle.hasNetCertificate==1){
                            radiobuttonNetDrivingLincense01!!.setChecked(true)
                            drawerLayoutNetTrans!!.setVisibility(View.VISIBLE)

                            if (it.vehicle.netTransPhoto!=null){
                                submitDriverInfo!!.netTransPhoto = it.vehicle.netTransPhoto
                                imgUploadSuccess( netDrivingLisencerUp, netDrivingCarUpSuccess, imgNetDrivingCarUp, netDrivingCarUpSuccessTextView,tvNetVechiceLicenseFlag,it.vehicle.netTransPhoto)

                            }

                            submitDriverInfo!!.netTransDateStop = it.vehicle.netTransDateStop
                            ETNetTransDateStop!!.setText(it.vehicle.netTransDateStop)

                            submitDriverInfo!!.netTransNo = it.vehicle.netTransNo.toString()
                            ETNetTransNo!!.setText(it.vehicle.netTransNo.toString())
                        }else{
                            radiobuttonNetDrivingLincense02!!.setChecked(true)
                            drawerLayoutNetTrans!!.setVisibility(View.GONE)
                        }
                    }

                }

            }

            // Retry hook: reruns the full profile fetch and refill.
            override fun reLoad() {
                initData()
            }
        })

    }


    //验证是否通过
    fun verifyPassDisplay(view: MyLlinearLayout) {
        // Marks a section as verified by calling setCLiakc(true) on the custom layout and drawing
        // it at 30% opacity. Nothing in this class reverses either change.
        Log.d(TAG, "verifyPassDisplay: ")
        view.setCLiakc(true)
        view.setAlpha(0.3f)
    }

    //联网获取性别、驾照类型、燃料类型数据
    fun initOpions() {
        // Requests all three option groups in one call, named in a comma-separated list. Each
        // non-null group replaces its raw list and appends one row per entry to the matching map
        // list. A group missing from the reply leaves its sheet empty.
        httpLoader!!.getOptions("gender,driverType,fuelType")
            .subscribe(object : BaseObserver<OpinsBean>(mContext) {
                override fun onNext(t: OpinsBean) {
                    if (t.driverType != null) {
                        driverTypes = t.driverType
                        driverTypes!!.forEach { driverTypeBean ->
                            mapDriverTypes.add(
                                DriverTypeMap(
                                    driverTypeBean
                                )
                            )
                        }

                    }
                    if (t.fuelType != null) {
                        fuelTypes = t!!.fuelType
                        fuelTypes!!.forEach { fuelType ->
                            mapFuelTypes.add(
                                FuelTypeMap(
                                    fuelType
                                )
                            )
                        }
                    }
                    if (t.gender != null) {
                        genders = t.gender
                        genders!!.forEach { gender ->
                            mapGenders.add(
                                GenderMap(
                                    gender
                                )
                            )
                        }
                    }
                }

                override fun reLoad() {
                    initOpions()
                }
            })
    }

    //民族名称集合初始化
    fun initNations() {
        // Appends one row per label, in array order, each time onCreate runs.
        for (i in nations) {
            mapNations.add(NationMap(i))
        }
    }

    /**
     * Copies views from the binding into fields and attaches every click and check listener.
     * Nothing else in this class assigns these fields, so any method that dereferences them must
     * run after this one.
     */
    fun initView(binding: ActivitySubmitDriverInfoBinding,context: AppCompatActivity){
        layoutBaseStatus=binding.baseStatus
        layoutDriverLcStatus=binding.driverLcStatus
        layoutDriveLicenseStatus=binding.driveLicenseStatus
        layoutDriverNetLcStatus=binding.driverNetLcStatus
        layoutNetTransStatus=binding.netTransStatus

        // Every document slot has the same set of views: the upload tile, its success container,
        // the image inside it, a success text and a flag text. imgUploadSuccess switches between
        // tile and container using these views.
        identityUp=binding.identityUp as View
        identityUpSuccess=binding.identityUpSuccessOuter as LinearLayout
        imgIdentity=binding.identityUpSuccess.cardImg
        identitySuccessTextView=binding.identityUpSuccessTv
        imgBgIdentity=binding.identityUp.findViewById<ImageView>(R.id.uoload_bg_img)
        // All tiles reuse one layout with the shared id uoload_bg_img, so the artwork that tells
        // the tiles apart is set here as each tile's background.
        imgBgIdentity!!.background=mContext!!.resources.getDrawable(R.mipmap.upload_id)

        driverCarUp=binding.driveCarUp as View
        driverCarUpSuccess=binding.driveCarSuccessOuter
        imgDriverCar=binding.driveCarSuccess.cardImg
        driverCarSuccessTextView=binding.driveCarSuccessTv
        imgBgDriverCard=binding.driveCarUp.findViewById<ImageView>(R.id.uoload_bg_img)
        imgBgDriverCard!!.background=mContext!!.resources.getDrawable(R.mipmap.upload_driver_ls)

        drivingCarUpFont=binding.drivingLicenseFrontUp as View
        drivingCarUpFontSuccess=binding.drivingLicenseFrontOuter
        imgDrivingCarUpFont=binding.drivingLicenseFrontSuccess.cardImg
        drivingCarUpSuccessFontTextView=binding.driveCarSuccessTv
        imgBgDrivingCarUpFont=binding.drivingLicenseFrontUp.findViewById<ImageView>(R.id.uoload_bg_img)
        imgBgDrivingCarUpFont!!.background=mContext!!.resources.getDrawable(R.mipmap.upload_driving_ls_front)

        drivingCarUpBack=binding.drivingLicenseBackUp as View
        drivingCarUpBackSuccess=binding.drivingLicenseBackOuter
        imgDrivingCarUpBack=binding.drivingLicenseBackSuccess.cardImg
        drivingCarUpSuccessBackTextView=binding.drivingLicenseBackTv
        imgBgDrivingCarUpBack=binding.drivingLicenseBackUp.findViewById<ImageView>(R.id.uoload_bg_img)
        imgBgDrivingCarUpBack!!.background=mContext!!.resources.getDrawable(R.mipmap.upload_driving_ls_back)

        netDriverCarUp=binding.netDriveCarUp as View
        netDriverCarUpSuccess=binding.netDriveCarSuccessOuter
        imgNetDriverCar=binding.netDriveCarSuccess.cardImg
        netDriverCarSuccessTextView=binding.netDriveCarSuccessTv
        drawerLayoutNetCard=binding.netDriverCardDrawerlayout
        imgBgDriverCarNet=binding.netDriveCarUp.findViewById<ImageView>(R.id.uoload_bg_img)
        imgBgDriverCarNet!!.background=mContext!!.resources.getDrawable(R.mipmap.upload_net_ls)

        netDrivingLisencerUp=binding.netDrivingLicenseUp as View
        netDrivingCarUpSuccess=binding.netDrivingLicenseSuccessOuter
        imgNetDrivingCarUp=binding.netDrivingLicenseSuccess.cardImg
        netDrivingCarUpSuccessTextView=binding.netDrivingLicenseSuccessTv
        drawerLayoutNetTrans=binding.netTransCardDrawerlayout
        imgBgDriverTranserNet=binding.netDrivingLicenseUp.findViewById<ImageView>(R.id.uoload_bg_img)
        imgBgDriverTranserNet!!.background=mContext!!.resources.getDrawable(R.mipmap.upload_net_trans_ls)

        tvDriverLicenseOn=binding.driverCardLicenseOnTv
        tvNetworkCarissueDate=binding.networkCarissueDate
        tvGetNetworkCarproofDate=binding.getNetworkCarproofDate
        tvNetworkCarProofOn=binding.networkCarProofOn
        tvNetTransDateStart=binding.netTransDateStart
        tvNetTransRegDate=binding.netTransRegDate


        // Tapping a tile records its slot in type before the picker opens; displayUpLoad relies on
        // this value when the upload finishes.
        identityUp!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type=TYPE_IDENTITY
                showBottonSheetDialog(context)
            }
        })

        driverCarUp!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type=TYPE_DRIVER_CAR
                showBottonSheetDialog(context)
            }
        })

        drivingCarUpFont!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type=TYPE_DRIVING_LICENSE_FONT
                showBottonSheetDialog(context)
            }
        })

        drivingCarUpBack!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type=TYPE_DRIVING_LICENSE_BACK
                showBottonSheetDialog(context)
            }
        })

        netDriverCarUp!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type=TYPE_NET_DRIER_CAR
                showBottonSheetDialog(context)
            }
        })

        netDrivingLisencerUp!!.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {
                type=TYPE_NET_DRIVING_LICENSE
                showBottonSheetDialog(context)
            }
        })

        ETFamilyName=binding.familyNameEt
        ETGivenName=binding.givenNameEt
        ETIdNo=binding.idNoEt
        ETGender=binding.genderEt
        ETNation=binding.nationEt
        ETGetdriverLicenseDate=binding.driverCardLicenseEt
        ETDriverLicenseOff=binding.driverCardLicenseOffEt
        ETDriverType=binding.driverTypeEt
        ETVehicleNo=binding.vehicleNoEt
        ETBrand=binding.brandEt
        ETSeries=binding.seriesEt
        ETCertifyDateA=binding.certifyDataEt
        ETSeats=binding.seatsEt
        ETFuelType=binding.fuelTypeEt
        ETVehicleColor=binding.vehicleColorEt
        ETCertificeNo=binding.certificeNoEt
        ETNetworkCarProofOff=binding.networkProofOffEt
        ETNetTransNo=binding.netTransNoEt
        ETNetTransDateStop=binding.netTransDateStopEt

        tvIDUploadFlag=binding.identityUpSuccessTv
        tvDriverCardFlag=binding.driveCarSuccessTv
        tvVechiceLicenseFrontFlag=binding.drivingLicenseFrontTv
        tvVechiceLicenseBackFlag=binding.drivingLicenseBackTv
        tvNecDriverCardFlag=binding.netDriveCarSuccessTv
        tvNetVechiceLicenseFlag=binding.netDrivingLicenseSuccessTv

        layoutIDUploadAgain=binding.identityUpSuccess.uploadAgainLayout
        layoutDriverCardUploadAgain=binding.driveCarSuccess.uploadAgainLayout
        layoutDrivingLicenseFrontUploadAgain=binding.drivingLicenseFrontSuccess.uploadAgainLayout
        layoutDrivingLicenseBackUploadAgain=binding.drivingLicenseBackSuccess.uploadAgainLayout
        layoutNetDriverCardUploadAgain=binding.netDriveCarSuccess.uploadAgainLayout
        layoutNetDrivingLicenseUploadAgain=binding.netDrivingLicenseSuccess.uploadAgainLayout

        // The upload-again buttons on the success views set the same slot codes as the tiles, so a
        // new photo's key overwrites the old one in submitDriverInfo.
        layoutIDUploadAgain!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type = TYPE_IDENTITY
                showBottonSheetDialog(context)
            }
        })

        layoutDriverCardUploadAgain!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type = TYPE_DRIVER_CAR
                showBottonSheetDialog(context)
            }
        })

        layoutDrivingLicenseFrontUploadAgain!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type = TYPE_DRIVING_LICENSE_FONT
                showBottonSheetDialog(context)
            }
        })

        layoutDrivingLicenseBackUploadAgain!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type = TYPE_DRIVING_LICENSE_BACK
                showBottonSheetDialog(context)
            }
        })

        layoutNetDriverCardUploadAgain!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type = TYPE_NET_DRIER_CAR
                showBottonSheetDialog(context)
            }
        })

        layoutNetDrivingLicenseUploadAgain!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                type = TYPE_NET_DRIVING_LICENSE
                showBottonSheetDialog(context)
            }
        })

        // Gender and fuel type are EditTexts made unfocusable with no cursor, so a tap opens the
        // option sheet instead of the keyboard.
        ETGender!!.isCursorVisible=false
        ETGender!!.isFocusable=false
        ETGender!!.isFocusableInTouchMode=false
        ETGender!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                showGender()
            }
        });

        ETFuelType!!.isCursorVisible=false
        ETFuelType!!.isFocusable=false
        ETFuelType!!.isFocusableInTouchMode=false
        ETFuelType!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                showFuelType()
            }
        });

        radioGroupNetDriverCar=binding.netDriveCarRadiogroup
        radioGroupNetDrivingLincense=binding.netDrivingLicenseRadiogroup
        radiobuttonNetDriver01=binding.netDriveCarRadiobtn01
        radiobuttonNetDriver02=binding.netDriveCarRadiobtn02
        radiobuttonNetDrivingLincense01=binding.netDrivingLicenseRadiobtn01
        radiobuttonNetDrivingLincense02=binding.netDrivingLicenseRadiobtn02

        //默认选中第一个
        radiobuttonNetDriver01!!.setChecked(true)
        radiobuttonNetDrivingLincense01!!.setChecked(true)


        //获取RadioGroup值
        radioGroupNetDriverCar!!.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, i: Int) {
                // The choice is read from the button's text, so these branches depend on the
                // layout labels being exactly 已有 or 暂无. 已有 stores "1" and shows the network card
                // section; 暂无 stores "0" and hides it.
                val radioButton = group.findViewById(i) as RadioButton
                if(radioButton.text.toString().equals("已有")){
                    submitDriverInfo!!.hasNetworkLicense = "1"
                    drawerLayoutNetCard!!.visibility=View.VISIBLE
                }else if(radioButton.text.toString().equals("暂无")){
                    drawerLayoutNetCard!!.visibility=View.GONE
                    submitDriverInfo!!.hasNetworkLicense = "0"
                }
            }

        })

        //获取RadioGroup值
        radioGroupNetDrivingLincense!!.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            // Same text-based rule for the transport certificate: 已有 stores "1" and shows its
            // section, and 暂无 stores "0" and hides it.
            override fun onCheckedChanged(group: RadioGroup, i: Int) {
                val radioButton = group.findViewById(i) as RadioButton
                if(radioButton.text.toString().equals("已有")){
                    submitDriverInfo!!.hasNetCertificate = "1"
                    drawerLayoutNetTrans!!.visibility=View.VISIBLE
                }else if(radioButton.text.toString().equals("暂无")){
                    submitDriverInfo!!.hasNetCertificate = "0"
                    drawerLayoutNetTrans!!.visibility=View.GONE
                }
            }
        })

        // One callback serves both gallery and camera. A denied permission shows the picker's
        // message as a toast, and a finished crop is downscaled and then uploaded. Cropping uses a
        // free rectangle with guidelines turned off.
        pickCallback= object : PickCallback{
            override fun onPermissionDenied(permissions: Array<out String>, message: String) {
                Toast.makeText(mContext,message, Toast.LENGTH_SHORT).show()
            }

            override fun cropConfig(builder: ActivityBuilder) {
                builder.setMultiTouchEnabled(true)
                    .setGuidelines(CropImageView.Guidelines.OFF)
                    .setMultiTouchEnabled(false)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setFixAspectRatio(false)
            }

            override fun onCropImage(imageUri: Uri?) {
                // The downscaled bitmap is used only to show the image after a successful upload;
                // the upload itself sends the file at the crop URI's path.
                var bitmap=ImageSizeCompress(imageUri!!)
                loadImg(bitmap!!,imageUri)
            }

        }
    }


     /**
      * Every date method follows one pattern: install a handler on the shared picker that writes
      * the chosen text into both SubmitDriverInfo objects, then open the picker at now. The
      * handler sets no TextView directly.
      */
     fun chooseDriverLicenseDate() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfoDisplay!!.getdriverLicenseDate = time
                submitDriverInfo!!.getdriverLicenseDate = time
            }
        })
        customDatePicker!!.show(now)
    }


     /**
      * Stores the license expiry date in driverLicenseOff of both objects; the log line records
      * the chosen time under the parseRes tag.
      */
     fun chooseDriverLicenseOff() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfo!!.driverLicenseOff = time
                submitDriverInfoDisplay!!.driverLicenseOff = time
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }

    /**
     * Stores the chosen date in driverLicenseOn of both objects.
     */
    fun driverLicenseOn() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfo!!.driverLicenseOn = time
                submitDriverInfoDisplay!!.driverLicenseOn = time
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }




     /**
      * Stores the chosen date in networkCarissueDate of both objects.
      */
     fun networkCarissueDate() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfo!!.networkCarissueDate = time
                submitDriverInfoDisplay!!.networkCarissueDate = time
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }


     /**
      * Stores the chosen date in getNetworkCarproofDate of both objects.
      */
     fun getNetworkCarproofDate() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfo!!.getNetworkCarproofDate = time
                submitDriverInfoDisplay!!.getNetworkCarproofDate = time
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }


     /**
      * Stores the chosen date in netTransDateStart of both objects.
      */
     fun netTransDateStart() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfo!!.netTransDateStart = time
                submitDriverInfoDisplay!!.netTransDateStart = time
                Log.d("parseRes", "onCreate$time")

            }
        })
        customDatePicker!!.show(now)
    }

     /**
      * Stores the chosen date in netTransRegDate of both objects.
      */
     fun netTransRegDate() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfo!!.netTransRegDate = time
                submitDriverInfoDisplay!!.netTransRegDate = time
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }

     /**
      * Stores the chosen date in networkCarProofOn of both objects.
      */
     fun networkCarProofOn() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfo!!.networkCarProofOn = time
                submitDriverInfoDisplay!!.networkCarProofOn = time
                Log.d("parseRes", "onCreate$time")
            }
        })
        customDatePicker!!.show(now)
    }



     /**
      * Opens the driver type sheet with the activity as context, so mContext must already be set.
      */
     fun chooseDriverType() {
        showDriverType(mContext!!);
    }

     /**
      * Reuses the driver type sheet layout with gender rows. The field and both objects all
      * receive the row's "type" label, for example 男, and submitDriverInfo() later turns that
      * label into "1".
      */
     fun showGender() {
        val t_inflater: View = LayoutInflater.from(mContext).inflate(R.layout.choose_drive_type, null, false)
        listViewChooseDriverType = t_inflater.findViewById(R.id.choose_drive_type_rcy)
        val adapter = SimpleAdapter(
            mContext,
            mapGenders,
            R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title)
        )

        listViewChooseDriverType!!.adapter = adapter
        listViewChooseDriverType!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                ETGender!!.setText(mapGenders!![position]!!["type"])

                val GenderType: String?
                GenderType = mapGenders!![position]!!["type"]
                if (GenderType != null) {
                    submitDriverInfoDisplay!!.gender = GenderType
                }
                val Gender: String?
                Gender = mapGenders!![position]!!["type"]
                if (Gender != null) {
                    submitDriverInfo!!.gender = Gender
                }

                // Closes the sheet held in bottomSheetDialog. That field is assigned below, before
                // show, so by the time a row can be clicked it refers to this sheet.
                bottomSheetDialog!!.cancel()
            }

        bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(t_inflater)

        bottomSheetDialog!!.show()

    }


     /**
      * Unlike the gender sheet, the display object gets the label while submitDriverInfo gets the
      * row's "id", so the server receives the option's id.
      */
     fun showFuelType() {
        val t_inflater: View = LayoutInflater.from(mContext).inflate(R.layout.choose_drive_type, null, false)
        listViewChooseDriverType = t_inflater.findViewById(R.id.choose_drive_type_rcy)
        val adapter = SimpleAdapter(
            mContext,
            mapFuelTypes,
            R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title)
        )
        listViewChooseDriverType!!.adapter = adapter
        listViewChooseDriverType!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                ETFuelType!!.setText(mapFuelTypes!![position]!!["type"])
                var FuelType: String?
                FuelType = mapFuelTypes!![position]!!["type"]
                if (FuelType != null) {
                    submitDriverInfoDisplay!!.fuelType = FuelType
                }
                // FuelType is reused and now holds the id; a row without an "id" key leaves
                // submitDriverInfo.fuelType unchanged.
                FuelType = mapFuelTypes!![position]!!["id"]
                if (FuelType != null) {
                    submitDriverInfo!!.fuelType = FuelType
                }
                bottomSheetDialog!!.cancel()
            }
        bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(t_inflater)


        bottomSheetDialog!!.show()

    }


     /**
      * Stores the vehicle license registration date in certifyDateA of both objects.
      */
     fun chooseDrivingRegisteData() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfoDisplay!!.certifyDateA = time
                submitDriverInfo!!.certifyDateA = time
            }
        })
        customDatePicker!!.show(now)
    }


     /**
      * Stores the network card expiry date in networkCarProofOff of both objects.
      */
     fun chooseNetDriverCard() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfoDisplay!!.networkCarProofOff = time
                submitDriverInfo!!.networkCarProofOff = time
            }
        })
        customDatePicker!!.show(now)

    }

     /**
      * Stores the transport certificate end date in netTransDateStop of both objects.
      */
     fun chooseNetDrivingLicense() {
        customDatePicker!!.setHandler(object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                submitDriverInfoDisplay!!.netTransDateStop = (time)
                submitDriverInfo!!.netTransDateStop = (time)
            }
        })
        customDatePicker!!.show(now)
    }



    /**
     * Lists the nation labels and puts the picked label into the nation field and into both
     * objects.
     */
    fun showNation() {

        val inflate = LayoutInflater.from(mContext).inflate(R.layout.choose_drive_type, null, false)

        listViewChooseDriverType = inflate.findViewById(R.id.choose_drive_type_rcy)

        val bottom_system = inflate.findViewById<LinearLayout>(R.id.sheet_dialog_camera)

        listViewChooseDriverType!!.adapter = SimpleAdapter(mContext, mapNations, R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title))
        listViewChooseDriverType!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            ETNation!!.text = mapNations!![position]!!["type"]

            mapNations!![position]!!["type"]?.let { submitDriverInfoDisplay!!.nation = it }
            mapNations!![position]!!["type"]?.let { submitDriverInfo!!.nation = it }

            bottomSheetDialog!!.cancel()
        }

        // The list container is fixed at half the height returned by ToolUtils.getScreenHeight, so
        // a value of 2340 px gives a 1170 px tall list.
        val screenHeight = ToolUtils.getScreenHeight(mContext) / 2
        val params = LinearLayout.LayoutParams(MATCH_PARENT, screenHeight)


        bottom_system.layoutParams = params
        bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(inflate)

        bottomSheetDialog!!.show()

    }

    /**
     * 提交驾驶员信息
     */
    @SuppressLint("CheckResult")
    fun submitDriverInfo() {

        // Turns a driver type label into its code; for example 小型汽车 becomes "C1". A value that is
        // already a code, whether from the sheet's "id" or from the profile, matches no branch and
        // is sent unchanged.
        when (submitDriverInfo!!.driverType) {
            "大型客车" -> {
                submitDriverInfo!!.driverType = "A1"
            }
            "牵引车" -> {
                submitDriverInfo!!.driverType = "A2"
            }
            "城市公交车" -> {
                submitDriverInfo!!.driverType = "A3"
            }
            "中型客车" -> {
                submitDriverInfo!!.driverType = "B1"
            }
            "大型货车" -> {
                submitDriverInfo!!.driverType = "B2"
            }
            "小型汽车" -> {
                submitDriverInfo!!.driverType = "C1"
            }
            "小型自动挡汽车" -> {
                submitDriverInfo!!.driverType = "C2"
            }
        }

        // Turns gender labels into codes: 男 becomes "1", 女 becomes "2" and 保密 becomes "9". A value
        // already numeric, such as "1" from the profile, contains none of these and is kept.
        // Because contains is used, a label with extra characters around these words still
        // matches.
        if (submitDriverInfo!!.gender.contains("男")) {
            submitDriverInfo!!.gender = "1"
        } else if (submitDriverInfo!!.gender.contains("女")) {
            submitDriverInfo!!.gender = "2"
        } else if (submitDriverInfo!!.gender.contains("保密")) {
            submitDriverInfo!!.gender = "9"
        }


        // Logs the whole request object before it is sent.
        Log.d("LogInterceptor", submitDriverInfo.toString())

        // A loading dialog is shown on subscribe and hidden on completion. Only a reply whose flag
        // is true shows the toast and finishes the activity; a false flag leaves the form open
        // with no message from this code.
        httpLoader!!.submitDriverInfo(submitDriverInfo)
            .subscribe(object : BaseObserver<SuccessBean>(mContext) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    LoadingDialogUtils.show(mContext, true)
                }

                override fun onNext(it: SuccessBean) {
                    if (it.flag) {
                        Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show()
                        mContext!!.finish()
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    LoadingDialogUtils.dismiss()
                }

                // A retry runs the conversions again; values already converted match no branch and
                // pass through unchanged.
                override fun reLoad() {
                    submitDriverInfo()
                }
            })
    }


    /**
     * loadImg passes qiniuToken as it stands, so this request must finish before the first photo
     * is uploaded.
     */
    fun initToken() {
        httpLoader!!.token
            .subscribe(object : BaseObserver<TokenBean>(mContext) {
                override fun onNext(it: TokenBean) {
                    qiniuToken = it.token
                }

                override fun reLoad() {
                    initToken()
                }
            })
    }

    /**
     * 选择图片
     */
    fun showBottonSheetDialog(context: AppCompatActivity) {

        // Each call inflates a fresh choice sheet and stores it in bottomSheetDialog. Both buttons
        // hand pickCallback to ImagePicker with the flag set to true, which here leads to
        // onCropImage, and then close the sheet.
        val inflate = LayoutInflater.from(context).inflate(R.layout.choose_picture, null, false)
        textViewPhotoAlbun = inflate.findViewById(R.id.photo_album_tv)
        textViewCamera = inflate.findViewById(R.id.camera_tv)

        bottomSheetDialog = BottomSheetDialog(context, R.style.Theme_Design_BottomSheetDialog)

        bottomSheetDialog!!.setContentView(inflate)
        bottomSheetDialog!!.show()

        textViewPhotoAlbun!!.setOnClickListener {
            ImagePicker.getInstance().startGallery(mContext, true, pickCallback!!)
            bottomSheetDialog!!.dismiss()
        }
        textViewCamera!!.setOnClickListener {

            ImagePicker.getInstance().startCamera(mContext, true, pickCallback!!)
            bottomSheetDialog!!.dismiss()
        }
    }


    /**
     * The display object gets the "type" label and submitDriverInfo gets the "id", so values
     * picked here need no label-to-code conversion when the form is submitted.
     */
    private fun showDriverType(context: AppCompatActivity) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.choose_drive_type, null, false)

        listViewChooseDriverType = inflate.findViewById(R.id.choose_drive_type_rcy)

        val simpleAdapter = SimpleAdapter(mContext, mapDriverTypes, R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title))
        listViewChooseDriverType!!.adapter = simpleAdapter
        listViewChooseDriverType!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            mapDriverTypes!![position]!!["type".toString()]?.let { submitDriverInfoDisplay!!.driverType = it }


            mapDriverTypes!![position]!!["id".toString()]?.let { submitDriverInfo!!.driverType = it }

            bottomSheetDialog!!.cancel()
        }

        bottomSheetDialog = BottomSheetDialog(context, R.style.Theme_Design_BottomSheetDialog)


        bottomSheetDialog!!.setContentView(inflate)

        bottomSheetDialog!!.show()

    }

    /**
     * Builds the shared date picker, limited to 1970-01-01 00:00 through 2099-01-01 00:00, and
     * records now. It runs from init, before onCreate, so mContext must already be assigned.
     */
    fun showPicker() {

        now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())

        customDatePicker = CustomDatePicker(mContext, "1970-01-01 00:00",
            "2099-01-01 00:00")

        customDatePicker!!.showSpecificTime(false) // 不显示时和分

        customDatePicker!!.setIsLoop(false) // 不允许循环滚动


    }

    /**
     * A random UUID with its four hyphens removed, leaving 32 hex characters that make each upload
     * name unique.
     */
    fun getUUid(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }


    /**
     * @param requestCode 请求参数
     * @param resultCode  返回结果参数
     * @param data        返回data
     */
    internal fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // ImagePicker receives the gallery, camera and crop results through this call, so the
        // activity must forward its own onActivityResult here.
        ImagePicker.getInstance().onActivityResult(mContext, requestCode, resultCode, data)
    }



    /**
     * Decodes the image at roughly screen size. A first pass reads only the bounds, and the sample
     * factor is the larger of the width and height ratios, each rounded up. For a 4000×3000 image
     * on a 1080×2340 screen, max(ceil(3.70), ceil(1.28)) = 4, giving about 1000×750. Any exception
     * yields null.
     */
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

            // The decoder rounds inSampleSize down to a power of two, so a factor of 3 decodes at
            // half size.
            val be = Math.max(
                Math.ceil((options.outWidth.toFloat() / width).toDouble()).toInt(),
                Math.ceil((options.outHeight.toFloat() / height).toDouble()).toInt()
            )
            if (be > 1) {
                options.inSampleSize = be
                // 设置inSampleSize，缩小图片大小
            }
            options.inJustDecodeBounds = false // 解析图片
            // A second stream is opened because the bounds pass has already read from the first
            // one.
            ins = mContext!!.contentResolver.openInputStream(uri)

            bitmap = BitmapFactory.decodeStream(ins, null, options)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Both streams are closed whether decoding succeeded or not; a failure while closing
            // is only printed.
            try {
                input?.close()
                ins?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return null
    }


    /**
     * Uploads the file at uri.path, using fileName as its storage key. On success, displayUpLoad
     * shows the given bitmap in the slot recorded in type and stores the key there. A failed
     * upload only logs and hides the dialog, leaving the slot and its stored key as they were.
     */
    fun loadImg(bitmap: Bitmap, uri: Uri) {
        Log.i("qiniu", uri.toString())
        val uuid: String = getUUid()
        val fileName = "IMG_$time$uuid.jpg" //文件名

        // The URI's path is treated as a local file path; the upload sends this file, not the
        // bitmap.
        var filePath = uri.path!!
        Log.i("qiniu", filePath)
        val file = File(filePath)
        Log.i("qiniu", file.length().toString())
        // The loading dialog is dismissed when the upload completes, on success or failure.
        LoadingDialogUtils.show(mContext, true)
        // The arguments are the file, its key, the token, the completion handler, and options with
        // no extra params or MIME type, CRC checking off, a progress logger and no cancellation
        // signal.
        uploadManager!!.put(
            file,
            fileName, qiniuToken,
            object : UpCompletionHandler {
                override fun complete(key: String?, info: ResponseInfo?, res: JSONObject?) {
                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                    if (info!!.isOK()) {
                        Log.i("qiniu", "Upload Success")
                        // The key stored by displayUpLoad is this locally built fileName, not the
                        // key reported in the response.
                        displayUpLoad(fileName, bitmap)
                        LoadingDialogUtils.dismiss()
                    } else {
                        Log.i("qiniu", "Upload Fail")
                        LoadingDialogUtils.dismiss()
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

    /**
     * Maps type to a slot: the slot switches to its success view with the local bitmap, and the
     * Qiniu key goes into that slot's field. For example, TYPE_DRIVER_CAR (5) fills licenseFront.
     * A type of 0, or any value outside 4 to 9, does nothing.
     */
    fun displayUpLoad(key: String, bitmap: Bitmap) {

        if (type != null && type == TYPE_IDENTITY) {//个人身份认证

            imgUploadSuccess(
                identityUp,
                identityUpSuccess,
                imgIdentity,
                identitySuccessTextView,
                tvIDUploadFlag,
                bitmap
            )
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
     * Switches a slot from its upload tile to its success view and shows the local bitmap in
     * place.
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
     * Same switch for photos already on the server, where Glide loads the URL behind a loading
     * placeholder. The views switch even when mContext is null, but the image is requested only
     * when mContext is set.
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

        // Receives SubmitDriverInfo events posted under the key SUBMIT_DRIVER_INFO. The
        // subscription runs on the io scheduler and results are delivered on the main thread, so
        // parseRes runs on the UI thread.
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
     * Replaces submitDriverInfo with the received object and sets both license flags to "1",
     * whatever the event carried. Neither submitDriverInfoDisplay nor the widgets are updated.
     */
    private fun parseRes(submitDriverInfo: SubmitDriverInfo) {
        this.submitDriverInfo = submitDriverInfo
        Log.d("parseRes", "registerRxBus" + this.submitDriverInfo)
        this.submitDriverInfo!!.hasNetworkLicense = "1"
        this.submitDriverInfo!!.hasNetCertificate = "1"
    }

    private fun unregisterRxBus() {
        // Clears the bus's sticky events through removeAllStickyEvents, then disposes this
        // subscription if one was made.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) rxBusRegister!!.dispose()
    }
}
