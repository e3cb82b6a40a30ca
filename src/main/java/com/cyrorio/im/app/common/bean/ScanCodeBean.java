/*
 * Holds the flag and the Base64 image text as plain fields with getters and setters; nothing here
 * checks the flag or decodes the image.
 */
package com.cyrorio.im.app.common.bean;

import com.cyrorio.im.app.common.Root;

/**
 * des:司机扫码下单二维码
 */
public class ScanCodeBean extends Root {
    /** 1 显示扫码下单 */
    private int flag;
    /** base64 图片 */
    private String image;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
