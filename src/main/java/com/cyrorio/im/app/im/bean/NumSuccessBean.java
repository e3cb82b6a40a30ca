/*
 * Wraps a single int flag, which is 0 when never set and so never reads as 1 by default.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * Result of a face check or of the random face-check flag. flag 1 means yes.
 */
public class NumSuccessBean extends Root {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
