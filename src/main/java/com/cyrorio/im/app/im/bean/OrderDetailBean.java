/*
 * Holds one order in two parts: a BaseOrder with its identity, route, passenger contact and fee
 * fields, and an EstimatePriceDetails that nests a Prices object with four unit prices. To read an
 * estimate, walk getEstimatePriceDetails().getPrices(), and null-check both steps, because each is
 * null until set. All money values are doubles stored as given, and nothing here adds them up,
 * rounds them or checks them against totalMoney. TimePriceDetails and MileagePriceDetails are
 * standalone types with the same layout, except that the mileage type adds a distance.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * Fare details of an order (queruOrderId).
 */
public class OrderDetailBean extends Root {
    /**
     * This is null until set, so callers must check it before reading its status or any fee, or
     * they get a NullPointerException.
     */
    private BaseOrder baseOrder;
    /**
     * This is also null until set and does not depend on baseOrder, so a bean can carry an order
     * without an estimate, or an estimate without an order.
     */
    private EstimatePriceDetails estimatePriceDetails;

    public BaseOrder getBaseOrder() {
        return baseOrder;
    }

    public void setBaseOrder(BaseOrder baseOrder) {
        this.baseOrder = baseOrder;
    }

    public EstimatePriceDetails getEstimatePriceDetails() {
        return estimatePriceDetails;
    }

    public void setEstimatePriceDetails(EstimatePriceDetails estimatePriceDetails) {
        this.estimatePriceDetails = estimatePriceDetails;
    }

    /**
     * A plain holder: every getter returns the stored field and every setter overwrites it without
     * validation, so negative fees or an unknown status are kept as given.
     */
    public static class BaseOrder {
        private String id;
        /**
         * Ints that are never set, such as status, agingType and drlNums, read 0, so a missing
         * value and a real 0 look the same.
         */
        private int status;
        /**
         * This is stored as an int, and nothing here checks which codes it holds.
         */
        private int agingType;
        private String carTypeDesc;
        private String departurePlace;
        private String destination;
        /**
         * This is stored as a plain string, with no format or masking applied.
         */
        private String passengerMobile;
        private int drlNums;
        /**
         * An unset bean reads 0 here, which is the first listed case, so a missing value is
         * treated as that case unless callers check for it.
         */
        private int fixedFeeType; // 0 常规计价, 1 预估明细, 2 预估费用, 3 固定费用
        /**
         * Doubles hold binary fractions, so sums of these fees can be off by tiny amounts: 0.1 +
         * 0.2 gives 0.30000000000000004. Round to two decimals before showing or comparing money.
         */
        private double fixedMoney;
        private double totalMoney;
        private double tripFee;
        /**
         * The fee parts from startingFee through otherFee are independent fields, and their sum is
         * not computed here, so it may differ from tripFee or totalMoney.
         */
        private double startingFee;
        private double mileageFee;
        private double periodTimeFee;
        private double longPeriodFee;
        private double waitingTimeFee;
        private double parkingFee;
        private double roadBridgeFee;
        private double otherFee;
        /**
         * Refund, compensation and cancel amounts are separate fields, and nothing here subtracts
         * them from totalMoney or tripFee.
         */
        private double refundMoney;
        private double compensationMoney;
        private double cancelFee;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAgingType() {
            return agingType;
        }

        public void setAgingType(int agingType) {
            this.agingType = agingType;
        }

        public String getCarTypeDesc() {
            return carTypeDesc;
        }

