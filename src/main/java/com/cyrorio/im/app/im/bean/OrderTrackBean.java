/*
 * Carries one order's track data: order, user, device and track ids, integer business and vehicle
 * type codes, departure and destination names with their longitude and latitude, passenger id,
 * name, phone and topic, a creation time in milliseconds and a source label. The class extends
 * Root and adds only these fields, each with a setter and getter. No method checks, converts or
 * relates them. Primitive fields read 0 or 0.0 and String fields null until set.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * The sample block covers every field except passengerNickName, passengerPhone and passengerTopic,
 * which stay null unless set separately.
 */
public class OrderTrackBean extends Root {
    /**
     * {
     "orderId": "001125450245000000226434",
     "serviceId": 125,
     "terminalId": 45,
     "trackId": 1431664239,
     "businessType": 1,
     "carType": 6,
     "depAre": "成都",
     "depLon": 104.123,
     "depLat": 31.123,
     "desAre": "哈莫尼国际",
     "desLon": 104.123,
     "desLat": 31.123,
     "departureAcode" : "HG32",
     "passengerId" : "13",
     "createdOrderTime" : 1528175112124,
     "orderSource" : "server"

     }*/

    /**
     * 订单号
     */
    private String orderId;
    /**
     * 用户Id
     */
    private long serviceId;
    /**
     * 设备Id
     */
    private long terminalId;
    /**
     * 轨迹Id
     */
    private int trackId;
    /**
     * 业务类型(0:区域叫车,1:打车,10:商旅,20:企业随叫随到)
     */
    private int businessType;
    /**
     * 车型(区域叫车0:畅行版,1:厢车版),(打车6:5座自营,2:7座,8:7座阿尔法,5:商旅)
     */
    private int carType;
    /**
     * 出发地区
     */
    private String depAre;
    /**
     * 出发地经度
     */
    private double depLon;
    /**
     * 出发地纬度
     */
    private double depLat;
    /**
     * 目的地区
     */
    private String desAre;
    /**
     * 目的地经度
     */
    private double desLon;
    /**
     * 目的地纬度
     */
    private double desLat;

    /**
     * 搭车点string
     */
    private String departureAcode;
    /**
     * 乘客Id,乘客id必须通过getCurrentDriverOrders获得
     */
    private String passengerId;
    /**
     * 乘客名字,乘客id必须通过getCurrentDriverOrders获得
     */
    private String passengerNickName;
    /**
     * 乘客电话号码,乘客id必须通过getCurrentDriverOrders获得
     */
    private String passengerPhone;
    /**
     * 订单创建时间戳（毫秒）
     */
    private long createdOrderTime;
    /**
     * 指令来源
     */
    private String orderSource;
    /**
     * 乘客主题
     */
    private String passengerTopic;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * serviceId and terminalId are long, while trackId is int. The sample trackId 1431664239 fits
     * because int reaches 2147483647, but a larger value cannot be held.
     */
    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public int getTrackId() {
        return trackId;
    }

    /**
     * Any int is accepted; nothing here restricts the value to the codes listed in the field
     * comment.
     */
    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getBusinessType() {
        return businessType;
    }

    /**
     * Per the field comment, a carType code is read together with businessType, but neither setter
     * checks the pair for consistency.
     */
    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getCarType() {
        return carType;
    }

    public void setDepAre(String depAre) {
        this.depAre = depAre;
    }

    public String getDepAre() {
        return depAre;
    }

    /**
     * Longitude and latitude are separate doubles with no range check, so nothing stops a swap
     * such as passing 31.123 as the longitude.
     */
    public void setDepLon(double depLon) {
        this.depLon = depLon;
    }

    public double getDepLon() {
        return depLon;
    }

    public void setDepLat(double depLat) {
        this.depLat = depLat;
    }

    public double getDepLat() {
        return depLat;
    }

    public void setDesAre(String desAre) {
        this.desAre = desAre;
    }

    public String getDesAre() {
        return desAre;
    }

    public void setDesLon(double desLon) {
        this.desLon = desLon;
    }

    public double getDesLon() {
        return desLon;
    }

    public void setDesLat(double desLat) {
        this.desLat = desLat;
    }

    public double getDesLat() {
        return desLat;
    }

    public void setDepartureAcode(String departureAcode) {
        this.departureAcode = departureAcode;
    }

    public String getDepartureAcode() {
        return departureAcode;
    }

    /**
     * The id is text even though the sample value is numeric, so compare it with equals and not as
     * a number.
     */
    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerNickName(String passengerNickName) {
        this.passengerNickName = passengerNickName;
    }

    public String getPassengerNickName() {
        return passengerNickName;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    /**
     * Milliseconds, not seconds: the sample 1528175112124 has 13 digits, so divide by 1000 before
     * passing it to an API that expects seconds.
     */
    public void setCreatedOrderTime(long createdOrderTime) {
        this.createdOrderTime = createdOrderTime;
    }

    public long getCreatedOrderTime() {
        return createdOrderTime;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setPassengerTopic(String passengerTopic) {
        this.passengerTopic = passengerTopic;
    }

    public String getPassengerTopic() {
        return passengerTopic;
    }
}
