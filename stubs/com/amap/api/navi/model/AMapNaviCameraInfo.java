// Stand-in for com.amap.api.navi.model.AMapNaviCameraInfo from the AMap (Gaode) navigation SDK: a road camera on the route.
// The project only receives it in AMapNaviListener callbacks and reads nothing from it.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
