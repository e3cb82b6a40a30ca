/*
 * Same shape as BusListBean: Root's envelope fields plus isMore and a list of ListBean, each
 * holding one order's contact, route, status, time and price fields. There is no logic beyond
 * getters and setters.
 */
package com.cyrorio.im.app.common.bean;

import com.cyrorio.im.app.common.Root;

import java.util.List;

/**
 * des:城际班次乘客订单列表
 */
public class BusOrderListBean extends Root {
    private int isMore;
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
     * A non-static inner class, so each ListBean keeps a hidden reference to its BusOrderListBean.
     */
    public class ListBean {
        private String orderId;
        private String contactName;
        /**
         * A String, so leading zeros and a plus sign are kept.
         */
        private String contactMobile;
        /** 乘车人数 */
        private int num;
        private String depAddress;
        private String destAddress;
        /**
         * Coordinates arrive as Strings here, unlike the doubles in MqttBaseMessage.Content;
         * Double.parseDouble turns "30.5" into 30.5 and throws on null or non-numeric text.
         */
        private String depLat;
        private String depLng;
        private String destLat;
        private String destLng;
        private String fromDistrict;
        private String toDistrict;
        /** <2030 待接, 2030 已接, 2040 待送达, 4000 已送达 */
        private int status;
        /** 1000 预约, 2000 扫码 */
        private int orderCate;
        /** （秒） */
        private long pickTime;
        /**
         * A String price; add prices with BigDecimal to keep exact cents, e.g. "12.50" plus "7.50"
         * gives 20.00.
         */
        private String totalPrice;
        /** （秒） */
        private long payTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        /**
         * A passenger count; summing num across list gives the passengers on one page, e.g. 2 + 3
         * = 5.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getDepAddress() {
            return depAddress;
        }

        public void setDepAddress(String depAddress) {
            this.depAddress = depAddress;
        }

        public String getDestAddress() {
            return destAddress;
        }

        public void setDestAddress(String destAddress) {
            this.destAddress = destAddress;
        }

        public String getDepLat() {
            return depLat;
        }

        public void setDepLat(String depLat) {
            this.depLat = depLat;
        }

        public String getDepLng() {
            return depLng;
        }

        public void setDepLng(String depLng) {
            this.depLng = depLng;
        }

        public String getDestLat() {
            return destLat;
        }

        public void setDestLat(String destLat) {
            this.destLat = destLat;
        }

        public String getDestLng() {
            return destLng;
        }

        public void setDestLng(String destLng) {
            this.destLng = destLng;
        }

        public String getFromDistrict() {
            return fromDistrict;
        }

        public void setFromDistrict(String fromDistrict) {
            this.fromDistrict = fromDistrict;
        }

        public String getToDistrict() {
            return toDistrict;
        }

        public void setToDistrict(String toDistrict) {
            this.toDistrict = toDistrict;
        }

        /**
         * The bands are ordered, so tests run from low to high: 2010 is below 2030 and so still
         * waiting, 2030 matches its own code exactly, and 4000 is the delivered code.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOrderCate() {
            return orderCate;
        }

        public void setOrderCate(int orderCate) {
            this.orderCate = orderCate;
        }

        /**
         * Seconds; 120 becomes 120000 ms for Date or currentTimeMillis.
         */
        public long getPickTime() {
            return pickTime;
        }

        public void setPickTime(long pickTime) {
            this.pickTime = pickTime;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }
    }
}
