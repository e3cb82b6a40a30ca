/*
 * Holds the pay status as a String, null until set; compare it with equals, not ==.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * 支付状态 (getPayStatus). "00" means paid.
 */
public class StatusBean extends Root {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
