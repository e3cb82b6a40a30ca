/*
 * Drives the car-relation screen from its host activity's lifecycle. In onCreate it subscribes to
 * a sticky LoginBean on the RxBus and binds the views. In onResume it queries the pending
 * vehicle-change request and shows or hides the buttons and the verify panel by its verifyStatus.
 * In onDestroy it clears sticky events and disposes the subscription. The click handlers open
 * BandCarActivity or VerifyCarActivity; two of them first post the last queried change data as a
 * sticky event.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.ChangeVelchieBean
import com.cyrorio.im.app.im.bean.ChangeVelchieBeanTran
import com.cyrorio.im.app.im.databinding.ActivityRelationTheCarBinding
import com.cyrorio.im.app.im.view.BandCarActivity
import com.cyrorio.im.app.im.view.VerifyCarActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.RxBus

class RelationTheCarModel (binding: ActivityRelationTheCarBinding, activity: AppCompatActivity) {

    private var tvType: TextView? = null
    private var btnBandCar: Button? = null
    private var loginBean: LoginBean? = null
    private var btnReCommit: Button? = null
    private var tvHead: TextView? = null
    /**
     * Handle for the sticky LoginBean subscription; it is kept so onDestroy can dispose it.
     */
    private var rxBusRegister: Disposable? = null
    private var relativeVerifyInfo: RelativeLayout? = null
    private var tvChangeStatus: TextView? = null
    private var tvChangeNo: TextView? = null
    private var tvChangeBrand: TextView? = null
    private var tvChangeDate: TextView? = null
    private var httploader: HttpLoader? = null
    /**
     * Copy of the latest query response. It stays null until a response with a non-null userId
     * arrives.
     */
    private var changeVelchieBean: ChangeVelchieBeanTran? = null

    var mActivity: AppCompatActivity? = activity

    init {
        // The binding must already have a lifecycleOwner when this class is constructed, or the !!
        // throws.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // registerRxBus runs before initView because initView reads loginBean. The view
                // texts can reflect the login only if the sticky subscription has delivered it by
                // then.
                registerRxBus()
                initView(binding)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Running in onResume re-queries every time the screen comes back, for example
                // after returning from BandCarActivity.
                initData()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }
        })
    }
    fun initView(binding: ActivityRelationTheCarBinding){
        tvType = binding.myCarTypeTv
        btnBandCar = binding.relationTheCarBtn
        tvHead = binding.myCarTv
        btnReCommit = binding.reCommit
        relativeVerifyInfo = binding.verifyCarInfo

        tvChangeDate = binding.relationCarChangeTime
        tvChangeBrand = binding.relationCarChangeBand
        tvChangeNo = binding.relationCarChangeNo
        tvChangeStatus = binding.relationCarChangeStatus

        // When no LoginBean has been received, the button and header keep the text from the
        // layout.
        loginBean?.let {
            if (loginBean!!.vehicle == null) {
                btnBandCar!!.setText("新增车辆")
            } else {
                btnBandCar!!.setText("更换车辆")
                tvHead!!.setText("我的车辆 (" + loginBean!!.getVehicle().vehicleNo  + ")")
                // Brand and series are joined without a space: category A, color B, brand C and
                // series D give "A B CD".
                tvType!!.setText(loginBean!!.getVehicle().vehicleCategory  + " " + loginBean!!.getVehicle().vehicleColor  + " " + loginBean!!.getVehicle().brand  + loginBean!!.getVehicle().series)
            }
        }
    }
    fun initData(){
        // A new HttpLoader is created on every call, including each reLoad retry.
        httploader = HttpLoader(mActivity)
        httploader!!.queryChangeVehicle().subscribe(object : BaseObserver<ChangeVelchieBean>(mActivity) {
            override fun onNext(value: ChangeVelchieBean) {
                Log.e("TAG", "onNext: $value")
                // A non-null userId is taken as meaning a change request exists. Only then are the
                // fields copied and the verify panel filled.
                if (value.userId != null) {
                    changeVelchieBean = ChangeVelchieBeanTran()
                    changeVelchieBean!!.vehicleColor = value.vehicleColor
                    changeVelchieBean!!.fuelType = value.fuelType
                    changeVelchieBean!!.certifyDateA = value.certifyDateA
                    changeVelchieBean!!.driveLicenseBack = value.driveLicenseBack
                    changeVelchieBean!!.driveLicenseFront = value.driveLicenseFront
                    changeVelchieBean!!.brand = value.brand
                    changeVelchieBean!!.seats = value.seats
                    changeVelchieBean!!.series = value.series
                    changeVelchieBean!!.vehicleNo = value.vehicleNo
                    changeVelchieBean!!.verifyStatus = value.verifyStatus
                    changeVelchieBean!!.verifyRemark = value.verifyRemark
                    changeVelchieBean!!.address = value.address
                    Log.e("TAG", "observable: "+ changeVelchieBean.toString())
                    Log.e("TAG", "observable: ${value.vehicleNo}")

                    // updateTime is displayed here but is not copied into changeVelchieBean.
                    tvChangeDate!!.setText(value.updateTime)
                    tvChangeNo!!.setText(value.vehicleNo)
                    tvChangeBrand!!.setText(value.brand)
                    // 2000: under review, 9000: review failed
                    if (value.verifyStatus == 2000) {
                        btnBandCar!!.setVisibility(View.GONE)
                        btnReCommit!!.setVisibility(View.GONE)
                        relativeVerifyInfo!!.setVisibility(View.VISIBLE)
                        tvChangeStatus!!.setText("审核中")
                        tvChangeStatus!!.setTextColor(ContextCompat.getColor(mActivity!!,R.color.colorSelected))
                    } else if (value.verifyStatus == 9000){
                        btnReCommit!!.setVisibility(View.VISIBLE)
                        relativeVerifyInfo!!.setVisibility(View.VISIBLE)
                        tvChangeStatus!!.setText("审核失败")
                        btnBandCar!!.setVisibility(View.GONE)
                        tvChangeStatus!!.setTextColor(ContextCompat.getColor(mActivity!!,R.color.colorRedStar))
                    } else if (value.verifyStatus == 8000) {
                        btnBandCar!!.setText("更换车辆")
                        btnBandCar!!.setVisibility(View.VISIBLE)
                    }else if(value.verifyStatus == 0){
                        btnBandCar!!.setVisibility(View.VISIBLE)
                    }
                } else {
                    // With no userId, the bind button is shown only when data is also null;
                    // otherwise the UI stays unchanged.
                    if (value.data == null){
                        btnBandCar!!.setVisibility(View.VISIBLE)
                    }
                }
            }

            override fun reLoad() {
                // Retrying re-runs the whole query with the same handling of the response.
                initData()
            }
        })
    }

    fun back() {
        mActivity!!.finish()
    }

    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("code1", LoginBean::class.java)
            .subscribe(object : Consumer<LoginBean> {
                override fun accept(bean: LoginBean) {
                    parseRes(bean)
                }
            })
    }

    private fun parseRes(bean: LoginBean?) {
        // A null bean is ignored, so an earlier login stays stored.
        if (bean != null) {
            loginBean = bean
        }
    }

    private fun unregisterRxBus() {
        // Sticky events are removed before disposing, so they are no longer kept on the bus after
        // this screen is destroyed.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }

    fun changeVechile() {
        val intent = Intent()
        // Unlike reCommitInfo, this handler posts no change data before opening BandCarActivity.
        Log.e("TAG", "changeVechile: " + changeVelchieBean.toString())
        intent.setClass(mActivity!!, BandCarActivity::class.java)
        mActivity!!.startActivity(intent)
    }

    fun reCommitInfo() {
        val intent = Intent()
        intent.setClass(mActivity!!, BandCarActivity::class.java)
        Log.e("TAG", "reCommitInfo: " + changeVelchieBean.toString())
        // The sticky post goes out before startActivity, so the new activity can read it when it
        // subscribes. If no query response with a userId has arrived yet, null is passed.
        RxBus.getInstance().postSticky("unbind_location_service", changeVelchieBean)
        mActivity!!.startActivity(intent)
    }

    fun checkVelichePrograss() {
        val intent = Intent()
        intent.setClass(mActivity!!, VerifyCarActivity::class.java)
        // The same key and payload as reCommitInfo are used, here for VerifyCarActivity.
        RxBus.getInstance().postSticky("unbind_location_service", changeVelchieBean)
        mActivity!!.startActivity(intent)
    }
}
