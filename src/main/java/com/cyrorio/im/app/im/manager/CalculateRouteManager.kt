/*
 * Decides whether a newly pushed order can be dispatched alongside the orders already queued, and
 * reports the yes/no answer through the CalulateService callback. initData fetches the queue of
 * upcoming orders from the server and keeps those whose usage time is still ahead. Then, by
 * message type, it compares the new order's usage time and travel times with the queued ones.
 * Travel times come from AMap asynchronous searches: initDistanceSearch gives point-to-point
 * driving durations and initRouteSearch gives a route through a waypoint. Each result arrives in a
 * listener that either chains further searches or decides. Every decision is stored in dispatch
 * before calulate is called, and times are compared in epoch seconds, mostly with a 900 second
 * margin.
 */
package com.cyrorio.im.app.im.manager

import android.content.Context
import android.location.Address
import android.util.Log

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.ModelBean.MqttBaseMessage
import com.cyrorio.im.app.common.location.LocationUtils
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.OrderListBean
import com.cyrorio.im.app.im.model.OrderListInfo

import utils.DateUtils

/**
 * The constructor is private, so instances are obtained through the companion object, which hands
 * ::CalculateRouteManager and a Context to SingletonHolder.
 */
class CalculateRouteManager private constructor(context: Context) {


    /**
     * Built in init from the constructor's context. initData dereferences it with !!, so it must
     * stay non-null.
     */
    public var httpLoader: HttpLoader? = null
    /**
     * Context set once in init and passed on to DistanceSearch, LocationUtils and BaseObserver.
     */
    public var mContext: Context? = null
    init {
        httpLoader = HttpLoader(context)
        mContext = context
    }

    /**
     * Receiver of the dispatch decision. Every report site checks it for null first, so with no
     * service set a decision is only stored in dispatch.
     */
    public var calulateService: CalulateService? = null



    /**
     * calulate receives true when the new order fits around the queued orders and false when it
     * does not.
     */
    public interface CalulateService {
        fun calulate(calulate:Boolean)
        fun duration(durations: Long)
    }

    companion object : SingletonHolder<CalculateRouteManager, Context>(::CalculateRouteManager)
    /**
     * Future orders fetched by initData are appended here. initData clears the list before adding
     * the entries of each fetched page.
     */
    var orderList =  mutableListOf<OrderListBean.ListBean>()
    /**
     * Holds the most recent decision. It is overwritten right before each calulate call and is
     * still set when no service is registered.
     */
    var dispatch:Boolean =false


    /**
     * 根据起始点经纬度计算驾车距离
     */
    fun initDistanceSearch(start_lat:Double, start_lng:Double, dest_lat:Double, dest_lng:Double):DistanceSearch {
        // One origin and one destination, so distanceResults[0] in the callers' listeners is the
        // driving result for this single pair.
        val query: DistanceSearch.DistanceQuery = DistanceSearch.DistanceQuery()
        query.setOrigins(
            arrayListOf(
                LatLonPoint(start_lat, start_lng)
            )
        )
        query.setDestination(
            LatLonPoint(dest_lat, dest_lng)
        )
        query.type = DistanceSearch.TYPE_DRIVING_DISTANCE //设置测量方式
        val  disSearch =   DistanceSearch(mContext)
        // The search runs asynchronously. Its result reaches only a listener that the caller sets
        // on the returned object, which is why the search object is returned instead of a value.
        disSearch.calculateRouteDistanceAsyn(query)
        return disSearch
    }

