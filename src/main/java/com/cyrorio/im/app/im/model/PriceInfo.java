/*
 * Mutable holder for the pricing inputs of one order: order id, departure area code, business and
 * car type, and several times and distances. It also holds two step-wise lists, one for mileage
 * segments and one for time-price segments, and a finish marker. toString emits everything as
 * keyed text. Each list is written with its own toString, so the output for each segment depends
 * on MileageDurationInfo and TimeDurationInfo.
 */
package com.cyrorio.im.app.im.model;

import java.util.List;

public class PriceInfo {

    //订单id
    private String orderId;
    //出发区域acode
    private String cityAcode;
    //订单业务类型
    private int businessType;
    //订单车型
    private int carType;
    //乘客上车时间
    private long passengerIntoCarTime;
    //司机到达时间
    private int driverArrivedTime;
    //超出起步价里程
    private double startPriceDistance;
    //总里程
    private double allDistance;
    //计费里程
    private double mileageDistance;
    //阶梯化里程组成
    private List<MileageDurationInfo> mileageDuration;

    //普通计费组成
    private long plainTime;

    /**
     * Has no comment of its own but is set and printed like the other times; PriceRuleInfo holds a
     * field of the same name.
     */
    private long createOrderTime;
    //阶梯化计费组成
    private List<TimeDurationInfo> timePriceDuration;
    //结束标记
    private boolean isFinish;

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(long createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCityAcode(String cityAcode) {
        this.cityAcode = cityAcode;
    }

    public String getCityAcode() {
        return cityAcode;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getCarType() {
        return carType;
    }

    public void setPassengerIntoCarTime(long passengerIntoCarTime) {
        this.passengerIntoCarTime = passengerIntoCarTime;
    }

    public long getPassengerIntoCarTime() {
        return passengerIntoCarTime;
    }

    public void setDriverArrivedTime(int driverArrivedTime) {
        this.driverArrivedTime = driverArrivedTime;
    }

    public int getDriverArrivedTime() {
        return driverArrivedTime;
    }

    public void setStartPriceDistance(double startPriceDistance) {
        this.startPriceDistance = startPriceDistance;
    }

    public double getStartPriceDistance() {
        return startPriceDistance;
    }

    public void setAllDistance(double allDistance) {
        this.allDistance = allDistance;
    }

    public double getAllDistance() {
        return allDistance;
    }

    public void setMileageDistance(double mileageDistance) {
        this.mileageDistance = mileageDistance;
    }

    public double getMileageDistance() {
        return mileageDistance;
    }

    public void setMileageDuration(List<MileageDurationInfo> mileageDuration) {
        this.mileageDuration = mileageDuration;
    }

    public List<MileageDurationInfo> getMileageDuration() {
        return mileageDuration;
    }

    public void setPlainTime(long plainTime) {
        this.plainTime = plainTime;
    }

    public long getPlainTime() {
        return plainTime;
    }

    public void setTimePriceDuration(List<TimeDurationInfo> timePriceDuration) {
        this.timePriceDuration = timePriceDuration;
    }

    public List<TimeDurationInfo> getTimePriceDuration() {
        return timePriceDuration;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }
    public boolean getIsFinish() {
        return isFinish;
    }

    /**
     * The strings are single-quoted and the numbers written bare. The lists appear as their
     * toString, for example [a, b] for two segments, and an empty list as [].
     */
    @Override
    public String toString() {
        return "{" +
                "\"orderId\":'" + orderId + '\'' +
                ", \"cityAcode\":'" + cityAcode + '\'' +
                ", \"businessType\":" + businessType +
                ", \"carType\":" + carType +
                ", \"passengerIntoCarTime\":" + passengerIntoCarTime +
                ", \"driverArrivedTime\":" + driverArrivedTime +
                ", \"startPriceDistance\":" + startPriceDistance +
                ", \"allDistance\":" + allDistance +
                ", \"mileageDistance\":" + mileageDistance +
                ", \"mileageDuration\":" + mileageDuration +
                ", \"plainTime\":" + plainTime +
                ", \"createOrderTime\":" + createOrderTime +
                ", \"timePriceDuration\":" + timePriceDuration +
                ", \"isFinish\":" + isFinish +
                '}';
    }
}
