// Stand-in for com.amap.api.navi.model.AMapNaviLocation from the AMap (Gaode) navigation SDK: the matched car position during navigation.
// The project only receives it in AMapNaviListener callbacks and reads nothing from it.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
