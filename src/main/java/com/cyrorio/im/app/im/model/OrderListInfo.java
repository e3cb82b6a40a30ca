/*
 * Plain bean of paging, filter and sort values. Every field keeps its default (0, false or null)
 * until its setter runs, and nothing checks the combinations. By the codes noted beside the
 * fields, agingType 2000 with status 0 asks for reservation orders of every status.
 */
package com.cyrorio.im.app.im.model;

/**
 * Request body of queryOrderList (/order/queryList).
 */
public class OrderListInfo {
    private int page;
    private int pageSize;
    private int agingType; // 1000 实时单, 2000 预约单
    private int status; // 0 全部
    private boolean asc;
    private String createMonth; // yyyy-MM
    private String orderBy;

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

    public int getAgingType() {
        return agingType;
    }

    public void setAgingType(int agingType) {
        this.agingType = agingType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public String getCreateMonth() {
        return createMonth;
    }

    public void setCreateMonth(String createMonth) {
        this.createMonth = createMonth;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
