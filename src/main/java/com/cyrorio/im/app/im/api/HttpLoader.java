/*
 * Gives the im screens one method per backend call: each takes the call built by the Retrofit
 * HttpService, passes it through BaseObserver from ObjectLoader, and maps the resulting Root to
 * the bean type the caller subscribes for. All mapping runs through getBean, so every call shares
 * one success test, one error path that shows the server message in a toast, and one set of codes
 * that open the register screen. The Context given to the constructor is used both to build the
 * service and for those toasts.
 */
package com.cyrorio.im.app.im.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyrorio.im.app.common.ObjectLoader;
import com.cyrorio.im.app.common.RetrofitServiceManager;
import com.cyrorio.im.app.common.Root;
import com.cyrorio.im.app.common.bean.LoginBean;
import com.cyrorio.im.app.common.bean.ScanCodeBean;
import com.cyrorio.im.app.im.bean.AirportOrderBean;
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
import com.cyrorio.im.app.im.bean.FaceSettingBean;
import com.cyrorio.im.app.im.bean.HXZStatusBean;
import com.cyrorio.im.app.im.bean.HomeDataBean;
import com.cyrorio.im.app.im.bean.IncomeDataBean;
import com.cyrorio.im.app.im.bean.MqttUserBean;
import com.cyrorio.im.app.im.bean.NumSuccessBean;
import com.cyrorio.im.app.im.bean.OpinsBean;
import com.cyrorio.im.app.im.bean.OrderBean;
import com.cyrorio.im.app.im.bean.OrderDetailBean;
import com.cyrorio.im.app.im.bean.OrderListBean;
import com.cyrorio.im.app.im.bean.OrderTrackBean;
import com.cyrorio.im.app.im.bean.PayOrderBean;
import com.cyrorio.im.app.im.bean.PriceAllBean;
import com.cyrorio.im.app.im.bean.ReceivedPassenger;
import com.cyrorio.im.app.im.bean.StatusBean;
import com.cyrorio.im.app.im.bean.SubOrderBean;
import com.cyrorio.im.app.im.bean.SuccessBean;
import com.cyrorio.im.app.im.bean.TakeOrderBean;
import com.cyrorio.im.app.im.bean.TokenBean;
import com.cyrorio.im.app.im.model.ActivityDriverListInfo;
import com.cyrorio.im.app.im.model.BandBackInfo;
import com.cyrorio.im.app.im.model.CancelOrderInfo;
import com.cyrorio.im.app.im.model.ChangeVehicleInfo;
import com.cyrorio.im.app.im.model.EnterBillPrice;
import com.cyrorio.im.app.im.model.FlightInfo;
import com.cyrorio.im.app.im.model.OrderFinishInfo;
import com.cyrorio.im.app.im.model.OrderListInfo;
import com.cyrorio.im.app.im.model.PickInfo;
import com.cyrorio.im.app.im.model.SubmitDriverInfo;
import com.cyrorio.im.app.im.model.TakeOrderInfo;
import com.cyrorio.im.app.im.model.TripInfo;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Wraps the im module's HttpService calls and turns each response Root into a typed bean through
 * getBean.
 */
public class HttpLoader extends ObjectLoader {

    private HttpService mHttpService;
    private Context mContext;

    public HttpLoader(Context context) {
        // Kept for getBean's toasts as well as for building the service; it is used as given, not
        // turned into the application context.
        mContext = context;
        // The service is built once here and reused by every method of this loader.
        mHttpService = RetrofitServiceManager.getInstance(mContext)
                .create(HttpService.class);
    }

    /**
     * 获取活跃司机列表。The envelope is handed over as it is: its data is the list of activities.
     */
    public Observable<Root> activityDriverList(ActivityDriverListInfo info) {
        // With no map step, getBean never runs, so an error code brings no toast or register
        // redirect and the caller must test the Root itself.
        return BaseObserver(mHttpService.activityDriverList(info));
    }

    /**
     * 获取银行列表。data is a JSON array, so it is parsed as a List.
     */
    public Observable<List<BankListBean>> queryBacksList() {
        // Unlike the other lists, the data array is parsed straight from List.class; a failed
        // reply still comes out as getBean's Root.
        return BaseObserver(mHttpService.getBacksList())
                .map(new Function<Root, List<BankListBean>>() {
                    @Override
                    public List<BankListBean> apply(Root root) {
                        return getBean(List.class, root);
                    }
                });
    }

