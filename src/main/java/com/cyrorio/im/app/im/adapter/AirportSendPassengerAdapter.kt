/*
 * Shows a driver's airport trip orders as list rows and turns each row's action button into the
 * next step for that order. Binding picks labels and button text from type, classify, status,
 * exclusive and payStatus. For type 1000 a tap opens the order or payment screen directly. For
 * type 2000 with status 2011 or 2020, a tap asks LocationUtils for a position and reverse-geocodes
 * it through one shared GeocodeSearch. Its listener reports the position through HttpLoader, then
 * may start FlightPublishLocationService and opens AirportOrderActivity. The click has to store
 * the tapped order in listBean before the location request, because the geocode callback reads
 * listBean to choose the request and fill in its ids.
 */
package com.cyrorio.im.app.im.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Address
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.AirportTripBean
import com.cyrorio.im.app.im.bean.FlightPublishMessage
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.model.PickInfo
import com.cyrorio.im.app.im.service.FlightPublishLocationService
import com.cyrorio.im.app.im.service.ServiceUtils
import com.cyrorio.im.app.im.view.AirportOrderActivity
import com.cyrorio.im.app.im.view.ScanPayActivity

import utils.DateUtils
import utils.RxBus
import utils.ToolUtils

/**
 * Keeps the given list reference as is and uses the Context to build HttpLoader and GeocodeSearch
 * and to start activities and the service.
 */
