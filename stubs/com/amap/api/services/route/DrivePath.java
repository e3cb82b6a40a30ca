// Stand-in for com.amap.api.services.route.DrivePath from the AMap (Gaode) search SDK: one planned
// driving route (distance in metres, duration in seconds, strategy name).
package com.amap.api.services.route;

public class DrivePath {

    private final float distance;
    private final long duration;
    private final String strategy;

    DrivePath(float distance, long duration, String strategy) {
        this.distance = distance;
        this.duration = duration;
        this.strategy = strategy;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public String getStrategy() {
        return strategy;
    }
}
