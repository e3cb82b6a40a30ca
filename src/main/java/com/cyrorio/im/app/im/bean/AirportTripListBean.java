/*
 * Describes one page of airport or train-station trips. The outer object holds the page flag and
 * the trip list. Each trip (ListBean) holds its codes, money, time and a list of orders
 * (OrdersBean), and each order holds its own address, contact and times. The classes only store
 * values: each getter returns the stored reference or primitive and each setter overwrites it with
 * no checks. ListBean and OrdersBean are inner, not static, classes, so every instance is tied to
 * an enclosing instance and must be made through one, e.g. bean.new ListBean().
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;
import java.util.List;

/**
 * Airport/train trip list (getFlightOrders, getGoingTrips). isMore > 0 means another page exists.
 */
public class AirportTripListBean extends Root {
    /**
     * An int that defaults to 0 when never set, so a missing flag reads as no further page.
     */
    private int isMore;
    /**
     * Null until set. The getter hands back this same list, so code must handle both null and
     * empty, and edits to the returned list change the bean.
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
     * Being non-static, each ListBean keeps a hidden reference to the AirportTripListBean it was
     * made from.
     */
    public class ListBean {
        private String id;
        private int type; // 1000 接机/接站, 2000 送机/送站
        private int classify; // 1000 机场, 2000 火车站
        private int exclusive; // 1000 拼车, 2000 独享
        private int status;
        private int payStatus; // 1000 未支付, 2000 已支付
        private int source; // 1000 自营, 2003 飞猪
        private String airport;
        private int peopleNums;
        private double allowanceMoney; // 行程补贴
        /**
         * Money is held as double, so sums can show binary rounding, e.g. allowanceMoney 0.1 plus
         * driverFee 0.2 gives 0.30000000000000004; round before display.
         */
        private double driverFee;
        /**
         * A long, while the orders' endTime and driverArrivedTime are Strings, so trip and order
         * times need different handling.
         */
        private long updatedAt;
        /**
         * Null until set; one trip can hold several orders, each with its own status, address and
         * contact.
         */
        private List<OrdersBean> orders;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getExclusive() {
            return exclusive;
        }

        public void setExclusive(int exclusive) {
            this.exclusive = exclusive;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getAirport() {
            return airport;
        }

        public void setAirport(String airport) {
            this.airport = airport;
        }

        public int getPeopleNums() {
            return peopleNums;
        }

        public void setPeopleNums(int peopleNums) {
            this.peopleNums = peopleNums;
        }

        public double getAllowanceMoney() {
            return allowanceMoney;
        }

        public void setAllowanceMoney(double allowanceMoney) {
            this.allowanceMoney = allowanceMoney;
        }

        public double getDriverFee() {
            return driverFee;
        }

        public void setDriverFee(double driverFee) {
            this.driverFee = driverFee;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * Also non-static, so an OrdersBean needs a ListBean to enclose it, and that ListBean
         * itself needs an AirportTripListBean, e.g. trip.new OrdersBean().
         */
        public class OrdersBean {
            private String id;
            /**
             * Kept per order, apart from the trip's own type and classify; nothing in these
             * classes keeps the two in step.
             */
            private int type;
            private int classify;
            /**
             * Stored as a raw int with no codes listed here, separate from the trip's status.
             */
            private int status;
            /**
             * The only numeric time of an order; endTime and driverArrivedTime are Strings and are
             * neither parsed nor checked.
             */
            private long flightTime;
            private String fullAddress;
            private String detailAddress;
            /**
             * contactName and contactMobile are plain Strings with no format check; either may be
             * null when never set.
             */
            private String contactName;
            private String contactMobile;
            private String explain;
            private String endTime;
            private String driverArrivedTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getFlightTime() {
                return flightTime;
            }

            public void setFlightTime(long flightTime) {
                this.flightTime = flightTime;
            }

            public String getFullAddress() {
                return fullAddress;
            }

            public void setFullAddress(String fullAddress) {
                this.fullAddress = fullAddress;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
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

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getDriverArrivedTime() {
                return driverArrivedTime;
            }

            public void setDriverArrivedTime(String driverArrivedTime) {
                this.driverArrivedTime = driverArrivedTime;
            }
        }
    }
}
