/*
 * Shows the details of one order, taken from a serialized MqttBaseMessage passed in the arguments
 * under "DATA", and starts that order when the driver releases the slide control. onAttach reads
 * the message and casts the host activity to CallBackValue. onViewCreated fills the date and area
 * views, stores the order id and city code, and prepares a "carLocation" MqttPublishMessage. It
 * also starts initData, which fills driverId asynchronously. The release chain calls subOrderWork,
 * then fetches the current address through LocationUtils, then calls subSetOut with it. On success
 * it notifies the activity, posts the prepared message on RxBus and starts PublishLocationService.
 */
package com.cyrorio.im.app.im.view.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Address
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.model.MqttPublishMessage
import com.cyrorio.im.app.im.service.PublishLocationService

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import utils.DateUtils
import utils.RxBus

class DetailsFragment : Fragment() {

    /**
     * Null when "DATA" holds null; onViewCreated then skips filling the views, and release still
     * runs with null order fields.
     */
    private var mqttBaseMessage: MqttBaseMessage?=null
    /**
     * Receives "arrived" once subSetOut reports success.
     */
    private var mcallbacks: CallBackValue?=null//声明自定义接口对象
    /**
     * Set only by initData, and only when the user info has both a driver and a vehicle; release
     * sends whatever value it holds at that moment.
     */
    private var driverId: String? = null
    /**
     * Taken from the message's departureAcode and sent to subOrderWork.
     */
    private var cityCode: String?=null
    private var httpLoader: HttpLoader? = null
    //更新时间 地点
    var tvDetailsDate: TextView? = null
    var tvDetailsDep: TextView? = null
    var tvDetailsDest: TextView? = null
    /**
     * Shared by both requests in release: subOrderWork and subSetOut.
     */
    private var orderOId: String? = null
    var slideRightViewDetails: SlideRightViewDragHelper? = null
    /**
     * Built in onViewCreated with the order id and posted to RxBus only after subSetOut succeeds.
     */
    private var mqttPublishMessage = MqttPublishMessage()

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException if the host activity does not implement
        // CallBackValue, and arguments!! throws if the fragment was created without arguments.
        mcallbacks = activity as CallBackValue//初始化接口对象
        super.onAttach(context)
        httpLoader = HttpLoader(context)
        val arguments = arguments
        mqttBaseMessage = arguments!!.getSerializable("DATA") as MqttBaseMessage?

    }

    /**
     * The host activity must implement this, because onAttach casts the activity to it
     * unconditionally.
     */
    interface CallBackValue {
        fun arrivedMessageValue(strValue: String)
    }
    private var service: PublishLocationService? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.bottom_sheet_receive_book_details, container, false)

        tvDetailsDate = v.findViewById(R.id.book_details_date)
        tvDetailsDep = v.findViewById(R.id.book_wait_passenger_start_tv)
        tvDetailsDest = v.findViewById(R.id.book_wait_passenger_end_tv)
        slideRightViewDetails = v.findViewById(R.id.book_details_slide)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        if (mqttBaseMessage != null) {
            // usedCarTime is in seconds
            val l: Long = mqttBaseMessage!!.content.usedCarTime * 1000L
            tvDetailsDate!!.text = DateUtils.getDayToString(l) + " " + DateUtils.timeStamp2Time(l)
            tvDetailsDep!!.text = mqttBaseMessage!!.content.depAre
            tvDetailsDest!!.text = mqttBaseMessage!!.content.desAre

            orderOId = mqttBaseMessage!!.content.orderId
            cityCode = mqttBaseMessage!!.content.departureAcode
            // Only the type and the order id are filled, so the service gets just these two fields
            // of content.
            mqttPublishMessage.messageType = "carLocation"

            val content = MqttPublishMessage.Content()
            content.orderId = mqttBaseMessage!!.content.orderId

            mqttPublishMessage.content = content
        }
        // This is registered even when the message is null; a release then sends null order id and
        // city code.
        slideRightViewDetails!!.setOnReleasedListener { release() }
    }


    fun release() {

        // The requests run in sequence: subOrderWork first, and on success the address lookup, and
        // then subSetOut.
        httpLoader!!
            .subOrderWork(orderOId, driverId, cityCode)
            .subscribe(object : Observer<SuccessBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(successBean: SuccessBean) {
                    // Only the code "0000" continues to the location step; any other code ends the
                    // flow with no feedback.
                    if (successBean.code == "0000") {
                        val locationUtils = LocationUtils.getInstance(context)


                        locationUtils.setAddressCallback(object : LocationUtils.AddressCallback {
                            override fun onGetAddress(address: Address?) {


                                // The non-null assertion throws if LocationUtils delivers a null
                                // address.
                                val address = address!!

                                // The two names are joined with no separator, and the coordinates
                                // are sent as "lat;lng", for example "30.5;114.3".
                                val addressText = "${address.locality}${address.featureName}"
                                val latLag = "${address.latitude};${address.longitude}"
                                httpLoader!!
                                    .subSetOut(orderOId, latLag, addressText)
                                    .subscribe(object :BaseObserver<SuccessBean>(this@DetailsFragment.context) {
                                        override fun onNext(successBean: SuccessBean) {
                                            // The success check here uses flag, while the first
                                            // request checks code.
                                            if(successBean.flag){
                                                mcallbacks!!.arrivedMessageValue("arrived")
                                                val intent =  Intent()
                                                intent.setClass(this@DetailsFragment.activity!! ,PublishLocationService::class.java)
                                                Log.d("3eeddddd", "onNext:${mqttBaseMessage!!.content.passengerTopic} ")
                                                intent.putExtra("passengerTopic",mqttBaseMessage!!.content.passengerTopic)
                                                // Posted before startService, so the message is
                                                // already on the bus when the service is created.
                                                RxBus.getInstance().postSticky("publish_location_service",mqttPublishMessage)
                                                this@DetailsFragment.activity!!.startService(intent)

                                            }
                                        }

                                        override fun reLoad() {
                                            release()
                                        }

                                    })

                            }

                            // Raw coordinates are only logged; the flow goes on through
                            // onGetAddress.
                            override fun onGetLocation(lat: Double, lng: Double) {
                                Log.e("TAG", "onGetAddress: $lat")
                                Log.e("TAG", "onGetAddress: $lng")


                            }
                        })


                    }
                }

                // An error from subOrderWork is dropped, and the slide release has no visible
                // result.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }
            })
    }
    /**
     * This runs asynchronously from onViewCreated, so driverId is filled only after the response
     * arrives.
     */
    private fun initData() {

        httpLoader!!
            .queryUserInfo()
            .subscribe(object : BaseObserver<LoginBean>(context) {

                override fun onNext(loginBean: LoginBean) {
                    if (loginBean.driver != null && loginBean.vehicle != null) {
                        // The user!! assertion throws if driver and vehicle are present but user
                        // is null.
                        driverId = loginBean.user!!.id.toString()
                    }
                }

                override fun reLoad() {
                    initData()
                }
            })


    }



    /**
     * When bound, casts the binder to PublishLocationService.MyBinder and stores its service, then
     * logs a value read from it.
     */
    private val conn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            val myBinder = binder as PublishLocationService.MyBinder
            this@DetailsFragment.service = myBinder.getService()
            Log.i("DemoLog", "ActivityB onServiceConnected")
            Log.i(
                "DemoLog",
                "ActivityB 中调用 TestService的getRandomNumber方法, 结果: "
                        + this@DetailsFragment.service!!.getRandomNumber()
            )


        }
        override fun onServiceDisconnected(name: ComponentName?) {
            Log.i("DemoLog", "ActivityB onServiceDisconnected")
        }
    }
}