        public void setCarTypeDesc(String carTypeDesc) {
            this.carTypeDesc = carTypeDesc;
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

        public String getPassengerMobile() {
            return passengerMobile;
        }

        public void setPassengerMobile(String passengerMobile) {
            this.passengerMobile = passengerMobile;
        }

        public int getDrlNums() {
            return drlNums;
        }

        public void setDrlNums(int drlNums) {
            this.drlNums = drlNums;
        }

        public int getFixedFeeType() {
            return fixedFeeType;
        }

        public void setFixedFeeType(int fixedFeeType) {
            this.fixedFeeType = fixedFeeType;
        }

        public double getFixedMoney() {
            return fixedMoney;
        }

        public void setFixedMoney(double fixedMoney) {
            this.fixedMoney = fixedMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getTripFee() {
            return tripFee;
        }

        public void setTripFee(double tripFee) {
            this.tripFee = tripFee;
        }

        public double getStartingFee() {
            return startingFee;
        }

        public void setStartingFee(double startingFee) {
            this.startingFee = startingFee;
        }

        public double getMileageFee() {
            return mileageFee;
        }

        public void setMileageFee(double mileageFee) {
            this.mileageFee = mileageFee;
        }

        public double getPeriodTimeFee() {
            return periodTimeFee;
        }

        public void setPeriodTimeFee(double periodTimeFee) {
            this.periodTimeFee = periodTimeFee;
        }

        public double getLongPeriodFee() {
            return longPeriodFee;
        }

        public void setLongPeriodFee(double longPeriodFee) {
            this.longPeriodFee = longPeriodFee;
        }

        public double getWaitingTimeFee() {
            return waitingTimeFee;
        }

        public void setWaitingTimeFee(double waitingTimeFee) {
            this.waitingTimeFee = waitingTimeFee;
        }

        public double getParkingFee() {
            return parkingFee;
        }

        public void setParkingFee(double parkingFee) {
            this.parkingFee = parkingFee;
        }

        public double getRoadBridgeFee() {
            return roadBridgeFee;
        }

        public void setRoadBridgeFee(double roadBridgeFee) {
            this.roadBridgeFee = roadBridgeFee;
        }

        public double getOtherFee() {
            return otherFee;
        }

        public void setOtherFee(double otherFee) {
            this.otherFee = otherFee;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        public double getCompensationMoney() {
            return compensationMoney;
        }

        public void setCompensationMoney(double compensationMoney) {
            this.compensationMoney = compensationMoney;
        }

        public double getCancelFee() {
            return cancelFee;
        }

        public void setCancelFee(double cancelFee) {
            this.cancelFee = cancelFee;
        }
    }

    /**
     * This only wraps Prices, so when prices is null no estimate values can be read, even though
     * this object exists.
     */
    public static class EstimatePriceDetails {
        private Prices prices;

        public Prices getPrices() {
            return prices;
        }

        public void setPrices(Prices prices) {
            this.prices = prices;
        }
    }

    /**
     * Holds four unit prices as doubles, each 0.0 when never set, so a missing price reads the
     * same as a price of zero.
     */
    public static class Prices {
        private double startPrice;
        private double distancePrice;
        private double mileagePrice;
        private double timePrice;

        public double getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(double startPrice) {
            this.startPrice = startPrice;
        }

        public double getDistancePrice() {
            return distancePrice;
        }

        public void setDistancePrice(double distancePrice) {
            this.distancePrice = distancePrice;
        }

        public double getMileagePrice() {
            return mileagePrice;
        }

        public void setMileagePrice(double mileagePrice) {
            this.mileagePrice = mileagePrice;
        }

        public double getTimePrice() {
            return timePrice;
        }

        public void setTimePrice(double timePrice) {
            this.timePrice = timePrice;
        }
    }

    /**
     * startTime and endTime are longs while time is an int, so a value above 2147483647 fits the
     * first two but not time.
     */
    public static class TimePriceDetails {
        private String id;
        private double price;
        private long startTime;
        private long endTime;
        private int time;
        /**
         * This is kept beside price as a separate double, and nothing here relates the two values.
         */
        private double lastPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }
    }

    /**
     * This matches TimePriceDetails plus a distance field, which is a double, so fractional
     * distances are kept.
     */
    public static class MileagePriceDetails {
        private String id;
        private double price;
        private double distance;
        private long startTime;
        private long endTime;
        private int time;
        private double lastPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }
    }
}
