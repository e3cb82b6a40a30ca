/*
 * Adds one boolean flag to Root's fields; left unset it reads false.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * Result of a call that only reports success.
 */
public class SuccessBean extends Root {
    private boolean flag;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
