/*
 * Carries one vehicle record as plain mutable state: plate and model data, seat count, the two
 * licence image fields, and the verification outcome with its remark and time. Each field is read
 * and written only through its own getter and setter, with no checks, conversion or defaulting, so
 * a receiver reads exactly what the sender set.
 */
package com.cyrorio.im.app.im.bean;

/**
 * Vehicle-change request handed between the car screens over RxBus "unbind_location_service".
 */
public class ChangeVelchieBeanTran {
    /**
     * Fields that are never set keep Java defaults: null for the strings and 0 for seats and
     * verifyStatus, so a receiver cannot tell an unset int from a real 0.
     */
    private String vehicleNo;
    private String brand;
    private String series;
    private int seats;
    private String fuelType;
    private String vehicleColor;
    private String certifyDateA;
    /**
     * The front and back licence fields are independent strings, so setting one leaves the other
     * untouched.
     */
    private String driveLicenseFront;
    private String driveLicenseBack;
    /**
     * No range is enforced, so any int can be stored here and getVerifyStatus returns it
     * unchanged.
     */
    private int verifyStatus;
    private String verifyRemark;
    private String verifyTime;
    private String address;

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public int getSeats() {
        return seats;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getCertifyDateA() {
        return certifyDateA;
    }

    public void setCertifyDateA(String certifyDateA) {
        this.certifyDateA = certifyDateA;
    }

    public String getDriveLicenseFront() {
        return driveLicenseFront;
    }

    public void setDriveLicenseFront(String driveLicenseFront) {
        this.driveLicenseFront = driveLicenseFront;
    }

    public String getDriveLicenseBack() {
        return driveLicenseBack;
    }

    public void setDriveLicenseBack(String driveLicenseBack) {
        this.driveLicenseBack = driveLicenseBack;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