class AirportSendPassengerAdapter(list: List<AirportTripBean.Trip.OrdersBean>, context: Context) :
    RecyclerView.Adapter<AirportSendPassengerAdapter.ViewHolder>() {

    /**
     * Nullable only by declaration: init sets it, and every access below uses !! or ?.get(...)!!.
     */
    private var mList: List<AirportTripBean.Trip.OrdersBean>? = null
    private var mContext: Context? = null
    var httpLoader: HttpLoader? = null
    /**
     * One GeocodeSearch with one listener serves both getPickPassenger and getArrivedPassenger, so
     * the report sent depends on listBean.status when the result arrives, not on which method
     * asked.
     */
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Starts as an empty bean and is replaced only in the action button's click handler; the
     * geocode listener and a log line in onBindViewHolder read it.
     */
    var listBean: AirportTripBean.Trip.OrdersBean = AirportTripBean().Trip().OrdersBean()
    /**
     * onBindViewHolder overwrites driverId and orderId for every bound row, and a click sets them
     * again, so the published message carries the values present when the server reply arrives.
     */
    private var driverId: String = ""
    private var orderId = ""
    /**
     * The same message and content objects are filled in again and posted each time a pick report
     * succeeds.
     */
    private var flightPublishMessage = FlightPublishMessage()
    private var conten: FlightPublishMessage.Content = FlightPublishMessage().Content()
    /**
     * Fixed target id and message type written into every published location message.
     */
    private val TARGETID = "micro_dispatch"
    private val MESSAGETYPE = "Location"

    /**
     * Builds HttpLoader and registers the geocode listener before any row can be bound or clicked,
     * so the later !! on both does not meet null.
     */
    init {
        mList = list
        mContext = context
        httpLoader = HttpLoader(context)
        initGeocoderSearch()
    }

    /**
     * 初始化空间搜索
     */
    fun initGeocoderSearch() {
        //逆地理编码结果监听
        geocoderSearch = GeocodeSearch(mContext)
        // Registered once per adapter; every getFromLocationAsyn call below delivers its result
        // here.
        geocoderSearch!!.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                Log.d("LogInterceptor", "onRegeocodeSearched: $rCode")

                // Goes on only when rCode is 1000 and formatAddress is non-null; in any other case
                // the result is only logged and no report is sent.
                if (rCode == 1000) {
                    if (result.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                        // The coordinates come from the query point, which is the location passed
                        // to getFromLocationAsyn, not from the geocoded address.
                        val latLonPoint = result.regeocodeQuery.point
                        val latitude = latLonPoint.latitude
                        val longitude = latLonPoint.longitude
                        //上报当前地址
                        val regeocodeAddress = result.regeocodeAddress
                        // Integer division zeroes the last three digits, e.g. adCode "440305"
                        // gives 440305 / 1000 = 440, times 1000 = 440000; toInt throws on a
                        // non-numeric adCode.
                        val adcode =
                            (regeocodeAddress.adCode.toInt() / 1000) * 1000  //adcode最后三位转为000
                        val address = regeocodeAddress.formatAddress
                        // Fills in the clicked order's tripId and id together with the current
                        // coordinates, adcode and formatted address.
                        val pickinfo = PickInfo()
                        pickinfo.tripId = listBean.tripId
                        pickinfo.orderId = listBean.id
                        pickinfo.currentAcode = adcode.toString()
                        pickinfo.currentLat = latitude.toString()
                        pickinfo.currentLng = longitude.toString()
                        pickinfo.currentLocation = address
                        Log.d("LogInterceptor", "onRegeocodeSearched: $listBean")


                        Log.d("LogInterceptor", "onRegeocodeSearched: ${listBean.status}")
                        // Only statuses 2011 and 2020 send a report: 2011 calls fligthPick and
                        // 2020 calls flightArrived; any other status drops the geocode result.
                        if (listBean.status == 2011) {

                            Log.d("LogInterceptor", "onRegeocodeSearched: $pickinfo")
                            //			去接机
                            httpLoader!!.fligthPick(pickinfo)
                                .subscribe(object : BaseObserver<SuccessBean>(mContext) {
                                    override fun onNext(it: SuccessBean) {
                                        Log.d("LogInterceptor", "onGetAddress: $it")
                                        // Any response code other than "0000" ends the flow here
                                        // with no screen change.
                                        if (it.code == "0000") {
                                            //开启位置发布服务并发布位置消息
                                            if (!ServiceUtils.isServiceRunning(
                                                    mContext,
                                                    "com.cyrorio.im.app.im.service.FlightPublishLocationService"
                                                )
                                            ) {
                                                // The service is started only when ServiceUtils does
                                                // not find it running under this exact class-name
                                                // string, so renaming the service class also means
                                                // changing that string.
                                                val intent = Intent()
                                                intent.setClass(
                                                    mContext!!,
                                                    FlightPublishLocationService::class.java
                                                )
                                                mContext!!.startService(intent)
                                            }
                                            // The message is built from driverId and orderId as
                                            // they stand now, then posted sticky under
                                            // "AIRPORT_PUBLISH_LOCATION_SERVICE" after the service
                                            // start was requested.
                                            flightPublishMessage.sendId = driverId
                                            flightPublishMessage.messageType = MESSAGETYPE
                                            flightPublishMessage.targetId = TARGETID
                                            conten.driverId = driverId
                                            conten.orderId = orderId
                                            flightPublishMessage.content = conten
                                            RxBus.getInstance().postSticky(
                                                "AIRPORT_PUBLISH_LOCATION_SERVICE",
                                                flightPublishMessage
                                            )
                                            val intent = Intent()
                                            // Every path that opens AirportOrderActivity first
                                            // posts the order id sticky under
                                            // "AIRPORT_FLIGHT_ORDER_ID".
                                            RxBus.getInstance()
                                                .postSticky("AIRPORT_FLIGHT_ORDER_ID", listBean.id)
                                            intent.setClass(
                                                mContext!!,
                                                AirportOrderActivity::class.java
                                            )
                                            mContext!!.startActivity(intent)
                                        }
                                    }

                                    // The pick request has no retry; compare flightArrived below.
                                    override fun reLoad() {
                                    }
                                })
                        } else if (listBean.status == 2020) {
                            //到达接人成功
                            httpLoader!!.flightArrived(pickinfo)
                                .subscribe(object : BaseObserver<SuccessBean>(mContext) {
                                    override fun onNext(it: SuccessBean) {
                                        Log.d("LogInterceptor", "onGetAddress: $it")
                                        if (it.code == "0000") {
                                            val intent = Intent()
                                            RxBus.getInstance()
                                                .postSticky("AIRPORT_FLIGHT_ORDER_ID", listBean.id)
                                            intent.setClass(
                                                mContext!!,
                                                AirportOrderActivity::class.java
                                            )
                                            mContext!!.startActivity(intent)
                                        }
                                    }

                                    // Retries by running the whole arrival flow again: a new
                                    // location callback, a new geocode, then flightArrived.
                                    override fun reLoad() {
                                        getArrivedPassenger()
                                    }
                                })
                        }


                    }
                }
            }

            // Forward-geocode results are not used, only logged.
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                Log.d("LogInterceptor", "onGeocodeSearched: $rCode")
                Log.d("LogInterceptor", "onGeocodeSearched: $result")
            }
        })
    }

    /**
     * 去接乘客
     */
    fun getPickPassenger() {
        //回调函数
        LocationUtils.getInstance(mContext)
            .setAddressCallback(object : LocationUtils.AddressCallback {
            // Turns the reported position into a reverse-geocode query with a 200 radius and AMAP
            // coordinates; the result arrives asynchronously in the listener set up in
            // initGeocoderSearch.
            override fun onGetLocation(lat: Double, lng: Double) {
                //逆地址编码
                val latLonPoint = LatLonPoint(lat, lng)
                val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
                geocoderSearch!!.getFromLocationAsyn(query)
            }

            // Address callbacks are ignored; only the raw coordinates are used.
            override fun onGetAddress(address: Address?) {
            }
        })
    }

    /**
     * 到达乘客
     */
    fun getArrivedPassenger() {
        //回调函数
        LocationUtils.getInstance(mContext)
            .setAddressCallback(object : LocationUtils.AddressCallback {
            // Same as getPickPassenger; the request sent later is chosen from listBean.status, not
            // by this method.
            override fun onGetLocation(lat: Double, lng: Double) {
                //逆地址编码
                val latLonPoint = LatLonPoint(lat, lng)
                val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
                geocoderSearch!!.getFromLocationAsyn(query)
            }

            override fun onGetAddress(address: Address?) {
            }
        })
    }

    /**
     * 请求行程信息
     */
    fun initTrip() {
        // Requests the trip for listBean.tripId; onNext discards the result, and reLoad calls
        // initTrip again.
        httpLoader!!.getTripDetails(listBean.tripId)
            .subscribe(object : BaseObserver<AirportTripBean>(mContext) {
                override fun onNext(it: AirportTripBean) {
                }

                override fun reLoad() {
                    initTrip()
                }
            })
    }

    /**
     * 创建viewholder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val inflater = LayoutInflater.from(context).inflate(R.layout.item_airport_send_passengers, parent, false)
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Overwritten on every bind, so between clicks these hold the last bound row's driver and
        // order.
        driverId = mList?.get(position)!!.driverId
        orderId = mList?.get(position)!!.id
        // Logs the clicked order's airport, not the airport of the row being bound.
        Log.d("LogInterceptor", "onNext AirportSendPassengerAdapter:" + listBean.airport)
        holder.tvAirportName.text = mList?.get(position)!!.airport

        //如果航班号为空
        if (mList?.get(position)!!.flightNo.isNullOrEmpty()) {
            holder.layoutFlightNo.visibility = View.GONE
        } else {
            holder.layoutFlightNo.visibility = View.VISIBLE
        }
        //降落机场
        if (mList?.get(position)!!.type == 1000) {
            // "1000".toInt() is just 1000, compared with the Int classify.
            if (mList?.get(position)!!.classify == "1000".toInt()) {
                holder.tvAirportType.text = "【降落机场】"
                holder.tvFlightClassify.text = "接机"
                holder.tvFlightTime.text = "降落时间："
                holder.tvFlightAddress.text = "下车点:"

            } else if (mList?.get(position)!!.classify == "2000".toInt()) {
                //终点站
                holder.tvAirportType.text = "【终点站】"
                holder.tvFlightClassify.text = "接站"
                holder.tvFlightTime.text = "到达时间："
                holder.tvFlightAddress.text = "下车点:"
            }
            //起飞机场
        } else if (mList?.get(position)!!.type == 2000) {
            if (mList?.get(position)!!.classify == "1000".toInt()) {
                //始发机场
                holder.tvAirportType.text = "【起飞机场】"
                holder.tvFlightClassify.text = "送机"
                holder.tvFlightTime.text = "起飞时间："
                holder.tvFlightAddress.text = "上车点:"

            } else if (mList?.get(position)!!.classify == "2000".toInt()) {
                //始发站
                holder.tvAirportType.text = "【始发站】"
                holder.tvFlightClassify.text = "送站"
                holder.tvFlightTime.text = "发车时间："
                holder.tvFlightAddress.text = "上车点:"
            }
        }

        // Reset to visible first because holders are reused; the status 4000 branch and the
        // payStatus check below may hide it again.
        holder.btnAction.visibility = View.VISIBLE
        // The status label is set only for 2011, 2000, 2020, 2030, 2040 and 3000; other values
        // leave tvOrderStatus unchanged, and 4000 only hides the button.
        if (mList?.get(position)!!.status == 2011) {
            holder.tvOrderStatus.text = "待完成"
        } else if (mList?.get(position)!!.status == 2000 || mList?.get(position)!!.status == 2020 || mList?.get(
                position
            )!!.status == 2030 || mList?.get(position)!!.status == 2040
        ) {
            holder.tvOrderStatus.text = "进行中"
        } else if (mList?.get(position)!!.status == 3000) {
            holder.tvOrderStatus.text = "已完成"
            holder.btnAction.text = "我要收款"
        } else if (mList?.get(position)!!.status == 4000) {
            //不显示按钮
            holder.btnAction.visibility = View.GONE
        }

        // Runs after the block above, so statuses below 2030 end up showing "去接乘客" and 2030 shows
        // "去送乘客", while 3000 keeps "我要收款" because neither test matches it.
        if (mList?.get(position)!!.status < 2030) {
            holder.btnAction.text = "去接乘客"
        } else if (mList?.get(position)!!.status == 2030) {
            holder.btnAction.text = "去送乘客"

        }

        // exclusive 2000 shows "独享" and 1000 shows "拼车"; any other value leaves the text
        // unchanged.
        if (mList?.get(position)!!.exclusive == 2000) {
            holder.tvFlightType.text = "独享"
        } else {
            if (mList?.get(position)!!.exclusive == 1000) {
                holder.tvFlightType.text = "拼车"
            }
        }

        // Final override for statuses from 3000 up: payStatus 2000 hides the button, e.g. status
        // 3000 with payStatus 2000 hides it even though "我要收款" was set above; otherwise exclusive
        // 1000 sets "我要收款".
        if (mList?.get(position)!!.status >= 3000 && mList?.get(position)!!.payStatus == 2000) {
            //已收款
            holder.btnAction.visibility = View.GONE
        } else if (mList?.get(position)!!.status >= 3000 && mList?.get(position)!!.exclusive == 1000) {
            //未收款
            holder.btnAction.text = "我要收款"
        }

        // num is concatenated into the text, e.g. num 3 gives "共3人".
        holder.tvFlightNums.text = "共" + mList?.get(position)!!.num + "人"
        holder.tvOrderId.text = mList?.get(position)!!.id
        holder.tvFlightNo.text = mList?.get(position)!!.flightNo
        // flightTime is multiplied by 1000 before DateUtils formats it, e.g. 1700000000 becomes
        // 1700000000000.
        val timeStamp2YearMonthDayMinute =
            DateUtils.timeStamp2YearMonthDayMinute(mList?.get(position)!!.flightTime * 1000)
        holder.tvFlightTimeValue.text = timeStamp2YearMonthDayMinute
        holder.tvFlightAddressValue.text = mList?.get(position)!!.fullAddress
        val contractName = mList?.get(position)!!.contactName
        // Keeps the first character and replaces the rest with a single "*", e.g. "abcd" gives
        // "a*" and "a" gives "a*"; an empty name stays as it is.
        val contractNameRep = if (contractName.isEmpty()) contractName else
            contractName.replaceRange(1, mList?.get(position)!!.contactName.length, "*")
        holder.tvOrderContractName.text = contractNameRep
        //显示号码后四位
        if (mList?.get(position)!!.contactMobile.length > 6) {
            holder.tvOrderContractPhone.text = mList?.get(position)!!.contactMobile.substring(
                mList?.get(position)!!.contactMobile.length - 4,
                mList?.get(position)!!.contactMobile.length
            )
        }
        holder.tvOrderMark.text = mList?.get(position)!!.explain
        // driverFee is shown as its plain toString form, without any formatting.
        holder.tvOrderPrice.text = mList?.get(position)!!.driverFee.toString()

        //绑定按钮事件
        holder.btnAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Must be set before getPickPassenger or getArrivedPassenger, because the
                // asynchronous geocode callback reads listBean for the request branch, tripId and
                // id.
                listBean = mList?.get(position)!!
                //位置消息使用被点击订单的信息
                driverId = listBean.driverId
                orderId = listBean.id
                // Type 1000: statuses below 3000 open AirportOrderActivity and status 3000 opens
                // ScanPayActivity with the id posted under "AIRPORT_FLIGHT_PAY_ORDER_ID"; statuses
                // above 3000 do nothing.
                if (mList!![position].type == 1000) {
                    Log.d("LogInterceptor", "onClick:eeee" + mList?.get(position)!!.status)
                    Log.d("LogInterceptor", "onClick:eeee" + position)
                    Log.d("LogInterceptor", "onClick:eeee" + mList?.get(position)!!.status)
                    if (mList?.get(position)!!.status < 3000) {
                        val intent = Intent()
                        RxBus.getInstance().postSticky("AIRPORT_FLIGHT_ORDER_ID", mList!![position].id)
                        intent.setClass(mContext!!, AirportOrderActivity::class.java)
                        mContext!!.startActivity(intent)
                    } else if (mList?.get(position)!!.status == 3000) {  //已完成
                        val intent = Intent()
                        RxBus.getInstance().postSticky(
                            "AIRPORT_FLIGHT_PAY_ORDER_ID",
                            mList?.get(position)!!.id
                        )
                        intent.setClass(mContext!!, ScanPayActivity::class.java)
                        mContext!!.startActivity(intent)
                    }
                } else if (mList!![position].type == 2000) {
                    Log.d("LogInterceptor", "onClick:eeee" + mList?.get(position)!!.status)
                    Log.d("LogInterceptor", "onClick:eeee" + position)
                    Log.d("LogInterceptor", "onClick:eeee" + mList?.get(position)!!.status)
                    if (mList!![position].status == 2011) {
                        //			去接机
                        getPickPassenger()
                    } else if (mList!![position].status == 2020) {
                        //到达接人成功
                        getArrivedPassenger()
                    } else if (mList!![position].status == 2030) {
                        //去送机
                        val intent = Intent()
                        RxBus.getInstance().postSticky("AIRPORT_FLIGHT_ORDER_ID", mList?.get(position)!!.id)
                        intent.setClass(mContext!!, AirportOrderActivity::class.java)
                        mContext!!.startActivity(intent)

                    } else if (mList!![position].status >= 3000) {
                        if (mList?.get(position)!!.payStatus == 1000) {  //未支付（扫码支付链接）
                            val intent = Intent()
                            RxBus.getInstance()
                                .postSticky("AIRPORT_FLIGHT_PAY_ORDER_ID", mList?.get(position)!!.id)
                            intent.setClass(mContext!!, ScanPayActivity::class.java)
                            mContext!!.startActivity(intent)
                        }
                    }

                }

            }
        })

        // Dials the full contactMobile through ToolUtils, even though the row shows only its last
        // four digits.
        holder.btnCall.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToolUtils.callPhone(
                    mList?.get(position)!!.contactMobile, mContext
                )
            }

        })

    }

    /**
     * ViewHolder，定义控件
     */
    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once when the holder is created and reused on every later bind.
         */
        var tvAirportName: TextView
        var tvAirportType: TextView
        var tvOrderStatus: TextView
        var tvFlightType: TextView
        var tvFlightClassify: TextView
        var tvFlightNums: TextView
        var tvOrderId: TextView
        var tvFlightNo: TextView
        var tvFlightTimeValue: TextView
        var tvFlightTime: TextView
        var tvFlightAddress: TextView
        var tvFlightAddressValue: TextView
        var tvOrderContractName: TextView
        var tvOrderContractPhone: TextView
        var tvOrderMark: TextView
        var tvOrderPrice: TextView
        var btnAction: Button
        var btnCall: Button
        var layoutFlightNo: LinearLayout

        init {
            // Every id must exist in item_airport_send_passengers; a missing one fails when the
            // holder is created, because these properties are non-null.
            tvAirportName = view.findViewById(R.id.airport_name)
            tvAirportType = view.findViewById(R.id.airport_type)
            tvOrderStatus = view.findViewById(R.id.airport_status)
            tvFlightType = view.findViewById(R.id.order_type)
            tvFlightClassify = view.findViewById(R.id.order_classify)
            tvFlightNums = view.findViewById(R.id.order_nums)
            tvOrderId = view.findViewById(R.id.order_id)
            tvFlightNo = view.findViewById(R.id.flight_no)
            tvFlightTimeValue = view.findViewById(R.id.flight_time_val)
            tvFlightTime = view.findViewById(R.id.flight_time)
            tvFlightAddress = view.findViewById(R.id.order_address)
            tvFlightAddressValue = view.findViewById(R.id.order_address_value)
            tvOrderContractName = view.findViewById(R.id.order_contact_name)
            tvOrderContractPhone = view.findViewById(R.id.order_contact_phone)
            tvOrderMark = view.findViewById(R.id.order_mark)
            tvOrderPrice = view.findViewById(R.id.airport_price_value)
            btnAction = view.findViewById(R.id.airport_action)
            btnCall = view.findViewById(R.id.airport_relation)
            layoutFlightNo = view.findViewById(R.id.flight_no_layout)
        }

    }

    /**
     * 列表条数
     */
    override fun getItemCount(): Int {

        // init always sets mList, so the !! holds; the count follows the size of the list passed
        // in.
        return mList!!.size

    }
}
