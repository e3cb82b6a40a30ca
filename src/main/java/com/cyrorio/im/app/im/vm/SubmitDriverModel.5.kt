package com.cyrorio.im.app.im.vm

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.cyrorio.im.app.common.customerView.MyLlinearLayout
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivitySubmitDriverInfoBinding
import com.cyrorio.im.app.im.model.SubmitDriverInfo

class SubmitDriverModel: ViewModel() {
    private var layoutBaseStatus: MyLlinearLayout? = null
    private var layoutDriverLcStatus: MyLlinearLayout? = null
    private var layoutDriveLicenseStatus: MyLlinearLayout? = null
    private var layoutDriverNetLcStatus: MyLlinearLayout? = null
    private var layoutNetTransStatus: MyLlinearLayout? = null
    private var identityUp:View? = null
    private var identityUpSuccess:LinearLayout? = null
    private var imgIdentity:ImageView? = null
    private var identitySuccessTextView:TextView? = null
    private var imgBgIdentity:ImageView? = null

    private var driverCarUp:View? = null
    private var driverCarUpSuccess:LinearLayout? = null
    private var imgDriverCar:ImageView? = null
    private var driverCarSuccessTextView:TextView? = null
    private var imgBgDriverCard:ImageView? = null

    private var drivingCarUpFont:View? = null
    private var drivingCarUpFontSuccess:LinearLayout? = null
    private var imgDrivingCarUpFont:ImageView? = null
    private var drivingCarUpSuccessFontTextView:TextView? = null
    private var imgBgDrivingCarUpFont:ImageView? = null

    private var drivingCarUpBack:View? = null
    private var drivingCarUpBackSuccess:LinearLayout? = null
    private var imgDrivingCarUpBack:ImageView? = null
    private var drivingCarUpSuccessBackTextView:TextView? = null
    private var imgBgDrivingCarUpBack:ImageView? = null

    private var netDriverCarUp:View? = null
    private var netDriverCarUpSuccess:LinearLayout? = null
    private var imgNetDriverCar:ImageView? = null
    private var netDriverCarSuccessTextView:TextView? = null
    private var imgBgDriverCarNet:ImageView? = null

    private var netDrivingLisencerUp:View? = null
    private var netDrivingCarUpSuccess:LinearLayout? = null
    private var imgNetDrivingCarUp:ImageView? = null
    private var netDrivingCarUpSuccessTextView:TextView? = null
    private var imgBgDriverTranserNet:ImageView? = null


    /*重新上传布局*/
    private var layoutIDUploadAgain:LinearLayout? = null
    private var layoutDriverCardUploadAgain:LinearLayout? = null
    private var layoutDrivingLicenseFrontUploadAgain:LinearLayout? = null
    private var layoutDrivingLicenseBackUploadAgain:LinearLayout? = null
    private var layoutNetDriverCardUploadAgain:LinearLayout? = null
    private var layoutNetDrivingLicenseUploadAgain:LinearLayout? = null

    private var ETFamilyName:EditText? = null
    private var ETGivenName:EditText? = null
    private var ETIdNo:EditText? = null
    private var ETGender:EditText? = null
    private var ETNation:TextView? = null
    private var ETGetdriverLicenseDate:TextView? = null
    private var ETDriverLicenseOff:TextView? = null
    private var ETDriverType:TextView? = null
    private var ETVehicleNo:EditText? = null
    private var ETBrand:EditText? = null
    private var ETSeries:EditText? = null
    private var ETCertifyDateA:TextView? = null
    private var ETSeats:EditText? = null
    private var ETFuelType:EditText? = null
    private var ETVehicleColor:EditText? = null
    private var ETCertificeNo:EditText? = null
    private var ETNetworkCarProofOff:TextView? = null
    private var ETNetTransNo:EditText? = null
    private var ETNetTransDateStop:TextView? = null

    private var tvDriverLicenseOn:TextView? = null
    private var tvNetworkCarissueDate:TextView? = null
    private var tvGetNetworkCarproofDate:TextView? = null
    private var tvNetworkCarProofOn:TextView? = null
    private var tvNetTransDateStart:TextView? = null
    private var tvNetTransRegDate:TextView? = null

