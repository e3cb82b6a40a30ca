/*
 * A plain bean that callers fill before the list query: paging, a status filter, a work-date
 * window and roster or trip ids. It is then serialized as the request body.
 */
package com.example.city_bus.api;

/**
 * Request body of querybusList / querybusOrderList. Unset fields are left out of the JSON.
 */
public class OrderInfo {
    /**
     * page and pageSize are primitives and default to 0, so they always carry a value. The other
     * fields are boxed or reference types and can be null.
     */
    private int page;
    private int pageSize;
    /**
     * Several status codes can be sent in one request as an array.
     */
    private int[] status;
    private Long workDateStart; // 秒
    private Long workDateEnd; // 秒
    /**
     * Roster and trip ids narrow the query to one roster or one trip when set.
     */
    private String rosterId;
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

    public int[] getStatus() {
        return status;
    }

    public void setStatus(int[] status) {
        this.status = status;
    }

    public Long getWorkDateStart() {
        return workDateStart;
    }

    public void setWorkDateStart(Long workDateStart) {
        this.workDateStart = workDateStart;
    }

    public Long getWorkDateEnd() {
        return workDateEnd;
    }

    public void setWorkDateEnd(Long workDateEnd) {
        this.workDateEnd = workDateEnd;
    }

    public String getRosterId() {
        return rosterId;
    }

    public void setRosterId(String rosterId) {
        this.rosterId = rosterId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
