// Stand-in for com.amap.api.navi.AMapNaviView from the AMap (Gaode) navigation SDK, whose map is
// drawn by native code that cannot run here. A plain FrameLayout that keeps its AMap, options,
// listener and show mode; the lifecycle calls and the overview/lock-car switches draw nothing.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;

public class AMapNaviView extends FrameLayout {

    private final AMap map = new AMap();
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener naviViewListener;
    private int showMode = 1;
    private TrafficButtonView trafficButtonView;
    private ZoomInIntersectionView zoomInIntersectionView;
    private NextTurnTipView nextTurnTipView;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The listener is only stored and never called, so callbacks such as onNaviViewLoaded never
     * fire here, as they do from the SDK view.
     */
    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.naviViewListener = listener;
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        this.viewOptions = options;
    }

    public int getShowMode() {
        return showMode;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public void displayOverview() {
    }

    public void recoverLockMode() {
    }

    /**
     * These lazy views are only kept; nothing here updates them, whereas the SDK view drives them
     * during navigation.
     */
    public void setLazyTrafficButtonView(TrafficButtonView view) {
        this.trafficButtonView = view;
    }

    public void setLazyZoomInIntersectionView(ZoomInIntersectionView view) {
        this.zoomInIntersectionView = view;
    }

    public void setLazyNextTurnTipView(NextTurnTipView view) {
        this.nextTurnTipView = view;
    }
}
