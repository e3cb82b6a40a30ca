package com.cyrorio.im.app.im.model;

/**
 * One stepped time-price segment of PriceInfo.timePriceDuration (阶梯化计费组成). No caller reads
 * or fills its fields.
 */
public class TimeDurationInfo {
}
