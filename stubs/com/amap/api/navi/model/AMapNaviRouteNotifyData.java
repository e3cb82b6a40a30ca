// Stand-in for com.amap.api.navi.model.AMapNaviRouteNotifyData from the AMap (Gaode) navigation SDK: a route notice (closure, restriction) during navigation.
// The project only receives it in AMapNaviListener callbacks and reads nothing from it.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
