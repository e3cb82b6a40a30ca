/*
 * Mutable holder for the fee details sent with a bill for one order, together with the location
 * where it was entered. The three period time prices are kept as strings, while parking,
 * road-bridge and other fees are doubles that default to 0.0 until they are set. toString renders
 * every field as keyed text.
 */
package com.cyrorio.im.app.im.model;

/**
 * Setters store values exactly as given. No range or format checks are made, so a negative fee or
 * a lat/lng string in another shape is kept unchanged.
 */
public class EnterBillPrice {

    //订单id
    private String orderId;
    //申请解释的当前城市acode
    private String currentLocation;
    //申请解释的当前纬经度,例如——<34.10101_110.324234>
    private String currentLatLng;
    // 基本计价时费
    private String startingPeriodMilesTimePrice;
    // 停车费
    private double parkingFee;
    // 路桥费
    private double roadBridgeFee;
    // 其他费用费
    private double otherFee;
    // 普通计时费
    private String normalPeriodMilesTimePrice;
    // 长时计时费
    private String longPeriodMilesTimePrice;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLatLng(String currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    public String getCurrentLatLng() {
        return currentLatLng;
    }

    public void setStartingPeriodMilesTimePrice(String startingPeriodMilesTimePrice) {
        this.startingPeriodMilesTimePrice = startingPeriodMilesTimePrice;
    }

    public String getStartingPeriodMilesTimePrice() {
        return startingPeriodMilesTimePrice;
    }

    public void setParkingFee(double parkingFee) {
        this.parkingFee = parkingFee;
    }

    public double getParkingFee() {
        return parkingFee;
    }

    public void setRoadBridgeFee(double roadBridgeFee) {
        this.roadBridgeFee = roadBridgeFee;
    }

    public double getRoadBridgeFee() {
        return roadBridgeFee;
    }

    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    public double getOtherFee() {
        return otherFee;
    }

    public void setNormalPeriodMilesTimePrice(String normalPeriodMilesTimePrice) {
        this.normalPeriodMilesTimePrice = normalPeriodMilesTimePrice;
    }

    public String getNormalPeriodMilesTimePrice() {
        return normalPeriodMilesTimePrice;
    }

    public void setLongPeriodMilesTimePrice(String longPeriodMilesTimePrice) {
        this.longPeriodMilesTimePrice = longPeriodMilesTimePrice;
    }

    public String getLongPeriodMilesTimePrice() {
        return longPeriodMilesTimePrice;
    }

    /**
     * The string fields are wrapped in single quotes and the doubles are written bare. An unset
     * parkingFee therefore shows as "parkingFee":0.0, and an unset price string shows as 'null'.
     */
    @Override
    public String toString() {
        return "{" +
                "\"orderId\":'" + orderId + '\'' +
                ", \"currentLocation\":'" + currentLocation + '\'' +
                ", \"currentLatLng\":'" + currentLatLng + '\'' +
                ", \"startingPeriodMilesTimePrice\":'" + startingPeriodMilesTimePrice + '\'' +
                ", \"parkingFee\":" + parkingFee +
                ", \"roadBridgeFee\":" + roadBridgeFee +
                ", \"otherFee\":" + otherFee +
                ", \"normalPeriodMilesTimePrice\":'" + normalPeriodMilesTimePrice + '\'' +
                ", \"longPeriodMilesTimePrice\":'" + longPeriodMilesTimePrice + '\'' +
                '}';
    }
}
