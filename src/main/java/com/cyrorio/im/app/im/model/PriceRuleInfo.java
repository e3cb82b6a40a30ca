/*
 * Mutable holder for the subset of an order's fields used to look up a price rule: order id,
 * departure area code, business type, car type and creation time. These fields use the same names
 * as their counterparts in PriceInfo. toString writes the two strings single-quoted and the
 * numbers bare, with null strings printed as null.
 */
package com.cyrorio.im.app.im.model;

public class PriceRuleInfo {

    //订单id
    private String orderId;
    //出发区域acode
    private String cityAcode;
    //订单业务类型
    private int businessType;
    //订单车型
    private int carType;
    //订单创建时间
    private long createOrderTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCityAcode() {
        return cityAcode;
    }

    public void setCityAcode(String cityAcode) {
        this.cityAcode = cityAcode;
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

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(long createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    @Override
    public String toString() {
        return "{" +
                "\"orderId\":'" + orderId + '\'' +
                ", \"cityAcode\":'" + cityAcode + '\'' +
                ", \"businessType\":" + businessType +
                ", \"carType\":" + carType +
                ", \"createOrderTime\":" + createOrderTime +
                '}';
    }
}
