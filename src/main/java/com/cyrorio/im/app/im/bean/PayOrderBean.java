/*
 * Wraps one string, codeUrl, stored and returned unchanged; it is null until set, so check it
 * before rendering.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * 扫码支付 (getPayStyle): codeUrl is shown as a QR code for the passenger.
 */
public class PayOrderBean extends Root {
    private String codeUrl;

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }
}
