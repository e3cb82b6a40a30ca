/*
 * Response of the boarding call: Root's fields plus one boolean flag, false until set.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * 乘客上车 (takedPassenger).
 */
public class ReceivedPassenger extends Root {
    private boolean flag;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
