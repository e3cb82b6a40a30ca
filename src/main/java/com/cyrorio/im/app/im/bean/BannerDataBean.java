/*
 * Three public fields, all null until assigned; the boxed imageRes can be null too.
 */
package com.cyrorio.im.app.im.bean;

/**
 * One banner slide: a network image (imageUrl) or a bundled drawable with a title.
 */
public class BannerDataBean {
    public Integer imageRes;
    public String imageUrl;
    public String title;
}
