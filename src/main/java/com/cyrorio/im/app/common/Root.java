/*
 * Generic reply envelope: four fields, plain getters and setters, and no checks. The bean classes
 * extend it without a type argument and declare their own fields, so their payload sits beside
 * code rather than inside data.
 */
package com.cyrorio.im.app.common;

/**
 * Envelope of every server reply: code "0000" with ret 200 means success, message is shown to the
 * user otherwise, data carries the payload.
 */
public class Root<T> {
    private String code;
    private int ret;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
