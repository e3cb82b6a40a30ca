/*
 * Tells whether the GPS location provider is switched on in the device settings; it requests no
 * location and does not check for a fix.
 */
package utils;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtils {

    /**
     * Whether GPS is switched on.
     */
    public static boolean init(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
