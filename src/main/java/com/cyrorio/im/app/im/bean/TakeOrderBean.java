package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * 开始/停止收单 (takeOrderStatus, refuseOrderStatus): only the code is read.
 */
public class TakeOrderBean extends Root {
}
