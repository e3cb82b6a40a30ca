/*
 * Static fields that any class may read or write: four mutable booleans that start false in every
 * new process, because nothing in this class saves them, plus fixed strings for preference keys, a
 * phone number and an image address prefix.
 */
package com.cyrorio.im.app.common;

/**
 * App-wide flags and keys.
 */
public class MyConst {
    /** Set while the driver has taken an order. */
    public static boolean IsRuning = false;
    /** Set while the driver is listening for orders. */
    public static boolean isWorking = false;
    /** Whether the floating ball is enabled (saved under FloatKey). */
    public static boolean isFloating = false;
    /** Set when the current order is cancelled. */
    public static boolean cancel = false;

    /** SharedPreferences ("data") keys. */
    public static final String FloatKey = "FloatKey";
    public static final String FirstOpen = "FirstOpen";

    /** Customer service number. */
    public static final String CUSTOMER_PHONE = "4000000000";
    /** Address uploaded images are served from; the upload key is appended. */
    public static final String QINIU = "http://localhost:8090/qiniu/";
}
