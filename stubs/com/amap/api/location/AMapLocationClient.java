// Stand-in for com.amap.api.location.AMapLocationClient from the AMap (Gaode) location SDK, which is
// not available here. There is no positioning service: the device position is a setting, read from
// the system properties amap.lat / amap.lng and the address ones below (each with a default), and is
// delivered as a GPS fix on the main looper, once or every option interval, as the real client does.
// Unlike the real SDK (5.6.0+), the constructor declares no checked exception: GaodeLocation.java
// calls it without try.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(currentLocation());
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Starting needs no location permission or privacy consent here, whereas the SDK reports an
     * error without them.
     */
    public void startLocation() {
        handler.removeCallbacks(tick);
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    /** The real client drops its foreground-service notification here; there is none here. */
    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "39.908722")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "116.397499")));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.locationType = AMapLocation.LOCATION_TYPE_GPS;
        location.country = System.getProperty("amap.country", "中国");
        location.province = System.getProperty("amap.province", "北京市");
        location.city = System.getProperty("amap.city", "北京市");
        location.district = System.getProperty("amap.district", "东城区");
        location.street = System.getProperty("amap.street", "东长安街");
        location.streetNum = System.getProperty("amap.streetNum", "1号");
        location.cityCode = System.getProperty("amap.cityCode", "010");
        location.adCode = System.getProperty("amap.adCode", "110101");
        location.aoiName = System.getProperty("amap.aoiName", "天安门广场");
        // Every fix has no error and full address fields whatever the option's mode or
        // isNeedAddress says, while the SDK leaves the address empty when none was requested.
        location.address = System.getProperty("amap.address", location.province + location.district
                + location.street + location.streetNum);
        return location;
    }
}
