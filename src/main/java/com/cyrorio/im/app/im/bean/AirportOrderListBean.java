/*
 * Holds one page of order records as a plain data holder: the outer object carries the paging
 * counters and a list, and each list element is an inner ListBean with one order's flat fields.
 * Values go in only through setters and come out through getters. No method checks, converts or
 * derives anything, so each getter returns exactly what its setter last stored, or the type
 * default if it was never set. The outer toString prints the counters, then the list, whose own
 * text calls each ListBean's toString in turn, so one call renders the whole page as a single
 * nested brace-delimited string.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

import java.util.List;

/**
 * Extends Root, so a page can be passed wherever a Root is expected. No constructor is declared,
 * so the implicit no-argument one leaves every counter at 0 and list at null until the setters
 * run, and a freshly built instance prints as page 0 with a null list.
 */
public class AirportOrderListBean extends Root {

    /**
     * The paging counters are plain ints with no range checks and nothing linking them. A caller
     * that computes a page count from total and pageSize must guard pageSize being 0 itself,
     * because nothing here stops that division.
     */
    private int page;
    private int pageSize;
    private int total;
    /**
     * Held as an int rather than a boolean, so callers compare it against a number. Before
     * setIsMore is called it reads 0.
     */
    private int isMore;
    /**
     * Stays null until setList runs, and getList then returns that null, so a loop over getList()
     * needs a null check first. Each element is an inner ListBean, which is tied to an enclosing
     * page object.
     */
    private List<ListBean> list;

    /**
     * Stores the value as given; zero and negative pages are accepted.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    /**
     * No lower bound is applied, so a pageSize of 0 is stored and returned unchanged.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Stored as given; nothing compares it with the current size of list.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public int getIsMore() {
        return isMore;
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, so later changes the caller
     * makes to that list show up through getList and toString.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Returns the stored reference, so adding or removing items through it changes this bean's
     * contents directly.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Overrides the inherited toString so that logging a page shows its counters and every element
     * in one string.
     */
    @Override
    public String toString() {
        // Builds the text by plain concatenation in field order. For example, page 1, pageSize 10,
        // total 25, isMore 1 and an empty list give {"page":1, "pageSize":10, "total":25,
        // "isMore":1, "list":[]}. A null list prints as "list":null. A non-empty list prints as
        // [a, b] through the list's own toString, which calls ListBean.toString for each element.
        return "{" +
                "\"page\":" + page +
                ", \"pageSize\":" + pageSize +
                ", \"total\":" + total +
                ", \"isMore\":" + isMore +
                ", \"list\":" + list +
                '}';
    }

    /**
     * A non-static inner class, so each ListBean holds a reference to an enclosing page object.
     * Code outside the outer class must create one with outer.new ListBean(). Like the outer
     * class, it declares no constructor, so ints and doubles start at 0 and every String starts at
     * null.
     */
    public class ListBean {

        /**
         * Creation and update moments are stored as longs. The code applies no unit or time zone,
         * so any conversion to dates is up to the reader, and both read 0 until set.
         */
        private long createdAt;
        private long updatedAt;
        private String id;
        private String unionId;
        /**
         * Several attributes are plain int codes. Nothing here maps them to meanings, so any value
         * the setter receives is kept.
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
         * Region identifiers use different widths: province and city are ints while the district
         * is a long. A caller copying them between types must keep the long for distId, or large
         * values will be truncated.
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
         * Coordinates are kept as text rather than numbers. They must be parsed, for example with
         * Double.parseDouble, before any distance arithmetic, and that parse throws on null or
         * non-numeric text.
         */
        private String destLongitude;
        private String destLatitude;
        private String airportId;
        private String airport;
        private String flightNo;
        /**
         * Unlike the String time fields further down, this one is a long, so it reads 0 rather
         * than null when absent.
         */
        private long flightTime;
        /**
         * A plain count with no bounds; zero or negative values are stored as given.
         */
        private int num;
        private String contactName;
        private String contactMobile;
        private String remark;
        /**
         * Money amounts are doubles, so binary rounding applies. For example, 0.1 plus 0.2 stores
         * 0.30000000000000004, and toString prints that full value. No rounding or scale is
         * applied anywhere in this class.
         */
        private double price;
        private double totalPrice;
        private double payPrice;
        private String driverId;
        private String driverName;
        private String driverPhone;
        /**
         * Order and payment states are int codes while payType and payTime are Strings. A state
         * left unset reads 0, which callers cannot tell apart from an explicit 0.
         */
        private int status;
        private int payStatus;
        private String payType;
        private String payTime;
        /**
         * Fee split values are doubles like the prices. Nothing here checks that they add up to
         * any price field.
         */
        private double platformFee;
        private double driverFee;
        private String planMemberId;
        private String planMemberName;
        private String planMemberMobile;
        private String routeCarId;
        private String carId;
        private String carName;
        private String carNum;
        private String explain;
        private int pushStatus;
        private String pushWait;
        private String endTime;
        private String fenceOut;
        private String groupId;
        private int placeType;
        /**
         * Stored as a long like createdAt, so it reads 0 when the data carried no dispatch moment.
         */
        private long dispatchTime;
        /**
         * An int, unlike the double fee fields, so fractional amounts cannot be held here.
         */
        private int driverSubsidy;
        private int refundStatus;
        private int classify;
        private int source;
        private String promotionDetails;
        private String priceMark;
        private int preferential;
        /**
         * A String, whereas status is an int, so comparisons need equals rather than ==.
         */
        private  String driverStatus;
        /**
         * Trip milestone times are Strings, not longs like createdAt and dispatchTime. Callers
         * must parse them, and each reads null when absent.
         */
        private String passengerIntoCarTime;
        private String setOutTime;
        private String driverArrivedTime;
        /**
         * Milestone coordinates come in latitude and longitude String pairs. The done pair is
         * declared latitude first, which is the reverse of the other pairs, so code that copies
         * them by position must follow the names.
         */
        private String setOutLongitude;
        private String setOutLatitude;
        private String passengerIntoLongitude;
        private String passengerIntoLatitude;
        private String driverArrivedLongitude;
        private String driverArrivedLatitude;
        private String driverDoneLatitude;
        private String driverDoneLongitude;
        private String tripId;
        private String passengerId;
        private String agentId;
        private String agentName;

