// Stand-in for com.amap.api.navi.model.NaviInfo from the AMap (Gaode) navigation SDK: the guidance
// state passed to AMapNaviListener.onNaviInfoUpdate (remaining time in seconds and distances in metres).
package com.amap.api.navi.model;

public class NaviInfo {

    private int pathRetainTime;
    private int pathRetainDistance;
    private int iconType;
    private String nextRoadName;
    private int curStepRetainDistance;

    /**
     * Nothing sets these fields, so every getter gives 0 or null; in the SDK the engine fills
     * them.
     */
    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public int getIconType() {
        return iconType;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }
}