    /**
     * 获取司机信息
     */
    public Observable<LoginBean> queryUserInfo() {
        // Takes no arguments and yields the same LoginBean type as login, so callers can treat
        // both replies alike.
        return BaseObserver(mHttpService.queryUserInfo())
                .map(new Function<Root, LoginBean>() {
                    @Override
                    public LoginBean apply(Root root) {
                        return getBean(LoginBean.class, root);
                    }
                });
    }

    /**
     * 验证码登录
     */
    public Observable<LoginBean> login(String mobile, String code) {
        // mobile and code go to the service unchanged, in that order; the LoginBean is read from
        // the reply's data.
        return BaseObserver(mHttpService.login(mobile, code))
                .map(new Function<Root, LoginBean>() {
                    @Override
                    public LoginBean apply(Root root) {
                        return getBean(LoginBean.class, root);
                    }
                });
    }

    /**
     * 发送登录验证码
     */
    public Observable<SuccessBean> send(String mobile) {
        // The purpose argument is always the fixed string "login", so this method never requests
        // codes for any other flow.
        return BaseObserver(mHttpService.send(mobile, "login"))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 司机获取mqtt链接
     */
    public Observable<MqttUserBean> queryMqttInfo(String source, String role, String userId) {
        // source, role and userId pass unchanged to queryMqttInfo; the connection details come
        // back as an MqttUserBean.
        return BaseObserver(mHttpService.queryMqttInfo(source, role, userId))
                .map(new Function<Root, MqttUserBean>() {
                    @Override
                    public MqttUserBean apply(Root root) {
                        return getBean(MqttUserBean.class, root);
                    }
                });
    }

    /**
     * 开始收单
     */
    public Observable<TakeOrderBean> takeOrderStatus(TakeOrderInfo info) {
        // The loader's name differs from the service's: this sends receivingOrder with the
        // TakeOrderInfo and returns a TakeOrderBean.
        return BaseObserver(mHttpService.receivingOrder(info))
                .map(new Function<Root, TakeOrderBean>() {
                    @Override
                    public TakeOrderBean apply(Root root) {
                        return getBean(TakeOrderBean.class, root);
                    }
                });
    }

    /**
     * 停止收单
     */
    public Observable<TakeOrderBean> refuseOrderStatus(TakeOrderInfo info) {
        // Same argument and result types as takeOrderStatus; only the service call, refuseOrder,
        // differs.
        return BaseObserver(mHttpService.refuseOrder(info))
                .map(new Function<Root, TakeOrderBean>() {
                    @Override
                    public TakeOrderBean apply(Root root) {
                        return getBean(TakeOrderBean.class, root);
                    }
                });
    }

    /**
     * 获取司机订单数量
     */
    public Observable<OrderBean> queryOrderQuantity(String driverId) {
        // Only driverId is sent; the reply's data is read as an OrderBean.
        return BaseObserver(mHttpService.queryOrderQuantity(driverId))
                .map(new Function<Root, OrderBean>() {
                    @Override
                    public OrderBean apply(Root root) {
                        return getBean(OrderBean.class, root);
                    }
                });
    }

    /**
     * 查询更换车辆申请
     */
    public Observable<ChangeVelchieBean> queryChangeVehicle() {
        // The service method is queryVelchieInfo; its data is parsed into a ChangeVelchieBean.
        return BaseObserver(mHttpService.queryVelchieInfo())
                .map(new Function<Root, ChangeVelchieBean>() {
                    @Override
                    public ChangeVelchieBean apply(Root root) {
                        return getBean(ChangeVelchieBean.class, root);
                    }
                });
    }

    /**
     * 改变车型
     */
    public Observable<SuccessBean> submitVehicleInfo(ChangeVehicleInfo info) {
        // The ChangeVehicleInfo goes to submitVehicleInfo as the caller built it; success is read
        // as a SuccessBean.
        return BaseObserver(mHttpService.submitVehicleInfo(info))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 司机注册
     */
    public Observable<SuccessBean> submitDriverInfo(SubmitDriverInfo info) {
        // Sends the SubmitDriverInfo unchanged; a rejected reply shows its message in a toast
        // through getBean.
        return BaseObserver(mHttpService.submitDriverInfo(info))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 查询订单列表
     */
    public Observable<OrderListBean> queryOrderList(OrderListInfo info) {
        // The OrderListInfo is passed through as given, and the reply becomes one OrderListBean.
        return BaseObserver(mHttpService.queryOrderList(info))
                .map(new Function<Root, OrderListBean>() {
                    @Override
                    public OrderListBean apply(Root root) {
                        return getBean(OrderListBean.class, root);
                    }
                });
    }

    /**
     * 查询订单详情
     */
    public Observable<OrderDetailBean> queruOrderId(String orderId) {
        // queruOrderId sends orderId to queryOrderDetails; the reply becomes an OrderDetailBean.
        return BaseObserver(mHttpService.queryOrderDetails(orderId))
                .map(new Function<Root, OrderDetailBean>() {
                    @Override
                    public OrderDetailBean apply(Root root) {
                        return getBean(OrderDetailBean.class, root);
                    }
                });
    }

    /**
     * 获取电子围栏
     */
    public Observable<ElectricAreaListBean> queryEletronicAreaList(String cityCode) {
        // cityCode is the only argument; the reply's data is parsed as one ElectricAreaListBean.
        return BaseObserver(mHttpService.queryEletronicAreaList(cityCode))
                .map(new Function<Root, ElectricAreaListBean>() {
                    @Override
                    public ElectricAreaListBean apply(Root root) {
                        return getBean(ElectricAreaListBean.class, root);
                    }
                });
    }

    /**
     * 首页数据
     */
    public Observable<HomeDataBean> getHomeData() {
        // Takes no arguments; the reply's data arrives as one HomeDataBean.
        return BaseObserver(mHttpService.getHomeData())
                .map(new Function<Root, HomeDataBean>() {
                    @Override
                    public HomeDataBean apply(Root root) {
                        return getBean(HomeDataBean.class, root);
                    }
                });
    }

    /**
     * 获取订单价格详情
     */
    public Observable<PriceAllBean> getOrderPriceDetails(String orderId) {
        // Only orderId is sent; the reply's data is parsed into a PriceAllBean.
        return BaseObserver(mHttpService.getOrderPriceDetails(orderId))
                .map(new Function<Root, PriceAllBean>() {
                    @Override
                    public PriceAllBean apply(Root root) {
                        return getBean(PriceAllBean.class, root);
                    }
                });
    }

    /**
     * 获取订单轨迹
     */
    public Observable<OrderTrackBean> getOrderTrack(String orderId, String driverId) {
        // Sends orderId, then driverId, to getOrderTrack; the track comes back as an
        // OrderTrackBean.
        return BaseObserver(mHttpService.getOrderTrack(orderId, driverId))
                .map(new Function<Root, OrderTrackBean>() {
                    @Override
                    public OrderTrackBean apply(Root root) {
                        return getBean(OrderTrackBean.class, root);
                    }
                });
    }

    /**
     * 获取进行中的订单
     */
    public Observable<DoingOrderBean> queryDoingOrder() {
        // Takes no arguments; the reply's data becomes a DoingOrderBean.
        return BaseObserver(mHttpService.queryDoingOrder())
                .map(new Function<Root, DoingOrderBean>() {
                    @Override
                    public DoingOrderBean apply(Root root) {
                        return getBean(DoingOrderBean.class, root);
                    }
                });
    }

    /**
     * 到达乘客上车位置
     */
    public Observable<SuccessBean> arrivePassengerLocation(String orderId, String currentAcode, String currentLatLng, String currentLocation) {
        // currentAcode, currentLatLng and currentLocation follow orderId in that order, matching
        // the service call.
        return BaseObserver(mHttpService.arrivePassengerLocation(orderId, currentAcode, currentLatLng, currentLocation))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 乘客上车
     */
    public Observable<ReceivedPassenger> takedPassenger(String orderId, String mobileFourLast, String currentLatLng, String currentLocation) {
        // mobileFourLast comes before the location pair; unlike the other trip steps, the reply is
        // parsed into a ReceivedPassenger rather than a SuccessBean.
        return BaseObserver(mHttpService.takedPassenger(orderId, mobileFourLast, currentLatLng, currentLocation))
                .map(new Function<Root, ReceivedPassenger>() {
                    @Override
                    public ReceivedPassenger apply(Root root) {
                        return getBean(ReceivedPassenger.class, root);
                    }
                });
    }

    /**
     * 到达目的地
     */
    public Observable<SuccessBean> arriveDestination(String orderId, String currentLocation, String currentLatLng) {
        // Here currentLocation comes before currentLatLng, the reverse of subSetOut and
        // arrivePassengerLocation, so callers must keep that order.
        return BaseObserver(mHttpService.arriveDestination(orderId, currentLocation, currentLatLng))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 订单出发
     */
    public Observable<SuccessBean> subSetOut(String orderId, String currentLatLng, String currentLocation) {
        // The location arguments follow orderId as currentLatLng, then currentLocation.
        return BaseObserver(mHttpService.subSetOut(orderId, currentLatLng, currentLocation))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 子订单工作
     */
    public Observable<SuccessBean> subOrderWork(String orderId, String driverId, String cityCode) {
        // orderId, driverId and cityCode go to subOrderWork unchanged.
        return BaseObserver(mHttpService.subOrderWork(orderId, driverId, cityCode))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 清除司机派单锁
     */
    public Observable<SuccessBean> clearLock(String driverId, String driverAcode) {
        // Sends driverId and driverAcode; a SuccessBean reports the result.
        return BaseObserver(mHttpService.clearLock(driverId, driverAcode))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 抢单 子订单
     */
    public Observable<SubOrderBean> robOrder(String orderId, String driverId, double lat, double lng, String currentLocation, String taskId, boolean isCode) {
        // lat and lng travel as doubles, not as the string pair the trip steps use; taskId and
        // isCode pass through as given.
        return BaseObserver(mHttpService.robOrder(orderId, driverId, lat, lng, currentLocation, taskId, isCode))
                .map(new Function<Root, SubOrderBean>() {
                    @Override
                    public SubOrderBean apply(Root root) {
                        return getBean(SubOrderBean.class, root);
                    }
                });
    }

    /**
     * 接受派单
     */
    public Observable<SubOrderBean> enterOrder(String orderId, String driverId, double lat, double lng, String currentLocation, String taskId, boolean isCode) {
        // Takes the same arguments and gives the same SubOrderBean result as robOrder, but is sent
        // through enterOrder instead.
        return BaseObserver(mHttpService.enterOrder(orderId, driverId, lat, lng, currentLocation, taskId, isCode))
                .map(new Function<Root, SubOrderBean>() {
                    @Override
                    public SubOrderBean apply(Root root) {
                        return getBean(SubOrderBean.class, root);
                    }
                });
    }

    /**
     * 录入账单
     */
    public Observable<SuccessBean> enterBillPrice(EnterBillPrice info) {
        // This method's enterBillPrice maps to the service's enterOrderPrice with the
        // EnterBillPrice object.
        return BaseObserver(mHttpService.enterOrderPrice(info))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 指派订单
     */
    public Observable<SuccessBean> orderDispatch(String driverId, String orderId, String currentLatLng, String currentLocation) {
        // driverId comes before orderId here, followed by currentLatLng and currentLocation, all
        // sent through orderDispach.
        return BaseObserver(mHttpService.orderDispach(driverId, orderId, currentLatLng, currentLocation))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 订单完成
     */
    public Observable<SuccessBean> actionOrderFinish(OrderFinishInfo info) {
        // actionOrderFinish sends the OrderFinishInfo through orderFinish.
        return BaseObserver(mHttpService.orderFinish(info))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 取消订单
     */
    public Observable<SuccessBean> cancelOrder(CancelOrderInfo info) {
        // The CancelOrderInfo goes to cancelOrder as the caller built it.
        return BaseObserver(mHttpService.cancelOrder(info))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 注销账号
     */
    public Observable<SuccessBean> getOut() {
        // Takes no arguments; the reply maps to a SuccessBean.
        return BaseObserver(mHttpService.getOut())
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 获取配置项，多个查询值用逗号分隔
     */
    public Observable<OpinsBean> getOptions(String optionKeys) {
        // optionKeys is sent as one string, so a single call returns every requested option in one
        // OpinsBean.
        return BaseObserver(mHttpService.getOptions(optionKeys))
                .map(new Function<Root, OpinsBean>() {
                    @Override
                    public OpinsBean apply(Root root) {
                        return getBean(OpinsBean.class, root);
                    }
                });
    }

    /**
     * 获取七牛云上传token
     */
    public Observable<TokenBean> getToken() {
        // Calls getQiniuToken; the upload token arrives in a TokenBean.
        return BaseObserver(mHttpService.getQiniuToken())
                .map(new Function<Root, TokenBean>() {
                    @Override
                    public TokenBean apply(Root root) {
                        return getBean(TokenBean.class, root);
                    }
                });
    }

    /**
     * 获取人脸识别配置
     */
    public Observable<FaceSettingBean> getCheckFaceSettings() {
        // Takes no arguments; the settings are read as a FaceSettingBean.
        return BaseObserver(mHttpService.getCheckFaceSettings())
                .map(new Function<Root, FaceSettingBean>() {
                    @Override
                    public FaceSettingBean apply(Root root) {
                        return getBean(FaceSettingBean.class, root);
                    }
                });
    }

    /**
     * 人脸比对
     */
    public Observable<NumSuccessBean> getCheckFaceResulit(String image, String imageType, int type, String imageSrc) {
        // image, imageType, type and imageSrc pass unchanged to getCheckFaceResult; the result
        // shares the NumSuccessBean type with getCheckRandomFlag.
        return BaseObserver(mHttpService.getCheckFaceResult(image, imageType, type, imageSrc))
                .map(new Function<Root, NumSuccessBean>() {
                    @Override
                    public NumSuccessBean apply(Root root) {
                        return getBean(NumSuccessBean.class, root);
                    }
                });
    }

    /**
     * 获取人脸校验标志
     */
    public Observable<NumSuccessBean> getCheckRandomFlag(int orderNums) {
        // orderNums is sent as an int; the flag comes back in a NumSuccessBean.
        return BaseObserver(mHttpService.getCheckRandomFlag(orderNums))
                .map(new Function<Root, NumSuccessBean>() {
                    @Override
                    public NumSuccessBean apply(Root root) {
                        return getBean(NumSuccessBean.class, root);
                    }
                });
    }

    /**
     * 查询机场接单列表
     */
    public Observable<AirportTripListBean> getFlightOrders(FlightInfo info) {
        // The FlightInfo is passed through; the list arrives as an AirportTripListBean.
        return BaseObserver(mHttpService.getFlightOrders(info))
                .map(new Function<Root, AirportTripListBean>() {
                    @Override
                    public AirportTripListBean apply(Root root) {
                        return getBean(AirportTripListBean.class, root);
                    }
                });
    }

    /**
     * 查询机场行程详情
     */
    public Observable<AirportTripBean> getTripDetails(String id) {
        // Only id is sent; the reply becomes an AirportTripBean.
        return BaseObserver(mHttpService.getTripDetails(id))
                .map(new Function<Root, AirportTripBean>() {
                    @Override
                    public AirportTripBean apply(Root root) {
                        return getBean(AirportTripBean.class, root);
                    }
                });
    }

    /**
     * 查询进行中的机场行程
     */
    public Observable<AirportTripListBean> getGoingTrips(TripInfo info) {
        // Parses into the same AirportTripListBean as getFlightOrders, though the request here is
        // a TripInfo.
        return BaseObserver(mHttpService.getGoingTrips(info))
                .map(new Function<Root, AirportTripListBean>() {
                    @Override
                    public AirportTripListBean apply(Root root) {
                        return getBean(AirportTripListBean.class, root);
                    }
                });
    }

    /**
     * 获取机场订单详情
     */
    public Observable<AirportOrderBean> getFlightOrderDetails(String id) {
        // id goes to getFlightOrderDetails; the reply becomes an AirportOrderBean.
        return BaseObserver(mHttpService.getFlightOrderDetails(id))
                .map(new Function<Root, AirportOrderBean>() {
                    @Override
                    public AirportOrderBean apply(Root root) {
                        return getBean(AirportOrderBean.class, root);
                    }
                });
    }

    /**
     * 机场订单出发
     */
    public Observable<SuccessBean> fligthPick(PickInfo info) {
        // fligthPick sends the PickInfo through flightPick; flightArrived and flightEndOrder take
        // the same argument type.
        return BaseObserver(mHttpService.flightPick(info))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 司机到达接机点
     */
    public Observable<SuccessBean> flightArrived(PickInfo info) {
        // Same PickInfo argument as fligthPick, sent to flightArrived.
        return BaseObserver(mHttpService.flightArrived(info))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 司机到达目的地
     */
    public Observable<SuccessBean> flightEndOrder(PickInfo info) {
        // flightEndOrder calls the service's flightDone with the PickInfo.
        return BaseObserver(mHttpService.flightDone(info))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * 活动推广状态
     */
    public Observable<HXZStatusBean> getHXZStatus() {
        // Takes no arguments; the status is read as an HXZStatusBean.
        return BaseObserver(mHttpService.getHXZStatus())
                .map(new Function<Root, HXZStatusBean>() {
                    @Override
                    public HXZStatusBean apply(Root root) {
                        return getBean(HXZStatusBean.class, root);
                    }
                });
    }

    /**
     * 下单支付，返回支付二维码
     */
    public Observable<PayOrderBean> getPayStyle(double tranAmt, String orderId, String businessCode, String payType, String orderType, String couponId) {
        // tranAmt is sent as a double and the five strings pass unchanged; the reply becomes a
        // PayOrderBean.
        return BaseObserver(mHttpService.getPayStyle(tranAmt, orderId, businessCode, payType, orderType, couponId))
                .map(new Function<Root, PayOrderBean>() {
                    @Override
                    public PayOrderBean apply(Root root) {
                        return getBean(PayOrderBean.class, root);
                    }
                });
    }

    /**
     * 查询支付状态
     */
    public Observable<StatusBean> getPayStatus(String orderId, String businessCode) {
        // Sends orderId and businessCode; the state comes back in a StatusBean.
        return BaseObserver(mHttpService.getPayStatus(orderId, businessCode))
                .map(new Function<Root, StatusBean>() {
                    @Override
                    public StatusBean apply(Root root) {
                        return getBean(StatusBean.class, root);
                    }
                });
    }

    /**
     * 司机扫码下单二维码
     */
    public Observable<ScanCodeBean> getScanCode() {
        // Takes no arguments; the reply becomes a ScanCodeBean.
        return BaseObserver(mHttpService.getScanCode())
                .map(new Function<Root, ScanCodeBean>() {
                    @Override
                    public ScanCodeBean apply(Root root) {
                        return getBean(ScanCodeBean.class, root);
                    }
                });
    }

    /**
     * 司机查询余额
     */
    public Observable<BalanceBean> getBanlance(int accountType) {
        // accountType is sent as an int; the balance arrives in a BalanceBean.
        return BaseObserver(mHttpService.getBanlance(accountType))
                .map(new Function<Root, BalanceBean>() {
                    @Override
                    public BalanceBean apply(Root root) {
                        return getBean(BalanceBean.class, root);
                    }
                });
    }

    /**
     * 账单明细
     */
    public Observable<BanlanceListBean> queryBookList(int page, int pageSize, String direction) {
        // page and pageSize go as ints and direction as a string; the rows come back as a
        // BanlanceListBean.
        return BaseObserver(mHttpService.queryBookList(page, pageSize, direction))
                .map(new Function<Root, BanlanceListBean>() {
                    @Override
                    public BanlanceListBean apply(Root root) {
                        return getBean(BanlanceListBean.class, root);
                    }
                });
    }

    /**
     * 收入明细
     */
    public Observable<BanlanceListBean> getMyIncomeBookingList(int page) {
        // Only page is sent, and the reply uses the same BanlanceListBean as queryBookList.
        return BaseObserver(mHttpService.getMyIncomeBookingList(page))
                .map(new Function<Root, BanlanceListBean>() {
                    @Override
                    public BanlanceListBean apply(Root root) {
                        return getBean(BanlanceListBean.class, root);
                    }
                });
    }

    /**
     * 收益数据
     */
    public Observable<IncomeDataBean> queryIncomeData(String dateType, String incomeDate) {
        // dateType and incomeDate pass unchanged; the figures arrive in an IncomeDataBean.
        return BaseObserver(mHttpService.queryIncomeData(dateType, incomeDate))
                .map(new Function<Root, IncomeDataBean>() {
                    @Override
                    public IncomeDataBean apply(Root root) {
                        return getBean(IncomeDataBean.class, root);
                    }
                });
    }

    /**
     * 司机银行卡签约
     */
    public Observable<BandBackBean> bandBack(BandBackInfo info) {
        // bandBack sends the BandBackInfo through the service's bandBank.
        return BaseObserver(mHttpService.bandBank(info))
                .map(new Function<Root, BandBackBean>() {
                    @Override
                    public BandBackBean apply(Root root) {
                        return getBean(BandBackBean.class, root);
                    }
                });
    }

    /**
     * 查看签约银行卡
     */
    public Observable<BackInfoBean> queryBackInfo() {
        // Takes no arguments; the card details come back in a BackInfoBean.
        return BaseObserver(mHttpService.queryBackInfo())
                .map(new Function<Root, BackInfoBean>() {
                    @Override
                    public BackInfoBean apply(Root root) {
                        return getBean(BackInfoBean.class, root);
                    }
                });
    }

    /**
     * 提现
     */
    public Observable<SuccessBean> cashBanlance(double tranAmt) {
        // tranAmt is sent as a double through cashBanlance; success is read as a SuccessBean.
        return BaseObserver(mHttpService.cashBanlance(tranAmt))
                .map(new Function<Root, SuccessBean>() {
                    @Override
                    public SuccessBean apply(Root root) {
                        return getBean(SuccessBean.class, root);
                    }
                });
    }

    /**
     * Success needs both code "0000" and ret 200; on success the data field is turned back into
     * JSON and parsed as tClass. Any other reply is shown as a toast and returned as it is; the
     * token codes also send the user to the register screen.
     */
    public <T> T getBean(Class<T> tClass, Root root) {
        // A reply with a null code throws here, and the catch below turns that into a Root
        // carrying only the exception message.
        Log.d("LogInterceptor", "| Response:" + root.getCode());
        try {
            // Both checks must pass; a code of "0000" with any other ret still takes the error
            // path.
            if (root.getCode().equals("0000") && root.getRet() == 200) {
                // A new Gson is built on each call, with StringConverter registered for String
                // values and dates read as year-month-day.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(String.class, new StringConverter())
                        .setDateFormat("yyyy-MM-dd")
                        .create();
                if (root.getData() != null) {
                    // data is written back to JSON and read again, which turns whatever object
                    // Root holds into an instance of tClass.
                    return gson.fromJson(gson.toJson(root.getData()), tClass);
                } else {
                    // With no data, the envelope's own top-level fields fill the bean.
                    return gson.fromJson(gson.toJson(root), tClass);
                }
            } else {
                Toast.makeText(mContext, root.getMessage(), Toast.LENGTH_LONG).show();
                // Besides the toast, these six codes open the register screen through ARouter; the
                // reply is still returned afterwards.
                if (root.getCode().equals("9020") || root.getCode().equals("9021") || root.getCode().equals("9022")
                        || root.getCode().equals("9023") || root.getCode().equals("9120") || root.getCode().equals("9110")) {
                    ARouter.getInstance().build("/com/cyrorio/im/app/im/view/RegisterActivity")
                            .navigation();
                }
            }
            // T is erased, so this cast checks nothing, and on every reply that fails the test
            // above the caller receives the Root object itself.
            return (T) root;
        } catch (Exception e) {
            Log.e("LogInterceptor", "| Response:" + e.getMessage());
            // The replacement Root has only its message set here, taken from the exception that
            // was caught.
            Root root1 = new Root();
            root1.setMessage(e.getMessage());
            return (T) root1;
        }
    }
}
