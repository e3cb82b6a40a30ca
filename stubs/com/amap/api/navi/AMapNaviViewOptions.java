// Stand-in for com.amap.api.navi.AMapNaviViewOptions from the AMap (Gaode) navigation SDK: display
// options of AMapNaviView, kept as plain bean properties (nothing is drawn here).
package com.amap.api.navi;

import android.graphics.Rect;

public class AMapNaviViewOptions {

    private boolean afterRouteAutoGray;
    private boolean autoChangeZoom;
    private boolean autoDisplayOverview;
    private boolean autoDrawRoute;
    private boolean autoLockCar;
    private boolean compassEnabled;
    private boolean eyrieCrossDisplay;
    private boolean layoutVisible;
    private boolean modeCrossDisplayShow;
    private boolean realCrossDisplayShow;
    private boolean routeListButtonShow;
    private boolean settingMenuEnabled;
    private boolean drawBackUpOverlay;
    private Rect crossLocationPortrait;
    private Rect crossLocationLandscape;
    private int leaderLineColor = -1;

    public boolean isAfterRouteAutoGray() {
        return afterRouteAutoGray;
    }

    public void setAfterRouteAutoGray(boolean afterRouteAutoGray) {
        this.afterRouteAutoGray = afterRouteAutoGray;
    }

    public boolean isAutoChangeZoom() {
        return autoChangeZoom;
    }

    public void setAutoChangeZoom(boolean autoChangeZoom) {
        this.autoChangeZoom = autoChangeZoom;
    }

    public boolean isAutoDisplayOverview() {
        return autoDisplayOverview;
    }

    public void setAutoDisplayOverview(boolean autoDisplayOverview) {
        this.autoDisplayOverview = autoDisplayOverview;
    }

    public boolean isAutoDrawRoute() {
        return autoDrawRoute;
    }

    public void setAutoDrawRoute(boolean autoDrawRoute) {
        this.autoDrawRoute = autoDrawRoute;
    }

    public boolean isAutoLockCar() {
        return autoLockCar;
    }

    public void setAutoLockCar(boolean autoLockCar) {
        this.autoLockCar = autoLockCar;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public boolean isEyrieCrossDisplay() {
        return eyrieCrossDisplay;
    }

    public void setEyrieCrossDisplay(boolean eyrieCrossDisplay) {
        this.eyrieCrossDisplay = eyrieCrossDisplay;
    }

    public boolean isLayoutVisible() {
        return layoutVisible;
    }

    public void setLayoutVisible(boolean layoutVisible) {
        this.layoutVisible = layoutVisible;
    }

    public boolean isModeCrossDisplayShow() {
        return modeCrossDisplayShow;
    }

    public void setModeCrossDisplayShow(boolean modeCrossDisplayShow) {
        this.modeCrossDisplayShow = modeCrossDisplayShow;
    }

    public boolean isRealCrossDisplayShow() {
        return realCrossDisplayShow;
    }

    public void setRealCrossDisplayShow(boolean realCrossDisplayShow) {
        this.realCrossDisplayShow = realCrossDisplayShow;
    }

    public boolean isRouteListButtonShow() {
        return routeListButtonShow;
    }

    public void setRouteListButtonShow(boolean routeListButtonShow) {
        this.routeListButtonShow = routeListButtonShow;
    }

    public boolean isSettingMenuEnabled() {
        return settingMenuEnabled;
    }

    public void setSettingMenuEnabled(boolean settingMenuEnabled) {
        this.settingMenuEnabled = settingMenuEnabled;
    }

    public boolean isDrawBackUpOverlay() {
        return drawBackUpOverlay;
    }

    public void setDrawBackUpOverlay(boolean drawBackUpOverlay) {
        this.drawBackUpOverlay = drawBackUpOverlay;
    }

    /** Where the crossing image goes, in portrait and in landscape. */
    public void setCrossLocation(Rect portrait, Rect landscape) {
        this.crossLocationPortrait = portrait;
        this.crossLocationLandscape = landscape;
    }

    /** Turns on the start-to-end leader line in the given colour. */
    public void setLeaderLineEnabled(int color) {
        this.leaderLineColor = color;
    }
}
