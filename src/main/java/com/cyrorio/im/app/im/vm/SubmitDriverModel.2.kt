package com.cyrorio.im.app.im.vm

import android.net.Uri
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.MyLlinearLayout
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.OpinsBean
import com.cyrorio.im.app.im.model.SubmitDriverInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import io.reactivex.disposables.Disposable

/**
 * Holds the view references, upload helpers and driver-submission state that the
 * driver submission screen reads and writes, exposed as plain properties.
 */
class SubmitDriverModel : ViewModel() {
    /**
     * The lateinit properties config, uploadManager and time throw
     * UninitializedPropertyAccessException if read before they are assigned, so the screen must
     * set them first.
     */
    lateinit var config: Configuration
    lateinit var uploadManager: UploadManager
    lateinit var time: String
    /**
     * The view fields are nullable so that the model can outlive the screen that fills them;
     * callers must null-check each one before use.
     */
    var listViewChooseDriverType: ListView? = null
    var opinsBean: OpinsBean? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var pickCallback: PickCallback? = null
    var uritempFile: Uri? = null
    /**
     * Holds the RxJava subscription so the owner can dispose of it; if it is left undisposed, the
     * subscription keeps running after the screen closes.
     */
    var rxBusRegister: Disposable? = null
    var submitDriverInfo: SubmitDriverInfo? = null

    //四张资格证件的状态按钮
    var layoutDriverLcStatus: MyLlinearLayout? = null
    var layoutIDUploadAgain: LinearLayout? = null

    var layoutDriveLicenseStatus: MyLlinearLayout? = null
    var layoutDrivingLicenseFrontUploadAgain: LinearLayout? = null

    var layoutDrivingLicenseBackUploadAgain: LinearLayout? = null
    var tvIDUploadFlag: TextView? = null

    var tvDriverCardFlag: TextView? = null

    var tvVechiceLicenseFrontFlag: TextView? = null


    var tvDriverLicenseOn: TextView? = null
    var tvGetNetworkCarproofDate: TextView? = null
    var tvNecDriverCardFlag: TextView? = null

    var tvNetTransRegDate: TextView? = null
    var tvNetVechiceLicenseFlag: TextView? = null
    var tvNetTransDateStart: TextView? = null
    var tvNetworkCarProofOn: TextView? = null
    var tvNetworkCarissueDate: TextView? = null
    var layoutDriverCardUploadAgain: LinearLayout? = null
    var tvVechiceLicenseBackFlag: TextView? = null
    var layoutNetDriverCardUploadAgain: LinearLayout? = null
    var layoutNetDrivingLicenseUploadAgain: LinearLayout? = null
    var layoutDriverNetLcStatus: MyLlinearLayout? = null
    var layoutNetTransStatus: MyLlinearLayout? = null
    var layoutBaseStatus: MyLlinearLayout? = null


    //网约车基本信息
    var ETFamilyName: EditText? = null//姓
    var ETGivenName: EditText? = null//名
    var ETGender: EditText? = null//性别
    var ETNation: TextView? = null//民族
    var ETIdNo: EditText? = null//身份证号码
    var ETVehicleNo: EditText? = null//车牌号
    var ETFuelType: EditText? = null//燃料类型
    var ETVehicleColor: EditText? = null//车辆颜色
    var ETDriverType: TextView? = null//驾驶证类型
    var ETCertificeNo: EditText? = null//证件编号
    var ETSeries: EditText? = null//车型系列
    var ETBrand: EditText? = null//车辆品牌
    var ETDriverLicenseOff: TextView? = null//驾驶证 签发机关
    var ETSeats: EditText? = null//座位数
    var ETNetworkCarProofOff: TextView? = null//网约车签发机关
    var ETGetdriverLicenseDate: TextView? = null//驾驶证领证日期
    var ETCertifyDateA: TextView? = null//领证日期
 var ETNetTransDateStop: TextView? = null//网络约租车从业资格证有效期终止

    var ETNetTransNo: EditText? = null//网络约租车从业资格证编号
    var now: String? = null
    /**
     * Each radio group pairs with the two radio buttons that follow it, so the checked state can
     * be read from either the group or the buttons.
     */
    var radioGroupNetDriverCar: RadioGroup? = null
    var radioGroupNetDrivingLincense: RadioGroup? = null
    var radiobuttonNetDriver01: RadioButton? = null
    var radiobuttonNetDriver02: RadioButton? = null
    var radiobuttonNetDrivingLincense01: RadioButton? = null
    var radiobuttonNetDrivingLincense02: RadioButton? = null
    /**
     * This lateinit property must be assigned before it is read; otherwise an
     * UninitializedPropertyAccessException is thrown, unlike the nullable submitDriverInfo above.
     */
    lateinit var submitDriverInfoDisplay: SubmitDriverInfo

    var loginBean: LoginBean? = null

    var httpLoader: HttpLoader? = null
}
