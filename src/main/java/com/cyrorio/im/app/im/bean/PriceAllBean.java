/*
 * Holds one order's pricing data as a plain bean. It carries order identity fields, a Rule with
 * start, mileage, time, long-distance and waiting settings, an estimated price, a FinishReq and
 * FinishPrice for the end of the trip, PriceDetails split into start, distance, time and mileage
 * parts, and cancellation data kept as raw strings. The only behavior is getters, setters and
 * toString on Rule and the small rule classes, so nothing is computed, validated or cross-checked;
 * whatever fills the bean decides which fields are set. Every nested class is a non-static inner
 * class, so each instance belongs to an enclosing PriceAllBean, and no call order is required.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

import java.util.List;

/**
 * Inherits from Root; the fields declared below are the only state this class adds, and none is
 * final, so any caller can overwrite any part at any time.
 */
public class PriceAllBean extends Root{

    /**
     * priceDetails : {"startPriceDetail":{"id":"121teef","price":10,"distance":1000,"time":60},"distancePriceDetails":null,"timePriceDetails":null,"mileagePriceDetails":null}
     */

    private PriceDetails priceDetails;
    /**
     * orderId : 1622fc3ddc00004f
     * cityAcode : 4404
     * businessType : 30
     * carType : 10011
     * isRestDay : true
     * createTime : 1614080504000
     */
    private String orderId;
    /**
     * Kept as a String rather than a number, so a value such as "4404" is stored as text and any
     * leading zeros are preserved.
     */
    private String cityAcode;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0; the
     * same holds for carType below.
     */
    private int businessType;
    private int carType;
    /**
     * Two accessor pairs share this one field: isRestDay()/setRestDay and
     * getIsRestDay/setIsRestDay, so a write through either pair is seen by both getters.
     */
    private boolean isRestDay;
    /**
     * Primitive long with default 0 when never set; no code here relates it to createTime or
     * finishTime.
     */
    private long usedCarTime;
    /**
     * Boxed Boolean, so it has three states: null when never set, true or false; getSubMode
     * returns null in the first case.
     */
    private Boolean isSubMode; //专车的话需要传是否是云约车

    /**
     * Also a boxed Boolean, so null means unset rather than false, and unboxing a null getCancel()
     * into a boolean throws NullPointerException.
     */
    private Boolean isCancel; //能否取消
    /**
     * Held as raw text, as is cancelPriceDetails; this class never parses either string, so any
     * structure inside them is left to the code that reads them.
     */
    private String cancelReq; //取消的请求对象
    private String cancelPriceDetails; //取消的预估结果对象

    public boolean isRestDay() {
        return isRestDay;
    }

    public void setRestDay(boolean restDay) {
        isRestDay = restDay;
    }

    public long getUsedCarTime() {
        return usedCarTime;
    }

    public void setUsedCarTime(long usedCarTime) {
        this.usedCarTime = usedCarTime;
    }

    /**
     * Declared among the methods but an ordinary field; it must be long because a millisecond
     * value like the sample 1614080504000 is far above the int maximum of 2147483647.
     */
    private long createTime;

    /**
     * Can return null, as isSubMode starts null, so callers should compare with Boolean.TRUE or
     * null-check before unboxing.
     */
    public Boolean getSubMode() {
        return isSubMode;
    }

    //专车或快车的云约车
    public void setSubMode(Boolean subMode) {
        isSubMode = subMode;
    }

    public Boolean getCancel() {
        return isCancel;
    }

    public void setCancel(Boolean cancel) {
        isCancel = cancel;
    }

    public String getCancelReq() {
        return cancelReq;
    }

    public void setCancelReq(String cancelReq) {
        this.cancelReq = cancelReq;
    }

    public String getCancelPriceDetails() {
        return cancelPriceDetails;
    }

    public void setCancelPriceDetails(String cancelPriceDetails) {
        this.cancelPriceDetails = cancelPriceDetails;
    }

