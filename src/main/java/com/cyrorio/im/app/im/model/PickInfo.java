/*
 * Plain bean of six strings, all null until set: the trip, the order and the driver's position at
 * that step. The three airport calls send it alike.
 */
package com.cyrorio.im.app.im.model;

/**
 * Request body of the airport trip steps (flightPick, flightArrived, flightDone).
 */
public class PickInfo {
    private String tripId;
    private String orderId;
    /**
     * currentAcode is passed through as given; nothing here checks it.
     */
    private String currentAcode;
    /**
     * Latitude and longitude are held as text, so callers convert the numbers themselves and
     * choose their format.
     */
    private String currentLat;
    private String currentLng;
    private String currentLocation;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCurrentAcode() {
        return currentAcode;
    }

    public void setCurrentAcode(String currentAcode) {
        this.currentAcode = currentAcode;
    }

    public String getCurrentLat() {
        return currentLat;
    }

    public void setCurrentLat(String currentLat) {
        this.currentLat = currentLat;
    }

    public String getCurrentLng() {
        return currentLng;
    }

    public void setCurrentLng(String currentLng) {
        this.currentLng = currentLng;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }
}
