// Stand-in for com.amap.api.maps.model.MyLocationStyle from the AMap (Gaode) 3D map SDK: the style of
// the my-location dot, set fluently. Nothing is drawn here.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    /**
     * No getters here, unlike the SDK's style, which exposes each value it sets.
     */
    private long interval = 1000;
    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;
    private boolean showMyLocation = true;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }
}
