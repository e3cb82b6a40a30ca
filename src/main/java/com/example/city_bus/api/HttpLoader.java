/*
 * Turns HttpService calls into typed RxJava streams: each public query takes the service's
 * Observable of Root, passes it through the inherited BaseObserver and maps the Root to a bean
 * with getBean. getBean decides success from the code and ret fields, rebuilds the payload through
 * Gson, and on failure shows the server message, may open a register screen through ARouter, and
 * hands the Root on in place of the bean. encryption() stands apart: it RSA-encrypts a fresh AES
 * key and timestamp and passes the result to RetrofitServiceManager.refreshSign.
 */
package com.example.city_bus.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyrorio.im.app.common.ObjectLoader;
import com.cyrorio.im.app.common.RetrofitServiceManager;
import com.cyrorio.im.app.common.Root;
import com.cyrorio.im.app.common.bean.BusListBean;
import com.cyrorio.im.app.common.bean.BusOrderListBean;
import com.cyrorio.im.app.common.bean.CodeBean;
import com.cyrorio.im.app.common.bean.LoginBean;
import com.cyrorio.im.app.common.bean.ScanCodeBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import utils.AesUtil;
import utils.RsaUtil;

public class HttpLoader extends ObjectLoader {

    /**
     * Created once in the constructor; every query method below calls through this one service
     * object.
     */
    private HttpService mHttpService;
    /**
     * Used both to reach RetrofitServiceManager and, in getBean, as the context for failure
     * toasts.
     */
    private Context mContext;
    private String TAG="HttpLoader";

    // 私钥
    private String clientRsaPrivate = "CLIENT_RSA_PRIVATE_KEY_PLACEHOLDER";


    // 公钥
    private String serverRsaPulic = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAus9PxYp7lpMMzc78JXqp\n" +
            "6A5yQcHZiJ0vaDv2eSQkqUkkUJe3Vof7At7SaNoJdLB7CTo0GZpvw2rPGX0VY0t7\n" +
            "Ftw/LDM9B0cgD3eo7TNHvXOWQlvgMTtL3z+HkJVo+30Z697e/mIWaQNUMVnbgwiQ\n" +
            "1Q2L4Et/j4/v3ksOVBYNG/EDRy6163R+9lv2ed0o60QiC5EZlhFfQCq+huaBVfRy\n" +
            "GC9sO7PIRd8FWqgm6OSoiiweg1NbzGbZLX+TP9G5+l/K3L2Ea546GMTuKl+OFDrf\n" +
            "JKPJV02/rPpPWLGBSRCLLhPIGvH/6bhRnui1OAPp2C4Ka13P7hnZNSIMS5/pSR7r\n" +
            "4QIDAQAB";

    /**
     * Must run before any query, since it builds mHttpService from the Retrofit manager for this
     * context.
     */
    public HttpLoader(Context context) {
        mContext = context;
        mHttpService = RetrofitServiceManager.getInstance(mContext)
                .create(HttpService.class);
    }

    /**
     * 加密
     */
    public void encryption() {

        // Any exception from key generation, encryption or refreshSign is caught and dropped, so
        // refreshSign may simply not happen and the caller gets no error back.
        try {
            // Taken once so the same millisecond time goes into the sign struct as the fresh AES
            // key.
            long timen = System.currentTimeMillis();
            //生成一个AESKey
            String resData = AesUtil.getKey();

            // The struct's toString output is the text that gets encrypted, so what the server
            // receives depends on how SignStruct formats its key and time.
            SignStruct sign2ServBean = new SignStruct();
            sign2ServBean.setAesKey(resData);
            sign2ServBean.setTime(timen);


            //生成一个rsaSign并且发送
            String rsaSign = null;
            // Encrypts with the server public key held in serverRsaPulic, so only the holder of
            // the matching private key can read the AES key.
            rsaSign = RsaUtil.encryptByPublicKey(sign2ServBean.toString(), serverRsaPulic);

            // The encrypted sign is handed to the manager obtained for mContext rather than
            // returned to the caller.
            RetrofitServiceManager.getInstance(mContext).refreshSign(rsaSign);
        } catch (Exception e) {

        }

    }



