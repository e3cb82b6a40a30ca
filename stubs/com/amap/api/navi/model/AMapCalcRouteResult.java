// Stand-in for com.amap.api.navi.model.AMapCalcRouteResult from the AMap (Gaode) navigation SDK: the
// outcome of AMapNavi.calculateDriveRoute (error code 0 and the new route ids on success).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {

    private int errorCode;
    private String errorDescription;
    private String errorDetail;
    private int[] routeid;

    /**
     * No code here sets errorCode, so it always reads 0, whereas the SDK reports the engine's
     * error code.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public int[] getRouteid() {
        return routeid;
    }

    public void setRouteid(int[] routeid) {
        this.routeid = routeid;
    }
}
