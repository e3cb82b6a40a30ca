/*
 * Declares Retrofit endpoints for intercity bus trips, their passenger orders, a trip mini-program
 * code and the driver profile, and each returns an RxJava Observable of the parsed response bean.
 * Most methods send form-encoded fields, while the @Body overloads hand an OrderInfo to the
 * Retrofit instance's converter. Every path starts with a slash, so Retrofit resolves it against
 * the host root of the base URL and drops any path segment in the base URL.
 */
package com.example.city_bus.api;

import com.cyrorio.im.app.common.bean.BusListBean;
import com.cyrorio.im.app.common.bean.BusOrderListBean;
import com.cyrorio.im.app.common.bean.CodeBean;
import com.cyrorio.im.app.common.bean.LoginBean;
import com.cyrorio.im.app.common.bean.ScanCodeBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HttpService {
    /**
     * 查询包车行程
     */
    @FormUrlEncoded
    @POST("/order/intercity/tripList")
    Observable<BusListBean> querybusList(@Field("page") int page, @Field("pageSize") int pageSize,@Field("workDate") long time);

    /**
     * 查询包车行程
     * @param orderInfo
     */
    @POST("/order/intercity/tripList")
    Observable<BusListBean> querybusList(@Body OrderInfo orderInfo);



    @FormUrlEncoded
    @POST("/order/intercity/orderList")
    Observable<BusOrderListBean> querybusOrderList(@Field("page") int page, @Field("pageSize") int pageSize,@Field("workDateStart") String workDateStart);

    /**
     * 查询包车行程预购乘客
     * tripIdEq	行程id
     * workDate	日期
     */
    @FormUrlEncoded
    @POST("/order/intercity/orderList")
    Observable<BusOrderListBean> querybusOrderList(@Field("page") int page, @Field("pageSize") int pageSize,@Field("tripIdEq") String tripId,@Field("workDate") String workDate);

    /**
     * Retrofit sends each array element as its own status field, so {1, 3} becomes
     * status=1&status=3; an empty or null array sends no status field.
     */
    @FormUrlEncoded
    @POST("/order/intercity/orderList")
    Observable<BusOrderListBean> querybusOrderList(@Field("page") int page, @Field("pageSize") int pageSize,@Field("workDateStart") String workDateStart,@Field("workDateEnd") String workDateEnd,@Field("status") int[] orderStatusArr);

    /**
     * 查询包车行程预购乘客
     * @param orderInfo
     */
    @POST("/order/intercity/orderList")
    Observable<BusOrderListBean> querybusOrderList(@Body OrderInfo orderInfo);

    /**
     * 查询小程序码
     * tripId	行程id
     */
    @FormUrlEncoded
    @POST("/user/wechat/miniCode")
    Observable<ScanCodeBean> querybusScanUrl(@Field("category") int category,@Field("tripId") String tripId);



    @FormUrlEncoded
    @POST("/order/intercity/tripInfo")
    Observable<CodeBean> tripDetailsBus(@Field("tripId") String tripId);


    /**
     * The start, pickup, order-done and trip-done calls all send the position as lng and lat
     * strings next to the id, and this interface passes them on unformatted.
     */
    @FormUrlEncoded
    @POST("/order/intercity/tripStart")
    Observable<CodeBean> tripActionBus(@Field("tripId") String tripId, @Field("lng") String lng,@Field("lat") String lat);

    /**
     * The whole string goes out as one orderId field; nothing here splits or joins several ids.
     */
    @FormUrlEncoded
    @POST("/order/intercity/pickup")
    Observable<CodeBean> pickUpBus(@Field("orderId") String orderIdList, @Field("lng") String lng,@Field("lat") String lat);

    @FormUrlEncoded
    @POST("/order/intercity/orderDone")
    Observable<CodeBean> orderDoneBus(@Field("orderId") String orderIdList, @Field("lng") String lng,@Field("lat") String lat);

    @FormUrlEncoded
    @POST("/order/intercity/tripDone")
    Observable<CodeBean> tripDoneBus(@Field("tripId") String tripId, @Field("lng") String lng,@Field("lat") String lat);


    /**
     * With no parameters, Retrofit posts an empty body; like every method here, the request is
     * sent only once the Observable is subscribed.
     */
    @POST("/user/driver/info")
    Observable<LoginBean> queryUserInfo();
}
