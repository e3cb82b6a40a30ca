/*
 * Holds only the id of a bound card; it is null when never set, which also counts as not bound.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * 银行卡签约结果 (bandBack). A non-empty id means the card was bound.
 */
public class BandBackBean extends Root {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
