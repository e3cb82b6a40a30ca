/*
 * One page of a list reply: Root's envelope fields with isMore and list at the same level, each
 * ListBean describing one entry. It holds plain fields only, and nothing is checked or derived.
 */
package com.cyrorio.im.app.common.bean;

import com.cyrorio.im.app.common.Root;

import java.util.List;

/**
 * des:城际班次列表
 */
public class BusListBean extends Root {
    /** 大于0 还有下一页 */
    private int isMore;
    /**
     * Null until set, so check it before iterating.
     */
    private List<ListBean> list;

    /**
     * The test is getIsMore() > 0; 0, which is also the unset value, reads as the last page.
     */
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
     * A non-static inner class: each ListBean holds a hidden reference to its BusListBean, and
     * building one by hand needs outer.new ListBean().
     */
    public class ListBean {
        /** 班次Id */
        private String tripId;
        /** 排班Id */
        private String rosterId;
        /** 线路名称 */
        private String routeName;
        private String fromCity;
        private String fromDistrict;
        private String toCity;
        private String toDistrict;
        /** 出发时间（秒） */
        private long pickTime;
        /** 2000 进行中, 3000 已完成 */
        private int status;
        /**
         * A price held as a String; parse it, for example with new BigDecimal(totalPrice), before
         * any arithmetic, and a null or non-numeric value throws there.
         */
        private String totalPrice;
        private String driverFamilyName;
        /** 乘车人数 */
        private int seatNum;

        public String getTripId() {
            return tripId;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }

        public String getRosterId() {
            return rosterId;
        }

        public void setRosterId(String rosterId) {
            this.rosterId = rosterId;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public String getFromCity() {
            return fromCity;
        }

        public void setFromCity(String fromCity) {
            this.fromCity = fromCity;
        }

        public String getFromDistrict() {
            return fromDistrict;
        }

        public void setFromDistrict(String fromDistrict) {
            this.fromDistrict = fromDistrict;
        }

        public String getToCity() {
            return toCity;
        }

        public void setToCity(String toCity) {
            this.toCity = toCity;
        }

        public String getToDistrict() {
            return toDistrict;
        }

        public void setToDistrict(String toDistrict) {
            this.toDistrict = toDistrict;
        }

        /**
         * Seconds, so multiply by 1000 for millisecond APIs: 3600 becomes 3600000.
         */
        public long getPickTime() {
            return pickTime;
        }

        public void setPickTime(long pickTime) {
            this.pickTime = pickTime;
        }

        /**
         * A plain int, so a status that was never set reads 0, which matches neither listed code.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getDriverFamilyName() {
            return driverFamilyName;
        }

        public void setDriverFamilyName(String driverFamilyName) {
            this.driverFamilyName = driverFamilyName;
        }

        public int getSeatNum() {
            return seatNum;
        }

        public void setSeatNum(int seatNum) {
            this.seatNum = seatNum;
        }
    }
}
