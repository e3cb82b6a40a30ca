/*
 * Plain bean with no checks: page and pageSize start at 0, while classify, createMonth and status
 * stay null until set, so a caller must fill every string it wants sent.
 */
package com.cyrorio.im.app.im.model;

/**
 * Request body of getFlightOrders (/order/flight/getTripLst): airport/train trips of a month.
 */
public class FlightInfo {
    private int page;
    private int pageSize;
    private String classify; // 1000 接机/送机, 2000 接站/送站
    private String createMonth; // yyyy-MM
    /**
     * status is a String here, unlike the int status of OrderListInfo and ActivityDriverListInfo.
     */
    private String status;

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

    public String getCreateMonth() {
        return createMonth;
    }

    public void setCreateMonth(String createMonth) {
        this.createMonth = createMonth;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