    /**
     * Each group has two buttons, "have" and "not yet". Their checked state drives both a
     * submission flag and the visibility of the matching detail section.
     */
    private var radioGroupNetDriverCar:RadioGroup? = null//网约车
    private var radioGroupNetDrivingLincense:RadioGroup? = null//网约车许可证
    private var radiobuttonNetDriver01:RadioButton? = null//网约车有按钮
    private var radiobuttonNetDriver02:RadioButton? = null//网约车无按钮
    private var radiobuttonNetDrivingLincense01:RadioButton? = null//网约车有按钮
    private var radiobuttonNetDrivingLincense02:RadioButton? = null//网约车无按钮

    private var tvIDUploadFlag:TextView? = null
    private var tvDriverCardFlag:TextView? = null
    private var tvVechiceLicenseFrontFlag:TextView? = null
    private var tvVechiceLicenseBackFlag:TextView? = null
    private var tvNecDriverCardFlag:TextView? = null
    private var tvNetVechiceLicenseFlag:TextView? = null


    /**
     * Slot ids run 0 to 5, one per document image. They only need to be distinct and to match
     * whatever reads type after a crop.
     */
    private val TYPE_IDENTITY=0
    private val TYPE_DRIVER_CAR=1
    private val TYPE_DRIVING_LICENSE_FONT=2
    private val TYPE_DRIVING_LICENSE_BACK=3
    private val TYPE_NET_DRIER_CAR=4
    private val TYPE_NET_DRIVING_LICENSE=5
    /**
     * Records which of the six documents the next picked image belongs to. It is set by every
     * upload and re-upload click just before the picker opens, so the crop result is routed by the
     * last tile tapped; it stays null until the first click.
     */
    private var type:Int?=null