    /**
     * 根据起始点经纬度计算驾车距离和车程
     */
    fun initRouteSearch(start_lat:Double, start_lng:Double, dest_lat:Double, dest_lng:Double,tujingList:ArrayList<LatLonPoint>,usedCarTime:Long,context: Context,listBean: OrderListBean.ListBean) {

        // Decides dispatch from the first returned driving path: start, then every point of
        // tujingList in order, then dest. usedCarTime is the deadline in epoch seconds.
        var routeSearch = RouteSearch(context)
        val drivingRouteSearch = routeSearch;
        val start: LatLonPoint = LatLonPoint(start_lat, start_lng)
        val dest: LatLonPoint = LatLonPoint(dest_lat, dest_lng)

        val fromAndTo = RouteSearch.FromAndTo(start, dest)

        // Waypoints are copied into a fresh list. An empty tujingList gives a route with no
        // waypoints.
        val mPassedByPoints = mutableListOf<LatLonPoint>()
        if (tujingList.isNotEmpty())
            for (item in tujingList){
                mPassedByPoints.add(item)
            }
        // Uses the DrivingDefault strategy, null for the avoid areas and an empty avoid-road
        // string.
        drivingRouteSearch.calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, mPassedByPoints, null, ""))
        routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {

            }
            // p1 is the AMap result code. Only the first path's duration affects the decision.
            override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
                Log.d("距离","onDistanceSearched: "+p1)
                // A failed search (p1 other than 1000), a null result or an empty path list is
                // reported as not dispatchable.
                if (p1 != 1000 || p0 == null || p0.paths.isNullOrEmpty()) {
                    dispatch = false
                    if (calulateService != null) {
                        calulateService!!.calulate(dispatch!!)
                    }
                    return
                }
                Log.d("距离","onDistanceSearched: "+p0!!.paths.size)
                Log.d("距离","onDistanceSearched: "+p0.paths[0].strategy)
                // km and the day/hour/minute split below feed only the logged text.
                var km = p0.paths[0].distance/1000
                val duration = p0.paths[0].duration
                val arrived = p0.paths[0].duration
                // Splits the duration in seconds into units. For example, 5430 s gives 0 days and
                // a remainder of 5430, then 1 hour with 1830 left, then 30 minutes.
                val s: Long = 86400
                val day = duration / s
                var surplus = duration % s
                val h: Long = 3600
                val hour = surplus / h
                surplus = surplus % h
                val m:Long = 60
                val minute = surplus/m
                surplus = surplus%m
                var distanceInfo="距您约"+km+"公里，驾车约"
                // The text starts at the largest non-zero unit. With the example above it ends in
                // 1 小时30分钟, and leftover seconds are dropped.
                if(day>0){
                    distanceInfo=distanceInfo+day+" 天"+hour+"小时"+minute+"分钟"
                }else if(hour>0){
                    distanceInfo=distanceInfo+hour+" 小时"+minute+"分钟"
                }else {
                    distanceInfo=distanceInfo+minute+" 分钟"
                }
                Log.d("距离","$distanceInfo")
                // Expected arrival time in epoch milliseconds: the current time plus the route
                // duration converted from seconds.
                val millionSeconds: Long = (System.currentTimeMillis() + arrived*1000)
                val timeStemp = DateUtils.timeStamp2Date(millionSeconds)
                Log.d("距离","到达时间"+timeStemp)
                Log.d("距离","到达时间"+timeStemp)
                Log.d("距离","arrived 到达时间" + millionSeconds)
                Log.d("距离","usedCarTime 到达时间" + usedCarTime)
                // Converts the arrival back to epoch seconds and adds a 900 second margin so it
                // can be compared with usedCarTime. For example, an arrival at 1000000 s gives
                // 1000900.
                val seconds = millionSeconds/1000+900
                Log.d("距离","usedCarTime 到达时间" + seconds)
                // The comparison is strict. With the 1000900 example, dispatch is true only for a
                // usedCarTime of 1000901 or later.
                if(  seconds< usedCarTime){//是否可指派   判断技师预计到达时间是否小于用车时间
                    //可拼单
                    dispatch = true
                    if (calulateService != null) {
                        calulateService!!.calulate(dispatch!!)
                    }
                }else{
                    //必须单独配时
                    dispatch = false
                    if (calulateService != null) {
                        calulateService!!.calulate(dispatch!!)
                    }
                }

            }
            override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
            }
            override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
            }

        })
    }

    /**
     * Entry point for a pushed message. It reads the new order's usage time, its pickup (dep) and
     * drop-off (des) coordinates and the message type, fetches the queue and decides in onNext.
     */
    fun initData( mqttBaseMessage: MqttBaseMessage) {
        val messsageType = mqttBaseMessage.messageType
        // In seconds, matching usedCarTime of the fetched orders.
        val nowTime = System.currentTimeMillis()/1000
        val useCarTimeLocal = mqttBaseMessage.content.usedCarTime
        val latDepLocal = mqttBaseMessage.content.depLat
        val lngDepLocal = mqttBaseMessage.content.depLon
        val latDesLocal = mqttBaseMessage.content.desLat
        val lngDesLocal = mqttBaseMessage.content.desLon
        // Requests page 1 with at most 5 orders in ascending used_car_time order, filtered by the
        // agingType and status codes set here. Later checks treat orderList[0] as the earliest
        // queued order and the last entry as the latest.
        val orderListInfo = OrderListInfo()
        orderListInfo.page = 1
        orderListInfo.pageSize = 5
        orderListInfo.agingType = 2000
        orderListInfo.status = 2011
        orderListInfo.asc = true
        orderListInfo.orderBy = "used_car_time"

        httpLoader!!.queryOrderList(orderListInfo)
            .subscribe(object : BaseObserver<OrderListBean>(mContext) {
                // When BaseObserver invokes reLoad, the whole check restarts with the same
                // message.
                override fun reLoad() {
                    initData(mqttBaseMessage)
                }
                override fun onNext(it: OrderListBean) {
                    // A null or empty page means there are no queued orders, and the final else
                    // reports true.
                    if(  it.list!=null && it.list.size > 0){
                        orderList.clear()
                        for(item in it.list){
                            // Only orders with a usage time after now are queued. When a service
                            // is set, the first order that is not in the future ends onNext at
                            // once with false.
                            if(item.usedCarTime > nowTime){
                                orderList.add(item)
                            }else{
                                dispatch = false
                                if (calulateService != null) {
                                    calulateService!!.calulate(dispatch!!)
                                    // The return sits inside the null check, so without a service
                                    // the loop continues and the later branches still run.
                                    return
                                }
                            }
                        }
                        if(orderList.size > 0){
                            // For DispatchOrder, the new order must be completed from the driver's
                            // current position at least 900 s before the first queued order's
                            // usage time.
                            if (messsageType.equals("DispatchOrder")) {

                                val usedCarTime = orderList[0].usedCarTime  //第一单的用车时间
                                val drivingTime = orderList[0].estimatedTime
                                // Uses integer minutes: a gap of 1859 s gives 30 and is rejected,
                                // while 1860 s gives 31 and proceeds.
                                if((usedCarTime - nowTime)/60 > 30){
                                    //获取当前定位
                                    val instance = LocationUtils.getInstance(mContext)
                                    instance.setAddressCallback(object : LocationUtils.AddressCallback{
                                        override fun onGetLocation(lat: Double, lng: Double) {
                                            // The route runs from the current position through the
                                            // new order's pickup, as a waypoint, to its drop-off.
                                            // The deadline is the first queued order's usage time
                                            // captured above.
                                            val tujingList:ArrayList<LatLonPoint> = ArrayList<LatLonPoint>()
                                            tujingList.add(LatLonPoint(latDepLocal,lngDepLocal))
                                            initRouteSearch(lat,lng,latDesLocal,lngDesLocal,tujingList,usedCarTime, mContext!!,orderList[0])
                                        }

                                        override fun onGetAddress(address: Address?) {

                                        }


                                    })
                                    //从当前定位到用户上车点之间的时间
                                }else{
                                    // With 30 or fewer whole minutes before the first order, no
                                    // search is made and false is reported.
                                    dispatch = false
                                    if (calulateService != null) {
                                        calulateService!!.calulate(dispatch!!)
                                    }
                                }


                            } else if (messsageType.equals("DispatchSubOrder")) {
                                //需要判断和现有子单 串行关系还是并行关系。

                                //情况1：用车时间小于队列中的第一单，且相差大于30分钟
                                val usedCarTimeNoOne = orderList[0].usedCarTime   //第一单的用车时间

                                // DispatchSubOrder runs three separate checks: before the first
                                // queued order, after the last one, and between two neighbours.
                                // With an ascending list their strict comparisons exclude each
                                // other. A usage time equal to a queued order's matches none of
                                // them, so nothing is reported.
                                Log.d("距离", " usedCarTimeNoOne------------${DateUtils.timeStamp2Date(usedCarTimeNoOne*1000)}")
                                if (useCarTimeLocal < usedCarTimeNoOne ){
                                    // Uses the same whole-minute rule as DispatchOrder. A gap of
                                    // 30 minutes or less reports false through the else below.
                                    if( ( usedCarTimeNoOne-useCarTimeLocal)/60 > 30 ){
                                        //需要判断的是，本单行程加上本单下车点到第一单上车点的时间
                                        initDistanceSearch(
                                            latDepLocal,
                                            lngDepLocal,
                                        latDesLocal,
                                        lngDesLocal
                                        ).setDistanceSearchListener(object :
                                           DistanceSearch.OnDistanceSearchListener{
                                            override fun onDistanceSearched(p0: DistanceResult?,resultCode: Int) {
                                                // 1000 is the AMap success code. On any other code
                                                // dispatch = false is reported.
                                                if(resultCode == 1000){
                                                    Log.d("距离","onDistanceSearched: "+resultCode)
                                                    // First leg: the new order's own trip from its
                                                    // pickup to its drop-off, in seconds.
                                                    val duration = p0!!.distanceResults[0].duration.toLong()  // 本单的预计耗时
                                                    Log.d("距离", " second------------$duration")
                                                    //从本单结束时间 如果在用车时间之前结束（不考虑超时）
                                                    val endlatLngPoint =  orderList[0].fromLatLng
                                                    // The string is split on ';'. The text before the
                                                    // first ';' is used as latitude and the text after
                                                    // the last ';' as longitude. For example,
                                                    // "30.5;120.1" has both at index 4, giving 30.5 and
                                                    // 120.1. Without any ';', indexOf returns -1 and
                                                    // substring throws.
                                                    val from= endlatLngPoint.indexOf(";")
                                                    val lastFrom = endlatLngPoint.lastIndexOf(";")
                                                    val beginLng = endlatLngPoint.substring(0,from).toDouble()
                                                    val nEndLng = endlatLngPoint.substring(lastFrom+1).toDouble()

                                                    // Second leg: from the new order's drop-off to the
                                                    // first queued order's pickup.
                                                    initDistanceSearch(
                                                        latDesLocal,
                                                        lngDesLocal,
                                                        beginLng,
                                                        nEndLng
                                                    ).setDistanceSearchListener(object :
                                                    DistanceSearch.OnDistanceSearchListener{
                                                            override fun onDistanceSearched(p0: DistanceResult?,resultCode: Int) {
                                                                    if(resultCode == 1000){
                                                                        // Transfer time that the check below adds to the
                                                                        // trip time from the first leg.
                                                                        val NesDuration = p0!!.distanceResults[0].duration.toLong()  //本单下车点到第一单上车点的预计耗时
                                                                        Log.d("距离", " secondNest------------$NesDuration")

                                                                        Log.d("距离", " useCarTimeLocal------------${useCarTimeLocal}")
                                                                        Log.d("距离", " MyConst.DispatchTimeLimit*MyConst.minute900")
                                                                        Log.d("距离", " usedCarTimeNoOne$usedCarTimeNoOne")
                                                                        // Feasible only if new start + trip + transfer + 900
                                                                        // s buffer is strictly before the first order's
                                                                        // usage time. For example, 36000 + 1800 + 600 + 900
                                                                        // = 39300 must be less than usedCarTimeNoOne. When
                                                                        // the check fails dispatch = false is reported.
                                                                        if ( (useCarTimeLocal + duration + NesDuration + 900)
                                                                            < usedCarTimeNoOne ){
                                                                          //表示是可行的
                                                                            Log.d("距离", " useCarTimeLocal+second+secondNest+MyConst.DispatchTimeLimit*MyConst.minute------------${useCarTimeLocal + duration + NesDuration + 900}")
                                                                            dispatch = true
                                                                            if (calulateService != null) {
                                                                                calulateService!!.calulate(dispatch!!)
                                                                            }
                                                                        }else{
                                                                            dispatch = false
                                                                            if (calulateService != null) {
                                                                                calulateService!!.calulate(dispatch!!)
                                                                            }
                                                                        }

                                                                    }
                                                            }
                                                        })
                                                }else{
                                                    // If the first leg's search fails, false is
                                                    // reported.
                                                    dispatch = false
                                                    if (calulateService != null) {
                                                        calulateService!!.calulate(dispatch!!)
                                                    }
                                                }
                                            }
                                        })



                                    }else{
                                        dispatch = false
                                        if (calulateService != null) {
                                            calulateService!!.calulate(dispatch!!)
                                        }
                                    }
                                }
                                // This check runs whatever the first one did. It compares against
                                // the latest queued order.
                                val usedCarTimeNoLast  = orderList[orderList.size-1].usedCarTime  //队列中最后一单的用车时间
                                if( useCarTimeLocal > usedCarTimeNoLast){
                                    //用车时间在队列中最后一单之后
                                    //前一单结束时间到这一单的距离
                                    val drivingTime = orderList[orderList.size-1].estimatedTime * 60  //最后一单的预计耗时  后台单位为分钟  先转成秒计算
                                    // Takes the last order's drop-off (toLatLng), parsed with the
                                    // same first and last ';' rule.
                                    val endlatLngPoint =  orderList[orderList.size-1].toLatLng
                                    val from=endlatLngPoint.indexOf(";")
                                    val lastFrom = endlatLngPoint.lastIndexOf(";")
                                    val nEndLat = endlatLngPoint.substring(0,from).toDouble()
                                    val nEndLng = endlatLngPoint.substring(lastFrom+1).toDouble()

                                    // Transfer leg from the last order's drop-off to the new
                                    // order's pickup.
                                    initDistanceSearch(nEndLat, nEndLng, latDepLocal,lngDepLocal).setDistanceSearchListener(
                                        object : DistanceSearch.OnDistanceSearchListener{
                                            override fun onDistanceSearched(p0: DistanceResult?, resultCode: Int) {
                                                if(resultCode == 1000){
                                                    Log.d("距离","onDistanceSearched: "+resultCode)
                                                    val second = p0!!.distanceResults[0].duration.toLong()  //队列中最后一单到本单的用时
                                                    // For example, a last usage time of 50000,
                                                    // estimatedTime 20 (1200 s) and a transfer of 300
                                                    // give 52400. A new usage time of 52400 reports
                                                    // false and 52401 reports true.
                                                    if(usedCarTimeNoLast + drivingTime + second + 900 < useCarTimeLocal){
                                                        dispatch = true
                                                        if (calulateService != null) {
                                                            calulateService!!.calulate(dispatch!!)
                                                        }
                                                    }else{
                                                        dispatch = false
                                                        if (calulateService != null) {
                                                            calulateService!!.calulate(dispatch!!)
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    )
                                }

                                //用车时间在队列中第一单到最后一单之间  看看这一单能不能插入
                                if(orderList.size > 1 && useCarTimeLocal > orderList[0].usedCarTime && useCarTimeLocal < orderList[orderList.size-1].usedCarTime ){
                                    // Walks adjacent pairs (index, index + 1). In an ascending
                                    // list at most one pair brackets the new usage time, so at
                                    // most one chain of searches starts.
                                    orderList.forEachIndexed { index, listBean ->
                                        if(index < orderList.size-1) {
                                            val usedCarTime = listBean.usedCarTime  //该单用车时间
                                            val usedCarTimeNext = orderList[index + 1].usedCarTime  //下一单的用车时间
                                            val drivingTime =
                                                orderList[index].estimatedTime * 60  //该单的预计耗时  后台单位为分钟  先转成秒计算


                                            // The new order's usage time must lie strictly between
                                            // this order's and the next order's.
                                            if (useCarTimeLocal > usedCarTime && useCarTimeLocal < usedCarTimeNext) {
                                                val endlatLngPoint = listBean.toLatLng
                                                val from = endlatLngPoint.indexOf(";")
                                                val lastFrom = endlatLngPoint.lastIndexOf(";")
                                                val nEndLat =
                                                    endlatLngPoint.substring(0, from).toDouble()
                                                val nEndLng =
                                                    endlatLngPoint.substring(lastFrom + 1).toDouble()
                                                // Transfer from this order's drop-off to the new
                                                // order's pickup. The slot is open only if this
                                                // order's usage time, its driving time, the transfer
                                                // and 900 s all end before the new usage time.
                                                initDistanceSearch(
                                                    nEndLat,
                                                    nEndLng,
                                                    latDepLocal,
                                                    lngDepLocal
                                                ).setDistanceSearchListener(
                                                    object :
                                                        DistanceSearch.OnDistanceSearchListener {
                                                        override fun onDistanceSearched(
                                                            distanceResult: DistanceResult,
                                                            resultCode: Int
                                                        ) {
                                                            if (resultCode == 1000) {
                                                                Log.d("距离","onDistanceSearched: "+ resultCode)
                                                                val second = distanceResult.distanceResults[0].duration.toLong()
                                                                Log.d("距离","userCarTime: "+ usedCarTime)
                                                                Log.d("距离","second: "+ second)
                                                                Log.d("距离","drivingTime: "+ drivingTime)
                                                                Log.d("距离","useCarTimeLocal: "+ useCarTimeLocal)
                                                                Log.d("距离","userCarTime+drivingTime+second+MyConst.DispatchTimeLimit*MyConst.minute: "+ (usedCarTime + drivingTime + second + 900))
                                                                Log.d("距离","userCarTime+drivingTime+second+MyConst.DispatchTimeLimit*MyConst.minute: "+ (usedCarTime + drivingTime + second + 900 < useCarTimeLocal))
                                                                // For example, a usage time of 60000, estimatedTime
                                                                // 25 (1500 s) and a transfer of 400 give 62800,
                                                                // which must be below useCarTimeLocal.
                                                                if(usedCarTime + drivingTime + second + 900 < useCarTimeLocal){
                                                                    //本单的结束时间到下一单的距离
                                                                    val fromLatLng = orderList[index+1].fromLatLng
                                                                    Log.d("距离","下一单的用用车时间 "+orderList[index+1].usedCarTime)
                                                                    val from = fromLatLng.indexOf(";")
                                                                    val lastFrom = fromLatLng.lastIndexOf(";")
                                                                    val nNextBeginLat =
                                                                        fromLatLng.substring(0, from).toDouble()
                                                                    val nNextBeginLng =
                                                                        fromLatLng.substring(lastFrom + 1)
                                                                            .toDouble()
                                                                    initDistanceSearch(
                                                                        latDesLocal,
                                                                        lngDesLocal,
                                                                        nNextBeginLat,
                                                                        nNextBeginLng
                                                                    ).setDistanceSearchListener(object :
                                                                        DistanceSearch.OnDistanceSearchListener {
                                                                        override fun onDistanceSearched(distanceSearch: DistanceResult, resultCode: Int) {
                                                                                if(resultCode == 1000){
                                                                                    // Seconds from the new order's drop-off to the next
                                                                                    // order's pickup, used in the final check.
                                                                                    val secondNext = distanceSearch.distanceResults[0].duration.toLong()
                                                                                    Log.d("距离","当前订单下车点-下一单的上车点 secondNext: "+ secondNext)
                                                                                    Log.d("距离","当前订单下车点-下一单的上车点 latDepLocal: "+ latDepLocal)
                                                                                    Log.d("距离","当前订单下车点-下一单的上车点 lngDepLocal: "+ lngDepLocal)
                                                                                    Log.d("距离","当前订单下车点-下一单的上车点 latDesLocal: "+ latDesLocal)
                                                                                    Log.d("距离","当前订单下车点-下一单的上车点 lngDesLocal: "+ lngDesLocal)
                                                                                    // The new order's own trip time, from pickup to
                                                                                    // drop-off, is searched last in this chain.
                                                                                    initDistanceSearch( latDepLocal,
                                                                                        lngDepLocal,
                                                                                        latDesLocal,
                                                                                        lngDesLocal
                                                                                    ).setDistanceSearchListener(object :DistanceSearch.OnDistanceSearchListener{
                                                                                        override fun onDistanceSearched(distanceResult: DistanceResult, resultCode: Int) {
                                                                                            Log.d("距离","onDistanceSearched Local: "+ resultCode)
                                                                                            if(resultCode == 1000){
                                                                                                val second = distanceResult.distanceResults[0].duration.toLong()
                                                                                                Log.d("距离","当前订单预估行驶时间: "+ second)
                                                                                                Log.d("距离","下一单用车时间: "+ usedCarTimeNext)
                                                                                                // For example, a new usage time of 70000, a trip of
                                                                                                // 1200 and a transfer of 500 give 72600, which must
                                                                                                // be below usedCarTimeNext. Only a passing check
                                                                                                // reports here; a failing one stores nothing and
                                                                                                // calls nothing.
                                                                                                if(useCarTimeLocal + second + secondNext + 900 < usedCarTimeNext){
                                                                                                    dispatch = true
                                                                                                    if (calulateService != null) {
                                                                                                        calulateService!!.calulate(dispatch!!)
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    })


                                                                                }
                                                                        }

                                                                    })

                                                                }
                                                            }
                                                        }

                                                    }
                                                )
                                            }
                                        }
                                    }
                                }


                            }
                        }else{
                            // Reached when orders were fetched but none lies in the future. Since
                            // a service would already have returned false, this stores true with
                            // no service set.
                            dispatch = true
                            if (calulateService != null) {
                                calulateService!!.calulate(dispatch!!)
                            }
                        }
                    }else{
                        // With no queued orders there is nothing to conflict with, so true is
                        // reported.
                        dispatch = true
                        if (calulateService != null) {
                            calulateService!!.calulate(dispatch!!)
                        }
                    }
                }
            })


    }
}
