/*
 * Response of an order grab or dispatch call: beside the Root fields it holds an int outcome and
 * three track-service ids, all 0 until set.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * 抢单/派单结果 (robOrder, enterOrder). isSuccess 1 means the order is the driver's; the ids are the track service's.
 */
public class SubOrderBean extends Root {
    /**
     * Compared as an int: 1 is the success value, and any other value, including the default 0, is
     * not.
     */
    private int isSuccess;
    /**
     * serviceId and terminalId are longs while trackId is an int; any of them left unset reads 0.
     */
    private long serviceId;
    private long terminalId;
    private int trackId;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

    public int getTrackId() {
        return trackId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }
}
