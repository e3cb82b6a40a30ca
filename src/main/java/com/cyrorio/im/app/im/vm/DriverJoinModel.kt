/*
 * Runs a driver-enrolment screen for the activity it is given. When the binding's lifecycle owner
 * reaches onCreate, it binds the views, wires the join buttons and builds the reverse geocoder. On
 * every onResume it queries user info to pick which status layout to show. Also on every onResume
 * it installs a location callback whose coordinates are reverse-geocoded into a city, which is
 * written to both location fields and to the shared SubmitDriverInfo. Each join button sets the
 * operation model on that shared object, posts it as a sticky RxBus event and starts the matching
 * submission activity. On destroy the bus subscription is disposed and sticky events are removed.
 */
package com.cyrorio.im.app.im.vm

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.MyEdittext
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.databinding.ActivityDriverJoinBinding
import com.cyrorio.im.app.im.model.SubmitDriverInfo
import com.cyrorio.im.app.im.view.SubmitDriverInfoActivity
import com.cyrorio.im.app.im.view.WithoutCarSubmitDriverInfoActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import utils.LoadingDialogUtils
import utils.RxBus

/**
 * The binding must already have a lifecycleOwner, because init dereferences it with !! and throws
 * otherwise. The context is kept as mContext and is used to start activities, create HttpLoader
 * and build the GeocodeSearch.
 */
class DriverJoinModel(binding: ActivityDriverJoinBinding, context: AppCompatActivity) {
    /**
     * Resolves lazily to this same object. The onResume observer uses it to reach mContext.
     */
    val instance: DriverJoinModel by lazy {this}
    var statusShutDown: View? = null
    var statusAuditing: View? = null
    var statusUnSubmit: LinearLayout? = null
    var withCarJoinBtn: Button? =null
    var noCarJoinBtn: Button? =null
    var tvNoCarTitle: TextView? = null
    var tvNocar : TextView? =null
    var shutDownWithCarJoinBtn: Button? =null
    var shutDownNoCarJoinBtn: Button? =null
    var tvVerifyRemark: TextView? =null
    var locationEittext: EditText? =null
    private var rxBusRegister: Disposable? = null
    var nocarLocationEittext: EditText? =null
    /**
     * One object is shared by every button handler and the geocode listener. The listener fills
     * address, and each button overwrites operationModel with "2" or "3" just before posting the
     * object.
     */
    var submitDriverInfo: SubmitDriverInfo = SubmitDriverInfo()
    var mContext: AppCompatActivity? = null
    var geocoderSearch: GeocodeSearch? = null
    var city: String? = null
    var httpLoader: HttpLoader? = null
    /**
     * Holds the driver's operation model from the latest user-info reply that had a driver. It
     * stays 0 until one arrives, and while it is 0 neither shut-down button does anything.
     */
    var operationModel: Int = 0
    init {
        mContext = context
        // onCreate must run before onResume. The resume path uses the views and geocoderSearch
        // through !!, and both are assigned only in onCreate.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initView(binding)
                initGeocoderSearch()
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
                initData()
                var locationInstance = LocationUtils.getInstance(instance.mContext)
                locationInstance!!.setAddressCallback(object : LocationUtils.AddressCallback {
                    override fun onGetAddress(address: Address?) {

                    }

                    override fun onGetLocation(latitude: Double, longitude: Double) {
                        val point = LatLonPoint(latitude, longitude)
                        // Asks for the address within a 200 radius of the point in AMAP
                        // coordinates. The answer arrives asynchronously in onRegeocodeSearched,
                        // which initGeocoderSearch installs.
                        val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
                        geocoderSearch!!.getFromLocationAsyn(query)
                    }

                })


            }