    /**
     * rule : {"startPrice":10,"startDistance":1000,"startTime":60,"startDurations":[{"id":"121teef","distance":1000,"startTime":6,"endTime":8,"price":7,"time":60}],"mileagePrice":1.5,"mileageDurations":[{"id":"121teeu","startTime":7,"endTime":10,"price":10}],"isTimePrice":true,"timePrice":5,"timeDuration":[{"id":"121teet","price":10}],"isLongDistance":true,"longDistancePrices":[{"id":"121teet","start":1000,"end":2000,"price":10},{"id":"121teet","start":2000,"end":3000,"price":10}],"isWaitPrice":false,"waitTimePrice":{"waitPrice":1.5,"waitTime":800,"waitMaxPrice":5}}
     */

    private Rule rule;
    /**
     * estimatePrice : 24
     * finishReq : {"orderId":"1622fc3ddc00004f","cityAcode":"4404","businessType":30,"carType":10011}
     * finishPrice : null
     * finishTime : 4444
     */

    private double estimatePrice;
    /**
     * orderId : 1622fc3ddc00004f
     * cityAcode : 4404
     * businessType : 30
     * carType : 10011
     */

    private FinishReq finishReq;
    /**
     * timePrice : 0
     * distancePrice : 26.6
     * mileagePrice : 0
     * waitPrice : 0
     * allPrice : 0
     */

    private FinishPrice finishPrice;
    /**
     * An int, unlike the long createTime and usedCarTime, so it holds values up to 2147483647
     * only; the sample value 4444 fits easily.
     */
    private int finishTime;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public String getOrderId() {
        return orderId;
    }