        /**
         * Setter and getter pairs from here on store and return the field unchanged, with no
         * checks or conversions.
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
         * Accepts null and any text. Nothing here enforces that ids are unique across the list.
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

        /**
         * Takes a long, so passing an int widens automatically, but reading it back into an int
         * needs an explicit cast.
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

        /**
         * Text is stored exactly as received, and no numeric format is checked.
         */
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
         * Stores the long as given; 0 is indistinguishable from an unset value.
         */
        public void setFlightTime(long flightTime) {
            this.flightTime = flightTime;
        }

        public long getFlightTime() {
            return flightTime;
        }

        /**
         * Any int is accepted, including 0 and negatives.
         */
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
         * No rounding happens when storing, so the exact double passed in is what getPrice and
         * toString show.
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
         * Any int code is stored; this class does not check it against a known set.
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

        /**
         * Kept as text, so no parsing happens here and malformed values are stored unchanged.
         */
        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPlatformFee(double platformFee) {
            this.platformFee = platformFee;
        }

        public double getPlatformFee() {
            return platformFee;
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

        /**
         * An int code stored as given, read back as 0 until set.
         */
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

        /**
         * Stores whole numbers only; the int parameter means fractional subsidies must be
         * converted by the caller.
         */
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

        /**
         * Any String, including null, is accepted and returned unchanged.
         */
        public void setDriverStatus(String driverStatus) {
            this.driverStatus = driverStatus;
        }

        public String getDriverStatus() {
            return driverStatus;
        }

        /**
         * Text times are stored without parsing; their format is whatever the caller supplies.
         */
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

        /**
         * Named latitude first, while the matching longitude setter follows it. Keeping the two
         * separate setters means pairs can be set in either order.
         */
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

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getAgentId() {
            return agentId;
        }

        /**
         * Last of the plain accessor pairs; like the others, it stores the reference given, and
         * null stays null.
         */
        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentName() {
            return agentName;
        }

        /**
         * Gives each element a readable form, which is what the outer page's toString prints for
         * each list entry.
         */
        @Override
        public String toString() {
            // Each field appears under its own name, in declaration order. Numbers print through
            // Java's default conversion, so num 2 gives "num":2 and a double price of 35 gives
            // "price":35.0, since double text always keeps a decimal part. A String field still
            // null prints the letters null. For an element with only id set, most entries
            // therefore show 0, 0.0 or null.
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
                    ", \"payTime\":" + payTime +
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
                    ", \"pushWait\":" + pushWait +
                    ", \"endTime\":" + endTime +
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
                    ", \"passengerIntoCarTime\":" + passengerIntoCarTime +
                    ", \"setOutTime\":" + setOutTime +
                    ", \"driverArrivedTime\":" + driverArrivedTime +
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
                    ", \"agentId\":'" + agentId + '\'' +
                    ", \"agentName\":'" + agentName + '\'' +
                    '}';
        }
    }

}
