/*
 * Holds one order record made of airport, flight, route, address, price, driver, car, status and
 * trip-position fields, with no behaviour beyond storing and returning them. The outer
 * AirportOrderBean extends Root and keeps a single OrderBean, which callers reach through getOrder
 * and setOrder. Each OrderBean field sits behind a getter and setter that copy the value in or out
 * unchanged. No method derives one field from another, so callers fill and read fields themselves.
 * The only logic is toString, which renders the fields as one JSON-like line.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * The only state this class adds is the order reference. Whatever Root supplies is inherited
 * unchanged, because nothing here overrides a method or calls into the superclass.
 */
public class AirportOrderBean extends Root {


    /**
     * Holds null until setOrder runs. getOrder hands that null straight back, so any caller
     * reading the order must handle the case where none was stored.
     */
    private OrderBean order;

    /**
     * Returns the stored reference itself, not a copy. Changes made through the returned OrderBean
     * are therefore seen by this wrapper and by every other holder of the same object.
     */
    public OrderBean getOrder() {
        return order;
    }

    /**
     * Accepts null and replaces any previous order outright, with no merging of fields. An
     * OrderBean created through a different AirportOrderBean can be stored here, but it keeps its
     * hidden link to the instance that created it.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * This is a non-static inner class, so every instance carries a hidden reference to an
     * enclosing AirportOrderBean. Its implicit constructor needs that outer instance, which means
     * code outside must write outer.new OrderBean() rather than new OrderBean(). Every field
     * starts at the Java default: 0 for numbers and null for Strings.
     */
    public class OrderBean {

        /**
         * Both timestamps are long values, unlike the String-typed times further down such as
         * payTime, endTime and setOutTime. Comparing a value from one group with the other needs a
         * conversion on one side, and this class fixes no unit or format for either.
         */
        private long createdAt;
        private long updatedAt;
        private String id;
        private String unionId;
        /**
         * type, backTrip, exclusive and postPaid are int codes stored exactly as given. This class
         * gives their values no meaning, and an unset code reads as 0, which a caller cannot tell
         * apart from a real 0.
         */
        private int type;
        private int backTrip;
        private int exclusive;
        private String userId;
        private int postPaid;
        private String userName;
        private String businessId;
        private String businessName;
        private String companyId;
        private String companyName;
        private String routeId;
        private String routeName;
        /**
         * Region identifiers are ints except distId, which is a long. province, city and district
         * carry the matching names, but nothing here keeps an id and its name consistent, so
         * setting one leaves the other as it was.
         */
        private int provId;
        private String province;
        private int cityId;
        private String city;
        private long distId;
        private String district;
        private String detailAddress;
        private String fullAddress;
        /**
         * Coordinates throughout the class are Strings rather than numbers. Any distance or map
         * calculation needs parsing by the caller, and an unset coordinate is null rather than 0.
         */
        private String destLongitude;
        private String destLatitude;
        private String airportId;
        private String airport;
        private String flightNo;
        /**
         * flightTime is a long like createdAt. num, declared next, is an int that reads as 0 until
         * it is set.
         */
        private long flightTime;
        private int num;
        private String contactName;
        private String contactMobile;
        private String remark;
        /**
         * Money amounts are doubles, so toString prints them in Double.toString form: 25 becomes
         * 25.0 and 12345678 becomes 1.2345678E7. price, totalPrice and payPrice are independent
         * fields here, and no code computes one from the others.
         */
        private double price;
        private double totalPrice;
        private double payPrice;
        private String driverId;
        private String driverName;
        private String driverPhone;
        /**
         * status and payStatus are int codes like type, while payType and payTime beside them are
         * Strings. Checks on the pay fields therefore mix numeric comparison with String equals.
         */
        private int status;
        private int payStatus;
        private String payType;
        private String payTime;
        /**
         * Fee types are mixed: platformFee and driverSubsidy are ints, while driverFee is a
         * double. An expression such as platformFee + driverFee is evaluated in double, but adding
         * only the int fields stays in int arithmetic.
         */
        private int platformFee;
        private double driverFee;
        private String planMemberId;
        private String planMemberName;
        private String planMemberMobile;
        private String routeCarId;
        private String carId;
        private String carName;
        private String carNum;
        /**
         * explain, pushWait, endTime and fenceOut are held as Strings that this class neither
         * parses nor checks. Each is simply stored and returned.
         */
        private String explain;
        private int pushStatus;
        private String pushWait;
        private String endTime;
        private String fenceOut;
        private String groupId;
        private int placeType;
        /**
         * dispatchTime is a long like createdAt and flightTime, so it belongs with the numeric
         * time group rather than the String times.
         */
        private long dispatchTime;
        private int driverSubsidy;
        /**
         * refundStatus, classify and source, together with preferential below, are int codes
         * without meaning here. Each reads as 0 until it is set.
         */
        private int refundStatus;
        private int classify;
        private int source;
        private String promotionDetails;
        private String priceMark;
        private int preferential;
        /**
         * driverStatus is a String, unlike the int status codes above. Comparing it to a literal
         * must use equals, because == compares object identity.
         */
        private String driverStatus;
        /**
         * These three times are Strings, while the matching positions below come as longitude and
         * latitude String pairs. No code links a time to its position pair.
         */
        private String passengerIntoCarTime;
        private String setOutTime;
        private String driverArrivedTime;
        private String setOutLongitude;
        private String setOutLatitude;
        private String passengerIntoLongitude;
        private String passengerIntoLatitude;
        private String driverArrivedLongitude;
        private String driverArrivedLatitude;
        /**
         * This pair is declared latitude first, the reverse of the other coordinate pairs.
         * toString follows declaration order, so its output lists driverDoneLatitude before
         * driverDoneLongitude.
         */
        private String driverDoneLatitude;
        private String driverDoneLongitude;
        private String tripId;
        private String passengerId;
        /**
         * airportLng and airportLat are the only fields whose accessors are written getter first.
         * Declaration order has no effect on how they behave.
         */
        private String airportLng;
        private String airportLat;

        /**
         * Each setter in this class is a single assignment with no null, range or format check.
         * Each getter returns the field directly; for String fields that is the same immutable
         * String object, so a caller cannot alter the stored text through it.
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

        /**
         * The id is stored as given. Duplicates, nulls or empty values are not rejected, and
         * equality of two OrderBean objects is not based on it, because equals is not overridden.
         */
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

        /**
         * The double is stored exactly as passed. A value such as 0.1 keeps its binary rounding,
         * which shows up if a caller adds several amounts together.
         */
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

        /**
         * Any int is accepted here, including negative values. No check ties status to payStatus,
         * refundStatus or pushStatus, so callers keep those fields in step themselves.
         */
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

        public void setPlatformFee(int platformFee) {
            this.platformFee = platformFee;
        }

        public int getPlatformFee() {
            return platformFee;
        }

        /**
         * driverFee is the only fee stored as a double. An amount such as 12.5 keeps its fraction
         * here, whereas the int fee fields would need a cast that truncates it.
         */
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
         * These accessors work like every other pair. Only their getter-before-setter layout
         * differs.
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
         * Builds a one-line text in field declaration order. Keys are in double quotes, numbers
         * appear bare and String values are wrapped in single quotes, so a strict JSON parser will
         * not accept the result. For example, id "A1" and num 2 produce "id":'A1' and "num":2.
         * Quotes or apostrophes inside a value are copied without escaping.
         */
        @Override
        public String toString() {
            // String concatenation passes each operand through String.valueOf, so a null field
            // cannot throw here. A null String prints as 'null' in quotes, which reads the same as
            // a String holding the word null.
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
