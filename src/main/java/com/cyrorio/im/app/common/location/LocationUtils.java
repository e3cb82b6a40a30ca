/*
 * Wraps an AMapLocationClient for single high-accuracy fixes with address lookup. Each call to
 * setAddressCallback stores the callback and builds a fresh client, destroying the previous one;
 * the shared listener then checks the result and hands the coordinates, plus an Address built by
 * toAddress, to whichever callback is stored at that moment. Failed fixes are logged and reach no
 * callback.
 */
package com.cyrorio.im.app.common.location;

import android.content.Context;
import android.location.Address;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.Locale;

/**
 * One-shot AMap location with address. Setting a callback starts a single fix; the callback set
 * last gets the coordinates and then the address of that fix.
 */
public class LocationUtils {

    private static final String TAG = "LocationUtils";

    /**
     * A process-wide instance; its context and callback are overwritten by every caller.
     */
    private static LocationUtils instance;
    private Context mContext;
    private AddressCallback addressCallback;
    private AMapLocationClient mLocationClient;

    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double lat, double lng);
    }

    private LocationUtils() {
    }

    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils();
        }
        // The application context is stored, so the instance does not keep an Activity alive; each
        // getInstance call replaces it.
        instance.mContext = context.getApplicationContext();
        return instance;
    }

    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
        startLocation();
    }

    private void startLocation() {
        if (mLocationClient != null) {
            // The old client is destroyed before a new one is built, so at most one client is
            // held.
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setMockEnable(false);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    private final AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation == null) {
                return;
            }
            if (aMapLocation.getErrorCode() != 0) {
                Log.e(TAG, "location Error, ErrCode:" + aMapLocation.getErrorCode()
                        + ", errInfo:" + aMapLocation.getErrorInfo());
                return;
            }
            // Reading the field once keeps both calls on the same callback even if
            // setAddressCallback runs in the meantime.
            AddressCallback callback = addressCallback;
            if (callback == null) {
                return;
            }
            // The coordinates go first, then the Address carrying the same coordinates.
            callback.onGetLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            callback.onGetAddress(toAddress(aMapLocation));
        }
    };

    /**
     * The fix's reverse-geocoded parts as an Address: city as locality, the area of interest as
     * feature name, the street as thoroughfare.
     */
    private static Address toAddress(AMapLocation aMapLocation) {
        // The Address carries Locale.CHINA whatever the device language is.
        Address address = new Address(Locale.CHINA);
        address.setLatitude(aMapLocation.getLatitude());
        address.setLongitude(aMapLocation.getLongitude());
        address.setLocality(aMapLocation.getCity());
        address.setThoroughfare(aMapLocation.getStreet());
        address.setFeatureName(aMapLocation.getAoiName());
        address.setAddressLine(0, aMapLocation.getAddress());
        return address;
    }
}
