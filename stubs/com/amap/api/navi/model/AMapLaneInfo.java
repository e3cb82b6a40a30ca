// Stand-in for com.amap.api.navi.model.AMapLaneInfo from the AMap (Gaode) navigation SDK: lane information for the lane guidance display.
// The project only receives it in AMapNaviListener callbacks and reads nothing from it.
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
