/*
 * Drives a city-bus order screen from the activity's lifecycle. On create, it subscribes to sticky
 * `RxBus` messages under "BUS_ORDER_ID" and keeps the latest order and its content. It then sets
 * up the view and asks `LocationUtils` for the current address. When the address arrives, it
 * writes it into the order as the departure point and passes the same bundle to three fragments.
 * It shows the map, plus either the pickup or the drop-off fragment depending on the order status.
 * On destroy, it clears sticky events and disposes the subscription.
 */
package com.example.city_bus.model

import android.location.Address
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.example.city_bus.databinding.ActivityCityOrderBinding
import com.example.city_bus.fragments.BusAMapViewFragment
import com.example.city_bus.fragments.BusPickFragment
import com.example.city_bus.fragments.BusTakedFragment
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.location.LocationUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.Serializable

import utils.RxBus

/**
 * `container` and `amap` are layout ids that the fragments replace into; `binding` must already
 * have a lifecycle owner.
 */
class CityBusOrderModel(binding: ActivityCityOrderBinding, context: AppCompatActivity, container: Int, amap: Int, savedInstanceState: Bundle?) :
    ViewModel() {
    //实时订单信息
    private var mqttBaseMessage: MqttBaseMessage? = null
    /**
     * Always assigned together with `mqttBaseMessage` in `parseRes`, as that message's `content`.
     */
    private var content: MqttBaseMessage.Content? = null
    private var rxBusRegister: Disposable? = null
    private var tvTitle: TextView? = null
    private var aMapViewFragment = BusAMapViewFragment()
    private var busPickFragment = BusPickFragment()
    private var busTakeFragment = BusTakedFragment()
    private var transactionAmap: FragmentTransaction? = null
    private var transaction: FragmentTransaction? = null
    /**
     * A single `Bundle` instance is shared as the arguments of all three fragments.
     */
    private var bundle: Bundle = Bundle()
    private var tripId: String = ""

    private var mContext: AppCompatActivity? = null

    //ViewMode声明周期管理者
    init {
        mContext = context
        // Throws if the binding's `lifecycleOwner` was not set before this model is built.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Registration comes first because `initView` dereferences `content` with `!!`, so
                // an order message must already have been received.
                registerRxBus()
                initView(binding, container, amap)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }
        })
    }

    /**
     * 初始化View相关逻辑
     * @param binding 页面绑定
     */
    fun initView(binding: ActivityCityOrderBinding, container: Int, amap: Int) {
        tvTitle = binding.airportOrderTitle

        // Only exactly 2040 changes the title; other statuses keep the layout's title.
        if (content!!.status == 2040) {
            tvTitle!!.text = "去送乘客"
        }

        //定位信息
        var locationUtils = LocationUtils.getInstance(mContext)
        locationUtils.setAddressCallback(object : LocationUtils.AddressCallback {
            override fun onGetLocation(lat: Double, lng: Double) {

            }

            override fun onGetAddress(address: Address?) {
                //数据传递
                content!!.depLat = address!!.latitude
                content!!.depLon = address!!.longitude
                mqttBaseMessage!!.content = content
                // Throws `ClassCastException` if the message type is not `Serializable`.
                bundle.putSerializable("DATA", mqttBaseMessage!! as Serializable)
                aMapViewFragment.arguments = bundle
                busPickFragment.arguments = bundle
                busTakeFragment.arguments = bundle
                //地图
                transactionAmap = mContext!!.supportFragmentManager.beginTransaction()
                // The map fragment is shown for every status; only the second fragment varies.
                transactionAmap!!.replace(amap, aMapViewFragment)
                transactionAmap!!.commit()

                // Example: status 2030 shows `busPickFragment`, while 2040 or 2050 shows
                // `busTakeFragment`.
                if (mqttBaseMessage!!.content!!.status < 2040) {
                    //去接乘客
                    Log.d("LogInterceptor", "onGetAddress:-------> ${mqttBaseMessage!!.content!!.status}")
                    transaction = mContext!!.supportFragmentManager.beginTransaction()
                    transaction!!.replace(container, busPickFragment)
                    transaction!!.commit()
                } else {
                    //去送乘客
                    Log.d("LogInterceptor", "onGetAddress:=====> ${mqttBaseMessage!!.content!!.status}")
                    transaction = mContext!!.supportFragmentManager.beginTransaction()
                    transaction!!.replace(container, busTakeFragment)
                    transaction!!.commit()
                }
            }
        })
    }


    /**
     * RXBUS 注册接收消息
     */
    private fun registerRxBus() {
        //RXBUS
        rxBusRegister = RxBus.getInstance().registertoObservableSticky("BUS_ORDER_ID", MqttBaseMessage::class.java)
            .subscribe(object : Consumer<MqttBaseMessage> {
                override fun accept(beanT: MqttBaseMessage) {
                    parseRes(beanT)
                }
            })
    }

    /**
     * 解析订单数据
     * @param orderBean 实时订单数据
     */
    private fun parseRes(orderBean: MqttBaseMessage?) {
        // A null message is ignored, leaving the previously stored order in place.
        if (orderBean != null) {
            mqttBaseMessage = orderBean
            content = mqttBaseMessage!!.content
        }
    }

    /**
     * RXBUS解除绑定
     */
    private fun unregisterRxBus() {
        // Clears every sticky event, not just "BUS_ORDER_ID", so a later subscriber does not
        // replay this order.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }

    /**
     *
     * 去送乘客回调
     * strValue
     */
    fun cityBuspTakeded(strValue: String) {
        // Ends the screen by finishing the host activity; `cityBuspPicked` does the same.
        mContext!!.finish()
    }


    /**
     *
     * 去接乘客回调
     * strValue
     */
    fun cityBuspPicked(strValue: String) {
        mContext!!.finish()
    }
}
