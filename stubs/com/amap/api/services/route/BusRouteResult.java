// Stand-in for com.amap.api.services.route.BusRouteResult from the AMap (Gaode) search SDK. The project plans
// no bus routes; the type only appears in RouteSearch.OnRouteSearchListener.
package com.amap.api.services.route;

public class BusRouteResult {
}
