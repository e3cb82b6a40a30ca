/*
 * Mutable holder for an order-cancellation request. It carries the current area code and
 * coordinates, the cancel type, reason and role, the order id, the departure and destination area
 * codes and a phone number, and it renders them as text in toString. Fields start as null or 0
 * until their setters are called.
 */
package com.cyrorio.im.app.im.model;

public class CancelOrderInfo {

    //当前城市acode
    private String currentLocation;

    //当前纬经度
    private String currentLatLng;

    //取消类型
    private int cancelType;

    //取消原因
    private String cancelReason;

    //取消角色
    private int cancelRole;

    //订单id
    private String orderId;

    //出发区域acode
    private String depArea;

    //到达区域acode
    private String destArea;

    //用户电话号码
    private String mobile;

    public String getDepArea() {
        return depArea;
    }

    public void setDepArea(String depArea) {
        this.depArea = depArea;
    }

    public String getDestArea() {
        return destArea;
    }

    public void setDestArea(String destArea) {
        this.destArea = destArea;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public int getCancelType() {
        return cancelType;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getCancelRole() {
        return cancelRole;
    }

    public void setCancelRole(int cancelRole) {
        this.cancelRole = cancelRole;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Keys are in double quotes and string values in single quotes, so orderId "A1" appears as
     * "orderId":'A1'. The int fields and mobile are written bare, and a null field prints as null.
     */
    @Override
    public String toString() {
        return "{" +
                "\"currentLocation\":'" + currentLocation + '\'' +
                ", \"currentLatLng\":'" + currentLatLng + '\'' +
                ", \"cancelType\":" + cancelType +
                ", \"cancelReason\":'" + cancelReason + '\'' +
                ", \"cancelRole\":" + cancelRole +
                ", \"orderId\":'" + orderId + '\'' +
                ", \"depArea\":'" + depArea + '\'' +
                ", \"destArea\":'" + destArea + '\'' +
                ", \"mobile\":" + mobile +
                '}';
    }
}
