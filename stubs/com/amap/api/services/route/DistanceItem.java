// Stand-in for com.amap.api.services.route.DistanceItem from the AMap (Gaode) search SDK: distance
// (metres) and duration (seconds) from one origin to the destination.
package com.amap.api.services.route;

public class DistanceItem {

    private final float distance;
    private final float duration;

    DistanceItem(float distance, float duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
}
