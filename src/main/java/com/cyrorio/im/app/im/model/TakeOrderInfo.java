/*
 * Mutable holder for the state a driver sends when taking orders. It carries the driver id, car
 * type, business types, coordinates, area code and time stamp. It also holds five mode and
 * dispatch flags, a primary-button flag and an optional first appointment. The wrapper-typed flags
 * and the time stamp start as null. Several fields have two accessor pairs, getIsX and getX for
 * example, and both pairs read and write the same field.
 */
package com.cyrorio.im.app.im.model;

import java.util.Arrays;

public class TakeOrderInfo {

    private String driverId;

    /**
     * Capitalized field name; both getCarType and setCarType work on it.
     */
    private int CarType;

    /**
     * Stored by reference, not copied, so changes made to the caller's array after setBusinessType
     * are visible here.
     */
    private int[] businessType;

    private double lat;

    private double lng;

    private String driverAcode;

    /**
     * A Long wrapper, unlike the primitive lat and lng, so it can be null; unboxing it into a long
     * before it is set throws.
     */
    private Long TimeStamp;

    private Boolean isPrimaryButton;

    private Boolean isInNoDispatch;

    private Boolean isRealMode;

    private Boolean isSubMode;

    private Boolean isFlightMode;

    private Boolean isTrainMode;

    /**
     * Null until setFirstAppointment is called, and toString then prints it as null.
     */
    private FirstAppointment firstAppointment;

    public Boolean getIsInNoDispatch() {
        return isInNoDispatch;
    }

    public void setIsInNoDispatch(Boolean inNoDispatch) {
        isInNoDispatch = inNoDispatch;
    }

    public Boolean getIsRealMode() {
        return isRealMode;
    }

    public void setIsRealMode(Boolean realMode) {
        isRealMode = realMode;
    }

    public Boolean getIsSubMode() {
        return isSubMode;
    }

    public void setIsSubMode(Boolean subMode) {
        isSubMode = subMode;
    }

    public Boolean getIsFlightMode() {
        return isFlightMode;
    }

    public void setIsFlightMode(Boolean flightMode) {
        isFlightMode = flightMode;
    }

    public Boolean getIsTrainMode() {
        return isTrainMode;
    }

    public void setIsTrainMode(Boolean trainMode) {
        isTrainMode = trainMode;
    }

    public FirstAppointment getFirstAppointment() {
        return firstAppointment;
    }

    public void setFirstAppointment(FirstAppointment firstAppointment) {
        this.firstAppointment = firstAppointment;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getCarType() {
        return CarType;
    }

    public void setCarType(int carType) {
        CarType = carType;
    }

    public int[] getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int[] businessType) {
        this.businessType = businessType;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDriverAcode() {
        return driverAcode;
    }

    public void setDriverAcode(String driverAcode) {
        this.driverAcode = driverAcode;
    }

    public Long getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.TimeStamp = timeStamp;
    }

    public Boolean getIsPrimaryButton() {
        return isPrimaryButton;
    }

    public void setIsPrimaryButton(Boolean primaryButton) {
        isPrimaryButton = primaryButton;
    }

    /**
     * Second accessor pair for isPrimaryButton, doing the same as getIsPrimaryButton and
     * setIsPrimaryButton; the same holds for the pairs below it.
     */
    public Boolean getPrimaryButton() {
        return isPrimaryButton;
    }

    public void setPrimaryButton(Boolean primaryButton) {
        isPrimaryButton = primaryButton;
    }

    public Boolean getInNoDispatch() {
        return isInNoDispatch;
    }

    public void setInNoDispatch(Boolean inNoDispatch) {
        isInNoDispatch = inNoDispatch;
    }

    public Boolean getRealMode() {
        return isRealMode;
    }

    public void setRealMode(Boolean realMode) {
        isRealMode = realMode;
    }

    public Boolean getSubMode() {
        return isSubMode;
    }

    public void setSubMode(Boolean subMode) {
        isSubMode = subMode;
    }

    public Boolean getFlightMode() {
        return isFlightMode;
    }

    public void setFlightMode(Boolean flightMode) {
        isFlightMode = flightMode;
    }

    public Boolean getTrainMode() {
        return isTrainMode;
    }

    public void setTrainMode(Boolean trainMode) {
        isTrainMode = trainMode;
    }

    /**
     * Arrays.toString gives the business types, and FirstAppointment's own toString gives the
     * nested object. Null flags print as null.
     */
    @Override
    public String toString() {
        return "TakeOrderInfo{" +
                "driverId='" + driverId + '\'' +
                ", CarType=" + CarType +
                ", businessType=" + Arrays.toString(businessType) +
                ", lat=" + lat +
                ", lng=" + lng +
                ", driverAcode='" + driverAcode + '\'' +
                ", TimeStamp=" + TimeStamp +
                ", isPrimaryButton=" + isPrimaryButton +
                ", isInNoDispatch=" + isInNoDispatch +
                ", isRealMode=" + isRealMode +
                ", isSubMode=" + isSubMode +
                ", isFlightMode=" + isFlightMode +
                ", isTrainMode=" + isTrainMode +
                ", firstAppointment=" + firstAppointment +
                '}';
    }

    /**
     * A non-static inner class, so each instance is tied to a TakeOrderInfo. From outside, one is
     * made with outer.new FirstAppointment().
     */
    public class FirstAppointment {

        private String orderId;
        private long depTimeStamp;
        /**
         * Longitude and latitude are stored as separate doubles here, named depLon and depLat,
         * while the enclosing class names them lat and lng.
         */
        private double depLon;
        private double depLat;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public long getDepTimeStamp() {
            return depTimeStamp;
        }

        public void setDepTimeStamp(long depTimeStamp) {
            this.depTimeStamp = depTimeStamp;
        }

        public double getDepLon() {
            return depLon;
        }

        public void setDepLon(double depLon) {
            this.depLon = depLon;
        }

        public double getDepLat() {
            return depLat;
        }

        public void setDepLat(double depLat) {
            this.depLat = depLat;
        }

        @Override
        public String toString() {
            return "FirstAppointment{" +
                    "orderId='" + orderId + '\'' +
                    ", depTimeStamp=" + depTimeStamp +
                    ", depLon=" + depLon +
                    ", depLat=" + depLat +
                    '}';
        }
    }

}
