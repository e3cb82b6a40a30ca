package com.cyrorio.im.app.im.vm

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.MyLlinearLayout
import com.cyrorio.im.app.im.api.HttpLoader

/**
 * Holds the views of the driver submission form and fills them, and the submit info, from the user
 * profile. The views are private here, and initData reads them only through getters.
 */
class SubmitDriverModel : ViewModel() {

    private val TAG = ""
    var mContext:AppCompatActivity? = null
    var httpLoader: HttpLoader? = null

    private var  layoutBaseStatus : MyLlinearLayout? = null
    private var  layoutDriverLcStatus : MyLlinearLayout? = null
    private var  layoutDriverNetLcStatus: MyLlinearLayout? = null
    private var  layoutDriveLicenseStatus : MyLlinearLayout? = null
    private var  layoutNetTransStatus : MyLlinearLayout? = null

    private var  identityUp: View? = null
    private var  identityUpSuccess: LinearLayout? = null
    private var  identitySuccessTextView: TextView? = null

    private var  netDriverCarUp: View? = null
    private var  netDriverCarUpSuccess: LinearLayout? = null
    private var  netDriverCarSuccessTextView: TextView? = null

    private var  driverCarUp: View? = null
    private var  driverCarUpSuccess: LinearLayout? = null
    private var  driverCarSuccessTextView: TextView? = null

    private var  drivingCarUpFont: View? = null
    private var  drivingCarUpFontSuccess: LinearLayout? = null
    private var  drivingCarUpSuccessFontTextView: TextView? = null
    private var  drivingCarUpSuccessBackTextView: TextView? = null
    private var  drivingCarUpBack: View? = null
    private var  drivingCarUpBackSuccess: LinearLayout? = null

    private var  netDrivingLisencerUp: View? = null
    private var  netDrivingCarUpSuccess: LinearLayout? = null
    private var  netDrivingCarUpSuccessTextView: TextView? = null

    private var radiobuttonNetDrivingLincense01 :RadioButton? = null
    private var radiobuttonNetDrivingLincense02 :RadioButton? = null

    private var radiobuttonNetDriver01 :RadioButton? = null
    private var radiobuttonNetDriver02 :RadioButton? = null

    //driverLicenseOn : 驾驶证有效期
    //getNetworkCarproofDate : 网络预约出租汽车运输证申领日期
    //networkCarissueDate : 网络预约出租汽车运输证发证日期
    //networkCarProofOn : 网络预约出租汽车运输证有效期
    private var tvDriverLicenseOn :TextView? = null
    private var tvGetNetworkCarproofDate :TextView? = null
    private var tvNetworkCarissueDate :TextView? = null
    private var tvNetworkCarProofOn :TextView? = null

    private var drawerLayoutNetCard :LinearLayout? = null

    //netTransDateStart : 网络预约出租汽车经营许可证有效期起
    //netTransRegDate : 网络预约出租汽车经营许可证申领日期
    private var tvNetTransDateStart :TextView? = null
    private var tvNetTransRegDate :TextView? = null

    private var drawerLayoutNetTrans :LinearLayout? = null


    private var tvDriverCardFlag :TextView? = null//驾驶证
    private var tvNecDriverCardFlag :TextView? = null//网约车证
    private var tvVechiceLicenseFrontFlag :TextView? = null//行驶证正页
    private var tvVechiceLicenseBackFlag :TextView? = null//行驶证副页
    private var tvNetVechiceLicenseFlag :TextView? = null//网约车许可证
    private var tvIDUploadFlag :TextView? = null//身份证


    //driver
    private var imgIdentity:ImageView? = null

    //网约车许可证正面照片
    private var imgNetDriverCar:ImageView? = null

    //驾驶证照片
    private var imgDriverCar:ImageView? = null

    //行驶证正页照片
    private var imgDrivingCarUpFont:ImageView? = null

    //行驶证副页照片
    private var imgDrivingCarUpBack:ImageView? = null

    //网络预约出租汽车经营许可证副页照片
    private var imgNetDrivingCarUp:ImageView? = null

