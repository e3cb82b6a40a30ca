// Stand-in for com.amap.api.services.geocoder.GeocodeResult from the AMap (Gaode) search SDK. The
// project runs no forward geocoding; the type only appears in OnGeocodeSearchListener.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
