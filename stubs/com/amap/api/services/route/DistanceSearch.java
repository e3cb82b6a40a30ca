// Stand-in for com.amap.api.services.route.DistanceSearch from the AMap (Gaode) search SDK, which asks
// AMap's web service. Each origin's driving distance and duration to the destination are estimated
// as in the RouteSearch stand-in (straight line times 1.3, at 30 km/h) and answered asynchronously on
// the main looper with code 1000.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {

    public static final int TYPE_DRIVING_DISTANCE = 1;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int resultCode);
    }

    public static class DistanceQuery {

        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public DistanceQuery() {
        }

        public List<LatLonPoint> getOrigins() {
            return origins;
        }

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public LatLonPoint getDestination() {
            return destination;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Distances are worked out at call time, before the post, and setType is ignored: every item
     * is the driving estimate. The SDK honours the query type. An empty origins list still posts
     * an empty result with code 1000.
     */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        for (LatLonPoint origin : query.getOrigins()) {
            float distance = RouteSearch.drivingDistance(origin, query.getDestination());
            items.add(new DistanceItem(distance, RouteSearch.drivingDuration(distance)));
        }
        final DistanceResult result = new DistanceResult(items);
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnDistanceSearchListener l = listener;
                if (l != null) {
                    l.onDistanceSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
