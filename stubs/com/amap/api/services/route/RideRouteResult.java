// Stand-in for com.amap.api.services.route.RideRouteResult from the AMap (Gaode) search SDK. The project plans
// no riding routes; the type only appears in RouteSearch.OnRouteSearchListener.
package com.amap.api.services.route;

/**
 * Empty here, whereas the real RideRouteResult carries the planned riding paths.
 */
public class RideRouteResult {
}
