// Stand-in for com.amap.api.navi.model.AimLessModeStat from the AMap (Gaode) navigation SDK: cruise (no-destination) mode statistics.
// The project only receives it in AMapNaviListener callbacks and reads nothing from it.
package com.amap.api.navi.model;

public class AimLessModeStat {
}
