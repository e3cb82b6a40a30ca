// Stand-in for com.amap.api.navi.enums.AMapNaviParallelRoadStatus from the AMap (Gaode) navigation
// SDK: whether the car is on/under an elevated road and on the main/side road.
package com.amap.api.navi.enums;

public class AMapNaviParallelRoadStatus {

    private int mElevatedRoadStatusFlag;
    private int mParallelRoadStatusFlag;

    /**
     * Never set here, so both flags read 0, unlike the SDK.
     */
    public int getmElevatedRoadStatusFlag() {
        return mElevatedRoadStatusFlag;
    }

    public int getmParallelRoadStatusFlag() {
        return mParallelRoadStatusFlag;
    }
}
