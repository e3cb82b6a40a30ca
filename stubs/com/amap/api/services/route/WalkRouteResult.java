// Stand-in for com.amap.api.services.route.WalkRouteResult from the AMap (Gaode) search SDK. The project plans
// no walking routes; the type only appears in RouteSearch.OnRouteSearchListener.
package com.amap.api.services.route;

/**
 * Empty here, whereas the real WalkRouteResult carries the planned walking paths.
 */
public class WalkRouteResult {
}
