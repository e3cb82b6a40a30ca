/*
 * Mutable holder for the data of a finished order. It carries the order and driver ids, the
 * business types, position, time stamp, car type, work status, price, start and end, and the
 * driver's area code. It also holds the passenger phone and four mode flags. The flags are Boolean
 * wrappers, so they stay null until they are set.
 */
package com.cyrorio.im.app.im.model;

import java.util.Arrays;

public class OrderFinishInfo {

    private String orderId;

    /**
     * The setter stores the caller's array itself, not a copy, so later changes to that array show
     * up here too.
     */
    private int[] businessType;

    private String driverId;

    private double lat;

    private double lng;

    private long timeStamp;

    private int carType;

    private long driverWorkStatus;

    private String price;

    private String start;

    private String end;

    private String driverAcode;
    private String passengerMobile;
    /**
     * All four mode flags are Boolean objects and start as null. Unboxing one into a plain boolean
     * before it is set throws a NullPointerException.
     */
    private Boolean isTrainMode;
    private Boolean isAirportMode;
    private Boolean isRealMode;
    private Boolean isSubMode;

    public Boolean getIsAirportMode() {
        return isAirportMode;
    }

    public void setIsAirportMode(Boolean airportMode) {
        isAirportMode = airportMode;
    }

    public Boolean getIsTrainMode() {
        return isTrainMode;
    }

    public void setIsTrainMode(Boolean trainMode) {
        isTrainMode = trainMode;
    }

    /**
     * Named isRealMode but returns a Boolean wrapper, so it can return null.
     */
    public Boolean isRealMode() {
        return isRealMode;
    }

    public void setRealMode(Boolean realMode) {
        isRealMode = realMode;
    }

    public Boolean isSubMode() {
        return isSubMode;
    }

    public void setSubMode(Boolean subMode) {
        isSubMode = subMode;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setBusinessType(int[] businessType) {
        this.businessType = businessType;
    }

    public int[] getBusinessType() {
        return businessType;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLat() {
        return lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLng() {
        return lng;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getCarType() {
        return carType;
    }

    public void setDriverWorkStatus(long driverWorkStatus) {
        this.driverWorkStatus = driverWorkStatus;
    }

    public long getDriverWorkStatus() {
        return driverWorkStatus;
    }

    public void setDriverAcode(String driverAcode) {
        this.driverAcode = driverAcode;
    }

    public String getDriverAcode() {
        return driverAcode;
    }

    /**
     * Arrays.toString prints businessType element by element, for example [1, 2], or null when it
     * is unset. carType is printed in quotes. The train and airport flags are not included in the
     * output.
     */
    @Override
    public String toString() {
        return "OrderFinishInfo{" +
                "orderId='" + orderId + '\'' +
                ", businessType=" + Arrays.toString(businessType) +
                ", driverId='" + driverId + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", timeStamp=" + timeStamp +
                ", carType='" + carType + '\'' +
                ", driverWorkStatus=" + driverWorkStatus +
                ", price='" + price + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", driverAcode='" + driverAcode + '\'' +
                ", passengerMobile='" + passengerMobile + '\'' +
                ", realMode=" + isRealMode +
                ", subMode=" + isSubMode +
                '}';
    }
}
