/*
 * Declares the driver app's backend HTTP endpoints as a Retrofit interface: every method is a
 * POST, and its response body is parsed into the bean type named in its Observable. A request
 * takes one of two shapes: form-encoded with one named field per parameter, or a single model
 * object sent as the body by the configured converter; a few send an empty body or query
 * parameters. Each path starts with a slash, so Retrofit resolves it against the host root of the
 * base URL and drops any path the base URL carries. The order-progress calls on
 * /order/waitingForPassenger, /order/received, /order/setOut and /order/done all send the orderId
 * with currentLatLng and currentLocation fields, while the airport counterparts send a PickInfo
 * body instead. Nothing goes over the network until a caller subscribes to the returned
 * Observable.
 */
package com.cyrorio.im.app.im.api;

import com.cyrorio.im.app.common.Root;
import com.cyrorio.im.app.common.bean.LoginBean;
import com.cyrorio.im.app.common.bean.ScanCodeBean;
import com.cyrorio.im.app.im.bean.AirportOrderBean;
import com.cyrorio.im.app.im.bean.AirportOrderListBean;
import com.cyrorio.im.app.im.bean.AirportTripBean;
import com.cyrorio.im.app.im.bean.AirportTripListBean;
import com.cyrorio.im.app.im.bean.BackInfoBean;
import com.cyrorio.im.app.im.bean.BalanceBean;
import com.cyrorio.im.app.im.bean.BandBackBean;
import com.cyrorio.im.app.im.bean.BankListBean;
import com.cyrorio.im.app.im.bean.BanlanceListBean;
import com.cyrorio.im.app.im.bean.ChangeVelchieBean;
import com.cyrorio.im.app.im.bean.DoingOrderBean;
import com.cyrorio.im.app.im.bean.ElectricAreaListBean;
import com.cyrorio.im.app.im.bean.ElectricBean;
import com.cyrorio.im.app.im.bean.FaceSettingBean;
import com.cyrorio.im.app.im.bean.HXZStatusBean;
import com.cyrorio.im.app.im.bean.HomeDataBean;
import com.cyrorio.im.app.im.bean.IncomeDataBean;
import com.cyrorio.im.app.im.bean.IncomeListBean;
import com.cyrorio.im.app.im.bean.MqttUserBean;
import com.cyrorio.im.app.im.bean.NumSuccessBean;
import com.cyrorio.im.app.im.bean.OrderBean;
import com.cyrorio.im.app.im.bean.OrderDetailBean;
import com.cyrorio.im.app.im.bean.OrderListBean;
import com.cyrorio.im.app.im.bean.OrderTrackBean;
import com.cyrorio.im.app.im.bean.PayOrderBean;
import com.cyrorio.im.app.im.bean.PriceAllBean;
import com.cyrorio.im.app.im.bean.PriceBean;
import com.cyrorio.im.app.im.bean.PriceRuleBean;
import com.cyrorio.im.app.im.bean.ReceivedPassenger;
import com.cyrorio.im.app.im.bean.StatusBean;
import com.cyrorio.im.app.im.bean.SubOrderBean;
import com.cyrorio.im.app.im.bean.SuccessBean;
import com.cyrorio.im.app.im.bean.TokenBean;
import com.cyrorio.im.app.im.model.ActivityDriverListInfo;
import com.cyrorio.im.app.im.model.BandBackInfo;
import com.cyrorio.im.app.im.model.CancelOrderInfo;
import com.cyrorio.im.app.im.model.ChangeVehicleInfo;
import com.cyrorio.im.app.im.model.ElectricAreaInfo;
import com.cyrorio.im.app.im.model.EnterBillPrice;
import com.cyrorio.im.app.im.model.FlightInfo;
import com.cyrorio.im.app.im.model.FlightOrderInfo;
import com.cyrorio.im.app.im.model.OrderFinishInfo;
import com.cyrorio.im.app.im.model.OrderListInfo;
import com.cyrorio.im.app.im.model.PickInfo;
import com.cyrorio.im.app.im.model.PriceInfo;
import com.cyrorio.im.app.im.model.PriceRuleInfo;
import com.cyrorio.im.app.im.model.SubmitDriverInfo;
import com.cyrorio.im.app.im.model.TakeOrderInfo;
import com.cyrorio.im.app.im.model.TripInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HttpService {
    /**
     * Posts the account argument as the "mobile" field and psw as "password", with
     * account=13800000000 and psw=abc sent as mobile=13800000000&password=abc. It returns the same
     * LoginBean as the code-based login and queryUserInfo, so all three replies are read through
     * one bean shape.
     */
    @POST("/user/agencyLogin")
    @FormUrlEncoded
    Observable<LoginBean> loginMvvm(
            @Field("mobile") String account,
            @Field("password") String psw
    );

    /**
     * code登录
     */
    @POST("/user/driver/login")
    @FormUrlEncoded
    Observable<LoginBean> login(
            @Field("mobile") String account,
            @Field("code") String psw
    );

    /**
     * 司机获取mqtt链接
     */
    @POST("/msg/mqtt_content")
    @FormUrlEncoded
    Observable<MqttUserBean> queryMqttInfo(
            @Field("source") String source,
            @Field("role") String role,
            @Field("userId") String userId
    );

    /**
     * 获取司机信息
     */
    @POST("/user/driver/info")
    Observable<LoginBean> queryUserInfo();

    /**
     * 开始收单
     */
    @POST("/dispatch/work_start")
    Observable<LoginBean> receivingOrder(@Body TakeOrderInfo info);

    /**
     * 停止收单
     */
    @POST("/dispatch/work_stop")
    Observable<LoginBean> refuseOrder(@Body TakeOrderInfo info);

    /**
     * 获取司机订单数量
     */
    @FormUrlEncoded
    @POST("/order/quantity")
    Observable<OrderBean> queryOrderQuantity(@Field("driver_id") String driverId);

    /**
     * 获取车型列表
     */
    @POST("/user/driver/changeVehicleInfo")
    Observable<ChangeVelchieBean> queryVelchieInfo();

    /**
     * 改变车型
     */
    @POST("/user/driver/changeVehicle")
    Observable<SuccessBean> submitVehicleInfo(@Body ChangeVehicleInfo info);

    /**
     * 发送验证码
     */
    @POST("/msg/sms/sendcode")
    @FormUrlEncoded
    Observable<SuccessBean> send(
            @Field("mobile") String phone,
            @Field("op") String op
    );

    /**
     * 司机注册
     */
    @POST("/user/driver/joinin")
    Observable<SuccessBean> submitDriverInfo(@Body SubmitDriverInfo info);

    /**
     * 查询订单列表
     */
    @POST("/order/queryList")
    Observable<OrderListBean> queryOrderList(@Body OrderListInfo info);

    /**
     * 查询订单详情
     */
    @FormUrlEncoded
    @POST("/order/getDetail")
    Observable<OrderDetailBean> queryOrderDetails(@Field("orderId") String orderId);

    /**
     * 获取电子围栏
     */
    @FormUrlEncoded
    @POST("/micro_map/get_city_geofence")
    Observable<ElectricAreaListBean> queryEletronicAreaList(@Field("cityCode") String cityCode);

    /**
     * 检查电子围栏
     */
    @POST("/micro_map/check_driver_work_point")
    Observable<ElectricBean> checkElectronicsArea(@Body ElectricAreaInfo info);

    /**
     * 首页数据
     */
    @POST("/order/getHomeData")
    Observable<HomeDataBean> getHomeData();

    /**
     * 获取订单价格详情
     */
    @FormUrlEncoded
    @POST("/realPrice/get_order_price_detail")
    Observable<PriceAllBean> getOrderPriceDetails(@Field("orderId") String orderId);


    /**
     * 获取订单轨迹
     */
    @FormUrlEncoded
    @POST("/dispatch/get_order_track")
    Observable<OrderTrackBean> getOrderTrack(
            @Field("orderId") String orderId,
            @Field("driverId") String driverId
    );

    /**
     * 获取进行中的订单
     */
    @POST("/order/getGoingOrder")
    Observable<DoingOrderBean> queryDoingOrder();

    /**
     * 到达乘客上车位置
     */
    @FormUrlEncoded
    @POST("/order/waitingForPassenger")
    Observable<SuccessBean> arrivePassengerLocation(
            @Field("orderId") String orderId,
            @Field("currentAcode") String currentAcode,
            @Field("currentLatLng") String currentLatLng,
            @Field("currentLocation") String currentLocation
    );

    /**
     * 乘客上车
     */
    @FormUrlEncoded
    @POST("/order/received")
    Observable<ReceivedPassenger> takedPassenger(
            @Field("orderId") String orderId,
            @Field("mobileFourLast") String mobileFourLast,
            @Field("currentLatLng") String currentLatLng,
            @Field("currentLocation") String currentLocation
    );

    /**
     * 订单出发
     */
    @FormUrlEncoded
    @POST("/order/setOut")
    Observable<SuccessBean> subSetOut(
            @Field("orderId") String orderId,
            @Field("currentLatLng") String currentLatLng,
            @Field("currentLocation") String currentLocation
    );

    /**
     * 到达目的地
     */
    @FormUrlEncoded
    @POST("/order/done")
    Observable<SuccessBean> arriveDestination(
            @Field("orderId") String orderId,
            @Field("currentLocation") String currentLocation,
            @Field("currentLatLng") String currentLatLng
    );

    /**
     * 实时调价
     */
    @POST("/realPrice/real_price")
    Observable<PriceBean> getPrice(@Body PriceInfo info);

    /**
     * 计价规则
     */
    @POST("/realPrice/get_order_rule")
    Observable<PriceRuleBean> getPriceRule(@Body PriceRuleInfo info);

    /**
     * 上传录音
     */
    @FormUrlEncoded
    @POST("/order/audio/create")
    Observable<SuccessBean> loadRecord(
            @Field("orderId") String orderId,
            @Field("driverId") String driverId,
            @Field("audioTime") long audioTime,
            @Field("audioUrl") String audioUrl
    );

    /**
     * 子订单工作
     */
    @FormUrlEncoded
    @POST("/dispatch/sub_order_work")
    Observable<SuccessBean> subOrderWork(
            @Field("orderId") String orderId,
            @Field("driverId") String driverId,
            @Field("cityCode") String cityCode
    );

    /**
     * 清除司机派单锁
     */
    @FormUrlEncoded
    @POST("/dispatch/clear_driver_dispatch_lock")
    Observable<SuccessBean> clearLock(
            @Field("driverId") String driverId,
            @Field("driverAcode") String driverAcode
    );

    /**
     * 抢单 子订单
     */
    @FormUrlEncoded
    @POST("/dispatch/sub_order_accept")
    Observable<SubOrderBean> robOrder(
            @Field("orderId") String orderId,
            @Field("driverId") String driverId,
            @Field("lat") double lat,
            @Field("lng") double lng,
            @Field("currentLocation") String currentLocation,
            @Field("taskId") String taskId,
            @Field("isCode") boolean isCode
    );

    /**
     * 抢单
     */
    @FormUrlEncoded
    @POST("/dispatch/order_accept")
    Observable<SubOrderBean> enterOrder(
            @Field("orderId") String orderId,
            @Field("driverId") String driverId,
            @Field("lat") double lat,
            @Field("lng") double lng,
            @Field("currentLocation") String currentLocation,
            @Field("taskId") String taskId,
            @Field("isCode") boolean isCode
    );

    /**
     * 录入账单
     */
    @POST("/order/confirmPrice")
    Observable<SuccessBean> enterOrderPrice(@Body EnterBillPrice info);

    /**
     * 指派订单
     */
    @FormUrlEncoded
    @POST("/order/dispatch")
    Observable<SuccessBean> orderDispach(
            @Field("driverId") String driverId,
            @Field("orderId") String orderId,
            @Field("currentLatLng") String currentLatLng,
            @Field("currentLocation") String currentLocation
    );

    /**
     * 订单完成
     */
    @POST("/dispatch/order_finish")
    Observable<SuccessBean> orderFinish(@Body OrderFinishInfo info);

    /**
     * 取消订单
     */
    @POST("/order/cancel")
    Observable<SuccessBean> cancelOrder(@Body CancelOrderInfo info);


    /**
     * 退出登录
     */
    @POST("/user/driver/selfQuit")
    Observable<SuccessBean> getOut();

    /**
     * 获取活跃司机列表
     */
    @POST("/activity/driver/list")
    Observable<Root> activityDriverList(@Body ActivityDriverListInfo info);

    /**
     * 获取配置项
     *
     * @param optionKeys 多个查询值用逗号分隔
     */
    @FormUrlEncoded
    @POST("/user/getOptions")
    Observable<SuccessBean> getOptions(@Field("items") String optionKeys);


    //获取七牛云上传token
    @POST("/user/qiniu/token")
    Observable<TokenBean> getQiniuToken();


    /**
     * Takes no arguments, so the POST carries an empty body, and the reply is parsed into a
     * FaceSettingBean.
     */
    @POST("/user/face/getCheckFaceSettings")
    Observable<FaceSettingBean> getCheckFaceSettings();

    @POST("/user/face/checkFace")
    Observable<NumSuccessBean> getCheckFaceResult(@Query("image") String image,
                                                  @Query("imageType") String imageType,
                                                  @Query("type") int type,
                                                  @Query("imageSrc") String imageSrc);


    /**
     * 查询机场接单列表
     */
    @POST("/order/flight/getTripLst")
    Observable<AirportTripListBean> getFlightOrders(@Body FlightInfo info);


    /**
     * 查询机场行程详情
     */
    @FormUrlEncoded
    @POST("/order/flight/getTripDetail")
    Observable<AirportTripBean> getTripDetails(@Field("id") String id);

    /**
     * 查询进行中的机场行程
     */
    @POST("/order/flight/getGoingTripList")
    Observable<AirportTripListBean> getGoingTrips(@Body TripInfo info);


    /**
     * 获取正在执行的机场订单
     */
    @POST("/order/flight/getGoingOrderList")
    Observable<AirportOrderListBean> flightGoingOrders(@Body FlightOrderInfo info);

    /**
     * 获取机场订单详情
     */
    @FormUrlEncoded
    @POST("/order/flight/getDetail")
    Observable<AirportOrderBean> getFlightOrderDetails(@Field("id") String id);


    /**
     * 机场订单出发
     */
    @POST("/order/flight/setOut")
    Observable<SuccessBean> flightPick(@Body PickInfo info);

    /**
     * 司机到达接机点
     */
    @POST("/order/flight/waitingForPassenger")
    Observable<SuccessBean> flightArrived(@Body PickInfo info);

    /**
     * 获取手机号
     */
    @FormUrlEncoded
    @POST("/middleNumber/virtualNumber/getMobile")
    Observable<AirportOrderBean> getMobile(
            @Field("orderId") String orderId,
            @Field("orderType") int orderType,
            @Field("identity") int identity);

    /**
     * 司机到达目的地
     */
    @POST("/order/flight/done")
    Observable<SuccessBean> flightDone(@Body PickInfo info);


    /**
     * A parameterless POST like getCheckFaceSettings, with the reply read into an HXZStatusBean.
     */
    @POST("/activity/hxz/promoteStatus")
    Observable<HXZStatusBean> getHXZStatus();

    /**
     * Sends six form fields in one request. tranAmt is a double written in Java's decimal form, so
     * 12.5 becomes "12.5" and 10 becomes "10.0". A String argument passed as null, for example a
     * null couponId, is skipped by Retrofit rather than sent as an empty value, so the server sees
     * that field as absent.
     */
    @FormUrlEncoded
    @POST("/transcation/user/payOrder")
    Observable<PayOrderBean> getPayStyle(
            @Field("tranAmt") double tranAmt,
            @Field("orderId") String orderId,
            @Field("businessCode") String businessCode,
            @Field("payType") String payType,
            @Field("orderType") String orderType,
            @Field("couponId") String couponId);

    /**
     * Sends the same orderId and businessCode field names that getPayStyle sends, and the reply is
     * parsed into a StatusBean.
     */
    @FormUrlEncoded
    @POST("/transcation/user/getPayStatus")
    Observable<StatusBean> getPayStatus(@Field("orderId") String orderId,
                                        @Field("businessCode") String businessCode
    );

    /**
     * A parameterless POST whose reply is a ScanCodeBean from the common bean package, the package
     * that LoginBean also comes from, rather than the im bean package used by most methods here.
     */
    @POST("/user/codeOrder/get")
    Observable<ScanCodeBean> getScanCode();


    /**
     * 司机查询余额
     */
    @FormUrlEncoded
    @POST("/finance/acct/getBalance")
    Observable<BalanceBean>
    getBanlance(@Field("accountType") int accountType);


    /**
     * The Java argument count travels as the field "pageSize" beside "page". With page 1 and count
     * 20 the body starts page=1&pageSize=20, followed by the direction field, which is omitted
     * when direction is null.
     */
    @FormUrlEncoded
    @POST("/finance/user/getMyBookingList")
    Observable<BanlanceListBean> queryBookList(@Field("page") int page,
                                               @Field("pageSize") int count,
                                               @Field("direction") String direction);

    /**
     * Sends only the page number, with no pageSize or direction field. It still parses the reply
     * into the same BanlanceListBean as queryBookList, so both lists are read with one bean type.
     */
    @FormUrlEncoded
    @POST("/finance/user/getMyIncomeBookingList")
    Observable<BanlanceListBean> getMyIncomeBookingList(@Field("page") int page);

    /**
     * 收益数据
     */
    @FormUrlEncoded
    @POST("/finance/user/getIncomeData")
    Observable<IncomeDataBean> queryIncomeData(@Field("dateType") String dateType,
                                               @Field("incomeDate") String incomeDate);

    /**
     * 收益列表
     */
    @FormUrlEncoded
    @POST("/finance/user/getIncomeList")
    Observable<IncomeListBean> queryIncomeList(@Field("dateType") String dateType,
                                               @Field("incomeDate") String incomeDate);

    /**
     * 获取银行列表
     */

    @POST("/transcation/bank/getAll")
    Observable<BankListBean> getBacksList();

    /**
     * 司机银行卡签约
     */
    @POST("/transcation/withdraw/createCard")
    Observable<BandBackBean> bandBank(@Body BandBackInfo info);

    /**
     * 查看签约银行卡
     */

    @POST("/transcation/withdraw/getUserCard")
    Observable<BackInfoBean> queryBackInfo();


    /**
     * 提现
     */

    @FormUrlEncoded
    @POST("/transcation/withdraw/userWithdrawl")
    Observable<SuccessBean> cashBanlance(@Field("tranAmt") double tranAmt);


    /**
     * 获取人脸校验标志
     */

    @FormUrlEncoded
    @POST("/user/face/getCheckRandomFlag")
    Observable<NumSuccessBean> getCheckRandomFlag(@Field("orderNums") int orderNums);

}