    /**
     * This binds every view from the activity binding and wires the click handlers. It must run
     * before any upload or radio interaction, because the handlers dereference these fields with
     * !!.
     */
    fun initView(binding: ActivitySubmitDriverInfoBinding,context: AppCompatActivity){
        layoutBaseStatus=binding.baseStatus
        layoutDriverLcStatus=binding.driverLcStatus
        layoutDriveLicenseStatus=binding.driveLicenseStatus
        layoutDriverNetLcStatus=binding.driverNetLcStatus
        layoutNetTransStatus=binding.netTransStatus

        // Each document slot has three parts. There is an "upload" tile and a "success" container
        // holding the preview image and status text, plus a re-upload button inside the success
        // container.
        identityUp=binding.identityUp as View
        identityUpSuccess=binding.identityUpSuccessOuter as LinearLayout
        imgIdentity=binding.identityUpSuccess.cardImg
        identitySuccessTextView=binding.identityUpSuccessTv
        // All six upload tiles include the same layout, so each background image is found by the
        // shared id inside its own tile and then given its own drawable.
        imgBgIdentity=binding.identityUp.findViewById<ImageView>(R.id.uoload_bg_img)
        // mContext must already be non-null when initView runs, or this first background load
        // throws. The same holds for each slot's background below.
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
        // This section is shown or hidden by the net-driver-licence radio group below.
        drawerLayoutNetCard=binding.netDriverCardDrawerlayout
        imgBgDriverCarNet=binding.netDriveCarUp.findViewById<ImageView>(R.id.uoload_bg_img)
        imgBgDriverCarNet!!.background=mContext!!.resources.getDrawable(R.mipmap.upload_net_ls)

        netDrivingLisencerUp=binding.netDrivingLicenseUp as View
        netDrivingCarUpSuccess=binding.netDrivingLicenseSuccessOuter
        imgNetDrivingCarUp=binding.netDrivingLicenseSuccess.cardImg
        netDrivingCarUpSuccessTextView=binding.netDrivingLicenseSuccessTv
        // This section is shown or hidden by the net-transport-certificate radio group below.
        drawerLayoutNetTrans=binding.netTransCardDrawerlayout
        imgBgDriverTranserNet=binding.netDrivingLicenseUp.findViewById<ImageView>(R.id.uoload_bg_img)
        imgBgDriverTranserNet!!.background=mContext!!.resources.getDrawable(R.mipmap.upload_net_trans_ls)

        tvDriverLicenseOn=binding.driverCardLicenseOnTv
        tvNetworkCarissueDate=binding.networkCarissueDate
        tvGetNetworkCarproofDate=binding.getNetworkCarproofDate
        tvNetworkCarProofOn=binding.networkCarProofOn
        tvNetTransDateStart=binding.netTransDateStart
        tvNetTransRegDate=binding.netTransRegDate


        // The first-upload tile and the re-upload button of a slot set the same type. Both
        // therefore lead to the same picker flow and overwrite the same slot.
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

        // These flag views are the same status text views bound to the success fields above.
        // Writing through either reference changes the same on-screen text.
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

        // Re-upload handlers mirror the first-upload ones one-to-one. A new slot needs an entry in
        // both groups and in the type constants.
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

        // Gender is chosen from a list instead of typed. Turning off the cursor and focus keeps
        // the keyboard from opening, so the tap reaches the click listener.
        ETGender!!.isCursorVisible=false
        ETGender!!.isFocusable=false
        ETGender!!.isFocusableInTouchMode=false
        ETGender!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                showGender()
            }
        });

        // Fuel type is chosen from a list, in the same way as gender.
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
            // The branch is chosen by comparing the button label text, so renaming the strings
            // "已有" or "暂无" in the layout silently stops both the flag update and the section
            // toggle.
            override fun onCheckedChanged(group: RadioGroup, i: Int) {
                // findViewById on the checked id assumes a RadioButton is checked. A group cleared
                // to -1 would make this cast fail.
                val radioButton = group.findViewById(i) as RadioButton
                if(radioButton.text.toString().equals("已有")){
                    // "1" marks that the licence is held and shows its detail section; "0" hides
                    // it. Both the flag and the visibility change together.
                    submitDriverInfo!!.setHasNetworkLicense("1")
                    drawerLayoutNetCard!!.visibility=View.VISIBLE
                }else if(radioButton.text.toString().equals("暂无")){
                    drawerLayoutNetCard!!.visibility=View.GONE
                    submitDriverInfo!!.setHasNetworkLicense("0")
                }
            }

        })

        //获取RadioGroup值
        radioGroupNetDrivingLincense!!.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            // This follows the same label-text rule as the group above, but for the certificate
            // flag and the transport section.
            override fun onCheckedChanged(group: RadioGroup, i: Int) {
                val radioButton = group.findViewById(i) as RadioButton
                if(radioButton.text.toString().equals("已有")){
                    submitDriverInfo!!.setHasNetCertificate("1")
                    drawerLayoutNetTrans!!.visibility=View.VISIBLE
                }else if(radioButton.text.toString().equals("暂无")){
                    submitDriverInfo!!.setHasNetCertificate("0")
                    drawerLayoutNetTrans!!.visibility=View.GONE
                }
            }
        })

        // One callback serves all six upload slots. The target slot is not passed in; it is read
        // from type when the crop finishes.
        pickCallback= object : PickCallback{
            // The picker supplies the text shown when permission is refused; the pick simply ends
            // with no image.
            override fun onPermissionDenied(permissions: Array<out String>, message: String) {
                Toast.makeText(mContext,message, Toast.LENGTH_SHORT).show()
            }

            // The later setMultiTouchEnabled(false) wins, so the crop window is a free-ratio
            // rectangle without guidelines or multi-touch.
            override fun cropConfig(builder: ActivityBuilder) {
                builder.setMultiTouchEnabled(true)
                    .setGuidelines(CropImageView.Guidelines.OFF)
                    .setMultiTouchEnabled(false)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setFixAspectRatio(false)
            }

            override fun onCropImage(imageUri: Uri?) {
                // The crop result is compressed before display. A null Uri or a null bitmap from
                // the compressor throws here, because both are forced with !!.
                var bitmap=ImageSizeCompress(imageUri!!)
                loadImg(bitmap!!,imageUri)
            }

        }
    }

}
