/*
 * Wraps a single status string, so compare it as text with equals, because "10" is a String, not
 * an int.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * 活动推广状态 (getHXZStatus). "10" shows the promotion entry.
 */
public class HXZStatusBean extends Root {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