            // Ends the bus subscription opened in initView when the owner is destroyed.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }

        })
    }

    @SuppressLint("CheckResult")
    fun initView(binding: ActivityDriverJoinBinding) {
        // Subscribes before any view is bound. It runs once per onCreate.
        registerRxBus()
        statusShutDown = binding!!.statusShutDownLayout
        statusAuditing = binding!!.statusAudittingLayout
        statusUnSubmit = binding!!.statusUnSubmitLayout
        withCarJoinBtn = binding!!.unSubmitWithCarJoinBtn
        noCarJoinBtn = binding!!.unSubmitNoCarJoinBtn
        // These views are looked up inside the shut-down layout rather than taken from the
        // binding, so they exist only as children of that layout.
        nocarLocationEittext = binding!!.statusShutDownLayout.findViewById<MyEdittext>(R.id.no_car_location)
        tvNoCarTitle = binding!!.statusShutDownLayout.findViewById(R.id.no_car_title)
        tvNocar = binding!!.statusShutDownLayout.findViewById(R.id.no_car)
        tvVerifyRemark = binding!!.statusShutDownLayout.findViewById(R.id.verify_remark)
        shutDownNoCarJoinBtn = binding!!.statusShutDownLayout.findViewById(R.id.status_shut_down_no_car_btn)
        shutDownWithCarJoinBtn = binding!!.statusShutDownLayout.findViewById(R.id.status_shut_down_with_car_btn)
        locationEittext = binding!!.locationEt
        // The with-car path uses model "2", the event key "SUBMIT_DRIVER_INFO" and
        // SubmitDriverInfoActivity. The no-car path below uses "3", the key "code2" and
        // WithoutCarSubmitDriverInfoActivity.
        withCarJoinBtn!!.setOnClickListener {
            submitDriverInfo!!.operationModel = "2"
            RxBus.getInstance().postSticky("SUBMIT_DRIVER_INFO",
                    submitDriverInfo)
            var intent = Intent()
            intent.setClass(mContext!!, SubmitDriverInfoActivity::class.java)
            mContext!!.startActivity(intent)
        }
        noCarJoinBtn!!.setOnClickListener {
            submitDriverInfo!!.operationModel = "3"
            RxBus.getInstance().postSticky("code2",
                submitDriverInfo)
            var intent = Intent()
            intent.setClass(mContext!!, WithoutCarSubmitDriverInfoActivity::class.java)
            mContext!!.startActivity(intent)
        }

        // The shut-down with-car button reopens the flow that matches the driver's stored model.
        // For example, model 2 leads to the with-car flow and model 3 leads to the no-car flow.
        shutDownWithCarJoinBtn!!.setOnClickListener {
            if (operationModel == 2){
                submitDriverInfo!!.operationModel = "2"
                RxBus.getInstance().postSticky("SUBMIT_DRIVER_INFO",
                        submitDriverInfo)
                var intent = Intent()
                intent.setClass(mContext!!, SubmitDriverInfoActivity::class.java)
                mContext!!.startActivity(intent)
            }else if (operationModel == 3){
                submitDriverInfo!!.operationModel = "3"
                RxBus.getInstance().postSticky("code2",
                    submitDriverInfo)
                var intent = Intent()
                intent.setClass(mContext!!, WithoutCarSubmitDriverInfoActivity::class.java)
                mContext!!.startActivity(intent)
            }

        }


        // This button does the reverse of the one above. Model 3 opens the with-car flow with "2",
        // and model 2 opens the no-car flow with "3". This matches the title swap done for status
        // 9000 in initData.
        shutDownNoCarJoinBtn!!.setOnClickListener {
            if (operationModel == 3){
                submitDriverInfo!!.operationModel = "2"
                RxBus.getInstance().postSticky("SUBMIT_DRIVER_INFO",
                        submitDriverInfo)
                var intent = Intent()
                intent.setClass(mContext!!, SubmitDriverInfoActivity::class.java)
                mContext!!.startActivity(intent)
            }else if (operationModel == 2){
                submitDriverInfo!!.operationModel = "3"
                RxBus.getInstance().postSticky("code2",
                    submitDriverInfo)
                var intent = Intent()
                intent.setClass(mContext!!, WithoutCarSubmitDriverInfoActivity::class.java)
                mContext!!.startActivity(intent)
            }

        }

    }
    fun initData(){
        httpLoader  = HttpLoader(mContext)
        // A new HttpLoader is created on each call, so each resume and each reLoad sends a fresh
        // query. The loading dialog is shown in onSubscribe and dismissed only in onComplete.
        httpLoader!!.queryUserInfo().subscribe(object :BaseObserver<LoginBean>(mContext){

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                LoadingDialogUtils.show(mContext,true)
            }

            override fun onNext(it: LoginBean) {
                it.run {
                    // verifyStatus selects which status layout becomes visible: 1000 or 8000 shows
                    // the unsubmitted layout, 2000 shows the auditing one, and 9000 shows the
                    // shut-down one, hiding the other two. For other codes nothing changes.
                    if (this.user!=null){
                        if (it.user.verifyStatus == 1000 ||it.user.verifyStatus == 8000){
                            statusUnSubmit!!.visibility = View.VISIBLE
                            statusAuditing!!.visibility = View.GONE
                            statusShutDown!!.visibility = View.GONE
                        }
                        else  if (it.user.verifyStatus == 2000){
                            statusAuditing!!.visibility = View.VISIBLE
                            statusUnSubmit!!.visibility = View.GONE
                            statusShutDown!!.visibility = View.GONE
                        }
                        else  if (it.user.verifyStatus == 9000){
                            statusShutDown!!.visibility = View.VISIBLE
                            statusUnSubmit!!.visibility = View.GONE
                            statusAuditing!!.visibility = View.GONE
                            tvVerifyRemark!!.text = it.driver.verifyRemark
                            // Only the title text changes to match the opposite flow. tvNocar is
                            // hidden only when the model is 3.
                            if (it.driver.operationModel == 3) {
                                tvNoCarTitle!!.text = "有车加盟"
                                tvNocar!!.visibility = View.GONE
                            }else if (it.driver.operationModel == 2){
                                tvNoCarTitle!!.text = "无车加盟"
                            }
                        }
                    }
                    // The stored model is updated whenever a driver is present, whatever the
                    // verify status. The shut-down buttons then act on the latest reply.
                    if (it.driver!=null){
                        operationModel = it.driver.operationModel
                    }

                }

            }

            override fun onComplete() {
                super.onComplete()
                LoadingDialogUtils.dismiss()
            }

            // Retrying re-runs the whole query, including a new loader and a new loading dialog.
            override fun reLoad() {
               initData()
            }


        })

    }

    /**
     * Must run before any location arrives, because onGetLocation uses geocoderSearch with !!.
     */
    fun initGeocoderSearch(){
        geocoderSearch = GeocodeSearch(mContext)
        geocoderSearch!!.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener{
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

            }

            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                // Only a successful code with a non-null address and formatAddress is used.
                // Anything else leaves the fields unchanged.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result.regeocodeAddress != null
                            && result.regeocodeAddress.formatAddress != null) {
                        Log.e("TAG", "onGetAddress: "+result.regeocodeAddress.city)
                        // The city, not formatAddress, is stored and shown. It fills
                        // submitDriverInfo.address, the main location field and the no-car field
                        // inside the shut-down layout.
                        city = result.regeocodeAddress.city
                        submitDriverInfo!!.address = city!!
                        locationEittext!!.setText(city)
                        nocarLocationEittext!!.setText(city)
                    }
                }
            }


        })
    }


    /**
     * Both branches subscribe to LoginBean events under "code1" and deliver them on the main
     * thread to parseRes. The branch taken depends only on whether the bus already reports
     * observers: then it uses register, otherwise registertoObservableSticky.
     */
    private fun registerRxBus() {
        if (RxBus.getInstance().hasObservers()) {
            rxBusRegister = RxBus.getInstance().register("code1", LoginBean::class.java)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<LoginBean> {

                        @Throws(Exception::class)
                        override fun accept(bean: LoginBean) {
                            parseRes(bean)
                        }
                    })

        }else {
            rxBusRegister = RxBus.getInstance().registertoObservableSticky("code1", LoginBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<LoginBean> {

                    @Throws(Exception::class)
                    override fun accept(bean: LoginBean) {
                        parseRes(bean)
                    }
                })
        }
    }
    /**
     * Received LoginBean events are only logged. They do not change any view or field.
     */
    private fun parseRes(bean: LoginBean) {
        Log.d("parseRes", bean.toString())

    }

    /**
     * Called from onDestroy. Sticky events are removed even when no subscription exists. The null
     * check covers the case where registerRxBus never ran because onCreate was not reached.
     */
    internal fun unregisterRxBus() {
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }

}
