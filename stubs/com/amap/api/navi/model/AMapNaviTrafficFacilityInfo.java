// Stand-in for com.amap.api.navi.model.AMapNaviTrafficFacilityInfo from the AMap (Gaode) navigation SDK: a traffic facility on the road ahead.
// The project only receives it in AMapNaviListener callbacks and reads nothing from it.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
