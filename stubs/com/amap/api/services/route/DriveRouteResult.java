// Stand-in for com.amap.api.services.route.DriveRouteResult from the AMap (Gaode) search SDK.
package com.amap.api.services.route;

import java.util.List;

/**
 * Holds only the path list here; the real DriveRouteResult also carries the start and target
 * points and a taxi cost.
 */
public class DriveRouteResult {

    private final List<DrivePath> paths;

    DriveRouteResult(List<DrivePath> paths) {
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
