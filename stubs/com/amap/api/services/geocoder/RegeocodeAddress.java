// Stand-in for com.amap.api.services.geocoder.RegeocodeAddress from the AMap (Gaode) search SDK.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;
    private final String city;
    private final String adCode;

    /**
     * These values are fixed at construction; the SDK class also has setters.
     */
    RegeocodeAddress(String formatAddress, String city, String adCode) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.adCode = adCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }
}
