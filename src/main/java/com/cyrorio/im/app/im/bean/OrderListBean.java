/*
 * Holds one page of orders: a paging indicator and a list of ListBean rows, each with ids, type
 * codes, times, coordinates, addresses, passenger phone and amount. Rows are stored exactly as
 * set, and nothing here sorts, deduplicates or converts their values. The list getter returns the
 * stored list itself, so edits made through it change this bean.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;
import java.util.List;

/**
 * Order list (queryOrderList). isMore > 0 means another page exists.
 */
public class OrderListBean extends Root {
    /**
     * This defaults to 0 when never set, which reads as no further page.
     */
    private int isMore;
    /**
     * This is null until set, so check for null before iterating, because a missing list and an
     * empty page are not the same.
     */
    private List<ListBean> list;

    public int getIsMore() {
        return isMore;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order row, with every field stored and returned as given, without validation.
     */
    public static class ListBean {
        private String id;
        private String driverId;
        /**
         * Any other int value is kept as is, and an unset row reads 0, which matches neither
         * listed code.
         */
        private int agingType; // 1000 实时单, 2000 预约单
        private int status;
        private int businessType;
        private int carType;
        /**
         * The units differ from estimatedTime: a usedCarTime of 5400 means 90 minutes, so divide
         * it by 60 before comparing it with an estimatedTime of 90.
         */
        private long usedCarTime; // 秒
        private long estimatedTime; // 分钟
        /**
         * Longs such as createdOrderTime and startTime read 0 when unset, and this class does not
         * fix their unit.
         */
        private long createdOrderTime;
        private long startTime;
        /**
         * Both values sit in one string. For "30.5;114.3", split(";") gives latitude 30.5 at index
         * 0 and longitude 114.3 at index 1, and Double.parseDouble throws NumberFormatException on
         * either part if it is not numeric.
         */
        private String fromLatLng; // lat;lng
        private String toLatLng;
        private String departurePlace;
        private String destination;
        private String fromDistrictRoad;
        private String toDistrictRoad;
        private String departureAcode;
        private String passengerMobile;
        /**
         * This is a double, so a sum over many rows collects rounding error, and it should be
         * rounded before display.
         */
        private double totalMoney;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public int getAgingType() {
            return agingType;
        }

        public void setAgingType(int agingType) {
            this.agingType = agingType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public long getUsedCarTime() {
            return usedCarTime;
        }

        public void setUsedCarTime(long usedCarTime) {
            this.usedCarTime = usedCarTime;
        }

        public long getEstimatedTime() {
            return estimatedTime;
        }

        public void setEstimatedTime(long estimatedTime) {
            this.estimatedTime = estimatedTime;
        }

        public long getCreatedOrderTime() {
            return createdOrderTime;
        }

        public void setCreatedOrderTime(long createdOrderTime) {
            this.createdOrderTime = createdOrderTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getFromLatLng() {
            return fromLatLng;
        }

        public void setFromLatLng(String fromLatLng) {
            this.fromLatLng = fromLatLng;
        }

        public String getToLatLng() {
            return toLatLng;
        }

        public void setToLatLng(String toLatLng) {
            this.toLatLng = toLatLng;
        }

        public String getDeparturePlace() {
            return departurePlace;
        }

        public void setDeparturePlace(String departurePlace) {
            this.departurePlace = departurePlace;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getFromDistrictRoad() {
            return fromDistrictRoad;
        }

        public void setFromDistrictRoad(String fromDistrictRoad) {
            this.fromDistrictRoad = fromDistrictRoad;
        }

        public String getToDistrictRoad() {
            return toDistrictRoad;
        }

        public void setToDistrictRoad(String toDistrictRoad) {
            this.toDistrictRoad = toDistrictRoad;
        }

        public String getDepartureAcode() {
            return departureAcode;
        }

        public void setDepartureAcode(String departureAcode) {
            this.departureAcode = departureAcode;
        }

        public String getPassengerMobile() {
            return passengerMobile;
        }

        public void setPassengerMobile(String passengerMobile) {
            this.passengerMobile = passengerMobile;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }
    }
}
