// Stand-in for com.amap.api.navi.enums.NaviType from the AMap (Gaode) navigation SDK.
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
}
