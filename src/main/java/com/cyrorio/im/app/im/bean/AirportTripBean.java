/*
 * Holds one airport trip as plain data: AirportTripBean extends Root and wraps a single Trip, each
 * Trip carries trip-wide fields plus a public list of OrdersBean, and each OrdersBean carries one
 * order's booking, pricing, driver and progress data. Apart from the two toString overrides, every
 * method is a setter that assigns its argument unchanged or a getter that returns the stored
 * field, with no checks. Trip and OrdersBean are non-static inner classes, so code that builds
 * them with new needs an enclosing instance, as in bean.new Trip() and trip.new OrdersBean(). The
 * toString overrides turn the outer bean and each order into JSON-like text.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

import java.util.List;

/**
 * Top-level holder whose only own state is the trip reference; everything it adds to Root is the
 * accessor pair and a toString, so the trip data itself lives entirely in the nested Trip object.
 */
public class AirportTripBean extends Root {
    /**
     * Starts as null and stays null until setTrip is called; callers reading getTrip() must handle
     * the null case, because nothing here creates a default Trip.
     */
    private Trip trip;

    /**
     * Non-static inner class, so every Trip instance holds a hidden reference to the
     * AirportTripBean that created it; constructing one outside this class needs outerBean.new
     * Trip(), and a Trip cannot exist without an outer bean.
     */
    public class Trip {

        /**
         * Numeric category code; no value range or meaning is fixed in this class, and an unset
         * field reads as 0, which callers cannot tell apart from an explicit 0.
         */
        private int classify;
        /**
         * Stored as int, while OrdersBean keeps its createdAt and updatedAt as long; copying an
         * order timestamp into this field with a cast silently drops the high 32 bits if the value
         * exceeds Integer.MAX_VALUE (2147483647).
         */
        private int createdAt;
        /**
         * Driver identity is kept as three separate strings with no link between them; each order
         * in the list also has its own driverId, driverName and driverPhone, and nothing here
         * keeps the two levels in step.
         */
        private String driverId;
        private String driverName;
        private String driverPhone;
        /**
         * Integer payment code at trip level; each order carries its own payStatus as well, and no
         * method derives one from the other.
         */
        private int payStatus;
        /**
         * Integer flag kept as a number rather than a boolean; OrdersBean has a field of the same
         * name and type, and the two are set independently.
         */
        private int exclusive;
        /**
         * Text form of the flight time, whereas OrdersBean.flightTime is a long, so moving a value
         * between the two levels needs an explicit conversion in calling code.
         */
        private String flightTime;
        /**
         * Trip identifier as text; each OrdersBean has a tripId string that is stored separately,
         * and no code in this class compares the two.
         */
        private String id;
        /**
         * A single string rather than a list; any split into separate order ids happens outside
         * this class, and its format is not defined here.
         */
        private String orderIds;
        /**
         * Passenger count for the whole trip; OrdersBean.num is a separate count per order, and no
         * method sums the orders to fill or check this value.
         */
        private int peopleNums;
        private String routeId;
        private String routeName;
        /**
         * Integer trip status; valid values are not defined in this class, and the default 0 is
         * what a trip read without this field will report.
         */
        private int status;
        /**
         * Kept as double, so decimal amounts are approximate: for example 0.1 + 0.2 evaluates to
         * 0.30000000000000004, so sums of order prices should be rounded before display or before
         * comparing with this total.
         */
        private double totalPrice;
        /**
         * Integer type code at trip level; each order has its own type field, and the two are not
         * tied together by any code here.
         */
        private int type;
        /**
         * Same int width as createdAt above, so it shares the same overflow limit when filled from
         * a long order timestamp.
         */
        private int updatedAt;
        /**
         * Airport name and identifier are kept as independent strings; each order also has airport
         * and airportId fields that are set separately.
         */
        private String airport;// 机场
        private String airportId;// 机场编号
        /**
         * Coordinates are kept as strings rather than numbers, so any distance or map use must
         * parse them first and must allow for null or empty text, which parsing would reject.
         */
        private String destLatitude;        //目的地纬度
        private String destLongitude;        //目的地经度
        /**
         * Public and without accessors, so callers read and replace it directly; it is null until
         * assigned, and an empty list and a null list are both possible states that callers must
         * check.
         */
        public List<OrdersBean> orders;        // 行程订单列表
        /**
         * Uses the short Lng/Lat naming while the destination pair uses Longitude/Latitude; code
         * that maps fields by name must use these exact spellings.
         */
        private String airportLng;//  机场经度
        private String airportLat;//  机场纬度

