// Stand-in for com.amap.api.services.geocoder.GeocodeSearch from the AMap (Gaode) search SDK, which
// asks AMap's web service. There is no such service here: a reverse geocode answers, asynchronously on
// the main looper and with code 1000, the address of the configured device position, read from the
// same system properties as the AMapLocationClient stand-in (amap.address, amap.city, amap.adCode...,
// same defaults).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's point and radius are ignored and every answer reports success with one
     * configured address, whereas the SDK resolves the query's own point and can report error
     * codes.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnGeocodeSearchListener l = listener;
                if (l != null) {
                    l.onRegeocodeSearched(new RegeocodeResult(query, configuredAddress()),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /**
     * The composed address is used only when amap.address is unset.
     */
    private static RegeocodeAddress configuredAddress() {
        String address = System.getProperty("amap.address",
                System.getProperty("amap.province", "北京市") + System.getProperty("amap.district", "东城区")
                        + System.getProperty("amap.street", "东长安街") + System.getProperty("amap.streetNum", "1号"));
        return new RegeocodeAddress(address, System.getProperty("amap.city", "北京市"),
                System.getProperty("amap.adCode", "110101"));
    }
}