    public void setCityAcode(String cityAcode) {
        this.cityAcode = cityAcode;
    }
    public String getCityAcode() {
        return cityAcode;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
    public int getBusinessType() {
        return businessType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }
    public int getCarType() {
        return carType;
    }

    public void setIsRestDay(boolean isRestDay) {
        this.isRestDay = isRestDay;
    }
    public boolean getIsRestDay() {
        return isRestDay;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }
    public Rule getRule() {
        return rule;
    }

    /**
     * Stored as a double, so the sample integer 24 reads back as 24.0, and sums of such prices
     * carry normal floating-point rounding.
     */
    public void setEstimatePrice(double estimatePrice) {
        this.estimatePrice = estimatePrice;
    }
    public double getEstimatePrice() {
        return estimatePrice;
    }

    public void setFinishReq(FinishReq finishReq) {
        this.finishReq = finishReq;
    }
    public FinishReq getFinishReq() {
        return finishReq;
    }

    public void setFinishPrice(FinishPrice finishPrice) {
        this.finishPrice = finishPrice;
    }
    public FinishPrice getFinishPrice() {
        return finishPrice;
    }

    public void setFinishTime(int finishTime) {
        this.finishTime = finishTime;
    }
    public int getFinishTime() {
        return finishTime;
    }

    public void setPriceDetails(PriceDetails priceDetails) {
        this.priceDetails = priceDetails;
    }
    public PriceDetails getPriceDetails() {
        return priceDetails;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Inner non-static class, so creating one by hand needs an outer instance, as in bean.new
     * Rule(). Its list and waitTimePrice fields use PriceRuleBean's nested types, not the
     * same-named classes declared further down in this file, so editing those nested classes does
     * not change what Rule holds.
     */
    public class Rule {
        /**
         * A primitive double, so it defaults to 0.0 when never set, as do mileagePrice and
         * timePrice below.
         */
        private double startPrice;//起步价

        public void setStartPrice(double startPrice) {
            this.startPrice = startPrice;
        }
        public double getStartPrice() {
            return startPrice;
        }

        private int startDistance;//起步距离
        private int startTime;//起步时间


        /**
         * Null until setStartDurations is called; toString then prints the literal null for it,
         * and the same holds for every list field in Rule.
         */
        private List<PriceRuleBean.StartDurations> startDurations;//起步时段
        private double mileagePrice;
        //确定里程时间
        private List<PriceRuleBean.MileageDurations> mileageDurations;//里程时间其他
        /**
         * Each boolean flag here (isTimePrice, isLongDistance, isWaitPrice) is stored
         * independently of the value it names; no code in Rule clears or ignores timePrice,
         * longDistancePrices or waitTimePrice when its flag is false.
         */
        private boolean isTimePrice;
        private double timePrice;//计时单价
        private List<PriceRuleBean.TimeDuration> timeDuration;//确定时长
        private boolean isLongDistance;//长途是否开启
        /**
         * id : 121teet
         * start : 1000
         * end : 2000
         * price : 10
         */

        private List<PriceRuleBean.LongDistancePrices> longDistancePrices;//长途时延
        /**
         * Accessed through getIsWaitPrice/setIsWaitPrice, the same getIs/setIs pattern as the
         * other Rule flags.
         */
        private boolean isWaitPrice;//是否收费等待

        public void setStartDistance(int startDistance) {
            this.startDistance = startDistance;
        }
        public int getStartDistance() {
            return startDistance;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
        public int getStartTime() {
            return startTime;
        }

        public void setStartDurations(List<PriceRuleBean.StartDurations> startDurations) {
            this.startDurations = startDurations;
        }
        public List<PriceRuleBean.StartDurations> getStartDurations() {
            return startDurations;
        }

        public void setMileagePrice(double mileagePrice) {
            this.mileagePrice = mileagePrice;
        }
        public double getMileagePrice() {
            return mileagePrice;
        }

        public void setMileageDurations(List<PriceRuleBean.MileageDurations> mileageDurations) {
            this.mileageDurations = mileageDurations;
        }
        public List<PriceRuleBean.MileageDurations> getMileageDurations() {
            return mileageDurations;
        }

        public void setIsTimePrice(boolean isTimePrice) {
            this.isTimePrice = isTimePrice;
        }
        public boolean getIsTimePrice() {
            return isTimePrice;
        }

        public void setTimePrice(double timePrice) {
            this.timePrice = timePrice;
        }
        public double getTimePrice() {
            return timePrice;
        }

        public void setTimeDuration(List<PriceRuleBean.TimeDuration> timeDuration) {
            this.timeDuration = timeDuration;
        }
        public List<PriceRuleBean.TimeDuration> getTimeDuration() {
            return timeDuration;
        }

        public void setIsLongDistance(boolean isLongDistance) {
            this.isLongDistance = isLongDistance;
        }
        public boolean getIsLongDistance() {
            return isLongDistance;
        }

        public void setLongDistancePrices(List<PriceRuleBean.LongDistancePrices> longDistancePrices) {
            this.longDistancePrices = longDistancePrices;
        }
        public List<PriceRuleBean.LongDistancePrices> getLongDistancePrices() {
            return longDistancePrices;
        }

        public void setIsWaitPrice(boolean isWaitPrice) {
            this.isWaitPrice = isWaitPrice;
        }
        public boolean getIsWaitPrice() {
            return isWaitPrice;
        }

        /**
         * waitPrice : 1.5
         * waitTime : 800
         * waitMaxPrice : 5
         */

        private PriceRuleBean.WaitTimePrice waitTimePrice;

        /**
         * Accepts null; toString then prints null for this entry.
         */
        public void setWaitTimePrice(PriceRuleBean.WaitTimePrice waitTimePrice) {
            this.waitTimePrice = waitTimePrice;
        }
        public PriceRuleBean.WaitTimePrice getWaitTimePrice() {
            return waitTimePrice;
        }

        @Override
        public String toString() {
            // Builds JSON-like text by plain concatenation with ", " between entries and no
            // escaping. Doubles use Java's formatting, so startPrice 10 prints as 10.0 and
            // mileagePrice 1.5 as 1.5. Lists print through List.toString as [a, b] using each
            // element's own toString, and waitTimePrice uses PriceRuleBean.WaitTimePrice's
            // toString. The sample rule begins {"startPrice":10.0, "startDistance":1000,
            // "startTime":60, ...
            return "{" +
                    "\"startPrice\":" + startPrice +
                    ", \"startDistance\":" + startDistance +
                    ", \"startTime\":" + startTime +
                    ", \"startDurations\":" + startDurations +
                    ", \"mileagePrice\":" + mileagePrice +
                    ", \"mileageDurations\":" + mileageDurations +
                    ", \"isTimePrice\":" + isTimePrice +
                    ", \"timePrice\":" + timePrice +
                    ", \"timeDuration\":" + timeDuration +
                    ", \"isLongDistance\":" + isLongDistance +
                    ", \"longDistancePrices\":" + longDistancePrices +
                    ", \"isWaitPrice\":" + isWaitPrice +
                    ", \"waitTimePrice\":" + waitTimePrice +
                    '}';
        }
    }

    /**
     * A rule entry with a price, a distance and a time window; Rule does not reference this class,
     * since its startDurations list is typed with PriceRuleBean.StartDurations.
     */
    public class StartDurations {
        private String id;
        private double price;
        private int distance;
        private int startTime;
        /**
         * A long while startTime is an int, so comparing the two widens startTime to long; the
         * sample values 6 and 8 fit either type.
         */
        private long endTime;
        private int time;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getDistance() {
            return distance;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getTime() {
            return time;
        }

        @Override
        public String toString() {
            // Puts the id between single quotes while other values are unquoted. The sample entry
            // with id "121teef", price 7, distance 1000, startTime 6, endTime 8 and time 60 prints
            // {"id":'121teef', "price":7.0, "distance":1000, "startTime":6, "endTime":8,
            // "time":60}; a null id prints 'null'.
            return "{" +
                    "\"id\":'" + id + '\'' +
                    ", \"price\":" + price +
                    ", \"distance\":" + distance +
                    ", \"startTime\":" + startTime +
                    ", \"endTime\":" + endTime +
                    ", \"time\":" + time +
                    '}';
        }
    }

    /**
     * Has the same four fields as TimeDuration but is a separate type, so lists of one cannot be
     * assigned to lists of the other.
     */
    public class MileageDurations {
        private String id;
        private double price;
        private int startTime;
        private int endTime;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getEndTime() {
            return endTime;
        }

        @Override
        public String toString() {
            // The sample with id "121teeu", price 10, startTime 7 and endTime 10 prints
            // {"id":'121teeu', "price":10.0, "startTime":7, "endTime":10}; nothing here checks
            // that startTime is before endTime.
            return "{" +
                    "\"id\":'" + id + '\'' +
                    ", \"price\":" + price +
                    ", \"startTime\":" + startTime +
                    ", \"endTime\":" + endTime +
                    '}';
        }
    }

    /**
     * Same shape and toString format as MileageDurations; the price prints as a double even when a
     * whole number is set.
     */
    public class TimeDuration {
        private String id;
        private double price;
        private int startTime;
        private int endTime;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getEndTime() {
            return endTime;
        }

        @Override
        public String toString() {
            return "{" +
                    "\"id\":'" + id + '\'' +
                    ", \"price\":" + price +
                    ", \"startTime\":" + startTime +
                    ", \"endTime\":" + endTime +
                    '}';
        }
    }

    /**
     * A band from start to end with a price; no code here checks that start is below end or that
     * bands in a list do not overlap.
     */
    public class LongDistancePrices {
        private String id;
        private int start;
        private int end;
        private double price;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getStart() {
            return start;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getEnd() {
            return end;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        @Override
        public String toString() {
            // The sample band with start 1000, end 2000 and price 10 prints {"id":'121teet',
            // "start":1000, "end":2000, "price":10.0}.
            return "{" +
                    "\"id\":'" + id + '\'' +
                    ", \"start\":" + start +
                    ", \"end\":" + end +
                    ", \"price\":" + price +
                    '}';
        }
    }

    /**
     * Has no id, so its toString contains no quoted value; nothing here keeps waitPrice within
     * waitMaxPrice.
     */
    public class WaitTimePrice {
        private double waitPrice;
        private int waitTime;
        private double waitMaxPrice;

        public void setWaitPrice(double waitPrice) {
            this.waitPrice = waitPrice;
        }

        public double getWaitPrice() {
            return waitPrice;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public void setWaitMaxPrice(double waitMaxPrice) {
            this.waitMaxPrice = waitMaxPrice;
        }

        public double getWaitMaxPrice() {
            return waitMaxPrice;
        }

        @Override
        public String toString() {
            // The sample with waitPrice 1.5, waitTime 800 and waitMaxPrice 5 prints
            // {"waitPrice":1.5, "waitTime":800, "waitMaxPrice":5.0}.
            return "{" +
                    "\"waitPrice\":" + waitPrice +
                    ", \"waitTime\":" + waitTime +
                    ", \"waitMaxPrice\":" + waitMaxPrice +
                    '}';
        }
    }

    /**
     * Holds its own orderId, cityAcode, businessType and carType, separate from the outer bean's
     * fields of the same names, so setting one copy does not update the other. It has no toString
     * override, so printing it gives Object's default class-and-hash form.
     */
    public class FinishReq {
        private String orderId;
        private String cityAcode;
        private int businessType;
        private int carType;
        /**
         * Both this and driverArrivedTime are long and default to 0 when unset; no code here
         * orders or subtracts them.
         */
        private long passengerIntoCarTime;
        private long driverArrivedTime;
        private int startPriceDistance;//基础的起步最小距离
        private int allDistance;//总计距离
        private int mileageDistance;//距离里程时间计价之上的距离
        /**
         * A list of plain strings rather than MileageDurations objects, and likewise
         * timePriceDuration below; null until set.
         */
        private List<String> mileageDuration;//包括此次计价基础上的里程时间对象
        private int plainTime;//平均耗时
        private List<String> timePriceDuration;//包括此次计价基础上的时间计价对象
        /**
         * Accessed through getIsFinish/setIsFinish; a primitive, so it reads false when never set.
         */
        private boolean isFinish;//是否需要结束
        private long createOrderTime;//订单创建时间

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setCityAcode(String cityAcode) {
            this.cityAcode = cityAcode;
        }

        public String getCityAcode() {
            return cityAcode;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public int getCarType() {
            return carType;
        }

        public void setPassengerIntoCarTime(long passengerIntoCarTime) {
            this.passengerIntoCarTime = passengerIntoCarTime;
        }

        public long getPassengerIntoCarTime() {
            return passengerIntoCarTime;
        }

        public void setDriverArrivedTime(long driverArrivedTime) {
            this.driverArrivedTime = driverArrivedTime;
        }

        public long getDriverArrivedTime() {
            return driverArrivedTime;
        }

        public void setStartPriceDistance(int startPriceDistance) {
            this.startPriceDistance = startPriceDistance;
        }

        public int getStartPriceDistance() {
            return startPriceDistance;
        }

        public void setAllDistance(int allDistance) {
            this.allDistance = allDistance;
        }

        public int getAllDistance() {
            return allDistance;
        }

        public void setMileageDistance(int mileageDistance) {
            this.mileageDistance = mileageDistance;
        }

        public int getMileageDistance() {
            return mileageDistance;
        }

        public void setMileageDuration(List<String> mileageDuration) {
            this.mileageDuration = mileageDuration;
        }

        public List<String> getMileageDuration() {
            return mileageDuration;
        }

        public void setPlainTime(int plainTime) {
            this.plainTime = plainTime;
        }

        public int getPlainTime() {
            return plainTime;
        }

        public void setTimePriceDuration(List<String> timePriceDuration) {
            this.timePriceDuration = timePriceDuration;
        }

        public List<String> getTimePriceDuration() {
            return timePriceDuration;
        }

        public void setIsFinish(boolean isFinish) {
            this.isFinish = isFinish;
        }

        public boolean getIsFinish() {
            return isFinish;
        }

        public void setCreateOrderTime(long createOrderTime) {
            this.createOrderTime = createOrderTime;
        }

        public long getCreateOrderTime() {
            return createOrderTime;
        }
    }

    /**
     * All six parts are doubles defaulting to 0.0, and nothing sums them: allPrice is whatever was
     * set, so the sample with distancePrice 26.6 can still carry allPrice 0.
     */
    public class FinishPrice {
        private double waitPrice;
        private double startPrice;
        private double mileagePrice;
        private double timePrice;
        private double distancePrice;
        private double allPrice;

        public void setWaitPrice(double waitPrice) {
            this.waitPrice = waitPrice;
        }

        public double getWaitPrice() {
            return waitPrice;
        }

        public void setStartPrice(double startPrice) {
            this.startPrice = startPrice;
        }

        public double getStartPrice() {
            return startPrice;
        }

        public void setMileagePrice(double mileagePrice) {
            this.mileagePrice = mileagePrice;
        }

        public double getMileagePrice() {
            return mileagePrice;
        }

        public void setTimePrice(double timePrice) {
            this.timePrice = timePrice;
        }

        public double getTimePrice() {
            return timePrice;
        }

        public void setDistancePrice(double distancePrice) {
            this.distancePrice = distancePrice;
        }

        public double getDistancePrice() {
            return distancePrice;
        }

        public void setAllPrice(double allPrice) {
            this.allPrice = allPrice;
        }

        public double getAllPrice() {
            return allPrice;
        }
    }

    /**
     * Groups one start detail with three detail lists; the lists stay null until set, as in the
     * sample where all three are null, so callers must null-check before iterating.
     */
    public class PriceDetails {
        private StartPriceDetail startPriceDetail;
        private List<DistancePriceDetails> distancePriceDetails;
        private List<TimePriceDetails> timePriceDetails;
        private List<MileagePriceDetails> mileagePriceDetails;

        public void setStartPriceDetail(StartPriceDetail startPriceDetail) {
            this.startPriceDetail = startPriceDetail;
        }

        public StartPriceDetail getStartPriceDetail() {
            return startPriceDetail;
        }

        public void setDistancePriceDetails(List<DistancePriceDetails> distancePriceDetails) {
            this.distancePriceDetails = distancePriceDetails;
        }

        public List<DistancePriceDetails> getDistancePriceDetails() {
            return distancePriceDetails;
        }

        public void setTimePriceDetails(List<TimePriceDetails> timePriceDetails) {
            this.timePriceDetails = timePriceDetails;
        }

        public List<TimePriceDetails> getTimePriceDetails() {
            return timePriceDetails;
        }

        public void setMileagePriceDetails(List<MileagePriceDetails> mileagePriceDetails) {
            this.mileagePriceDetails = mileagePriceDetails;
        }

        public List<MileagePriceDetails> getMileagePriceDetails() {
            return mileagePriceDetails;
        }
    }

    /**
     * The only detail class with a distance field; otherwise it matches the other three detail
     * classes, each with an id, a price, a time window, a time and a lastPrice.
     */
    public class StartPriceDetail {
        private String id;
        private double price;
        private int distance;
        private int time;
        private int startTime;
        private int endTime;
        private double lastPrice;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getDistance() {
            return distance;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getTime() {
            return time;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public double getLastPrice() {
            return lastPrice;
        }
    }

    /**
     * Same fields as TimePriceDetails and MileagePriceDetails but a distinct type; none of the
     * four detail classes overrides toString.
     */
    public class DistancePriceDetails {
        private String id;
        private double price;
        private int startTime;
        private int endTime;
        private int time;
        private double lastPrice;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getTime() {
            return time;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public double getLastPrice() {
            return lastPrice;
        }
    }

    /**
     * Fields hold only what was set; no code relates lastPrice to price or checks the startTime to
     * endTime window.
     */
    public class TimePriceDetails {
        private String id;
        private double price;
        private int startTime;
        private int endTime;
        private int time;
        private double lastPrice;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getTime() {
            return time;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public double getLastPrice() {
            return lastPrice;
        }
    }

    /**
     * Element type of PriceDetails.mileagePriceDetails; like the other detail classes it is an
     * inner class tied to an enclosing PriceAllBean.
     */
    public class MileagePriceDetails {
        private String id;
        private double price;
        private int startTime;
        private int endTime;
        private int time;
        private double lastPrice;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getTime() {
            return time;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public double getLastPrice() {
            return lastPrice;
        }
    }
}
