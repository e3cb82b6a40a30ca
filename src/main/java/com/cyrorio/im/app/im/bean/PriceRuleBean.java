/*
 * Holds a pricing rule: a start price with its distance and time allowance, a base mileage price,
 * an optional time price, optional long-distance tiers and optional waiting charges, with base
 * prices paired with per-period lists. The three booleans switch parts on or off, but nothing ties
 * a flag to its data, so a rule can carry timeDuration entries while isTimePrice is false. No
 * method evaluates the rule; the fields are only stored and returned.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;
import java.util.List;

/**
 * 计价规则 (getPriceRule). The nested types are also those of PriceAllBean.Rule.
 */
public class PriceRuleBean extends Root {
    /**
     * Unset doubles read 0.0 and unset ints read 0, so a rule that lacks startPrice looks like a
     * rule with a zero start price.
     */
    private double startPrice; // 起步价
    private int startDistance; // 起步距离
    private int startTime; // 起步时间
    /**
     * This is null until set, so check before iterating, because an empty list and a missing list
     * are not the same.
     */
    private List<StartDurations> startDurations; // 起步时段
    private double mileagePrice;
    /**
     * Each entry holds an id, a price and an int start and end, and nothing here decides which
     * entry applies at a given time.
     */
    private List<MileageDurations> mileageDurations;
    /**
     * Because the getter is named getIsTimePrice, the JavaBeans property is isTimePrice, which
     * matches the field, and the same holds for isLongDistance and isWaitPrice. All three read
     * false when unset.
     */
    private boolean isTimePrice;
    private double timePrice; // 计时单价
    private List<TimeDuration> timeDuration;
    private boolean isLongDistance; // 长途是否开启
    private List<LongDistancePrices> longDistancePrices;
    private boolean isWaitPrice; // 是否收费等待
    /**
     * This is null until set, even when isWaitPrice is true, so read isWaitPrice and null-check
     * this field together.
     */
    private WaitTimePrice waitTimePrice;

    public double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public int getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(int startDistance) {
        this.startDistance = startDistance;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public List<StartDurations> getStartDurations() {
        return startDurations;
    }

    public void setStartDurations(List<StartDurations> startDurations) {
        this.startDurations = startDurations;
    }

    public double getMileagePrice() {
        return mileagePrice;
    }

    public void setMileagePrice(double mileagePrice) {
        this.mileagePrice = mileagePrice;
    }

    public List<MileageDurations> getMileageDurations() {
        return mileageDurations;
    }

    public void setMileageDurations(List<MileageDurations> mileageDurations) {
        this.mileageDurations = mileageDurations;
    }

    public boolean getIsTimePrice() {
        return isTimePrice;
    }

    public void setIsTimePrice(boolean isTimePrice) {
        this.isTimePrice = isTimePrice;
    }

    public double getTimePrice() {
        return timePrice;
    }

    public void setTimePrice(double timePrice) {
        this.timePrice = timePrice;
    }

    public List<TimeDuration> getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(List<TimeDuration> timeDuration) {
        this.timeDuration = timeDuration;
    }

    public boolean getIsLongDistance() {
        return isLongDistance;
    }

    public void setIsLongDistance(boolean isLongDistance) {
        this.isLongDistance = isLongDistance;
    }

    public List<LongDistancePrices> getLongDistancePrices() {
        return longDistancePrices;
    }

    public void setLongDistancePrices(List<LongDistancePrices> longDistancePrices) {
        this.longDistancePrices = longDistancePrices;
    }

    public boolean getIsWaitPrice() {
        return isWaitPrice;
    }

    public void setIsWaitPrice(boolean isWaitPrice) {
        this.isWaitPrice = isWaitPrice;
    }

    public WaitTimePrice getWaitTimePrice() {
        return waitTimePrice;
    }

    public void setWaitTimePrice(WaitTimePrice waitTimePrice) {
        this.waitTimePrice = waitTimePrice;
    }

    /**
     * startTime is an int but endTime is a long, and Java widens the int when the two are
     * compared, so startTime < endTime works without a cast.
     */
    public static class StartDurations {
        private String id;
        private double price;
        /**
         * distance is an int, so whoever sets it must round any fractional distance first.
         */
        private int distance;
        private int startTime;
        private long endTime;
        private int time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }

    /**
     * This has the same shape as TimeDuration, but the two are distinct types, so a list of one
     * cannot be assigned to a field of the other.
     */
    public static class MileageDurations {
        private String id;
        private double price;
        private int startTime;
        private int endTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * The list is stored as given, so the order of entries and any overlap of their start and end
     * values depend on whoever fills it.
     */
    public static class TimeDuration {
        private String id;
        private double price;
        private int startTime;
        private int endTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * A tier is a start, an end and a price, and nothing here checks that start <= end, that tiers
     * do not overlap, or that they are sorted.
     */
    public static class LongDistancePrices {
        private String id;
        private int start;
        private int end;
        private double price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Stores three values as given, waitPrice and waitMaxPrice as doubles and waitTime as an int,
     * and no method here applies waitMaxPrice to waitPrice.
     */
    public static class WaitTimePrice {
        private double waitPrice;
        private int waitTime;
        private double waitMaxPrice;

        public double getWaitPrice() {
            return waitPrice;
        }

        public void setWaitPrice(double waitPrice) {
            this.waitPrice = waitPrice;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }

        public double getWaitMaxPrice() {
            return waitMaxPrice;
        }

        public void setWaitMaxPrice(double waitMaxPrice) {
            this.waitMaxPrice = waitMaxPrice;
        }
    }
}
