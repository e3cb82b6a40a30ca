// Stand-in for com.amap.api.services.route.DistanceResult from the AMap (Gaode) search SDK: one
// DistanceItem per origin of the query, in the same order.
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {

    private final List<DistanceItem> distanceResults;

    DistanceResult(List<DistanceItem> distanceResults) {
        this.distanceResults = distanceResults;
    }

    public List<DistanceItem> getDistanceResults() {
        return distanceResults;
    }
}
