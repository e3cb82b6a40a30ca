// Stand-in for com.amap.api.maps.AMap from the AMap (Gaode) 3D map SDK, whose map is drawn by native
// code that cannot run here. Holds the map settings the project writes; nothing is drawn.
package com.amap.api.maps;

import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    public static final int MAP_TYPE_NAVI = 4;

    private int mapType = 1;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }
}