    /**
     * 获取用户信息
     */
    public Observable<LoginBean> queryUserInfo() {
        // Pattern shared by every query: the service call yields the Root stream, BaseObserver
        // wraps it, and map calls getBean with the target class, so on a failed response the value
        // emitted is the Root itself, not a LoginBean.
        return BaseObserver(mHttpService.queryUserInfo())
                .map(new Function<Root, LoginBean>() {
                    @Override
                    public LoginBean apply(Root root) {
                        return getBean(LoginBean.class, root);
                    }
                });

    }


    /**
     * 我派单列表
     *
     * @param pageNum
     * @param pageSize
     * @param date
     */
    public Observable<BusListBean> querybusList(int pageNum, int pageSize, long date) {
        // Paged overload: page number, page size and a long date are passed unchanged to the
        // service's three-argument querybusList.
        return BaseObserver(
                //调用返回一个Observable
                mHttpService.querybusList(pageNum, pageSize, date))
                .map(new Function<Root, BusListBean>() {
                    @Override
                    public BusListBean apply(Root root) {
                        return getBean(BusListBean.class, root);
                    }
                });
    }

    /**
     * 我派单列表
     *
     * @param orderInfo
     */
    public Observable<BusListBean> querybusList(OrderInfo orderInfo) {
        // Same result type as the paged overload, but the request is described by one OrderInfo
        // object.
        return BaseObserver(
                //调用返回一个Observable
                mHttpService.querybusList(orderInfo))
                .map(new Function<Root, BusListBean>() {
                    @Override
                    public BusListBean apply(Root root) {
                        return getBean(BusListBean.class, root);
                    }
                });
    }

    /**
     * 校验二维码
     *
     * @param type
     * @param qrCode
     */
    public Observable<ScanCodeBean> querybusScanUrl(int type, String qrCode) {
        // type and qrCode are forwarded as given; the response is mapped to ScanCodeBean.
        return BaseObserver(
                //调用返回一个Observable
                mHttpService.querybusScanUrl(type, qrCode))
                .map(new Function<Root, ScanCodeBean>() {
                    @Override
                    public ScanCodeBean apply(Root root) {
                        return getBean(ScanCodeBean.class, root);
                    }
                });
    }

    /**
     * 我的巴士订单
     *
     * @param pageNum
     * @param pageSize
     * @param selectDate
     * @param status
     */
    public Observable<BusOrderListBean> queryBusOrderList(int pageNum, int pageSize, String selectDate, String status) {
        // selectDate and status travel as strings, unlike the long date of querybusList.
        return BaseObserver(
                //调用返回一个Observable
                mHttpService.querybusOrderList(pageNum, pageSize, selectDate, status))
                .map(new Function<Root, BusOrderListBean>() {
                    @Override
                    public BusOrderListBean apply(Root root) {
                        return getBean(BusOrderListBean.class, root);
                    }
                });
    }

    /**
     * 我的巴士订单
     *
     * @param orderInfo
     */
    public Observable<BusOrderListBean> queryBusOrderList(OrderInfo orderInfo) {
        // OrderInfo form of the bus order query, mapped to the same BusOrderListBean.
        return BaseObserver(
                //调用返回一个Observable
                mHttpService.querybusOrderList(orderInfo))
                .map(new Function<Root, BusOrderListBean>() {
                    @Override
                    public BusOrderListBean apply(Root root) {
                        return getBean(BusOrderListBean.class, root);
                    }
                });
    }

    public Observable<CodeBean> pickUpBus(String orderId, String idNumber, String remark) {
        // Like tripActionBus, tripDoneBus and orderDoneBus below, this maps the response only to a
        // CodeBean, so callers read the outcome from that bean rather than from a data payload.
        return BaseObserver(
                //调用返回一个Observable
                mHttpService.pickUpBus(orderId, idNumber, remark))
                .map(new Function<Root, CodeBean>() {
                    @Override
                    public CodeBean apply(Root root) {
                        return getBean(CodeBean.class, root);
                    }
                });
    }
    public Observable<BusListBean.ListBean> tripDetailsBus(String tripId) {
        // Maps to the nested BusListBean.ListBean, so the response data must parse as a single
        // list item for one trip.
        return BaseObserver(
                //调用返回一个Observable
                mHttpService.tripDetailsBus(tripId))
                .map(new Function<Root, BusListBean.ListBean>() {
                    @Override
                    public BusListBean.ListBean apply(Root root) {
                        return getBean(BusListBean.ListBean.class, root);
                    }
                });
    }

