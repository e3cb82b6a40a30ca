/*
 * Holds one face-check event as a type code, a token string and a failure count, all passed
 * through getters and setters unchanged.
 */
package com.cyrorio.im.app.im.bean;

/**
 * RxBus payload of the face check ("face_type"): 1 登录, 2 当日首次, 3 随机.
 */
public class FaceBean {
    private int type;
    private String token;
    /**
     * This is 0 until it is set, and nothing here increments it.
     */
    private int failNums;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getFailNums() {
        return failNums;
    }

    public void setFailNums(int failNums) {
        this.failNums = failNums;
    }
}
