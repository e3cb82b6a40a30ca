package com.cyrorio.im.app.im.model;

/**
 * One stepped-mileage segment of PriceInfo.mileageDuration (阶梯化里程组成). No caller reads or
 * fills its fields.
 */
public class MileageDurationInfo {
}