    public Observable<CodeBean> tripActionBus(String tripId, String driverId, String status) {
        return BaseObserver(
                //调用返回一个Observable
                mHttpService.tripActionBus(tripId, driverId, status))
                .map(new Function<Root, CodeBean>() {
                    @Override
                    public CodeBean apply(Root root) {
                        return getBean(CodeBean.class, root);
                    }
                });
    }

    public Observable<CodeBean> tripDoneBus(String tripId, String distance, String sn) {
        return BaseObserver(
                //调用返回一个Observable
                mHttpService.tripDoneBus(tripId, distance, sn))
                .map(new Function<Root, CodeBean>() {
                    @Override
                    public CodeBean apply(Root root) {
                        return getBean(CodeBean.class, root);
                    }
                });
    }

    public Observable<CodeBean> orderDoneBus(String orderId, String customerId, String type) {
        return BaseObserver(
                //调用返回一个Observable
                mHttpService.orderDoneBus(orderId, customerId, type))
                .map(new Function<Root, CodeBean>() {
                    @Override
                    public CodeBean apply(Root root) {
                        return getBean(CodeBean.class, root);
                    }
                });
    }



    /**
     * A null root throws at the first log call, before the try block, so RxJava's map delivers it
     * as an error instead of returning a value.
     */
    public  <T> T getBean(Class<T> tClass, Root root) {
        Log.d("LogInterceptor", "| Response:" + root.getCode());
        Log.d("LogInterceptor", "| Response:" + root.getRet());
        Log.d("LogInterceptor", "| Response:" + root.getMessage());

        try {
            // Success needs both code "0000" and ret 200; a null code throws NullPointerException
            // here, which the catch below turns into a new Root.
            if (root.getCode().equals("0000") && root.getRet() == 200) {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(String.class, new StringConverter())
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setDateFormat("yyyy-MM-dd")
                        .create();
                gson.serializeNulls();
                // The data object is written back to JSON and read again as tClass, converting
                // whatever generic form it arrived in into the requested type, with String fields
                // handled by StringConverter.
                if (root.getData() != null) {
                    String json =  gson.toJson(root.getData());
                    Log.d("LogInterceptorrr", "||| Response:" + json);
                    return gson.fromJson(json, tClass);
                } else {

                    // With no data, the whole Root is converted instead, so only fields of tClass
                    // whose names match Root's fields are filled.
                    String json =  gson.toJson(root);
                    Log.d("LogInterceptorsd", "| Response:" + json);
                    return gson.fromJson(json, tClass);
                }

            } else {

                Log.d("LogInterceptoree", "| Response:" + root);
                // Failure path: the server's message is shown as a long toast before any
                // navigation.
                Toast.makeText(mContext, root.getMessage(), Toast.LENGTH_LONG).show();


                // Six specific codes also send the user to the register activity route; every
                // other failure code only shows the toast.
                if (root.getCode().equals("9020")||root.getCode().equals("9021")||root.getCode().equals("9022")||root.getCode().equals("9023")|| root.getCode().equals("9120")||
                        root.getCode().equals("9110")) {
                    ARouter.getInstance().build("/com/cyrorio/im/app/im/view/RegisterActivity")
                            .navigation();
                }
            }
            // The unchecked cast does not check anything here, so subscribers receive the Root
            // where a T is declared and fail with ClassCastException wherever they use it as T,
            // unless T is a supertype of Root.
            return (T)root;
        } catch (Exception e) {
            Log.e("LogInterceptorsd", "| Response:" + e.getMessage());
            // Parse errors and a null code end here: a fresh Root carries only the exception
            // message and is returned under the same unchecked cast.
            Root root1 = new Root();
            root1.setMessage(e.getMessage());
            return (T)root1;
        }
    }




}
