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
     * This upload manager is built once from a default configuration and reused for every upload
     * by this model.
     */
    private var uploadManager: UploadManager = UploadManager(config)
    private var rxBusRegister: Disposable? = null
    /**
     * The camera, gallery and crop steps use request codes 1, 2 and 3.
     */
    private val PHOTO_REQUEST_CAREMA = 1 // 拍照
    private val PHOTO_REQUEST_GALLERY = 2 // 从相册中选择
    private val PHOTO_REQUEST_CUT = 3 // 结果
    /**
     * This stays null until a crop target is chosen.
     */
    private var uritempFile: Uri? = null

    private var loginBean: LoginBean? = null
    private var pickCallback: PickCallback? = null
    /**
     * These image type codes 4 to 9 do not overlap the request codes 1 to 3 above, so the two sets
     * can be told apart.
     */
    private val TYPE_IDENTITY = 4//头像
    private val TYPE_DRIVER_CAR = 5//行驶证
    private val TYPE_DRIVING_LICENSE_FONT = 6//驾驶证正面
    private val TYPE_DRIVING_LICENSE_BACK = 7//驾驶证反面
    private val TYPE_NET_DRIER_CAR = 8//网约车证
    private val TYPE_NET_DRIVING_LICENSE = 9//网约驾驶证
    /**
     * It starts at 0, which matches none of the image type codes until one is chosen.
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
     * These option lists start empty and stay empty until they are filled after construction.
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
     * This holds the activity passed to the constructor, so the model lives no longer than that
     * activity should.
     */
    var mContext: AppCompatActivity? = null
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
    private var customDatePicker: CustomDatePicker? = null
    /**
     * The entries are kept in this fixed order, so any position-based selection depends on it.
     */
    private var nations = arrayOf("汉族", "壮族", "回族", "满族", "维吾尔族", "苗族", "彝族", "土家族", "藏族", "蒙古族", "侗族", "布依族", "瑶族", "白族", "朝鲜族", "哈尼族", "黎族", "哈萨克族", "傣族", "畲族", "傈僳族", "东乡族", "仡佬族", "拉祜族", "佤族", "水族", "纳西族", "羌族", "土族", "仫佬族", "锡伯族", "柯尔克孜族", "景颇族", "达斡尔族", "撒拉族", "布朗族", "毛南族", "塔吉克族", "普米族", "阿昌族", "怒族", "鄂温克族", "京族", "基诺族", "德昂族", "保安族", "俄罗斯族", "裕固族", "乌孜别克族", "门巴族", "鄂伦春族", "独龙族", "赫哲族", "高山族", "珞巴族", "塔塔尔族")
    /**
     * Captured once when the model is built: epoch milliseconds plus an underscore, for example
     * "1234567890123_". Every use during this instance's lifetime shares the same prefix.
     */
    private var time = "" + (Date().time) + "_"
    /**
     * These are two separate instances that start out identical. Changes to one are not seen in
     * the other.
     */
    private var submitDriverInfo = SubmitDriverInfo()
    private var submitDriverInfoDisplay = SubmitDriverInfo()
    init {
        binding.submitDriverModel = this
        this.mContext = context
        // mContext is assigned on the line above, so HttpLoader receives the activity rather than
        // null.
        httpLoader = HttpLoader(mContext)
        // This runs in the constructor, before any lifecycle callback and before initView.
        showPicker()
        // Precondition: the binding's lifecycleOwner must be set before this model is built, or
        // the non-null assertion throws. The observer is added during construction, so the
        // onCreate callback fires only if the owner has not yet moved past CREATED, or is replayed
        // when it has.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Order matters here. The bus is registered first, then initView receives the binding
            // and context, and only then the token, data, options and nations are loaded. Steps
            // that run after initView can rely on whatever it assigns.
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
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

            // This pairs with registerRxBus in onCreate. It is the only place the subscription is
            // released, so removing it keeps the disposable alive after the activity is gone.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }
        })
    }

}
