/*
 * Plain bean: page and pageSize start at 0 and classify at null until set. classify is text
 * carrying the codes noted beside it, for example "1000" for airport trips.
 */
package com.cyrorio.im.app.im.model;

/**
 * Request body of getGoingTrips (/order/flight/getGoingTripList): the driver's active trips.
 */
public class TripInfo {
    private int page;
    private int pageSize;
    private String classify; // 1000 机场, 2000 火车站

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

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }
}
