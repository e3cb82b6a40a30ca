/*
 * Holds a trip's price breakdown and a price-details object as a plain bean with getters and
 * setters only; nothing is computed or checked.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

public class PriceBean extends Root {
    private FinishPrice finishPrice;
    private PriceDetails priceDetails;

    public PriceBean.FinishPrice getFinishPrice() { return finishPrice; }
    public void setFinishPrice(PriceBean.FinishPrice _value) { this.finishPrice = _value; }

    public PriceDetails getPriceDetails() { return priceDetails; }
    public void setPriceDetails(PriceDetails _value) { this.priceDetails = _value; }

    /**
     * Declares no members and is package-private, so it carries no data and code outside this
     * package cannot name the type getPriceDetails returns.
     */
    class PriceDetails {}
    public class FinishPrice {
        private double waitPrice;
        /**
         * startPrice and mileagePrice are Strings here while the other parts are doubles, unlike
         * PriceAllBean.FinishPrice, so the two FinishPrice types are not interchangeable.
         */
        private String startPrice;
        private String mileagePrice;
        private double timePrice;
        private double distancePrice;
        private double allPrice;

        public double getWaitPrice() { return waitPrice; }
        public void setWaitPrice(double _value) { this.waitPrice = _value; }

        public String getStartPrice() { return startPrice; }
        public void setStartPrice(String _value) { this.startPrice = _value; }

        public String getMileagePrice() { return mileagePrice; }
        public void setMileagePrice(String _value) { this.mileagePrice = _value; }

        public double getTimePrice() { return timePrice; }
        public void setTimePrice(double _value) { this.timePrice = _value; }

        public double getDistancePrice() { return distancePrice; }
        public void setDistancePrice(double _value) { this.distancePrice = _value; }

        public double getAllPrice() { return allPrice; }
        public void setAllPrice(double _value) { this.allPrice = _value; }
    }
}
