/*
 * Shows the passengers booked on one bus trip and lets the driver confirm the trip once every
 * order has reached a required status. In onCreate it first subscribes to the sticky
 * "BUS_ORDER_LIST" RxBus key, which sets tripId, and then binds the views. Each onResume clears
 * the list and queries the orders for tripId and workDate. The reply either shows the empty layout
 * or fills the adapter, passenger total and endpoints. Releasing the slide control checks
 * listBeans, fetches the location and reports the trip action; a "0000" reply reposts tripId and
 * opens CityBusDoingActivity.
 */
package com.example.city_bus.model

import android.content.Context
import android.content.Intent
import android.location.Address
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.city_bus.CityBusDoingActivity
import com.example.city_bus.adapter.CityBusPassengersListAdapter
import com.example.city_bus.api.HttpLoader
import com.example.city_bus.databinding.ActivityCityBusPassengersBinding
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.bean.BusOrderListBean
import com.cyrorio.im.app.common.bean.CodeBean
import com.cyrorio.im.app.common.customerView.SlideRightViewDragHelper
import com.cyrorio.im.app.common.location.LocationUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import utils.DateUtils
import utils.RxBus

class CityBusPassengersModel(
    binding: ActivityCityBusPassengersBinding,
    context: Context
) : ViewModel() {

    private var noPassengerLayout: ConstraintLayout? = null
    private var hasPassengersLayout: RelativeLayout? = null
    private var rcyLinePassengers: RecyclerView? = null
    private var cityBusPassengersListAdapter: CityBusPassengersListAdapter? = null
    private var sendGlide: SlideRightViewDragHelper? = null
    private var tvFrom: TextView ?= null
    private var tvTo: TextView ?= null
    private var tvNum: TextView ?= null

    private var page = 1
    private var pageSize = 20
    internal var tripId = ""
    private var workDate = ""

    /**
     * The adapter is given this exact list instance, so it must be changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing stale rows.
     */
    private var listData: MutableList<BusOrderListBean.ListBean> = ArrayList()
    /**
     * Holds the orders from the last reply that filled the list; the slide check reads it. Before
     * any such reply it is empty, and checkAllTrue returns true for an empty list.
     */
    internal var listBeans: List<BusOrderListBean.ListBean> = ArrayList()

    internal var mContext: Context? = null
    internal var httpLoader: HttpLoader? = null
    private var rxBusRegister: Disposable? = null

    init {
        this.mContext = context
        this.httpLoader = HttpLoader(context)
        val date = DateUtils.initDateByDay()
        // Converts milliseconds to whole seconds as a string, e.g. 1700000000123 ms becomes
        // "1700000000".
        workDate = (date.time / 1000).toString()
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Subscribing before the views are bound, and before onResume runs initData, lets
                // a tripId already posted under the sticky key be read before the first query.
                registerRxBus()
                initView(binding)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Clearing before reloading keeps a return to this screen from appending the same
                // orders a second time.
                listData.clear()
                cityBusPassengersListAdapter?.notifyDataSetChanged()
                initData()
            }
        })
    }

    fun initView(binding: ActivityCityBusPassengersBinding) {
        this.noPassengerLayout = binding.constraintLayoutBusNoPassenger
        this.hasPassengersLayout = binding.cityBusPassengersLayout
        this.rcyLinePassengers = binding.cityBusPassengersRcy
        this.sendGlide = binding.cityBusSlide
        this.tvFrom = binding.cityBusPassengersFrom
        this.tvTo= binding.cityBusPassengersTo
        this.tvNum = binding.tripBusNum
        val manager = LinearLayoutManager(mContext)
        rcyLinePassengers!!.layoutManager = manager
        cityBusPassengersListAdapter = CityBusPassengersListAdapter(listData, mContext!!)
        rcyLinePassengers!!.adapter = cityBusPassengersListAdapter
        sendGlide!!.setOnReleasedListener(object : SlideRightViewDragHelper.OnReleasedListener{
            override fun onReleased() {
                // Every order must have status 2030 or higher. Statuses [2030, 2040] pass, while
                // [2030, 1000] fail and show the toast.
                if (!checkAllTrue(listBeans, 2030)) {
                    Toast.makeText(mContext, "有未接乘客", Toast.LENGTH_SHORT).show()
                } else {
                    val instance: LocationUtils? = LocationUtils.getInstance(mContext)
                    instance!!.setAddressCallback(object : LocationUtils.AddressCallback {
                        override fun onGetAddress(address: Address?) {
                            val longitude = address!!.longitude.toString()
                            val latitude = address.latitude.toString()
                            httpLoader!!.tripActionBus(tripId, longitude, latitude)
                                .subscribe(object : BaseObserver<CodeBean>(mContext){
                                    override fun reLoad() {}

                                    override fun onNext(codeBean: CodeBean) {
                                        // Only a code of exactly "0000" moves on; any other reply
                                        // leaves the screen as it is.
                                        if (codeBean.code == "0000") {
                                            val intent = Intent()
                                            val message = MqttBaseMessage()
                                            message.setContent(message.Content())
                                            // Reposts tripId under the same key that registerRxBus
                                            // reads, so a later subscriber to that key can receive
                                            // it.
                                            RxBus.getInstance().postSticky(
                                                "BUS_ORDER_LIST", tripId
                                            )
                                            intent.setClass(mContext!!, CityBusDoingActivity::class.java)
                                            mContext!!.startActivity(intent)
                                            (mContext as AppCompatActivity).finish()
                                        }
                                    }
                                })
                        }

                        override fun onGetLocation(lat: Double, lng: Double) {}
                    })
                }
            }
        })
    }

    fun initData() {
        httpLoader!!.queryBusOrderList(page, pageSize, tripId, workDate).subscribe(object : BaseObserver<BusOrderListBean>(mContext){
            // Retries the same query with the same page, tripId and workDate.
            override fun reLoad() {
                initData()
            }

            override fun onNext(busOrderListBean: BusOrderListBean) {
                if (busOrderListBean.list.isNotEmpty()) {
                    // If every returned order has status 4000 or higher, the empty layout is shown
                    // and neither the list nor listBeans is updated.
                    if (checkAllTrue(busOrderListBean.list, 4000)) {
                        noPassengerLayout!!.visibility = View.VISIBLE
                    } else {
                        // Adds up the passenger counts of all orders, e.g. nums 2, 1 and 3 give
                        // "共6人".
                        var count = 0
                        for (listBean in busOrderListBean.list) {
                            count += listBean.num
                        }
                        tvNum!!.text = "共" + count + "人"
                        hasPassengersLayout!!.visibility = View.VISIBLE
                        // The from and to districts come from the first order only.
                        tvFrom!!.text = busOrderListBean.list[0].fromDistrict
                        tvTo!!.text = busOrderListBean.list[0].toDistrict
                        listBeans = busOrderListBean.list
                        listData.addAll(busOrderListBean.list)
                        cityBusPassengersListAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    noPassengerLayout!!.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Scans the whole list without stopping early and returns false if any status is below the
     * threshold. An empty list returns true.
     */
    fun checkAllTrue(arr: List<BusOrderListBean.ListBean>, status: Int): Boolean {
        var resArr = true
        for (busOrderBean in arr) {
            if (busOrderBean.status < status) {
                resArr = false
            }
        }
        return resArr
    }

    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance().registertoObservableSticky(
            "BUS_ORDER_LIST", String::class.java
        ).subscribe(object : Consumer<String>{
            override fun accept(t: String?) {
                parseRes(t)
            }
        })
    }

    /**
     * A null value is ignored, so the previous tripId is kept.
     */
    private fun parseRes(bean: String ?) {
        if (bean != null) {
            tripId = bean
        }
    }

    private fun unregisterRxBus() {
        // Sticky events are cleared through the shared RxBus instance before this subscription is
        // disposed. The null check covers the case where registration never happened.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) rxBusRegister!!.dispose()
    }
}
