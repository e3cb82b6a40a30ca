/*
 * Runs one high-accuracy location fix through the AMap location SDK and writes the result to the
 * Android log, through a single shared instance. Callers get the instance, call setContext, then
 * startLocaion. The SDK later calls the listener field, which logs either the address fields or
 * the error code and message. Nothing is handed back to callers, so the fix is visible only in the
 * log.
 */
package com.cyrorio.im.app.im.map;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

//位置
public class GaodeLocation {

    /**
     * Created lazily by getInstance and then shared by every caller for the rest of the process.
     */
    private static GaodeLocation instance;
    /**
     * Must be set through setContext before startLocaion, because it is passed to the
     * AMapLocationClient constructor; until then it is null.
     */
    private Context mContext;

    private String TAG = "GaodeLocation";

    private GaodeLocation() {
    }

    /**
     * Synchronized so that two threads making the first call at the same time still create only
     * one instance.
     */
    public synchronized static GaodeLocation getInstance() {
        if (instance == null) {
            instance = new GaodeLocation();
        }
        return instance;
    }

    /**
     * Returns the static instance rather than this, so chained calls always go on to the shared
     * object.
     */
    public GaodeLocation setContext(Context context) {
        mContext = context;
        return instance;
    }

    /**
     * Each call builds a new client and option and overwrites the fields, so only the latest
     * client is kept. With once-location set, the listener gets one callback per start, and mock
     * positions are refused.
     */
    public GaodeLocation startLocaion() {

        // 初始化定位
        mLocationClient = new AMapLocationClient(mContext);
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // 初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置只定位一次
        mLocationOption.setOnceLocation(true);
        // 设置不允许模拟位置
        mLocationOption.setMockEnable(false);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
        return instance;
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // The SDK reports success with error code 0; any other code goes to the error branch
            // with its message.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {

                    //解析amapLocation获取相应内容。
                    Log.i(TAG, "当前定位结果来源-----" + aMapLocation.getLocationType());//获取当前定位结果来源
                    Log.i(TAG, "纬度 ----------------" + aMapLocation.getLatitude());//获取纬度
                    Log.i(TAG, "经度-----------------" + aMapLocation.getLongitude());//获取经度
                    Log.i(TAG, "精度信息-------------" + aMapLocation.getAccuracy());//获取精度信息
                    Log.i(TAG, "地址-----------------" + aMapLocation.getAddress());//地址
                    Log.i(TAG, "国家信息-------------" + aMapLocation.getCountry());//国家信息
                    Log.i(TAG, "省信息---------------" + aMapLocation.getProvince());//省信息
                    Log.i(TAG, "城市信息-------------" + aMapLocation.getCity());//城市信息
                    Log.i(TAG, "城区信息-------------" + aMapLocation.getDistrict());//城区信息
                    Log.i(TAG, "街道信息-------------" + aMapLocation.getStreet());//街道信息
                    Log.i(TAG, "街道门牌号信息-------" + aMapLocation.getStreetNum());//街道门牌号信息
                    Log.i(TAG, "城市编码-------------" + aMapLocation.getCityCode());//城市编码
                    Log.i(TAG, "地区编码-------------" + aMapLocation.getAdCode());//地区编码
                    Log.i(TAG, "当前定位点的信息-----" + aMapLocation.getAoiName());//获取当前定位点的AOI信息
                } else {
                    //定位失败时，记录错误码与错误信息
                    Log.e("AmapError","com.cyrorio.im.app.common.location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }

            }
        }
    };

}
