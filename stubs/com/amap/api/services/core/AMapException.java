// Stand-in for com.amap.api.services.core.AMapException from the AMap (Gaode) search SDK; the project
// uses only its success code, which the search callbacks receive as rCode.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
