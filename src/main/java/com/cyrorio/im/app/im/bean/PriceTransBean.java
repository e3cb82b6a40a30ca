/*
 * Carries one order's route, driver, passenger and fee fields between screens as a plain mutable
 * holder: every field starts as null, or 0.0 for allPrice, and stays so until its setter runs.
 * Nothing here checks, parses or combines the values, so the reader must handle nulls and unparsed
 * strings itself. The total is a double while each fee part is a String, and no code ties them
 * together: setting a part never changes allPrice.
 */
package com.cyrorio.im.app.im.bean;

/**
 * Order and fee data handed to the bill screen over RxBus "CHECK_ORDER".
 */
public class PriceTransBean {
    private String orderId;
    private String driverId;
    private String driverAcode;
    private String carType;
    /**
     * May hold several codes at once; it is null until setBusinessType is called, so check it
     * before indexing.
     */
    private int[] businessType;
    private String start;
    private String end;
    private String passengerMobile;
    private String currentLocation;
    private String currentLatLng;
    /**
     * Defaults to 0.0 when never set, which a reader cannot tell apart from a real zero total.
     */
    private double allPrice;
    /**
     * The three period prices are kept as strings, so arithmetic on them needs parsing, and the
     * caller must handle a null or non-numeric value.
     */
    private String startingPeriodMilesTimePrice;
    private String normalPeriodMilesTimePrice;
    private String longPeriodMilesTimePrice;
    /**
     * The extra amounts are strings too; null means the setter was never called, not that the fee
     * is zero.
     */
    private String parkingFeeAmout;
    private String roadBridgeAmout;
    private String otherAmout;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverAcode() {
        return driverAcode;
    }

    public void setDriverAcode(String driverAcode) {
        this.driverAcode = driverAcode;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int[] getBusinessType() {
        return businessType;
    }

    /**
     * Stored by reference: the setter keeps the caller's array and the getter hands back that same
     * array, so a change made through either is seen by every holder.
     */
    public void setBusinessType(int[] businessType) {
        this.businessType = businessType;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(String currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public String getStartingPeriodMilesTimePrice() {
        return startingPeriodMilesTimePrice;
    }

    public void setStartingPeriodMilesTimePrice(String startingPeriodMilesTimePrice) {
        this.startingPeriodMilesTimePrice = startingPeriodMilesTimePrice;
    }

    public String getNormalPeriodMilesTimePrice() {
        return normalPeriodMilesTimePrice;
    }

    public void setNormalPeriodMilesTimePrice(String normalPeriodMilesTimePrice) {
        this.normalPeriodMilesTimePrice = normalPeriodMilesTimePrice;
    }

    public String getLongPeriodMilesTimePrice() {
        return longPeriodMilesTimePrice;
    }

    public void setLongPeriodMilesTimePrice(String longPeriodMilesTimePrice) {
        this.longPeriodMilesTimePrice = longPeriodMilesTimePrice;
    }

    public String getParkingFeeAmout() {
        return parkingFeeAmout;
    }

    public void setParkingFeeAmout(String parkingFeeAmout) {
        this.parkingFeeAmout = parkingFeeAmout;
    }

    public String getRoadBridgeAmout() {
        return roadBridgeAmout;
    }

    public void setRoadBridgeAmout(String roadBridgeAmout) {
        this.roadBridgeAmout = roadBridgeAmout;
    }

    public String getOtherAmout() {
        return otherAmout;
    }

    public void setOtherAmout(String otherAmout) {
        this.otherAmout = otherAmout;
    }
}
