/*
 * Plain bean: page, pageSize and classify start at 0 and tripId at null until set, and no value is
 * checked.
 */
package com.cyrorio.im.app.im.model;

/**
 * Request body of flightGoingOrders (/order/flight/getGoingOrderList): the orders of one trip.
 */
public class FlightOrderInfo {
    private int page;
    private int pageSize;
    /**
     * classify is an int here, while FlightInfo and TripInfo keep it as a String.
     */
    private int classify;
    private String tripId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