    // Loads the signed-in user's profile and fills the identity, driver and vehicle fields of the form
    fun initData(){
        // mContext and httpLoader must be set before initData runs. Both are dereferenced or
        // passed here, and httpLoader!! throws if it is still null.
        httpLoader!!.queryUserInfo().subscribe(object : BaseObserver<LoginBean>(mContext) {
            override fun onNext(it: LoginBean) {
                Log.e(TAG, "initData: "+it)
                setLoginBean(it)
                // If no submit info object exists yet, the whole response is dropped. No field or
                // view is filled, although setLoginBean has already stored the bean.
                if (getSubmitDriverInfo() != null) {
                    getSubmitDriverInfo()!!.familyName = it.user.familyName
                    getETFamilyName()!!.setText(it.user.familyName)

                    getSubmitDriverInfo()!!.givenName = it.user.givenName
                    getETGivenName()!!.setText(it.user.givenName)

                    getSubmitDriverInfo()!!.idNo = it.user.idNo
                    getETIdNo()!!.setText(it.user.idNo)

                    getETNation()!!.setText(it.user.nation)

                    // Gender is stored as the string form of the number, so 1 becomes "1". Only 1
                    // and 2 write a label. Any other value leaves the gender field's previous text
                    // in place.
                    getSubmitDriverInfo()!!.gender = it.user.gender.toString()
                    if (it.user.gender==1){
                        getETGender()!!.setText("男")
                    }else if(it.user.gender==2){
                        getETGender()!!.setText("女")
                    }


                    // An idFront that is null or empty skips both the photo display and the base
                    // status check. The pass display for the base layout can only appear once an
                    // ID photo is present.
                    if (it.user.idFront!=null && it.user.idFront!=""){
                        getSubmitDriverInfo()!!.idFront = it.user.idFront
                        imgUploadSuccess(getIdentityUp(),getIdentityUpSuccess(),getImgIdentity(),getIdentitySuccessTextView(),getTvIDUploadFlag(),it.user.idFront)
                        // Only a status of exactly 8000 switches a layout to the pass display. Any
                        // other value leaves the layout in its current state. The same rule
                        // applies to the driver and vehicle status checks below.
                        if (it.user.baseStatus==8000){
                            verifyPassDisplay(getLayoutBaseStatus()!!)
                        }
                    }


                    if (it.driver!=null){
                        // This only tests for the empty string. A licenseFront of "" keeps the
                        // earlier submit value and upload view, while any other value is shown as
                        // uploaded.
                        if (it.driver.licenseFront!=""){
                            getSubmitDriverInfo()!!.licenseFront = it.driver.licenseFront
                            imgUploadSuccess(getDriverCarUp(),getDriverCarUpSuccess(),getImgDriverCar(),getDriverCarSuccessTextView(),getTvDriverCardFlag(),it.driver.licenseFront)
                        }
                        // The status checks sit outside the photo check, so a verified status is
                        // shown even when no licence photo was returned.
                        if (it.driver.driverLcStatus==8000){
                            verifyPassDisplay(getLayoutDriverLcStatus()!!)
                        }
                        if (it.driver.driverNetLcStatus==8000){
                            verifyPassDisplay(getLayoutDriverNetLcStatus()!!)
                        }
                        getTvDriverLicenseOn()!!.setText(it.driver.driverLicenseOn)
                        getSubmitDriverInfo()!!.driverLicenseOn = it.driver.driverLicenseOn

                        getTvGetNetworkCarproofDate()!!.setText(it.driver.getNetworkCarproofDate)
                        getSubmitDriverInfo()!!.getNetworkCarproofDate = it.driver.getNetworkCarproofDate

                        getTvNetworkCarissueDate()!!.setText(it.driver.networkCarissueDate)
                        getSubmitDriverInfo()!!.networkCarissueDate = it.driver.networkCarissueDate

                        getTvNetworkCarProofOn()!!.setText(it.driver.networkCarProofOn)
                        getSubmitDriverInfo()!!.networkCarProofOn = it.driver.networkCarProofOn


                        getSubmitDriverInfo()!!.getdriverLicenseDate = it.driver.getdriverLicenseDate
                        getETGetdriverLicenseDate()!!.setText(it.driver.getdriverLicenseDate)
                        getSubmitDriverInfo()!!.driverLicenseOff = it.driver.driverLicenseOff
                        getETDriverLicenseOff()!!.setText(it.driver.driverLicenseOff)


                        // The raw licence class code is always stored. Only the seven listed codes
                        // are turned into a readable label, and an unlisted code leaves the type
                        // field's text unchanged.
                        getSubmitDriverInfo()!!.driverType = it.driver.driverType
                        if(it.driver.driverType.equals("A1")){
                            getETDriverType()!!.setText("大型客车")
                        }else if(it.driver.driverType.equals("A2")){
                            getETDriverType()!!.setText("牵引车")
                        }else if(it.driver.driverType.equals("A3")){
                            getETDriverType()!!.setText("城市公交车")
                        }else if(it.driver.driverType.equals("B1")){
                            getETDriverType()!!.setText("中型客车")
                        }else if(it.driver.driverType.equals("B2")){
                            getETDriverType()!!.setText("大型货车")
                        }else if(it.driver.driverType.equals("C1")){
                            getETDriverType()!!.setText("小型汽车")
                        }else if(it.driver.driverType.equals("C2")){
                            getETDriverType()!!.setText("小型自动挡汽车")
                        }
                        // Only the value 1 counts as holding the network licence. Every other
                        // value, 0 included, checks the second radio button and hides the card
                        // section.
                        getSubmitDriverInfo()!!.hasNetworkLicense = it.driver.hasNetworkLicense.toString()

                        if (it.driver.hasNetworkLicense==1){
                            getRadiobuttonNetDriver01()!!.setChecked(true)
                            // The photo is copied only when it is non-empty. The certificate
                            // number and expiry below are copied whenever the flag is 1, even
                            // without a photo.
                            if (it.driver.networkPhoto!=""){
                                getSubmitDriverInfo()!!.networkPhoto = it.driver.networkPhoto
                                imgUploadSuccess(getNetDriverCarUp(),getNetDriverCarUpSuccess(),getImgNetDriverCar(),getNetDriverCarSuccessTextView(),getTvNecDriverCardFlag(),it.driver.networkPhoto)
                            }
                            getSubmitDriverInfo()!!.certificeNo = it.driver.certificeNo
                            getETCertificeNo()!!.setText(it.driver.certificeNo)
                            getSubmitDriverInfo()!!.networkCarProofOff = it.driver.networkCarProofOff
                            getETNetworkCarProofOff()!!.setText(it.driver.networkCarProofOff)

                            getDrawerLayoutNetCard()!!.setVisibility(View.VISIBLE)
                        }else{
                            getRadiobuttonNetDriver02()!!.setChecked(true)

                            // Hiding the section does not clear networkPhoto, certificeNo or
                            // networkCarProofOff from the submit info. Values set earlier stay
                            // there.
                            getDrawerLayoutNetCard()!!.setVisibility(View.GONE)
                        }
                    }


                    if (it.vehicle!=null){
                        if (it.vehicle.driveLicenseFront!=""){
                            getSubmitDriverInfo()!!.driveLicenseFront = it.vehicle.driveLicenseFront
                            imgUploadSuccess( getDrivingCarUpFont(), getDrivingCarUpFontSuccess(), getImgDrivingCarUpFont(), getDrivingCarUpSuccessFontTextView(),getTvVechiceLicenseFrontFlag(),it.vehicle.driveLicenseFront)

                        }
                        if (it.vehicle.driveLicenseBack!=""){
                            getSubmitDriverInfo()!!.driveLicenseBack = it.vehicle.driveLicenseBack
                            imgUploadSuccess( getDrivingCarUpBack(), getDrivingCarUpBackSuccess(), getImgDrivingCarUpBack(), getDrivingCarUpSuccessBackTextView(),getTvVechiceLicenseBackFlag(),it.vehicle.driveLicenseBack)
                        }
                        if (it.vehicle.driveLicenseStatus==8000){
                            verifyPassDisplay(getLayoutDriveLicenseStatus()!!)
                        }
                        if (it.vehicle.netTransStatus==8000){
                            verifyPassDisplay(getLayoutNetTransStatus()!!)
                        }
                        getTvNetTransDateStart()!!.setText(it.vehicle.netTransDateStart)
                        getSubmitDriverInfo()!!.netTransDateStart = it.vehicle.netTransDateStart

                        getTvNetTransRegDate()!!.setText(it.vehicle.netTransRegDate)
                        getSubmitDriverInfo()!!.netTransRegDate = it.vehicle.netTransRegDate


                        getSubmitDriverInfo()!!.vehicleNo = it.vehicle.vehicleNo
                        getETVehicleNo()!!.setText(it.vehicle.vehicleNo)

                        getSubmitDriverInfo()!!.brand = it.vehicle.brand
                        getETBrand()!!.setText(it.vehicle.brand)

                        getSubmitDriverInfo()!!.series = it.vehicle.series
                        getETSeries()!!.setText(it.vehicle.series)

                        getSubmitDriverInfo()!!.certifyDateA = it.vehicle.certifyDateA
                        getETCertifyDateA()!!.setText(it.vehicle.certifyDateA)

                        // The stored value keeps "0" while the field shows nothing. For example,
                        // seats 0 stores "0" and displays "", and seats 5 stores and shows "5".
                        getSubmitDriverInfo()!!.seats = it.vehicle.seats.toString()
                        if (it.vehicle.seats==0){
                            getETSeats()!!.setText("")
                        }else{
                            getETSeats()!!.setText(it.vehicle.seats.toString())

                        }


                        getSubmitDriverInfo()!!.fuelType = it.vehicle.fuelType
                        getETFuelType()!!.setText(it.vehicle.fuelType)

                        getSubmitDriverInfo()!!.vehicleColor = it.vehicle.vehicleColor
                        getETVehicleColor()!!.setText(it.vehicle.vehicleColor)

                        getSubmitDriverInfo()!!.hasNetCertificate = it.vehicle.hasNetCertificate.toString()
                        // Only 1 opens the operating permit section. Any other value selects the
                        // second radio button and hides it, in the same way as hasNetworkLicense.
                        if (it.vehicle.hasNetCertificate==1){
                            getRadiobuttonNetDrivingLincense01()!!.setChecked(true)
                            getDrawerLayoutNetTrans()!!.setVisibility(View.VISIBLE)

                            // Unlike the other photos, this one is tested only against null. An
                            // empty string still goes through imgUploadSuccess.
                            if (it.vehicle.netTransPhoto!=null){
                                getSubmitDriverInfo()!!.netTransPhoto = it.vehicle.netTransPhoto
                                imgUploadSuccess( getNetDrivingLisencerUp(), getNetDrivingCarUpSuccess(), getImgNetDrivingCarUp(), getNetDrivingCarUpSuccessTextView(),getTvNetVechiceLicenseFlag(),it.vehicle.netTransPhoto)

                            }

                            getSubmitDriverInfo()!!.netTransDateStop = it.vehicle.netTransDateStop
                            getETNetTransDateStop()!!.setText(it.vehicle.netTransDateStop)

                            // toString turns a null netTransNo into the text "null", and that text
                            // is both stored and shown.
                            getSubmitDriverInfo()!!.netTransNo = it.vehicle.netTransNo.toString()
                            getETNetTransNo()!!.setText(it.vehicle.netTransNo.toString())
                        }else{
                            getRadiobuttonNetDrivingLincense02()!!.setChecked(true)
                            getDrawerLayoutNetTrans()!!.setVisibility(View.GONE)
                        }
                    }

                }

            }

            // A reload sends the whole profile request again and refills every field from the new
            // response.
            override fun reLoad() {
                initData()
            }
        })

    }

}
