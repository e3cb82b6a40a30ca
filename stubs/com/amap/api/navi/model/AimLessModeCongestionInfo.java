// Stand-in for com.amap.api.navi.model.AimLessModeCongestionInfo from the AMap (Gaode) navigation SDK: congestion ahead in cruise (no-destination) mode.
// The project only receives it in AMapNaviListener callbacks and reads nothing from it.
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