        /**
         * Every accessor pair below is a bare read or write of one field; no accessor validates,
         * copies or converts its value.
         */
        public String getAirportLng() {
            return airportLng;
        }

        public void setAirportLng(String airportLng) {
            this.airportLng = airportLng;
        }

        public String getAirportLat() {
            return airportLat;
        }

        public void setAirportLat(String airportLat) {
            this.airportLat = airportLat;
        }

        /**
         * Returns the raw integer code; with no server value it is 0, the Java default for an int
         * field.
         */
        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getDestLatitude() {
            return destLatitude;
        }

        public void setDestLatitude(String destLatitude) {
            this.destLatitude = destLatitude;
        }

        public String getAirport() {
            return airport;
        }

        public void setAirport(String airport) {
            this.airport = airport;
        }

        public String getAirportId() {
            return airportId;
        }

        public void setAirportId(String airportId) {
            this.airportId = airportId;
        }

        public int getClassify() {
            return classify;
        }

        public void setClassify(int classify) {
            this.classify = classify;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public int getExclusive() {
            return exclusive;
        }

        public void setExclusive(int exclusive) {
            this.exclusive = exclusive;
        }

        public String getFlightTime() {
            return flightTime;
        }

        public void setFlightTime(String flightTime) {
            this.flightTime = flightTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderIds() {
            return orderIds;
        }

        public void setOrderIds(String orderIds) {
            this.orderIds = orderIds;
        }

        public int getPeopleNums() {
            return peopleNums;
        }

        public void setPeopleNums(int peopleNums) {
            this.peopleNums = peopleNums;
        }

        public String getRouteId() {
            return routeId;
        }

        public void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(int updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getDestLongitude() {
            return destLongitude;
        }

        public void setDestLongitude(String destLongitude) {
            this.destLongitude = destLongitude;
        }

        /**
         * Declared after the methods rather than with the other fields; field position in the
         * class body has no effect on Java behaviour, so this pair works like the destination pair
         * above.
         */
        private String deptLatitude;   //出发地纬度
        public String getDeptLatitude() {
            return deptLatitude;
        }

        public void setDeptLatitude(String deptLatitude) {
            this.deptLatitude = deptLatitude;
        }

        /**
         * Departure longitude as text, paired with deptLatitude above; both must be parsed before
         * numeric use.
         */
        private String deptLongitude; //出发地经度
        public String getDeptLongitude() {
            return deptLongitude;
        }

        public void setDeptLongitude(String deptLongitude) {
            this.deptLongitude = deptLongitude;
        }

        /**
         * Inner class of the inner Trip class, so each order holds a reference to its Trip (and
         * through it to the outer bean); creating one requires an existing Trip, as in trip.new
         * OrdersBean().
         */
        public class OrdersBean {
            /**
             * Order timestamps are long, unlike Trip's int createdAt and updatedAt, so they can
             * hold values above 2147483647 without overflow.
             */
            private long createdAt;
            private long updatedAt;
            private String id;
            private String unionId;
            private int type;
            /**
             * Integer flag kept as a number; its meaning is not defined here, and an absent value
             * reads as 0.
             */
            private int backTrip;
            private int exclusive;
            private String userId;
            /**
             * Integer flag rather than a boolean; the class treats it only as a stored number.
             */
            private int postPaid;
            private String userName;
            private String businessId;
            private String businessName;
            private String companyId;
            private String companyName;
            private String routeId;
            private String routeName;
            /**
             * Province and city ids are int while distId below is long, so the three region ids
             * are not interchangeable types even though they are set the same way.
             */
            private int provId;
            private String province;
            private int cityId;
            private String city;
            private long distId;
            private String district;
            private String detailAddress;
            /**
             * Both address forms are stored as given; neither is built from the other or from
             * province, city and district, so they can disagree.
             */
            private String fullAddress;
            private String destLongitude;
            private String destLatitude;
            private String airportId;
            private String airport;
            private String flightNo;
            /**
             * A long, unlike Trip.flightTime, which is a String; the unit is not fixed by this
             * class.
             */
            private long flightTime;
            /**
             * Per-order passenger count, separate from Trip.peopleNums; no code keeps the trip
             * count equal to the sum of order counts.
             */
            private int num;
            private String contactName;
            private String contactMobile;
            private String remark;
            /**
             * Three separate double amounts; no method computes totalPrice or payPrice from price
             * and num, so each holds whatever was assigned, with the usual double rounding limits.
             */
            private double price;
            private double totalPrice;
            private double payPrice;
            private String driverId;
            private String driverName;
            private String driverPhone;
            private int status;
            private int payStatus;
            /**
             * Text payment type alongside the integer payStatus above; the two use different types
             * and are set independently.
             */
            private String payType;
            private String payTime;
            /**
             * The platform fee is int, while driverFee and the subsidy are double. A fractional
             * platform fee would be cut off if stored here.
             */
            private int platformFee;
            private double allowanceMoney;
            /**
             * Double, unlike the int platformFee above and the int driverSubsidy below, so the
             * three money fields do not share one numeric type.
             */
            private double driverFee;
            private String planMemberId;
            private String planMemberName;
            private String planMemberMobile;
            private String routeCarId;
            private String carId;
            private String carName;
            private String carNum;
            private String explain;
            /**
             * Push state is split across an int status and a String wait value; nothing here links
             * them.
             */
            private int pushStatus;
            private String pushWait;
            private String endTime;
            private String fenceOut;
            private String groupId;
            private int placeType;
            /**
             * Long like the other order timestamps, whereas the progress times further down are
             * strings.
             */
            private long dispatchTime;
            /**
             * Integer subsidy, while allowanceMoney above is a double; the two are separate fields
             * with no conversion between them.
             */
            private int driverSubsidy;
            private int refundStatus;
            private int classify;
            private int source;
            /**
             * Stored as one string; any structure inside it is not parsed by this class.
             */
            private String promotionDetails;
            private String priceMark;
            private int preferential;
            /**
             * Text driver state, distinct from the integer order status; the same order can carry
             * both.
             */
            private String driverStatus;
            /**
             * Progress times are strings here, unlike createdAt, flightTime and dispatchTime,
             * which are longs; comparing them needs parsing first.
             */
            private String passengerIntoCarTime;
            private String setOutTime;
            private String driverArrivedTime;
            /**
             * Coordinates captured at each stage (set out, passenger boarding, driver arrival,
             * driver done), all kept as text; note the done pair lists latitude before longitude,
             * which matters only to code that relies on field order.
             */
            private String setOutLongitude;
            private String setOutLatitude;
            private String passengerIntoLongitude;
            private String passengerIntoLatitude;
            private String driverArrivedLongitude;
            private String driverArrivedLatitude;
            private String driverDoneLatitude;
            private String driverDoneLongitude;
            /**
             * Stored independently of the enclosing Trip's id; nothing here fills it from the Trip
             * or checks that the two match.
             */
            private String tripId;
            private String passengerId;

            /**
             * Setters and getters in this class come in set-then-get order, each a single
             * assignment or return with no validation, so any range or null rule must be enforced
             * by the caller.
             */
            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public void setUpdatedAt(long updatedAt) {
                this.updatedAt = updatedAt;
            }

            public long getUpdatedAt() {
                return updatedAt;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }

            public String getUnionId() {
                return unionId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getType() {
                return type;
            }

            public void setBackTrip(int backTrip) {
                this.backTrip = backTrip;
            }

            public int getBackTrip() {
                return backTrip;
            }

            public void setExclusive(int exclusive) {
                this.exclusive = exclusive;
            }

            public int getExclusive() {
                return exclusive;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserId() {
                return userId;
            }

            public void setPostPaid(int postPaid) {
                this.postPaid = postPaid;
            }

            public int getPostPaid() {
                return postPaid;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserName() {
                return userName;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public String getBusinessId() {
                return businessId;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public String getBusinessName() {
                return businessName;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setRouteId(String routeId) {
                this.routeId = routeId;
            }

            public String getRouteId() {
                return routeId;
            }

            public void setRouteName(String routeName) {
                this.routeName = routeName;
            }

            public String getRouteName() {
                return routeName;
            }

            public void setProvId(int provId) {
                this.provId = provId;
            }

            public int getProvId() {
                return provId;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvince() {
                return province;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCity() {
                return city;
            }

            /**
             * Takes a long to match the distId field, while the province and city setters take
             * int.
             */
            public void setDistId(long distId) {
                this.distId = distId;
            }

            public long getDistId() {
                return distId;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getDistrict() {
                return district;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setFullAddress(String fullAddress) {
                this.fullAddress = fullAddress;
            }

            public String getFullAddress() {
                return fullAddress;
            }

            public void setDestLongitude(String destLongitude) {
                this.destLongitude = destLongitude;
            }

            public String getDestLongitude() {
                return destLongitude;
            }

            public void setDestLatitude(String destLatitude) {
                this.destLatitude = destLatitude;
            }

            public String getDestLatitude() {
                return destLatitude;
            }

            public void setAirportId(String airportId) {
                this.airportId = airportId;
            }

            public String getAirportId() {
                return airportId;
            }

            public void setAirport(String airport) {
                this.airport = airport;
            }

            public String getAirport() {
                return airport;
            }

            public void setFlightNo(String flightNo) {
                this.flightNo = flightNo;
            }

            public String getFlightNo() {
                return flightNo;
            }

            /**
             * Takes a long timestamp; Trip.setFlightTime takes a String, so the same flight time
             * has two representations in this file.
             */
            public void setFlightTime(long flightTime) {
                this.flightTime = flightTime;
            }

            public long getFlightTime() {
                return flightTime;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getNum() {
                return num;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public String getContactName() {
                return contactName;
            }

            public void setContactMobile(String contactMobile) {
                this.contactMobile = contactMobile;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark() {
                return remark;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getPrice() {
                return price;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStatus() {
                return status;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getPayTime() {
                return payTime;
            }

            /**
             * Accepts only int, so a caller holding a double fee must convert it before calling,
             * and the fractional part is lost in that conversion.
             */
            public void setPlatformFee(int platformFee) {
                this.platformFee = platformFee;
            }

            public int getPlatformFee() {
                return platformFee;
            }

            public double getAllowanceMoney() {
                return allowanceMoney;
            }

            public void setDriverFee(double driverFee) {
                this.driverFee = driverFee;
            }

            public double getDriverFee() {
                return driverFee;
            }

            public void setPlanMemberId(String planMemberId) {
                this.planMemberId = planMemberId;
            }

            public String getPlanMemberId() {
                return planMemberId;
            }

            public void setPlanMemberName(String planMemberName) {
                this.planMemberName = planMemberName;
            }

            public String getPlanMemberName() {
                return planMemberName;
            }

            public void setPlanMemberMobile(String planMemberMobile) {
                this.planMemberMobile = planMemberMobile;
            }

            public String getPlanMemberMobile() {
                return planMemberMobile;
            }

            public void setRouteCarId(String routeCarId) {
                this.routeCarId = routeCarId;
            }

            public String getRouteCarId() {
                return routeCarId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarNum(String carNum) {
                this.carNum = carNum;
            }

            public String getCarNum() {
                return carNum;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getExplain() {
                return explain;
            }

            public void setPushStatus(int pushStatus) {
                this.pushStatus = pushStatus;
            }

            public int getPushStatus() {
                return pushStatus;
            }

            public void setPushWait(String pushWait) {
                this.pushWait = pushWait;
            }

            public String getPushWait() {
                return pushWait;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setFenceOut(String fenceOut) {
                this.fenceOut = fenceOut;
            }

            public String getFenceOut() {
                return fenceOut;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setPlaceType(int placeType) {
                this.placeType = placeType;
            }

            public int getPlaceType() {
                return placeType;
            }

            public void setDispatchTime(long dispatchTime) {
                this.dispatchTime = dispatchTime;
            }

            public long getDispatchTime() {
                return dispatchTime;
            }

            public void setDriverSubsidy(int driverSubsidy) {
                this.driverSubsidy = driverSubsidy;
            }

            public int getDriverSubsidy() {
                return driverSubsidy;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setClassify(int classify) {
                this.classify = classify;
            }

            public int getClassify() {
                return classify;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public int getSource() {
                return source;
            }

            public void setPromotionDetails(String promotionDetails) {
                this.promotionDetails = promotionDetails;
            }

            public String getPromotionDetails() {
                return promotionDetails;
            }

            public void setPriceMark(String priceMark) {
                this.priceMark = priceMark;
            }

            public String getPriceMark() {
                return priceMark;
            }

            public void setPreferential(int preferential) {
                this.preferential = preferential;
            }

            public int getPreferential() {
                return preferential;
            }

            public void setDriverStatus(String driverStatus) {
                this.driverStatus = driverStatus;
            }

            public String getDriverStatus() {
                return driverStatus;
            }

            public void setPassengerIntoCarTime(String passengerIntoCarTime) {
                this.passengerIntoCarTime = passengerIntoCarTime;
            }

            public String getPassengerIntoCarTime() {
                return passengerIntoCarTime;
            }

            public void setSetOutTime(String setOutTime) {
                this.setOutTime = setOutTime;
            }

            public String getSetOutTime() {
                return setOutTime;
            }

            public void setDriverArrivedTime(String driverArrivedTime) {
                this.driverArrivedTime = driverArrivedTime;
            }

            public String getDriverArrivedTime() {
                return driverArrivedTime;
            }

            public void setSetOutLongitude(String setOutLongitude) {
                this.setOutLongitude = setOutLongitude;
            }

            public String getSetOutLongitude() {
                return setOutLongitude;
            }

            public void setSetOutLatitude(String setOutLatitude) {
                this.setOutLatitude = setOutLatitude;
            }

            public String getSetOutLatitude() {
                return setOutLatitude;
            }

            public void setPassengerIntoLongitude(String passengerIntoLongitude) {
                this.passengerIntoLongitude = passengerIntoLongitude;
            }

            public String getPassengerIntoLongitude() {
                return passengerIntoLongitude;
            }

            public void setPassengerIntoLatitude(String passengerIntoLatitude) {
                this.passengerIntoLatitude = passengerIntoLatitude;
            }

            public String getPassengerIntoLatitude() {
                return passengerIntoLatitude;
            }

            public void setDriverArrivedLongitude(String driverArrivedLongitude) {
                this.driverArrivedLongitude = driverArrivedLongitude;
            }

            public String getDriverArrivedLongitude() {
                return driverArrivedLongitude;
            }

            public void setDriverArrivedLatitude(String driverArrivedLatitude) {
                this.driverArrivedLatitude = driverArrivedLatitude;
            }

            public String getDriverArrivedLatitude() {
                return driverArrivedLatitude;
            }

            public void setDriverDoneLatitude(String driverDoneLatitude) {
                this.driverDoneLatitude = driverDoneLatitude;
            }

            public String getDriverDoneLatitude() {
                return driverDoneLatitude;
            }

            public void setDriverDoneLongitude(String driverDoneLongitude) {
                this.driverDoneLongitude = driverDoneLongitude;
            }

            public String getDriverDoneLongitude() {
                return driverDoneLongitude;
            }

            public void setTripId(String tripId) {
                this.tripId = tripId;
            }

            public String getTripId() {
                return tripId;
            }

            public void setPassengerId(String passengerId) {
                this.passengerId = passengerId;
            }

            public String getPassengerId() {
                return passengerId;
            }

            /**
             * Builds a JSON-like string with double-quoted keys, numbers unquoted and string
             * values wrapped in single quotes; a null string prints as 'null'. For example, id
             * "A1", num 2 and price 12.0 give "id":'A1', "num":2 and "price":12.0 in the output.
             */
            @Override
            public String toString() {
                // Plain concatenation of every listed field in declaration order; doubles print in
                // Java's default form, so a price of 10 appears as 10.0, and quotes inside string
                // values are not escaped.
                return "{" +
                        "\"createdAt\":" + createdAt +
                        ", \"updatedAt\":" + updatedAt +
                        ", \"id\":'" + id + '\'' +
                        ", \"unionId\":'" + unionId + '\'' +
                        ", \"type\":" + type +
                        ", \"backTrip\":" + backTrip +
                        ", \"exclusive\":" + exclusive +
                        ", \"userId\":'" + userId + '\'' +
                        ", \"postPaid\":" + postPaid +
                        ", \"userName\":'" + userName + '\'' +
                        ", \"businessId\":'" + businessId + '\'' +
                        ", \"businessName\":'" + businessName + '\'' +
                        ", \"companyId\":'" + companyId + '\'' +
                        ", \"companyName\":'" + companyName + '\'' +
                        ", \"routeId\":'" + routeId + '\'' +
                        ", \"routeName\":'" + routeName + '\'' +
                        ", \"provId\":" + provId +
                        ", \"province\":'" + province + '\'' +
                        ", \"cityId\":" + cityId +
                        ", \"city\":'" + city + '\'' +
                        ", \"distId\":" + distId +
                        ", \"district\":'" + district + '\'' +
                        ", \"detailAddress\":'" + detailAddress + '\'' +
                        ", \"fullAddress\":'" + fullAddress + '\'' +
                        ", \"destLongitude\":'" + destLongitude + '\'' +
                        ", \"destLatitude\":'" + destLatitude + '\'' +
                        ", \"airportId\":'" + airportId + '\'' +
                        ", \"airport\":'" + airport + '\'' +
                        ", \"flightNo\":'" + flightNo + '\'' +
                        ", \"flightTime\":" + flightTime +
                        ", \"num\":" + num +
                        ", \"contactName\":'" + contactName + '\'' +
                        ", \"contactMobile\":'" + contactMobile + '\'' +
                        ", \"remark\":'" + remark + '\'' +
                        ", \"price\":" + price +
                        ", \"totalPrice\":" + totalPrice +
                        ", \"payPrice\":" + payPrice +
                        ", \"driverId\":'" + driverId + '\'' +
                        ", \"driverName\":'" + driverName + '\'' +
                        ", \"driverPhone\":'" + driverPhone + '\'' +
                        ", \"status\":" + status +
                        ", \"payStatus\":" + payStatus +
                        ", \"payType\":'" + payType + '\'' +
                        ", \"payTime\":'" + payTime + '\'' +
                        ", \"platformFee\":" + platformFee +
                        ", \"driverFee\":" + driverFee +
                        ", \"planMemberId\":'" + planMemberId + '\'' +
                        ", \"planMemberName\":'" + planMemberName + '\'' +
                        ", \"planMemberMobile\":'" + planMemberMobile + '\'' +
                        ", \"routeCarId\":'" + routeCarId + '\'' +
                        ", \"carId\":'" + carId + '\'' +
                        ", \"carName\":'" + carName + '\'' +
                        ", \"carNum\":'" + carNum + '\'' +
                        ", \"explain\":'" + explain + '\'' +
                        ", \"pushStatus\":" + pushStatus +
                        ", \"pushWait\":'" + pushWait + '\'' +
                        ", \"endTime\":'" + endTime + '\'' +
                        ", \"fenceOut\":'" + fenceOut + '\'' +
                        ", \"groupId\":'" + groupId + '\'' +
                        ", \"placeType\":" + placeType +
                        ", \"dispatchTime\":" + dispatchTime +
                        ", \"driverSubsidy\":" + driverSubsidy +
                        ", \"refundStatus\":" + refundStatus +
                        ", \"classify\":" + classify +
                        ", \"source\":" + source +
                        ", \"promotionDetails\":'" + promotionDetails + '\'' +
                        ", \"priceMark\":'" + priceMark + '\'' +
                        ", \"preferential\":" + preferential +
                        ", \"driverStatus\":'" + driverStatus + '\'' +
                        ", \"passengerIntoCarTime\":'" + passengerIntoCarTime + '\'' +
                        ", \"setOutTime\":'" + setOutTime + '\'' +
                        ", \"driverArrivedTime\":'" + driverArrivedTime + '\'' +
                        ", \"setOutLongitude\":'" + setOutLongitude + '\'' +
                        ", \"setOutLatitude\":'" + setOutLatitude + '\'' +
                        ", \"passengerIntoLongitude\":'" + passengerIntoLongitude + '\'' +
                        ", \"passengerIntoLatitude\":'" + passengerIntoLatitude + '\'' +
                        ", \"driverArrivedLongitude\":'" + driverArrivedLongitude + '\'' +
                        ", \"driverArrivedLatitude\":'" + driverArrivedLatitude + '\'' +
                        ", \"driverDoneLatitude\":'" + driverDoneLatitude + '\'' +
                        ", \"driverDoneLongitude\":'" + driverDoneLongitude + '\'' +
                        ", \"tripId\":'" + tripId + '\'' +
                        ", \"passengerId\":'" + passengerId + '\'' +
                        '}';
            }
        }
    }

    /**
     * Returns the stored reference itself, so changes made through the returned Trip are seen by
     * this bean; returns null if setTrip was never called.
     */
    public Trip getTrip() {
        return trip;
    }

    /**
     * Stores the given reference without copying; passing null clears the trip.
     */
    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    /**
     * Concatenates the trip into the text. Trip declares no toString, so a non-null trip prints in
     * Object's default class-name-and-hash form rather than as its fields, and a null trip prints
     * as null.
     */
    @Override
    public String toString() {
        return "{" +
                "\"trip\":" + trip +
                '}';
    }
}
