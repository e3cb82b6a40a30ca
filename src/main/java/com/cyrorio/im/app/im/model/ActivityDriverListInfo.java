/*
 * Plain bean: status, page and pageSize start at 0, and the request carries whatever values the
 * caller last set, since nothing here checks ranges or paging.
 */
package com.cyrorio.im.app.im.model;

/**
 * Request body of activityDriverList (/activity/driver/list): the driver's activities, paged.
 */
public class ActivityDriverListInfo {
    private int status;
    private int page;
    private int pageSize;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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
}
