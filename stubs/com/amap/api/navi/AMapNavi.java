// Stand-in for com.amap.api.navi.AMapNavi from the AMap (Gaode) navigation SDK, whose engine is
// native and cannot run here. Keeps the process-wide instance and its listeners and answers them on
// the main looper as the engine would: onInitNaviSuccess once a listener is added, a route for every
// calculateDriveRoute (built from the given points, no road data), onStartNavi for startNavi. It
// produces no guidance (NaviInfo, crossings, lanes) afterwards.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {

    public static final int GPSNaviMode = NaviType.GPS;

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new CopyOnWriteArrayList<>();
    private boolean useInnerVoice;
    private int lastRouteId;
    private boolean navigating;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** Ends the instance: its pending callbacks are dropped and its listeners forgotten. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance.listeners.clear();
            instance.parallelRoadListeners.clear();
            instance.navigating = false;
            instance = null;
        }
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    /**
     * These listeners are only kept and never notified here, unlike the SDK, which reports
     * switches between main and side roads.
     */
    public void addParallelRoadListener(ParallelRoadListener listener) {
        if (!parallelRoadListeners.contains(listener)) {
            parallelRoadListeners.add(listener);
        }
    }

    /**
     * The text-callback flag is ignored and no voice is produced here.
     */
    public void setUseInnerVoice(boolean isUseInnerVoice, boolean isCallBackText) {
        useInnerVoice = isUseInnerVoice;
    }

    /**
     * Strategy code for the given preferences: the multiple-route codes 10-20, or with multipleRoute
     * false the single-route code where one exists (0 fastest, 1 avoid cost, 4 avoid congestion,
     * 6 no highway, 7 no highway + avoid cost, 8 avoid cost + congestion, 9 all three).
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        int multi;
        if (prioritiseHighway) {
            multi = avoidCongestion ? 20 : 19;
        } else if (avoidCongestion && avoidCost && avoidHighway) {
            multi = 18;
        } else if (avoidCongestion && avoidCost) {
            multi = 17;
        } else if (avoidCost && avoidHighway) {
            multi = 16;
        } else if (avoidCongestion && avoidHighway) {
            multi = 15;
        } else if (avoidCost) {
            multi = 14;
        } else if (avoidHighway) {
            multi = 13;
        } else if (avoidCongestion) {
            multi = 12;
        } else {
            multi = 10;
        }
        if (multipleRoute) {
            return multi;
        }
        switch (multi) {
            case 10: return 0;
            case 12: return 4;
            case 13: return 6;
            case 14: return 1;
            case 16: return 7;
            case 17: return 8;
            case 18: return 9;
            default: return multi;
        }
    }

    /** Plans a route from the engine's current position through the given points. */
    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return calculateDriveRoute(null, to, wayPoints, strategy);
    }

    /** Plans a route through the given points; the result reaches the listeners on the main looper. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, int strategy) {
        // Every request succeeds here: points and strategy are not read and no failure is ever
        // reported, while the SDK plans along the given points and can fail. Route ids count up
        // from 1 per instance.
        final int[] routeIds = {++lastRouteId};
        final AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setRouteid(routeIds);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : listeners) {
                    l.onCalculateRouteSuccess(routeIds);
                    l.onCalculateRouteSuccess(result);
                }
            }
        });
        return true;
    }

    public boolean startNavi(final int naviType) {
        navigating = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : listeners) {
                    l.onStartNavi(naviType);
                }
            }
        });
        return true;
    }

    public void stopNavi() {
        navigating = false;
    }
}
