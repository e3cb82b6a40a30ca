/*
 * Plain data holder for one order message: four envelope strings and a nested Content holding the
 * order, route, passenger and timing values. Every value is read and written only through getters
 * and setters. Nothing is checked or derived here, so an unset String reads null and an unset
 * number reads 0. Content is a non-static inner class, so each Content object keeps a hidden link
 * to the message that created it.
 */
package com.cyrorio.im.app.common.ModelBean;

import java.io.Serializable;

/**
 * Envelope of the MQTT order messages (messageType e.g. "DispatchOrder", "OrderCancel"); also
 * handed between screens as the "DATA" argument, hence Serializable. Content is an inner class,
 * created from a message as message.new Content().
 */
public class MqttBaseMessage implements Serializable {
    /**
     * Compared as text, so checks use equals on the literal, as in
     * "OrderCancel".equals(getMessageType()), which also gives false for null.
     */
    private String messageType;
    private String sendId;
    private String targetId;
    /**
     * Held as a String, unlike the numeric times inside Content, so it must be parsed before any
     * comparison or subtraction.
     */
    private String sendTimeStamp;
    /**
     * Null until set, so callers must check getContent() before reading order fields.
     */
    private Content content;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSendTimeStamp() {
        return sendTimeStamp;
    }

    public void setSendTimeStamp(String sendTimeStamp) {
        this.sendTimeStamp = sendTimeStamp;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this message.
     */
    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Serializing a Content also writes its enclosing MqttBaseMessage through the hidden outer
     * reference; that works only because the outer class is Serializable too.
     */
    public class Content implements Serializable {
        /**
         * A String id, so two orders are matched with equals, never with ==.
         */
        private String orderId; // 订单号
        /**
         * Any int is kept as sent; nothing here limits the range.
         */
        private int status; // 订单状态
        /**
         * serviceId and terminalId are long while trackId is int, so an id above Integer.MAX_VALUE
         * fits the first two but not trackId.
         */
        private long serviceId; // 轨迹服务Id
        private long terminalId; // 设备Id
        private int trackId; // 轨迹Id
        /**
         * Codes kept as ints with no mapping here; 0 is also the unset value, so a 0 cannot tell a
         * missing field from a real code 0.
         */
        private int businessType; // 业务类型
        private int carType; // 车型
        private String depAre; // 出发地区
        /**
         * Coordinates are doubles here, unlike BusOrderListBean.ListBean, where they arrive as
         * Strings.
         */
        private double depLon; // 出发地经度
        private double depLat; // 出发地纬度
        private String desAre; // 目的地区
        private double desLon; // 目的地经度
        private double desLat; // 目的地纬度
        private String depDistrictRoad;
        private String desDistrictRoad;
        private String departureAcode; // 搭车点
        private String passengerId; // 乘客Id
        private String passengerNickName; // 乘客名字
        private String passengerPhone; // 乘客电话号码
        private String passengerTopic; // 乘客主题
        /**
         * Milliseconds, while usedCarTime and startTime are seconds, so mixing them needs a factor
         * of 1000: 90 s of startTime equals 90000 ms.
         */
        private long createdOrderTime; // 订单创建时间戳（毫秒）
        private String orderSource; // 指令来源
        /**
         * usedCarTime * 1000 gives milliseconds, the unit that java.util.Date and
         * System.currentTimeMillis use.
         */
        private long usedCarTime; // 用车时间（秒）
        private long startTime; // 开始时间（秒）
        private long passengerIntoCarTime;
        private String taskId;
        /**
         * A String flag, so the test is "1".equals(getIsCodeDispatch()); a null value simply fails
         * that test.
         */
        private String isCodeDispatch; // "1": 扫码派单
        /**
         * A separate int code from businessType and carType; none of the three is derived from
         * another.
         */
        private int type; // 接送机类型
        private int classify;
        /**
         * An int, so a count that was never set reads 0 rather than null.
         */
        private int peopleNums; // 乘车人数
        /**
         * A String id, like tripId in BusListBean.ListBean, so compare it with equals.
         */
        private String tripId; // 行程Id

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getServiceId() {
            return serviceId;
        }

        public void setServiceId(long serviceId) {
            this.serviceId = serviceId;
        }

        public long getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(long terminalId) {
            this.terminalId = terminalId;
        }

        public int getTrackId() {
            return trackId;
        }

        public void setTrackId(int trackId) {
            this.trackId = trackId;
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

        public String getDepAre() {
            return depAre;
        }

        public void setDepAre(String depAre) {
            this.depAre = depAre;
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

        public String getDesAre() {
            return desAre;
        }

        public void setDesAre(String desAre) {
            this.desAre = desAre;
        }

        public double getDesLon() {
            return desLon;
        }

        public void setDesLon(double desLon) {
            this.desLon = desLon;
        }

        public double getDesLat() {
            return desLat;
        }

        public void setDesLat(double desLat) {
            this.desLat = desLat;
        }

        public String getDepDistrictRoad() {
            return depDistrictRoad;
        }

        public void setDepDistrictRoad(String depDistrictRoad) {
            this.depDistrictRoad = depDistrictRoad;
        }

        public String getDesDistrictRoad() {
            return desDistrictRoad;
        }

        public void setDesDistrictRoad(String desDistrictRoad) {
            this.desDistrictRoad = desDistrictRoad;
        }

        public String getDepartureAcode() {
            return departureAcode;
        }

        public void setDepartureAcode(String departureAcode) {
            this.departureAcode = departureAcode;
        }

        public String getPassengerId() {
            return passengerId;
        }

        public void setPassengerId(String passengerId) {
            this.passengerId = passengerId;
        }

        public String getPassengerNickName() {
            return passengerNickName;
        }

        public void setPassengerNickName(String passengerNickName) {
            this.passengerNickName = passengerNickName;
        }

        public String getPassengerPhone() {
            return passengerPhone;
        }

        public void setPassengerPhone(String passengerPhone) {
            this.passengerPhone = passengerPhone;
        }

        public String getPassengerTopic() {
            return passengerTopic;
        }

        public void setPassengerTopic(String passengerTopic) {
            this.passengerTopic = passengerTopic;
        }

        public long getCreatedOrderTime() {
            return createdOrderTime;
        }

        public void setCreatedOrderTime(long createdOrderTime) {
            this.createdOrderTime = createdOrderTime;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public long getUsedCarTime() {
            return usedCarTime;
        }

        public void setUsedCarTime(long usedCarTime) {
            this.usedCarTime = usedCarTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getPassengerIntoCarTime() {
            return passengerIntoCarTime;
        }

        public void setPassengerIntoCarTime(long passengerIntoCarTime) {
            this.passengerIntoCarTime = passengerIntoCarTime;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getIsCodeDispatch() {
            return isCodeDispatch;
        }

        public void setIsCodeDispatch(String isCodeDispatch) {
            this.isCodeDispatch = isCodeDispatch;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getClassify() {
            return classify;
        }

        public void setClassify(int classify) {
            this.classify = classify;
        }

        public int getPeopleNums() {
            return peopleNums;
        }

        public void setPeopleNums(int peopleNums) {
            this.peopleNums = peopleNums;
        }

        public String getTripId() {
            return tripId;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }
    }
}
