/*
 * Holds one upload token string beside Root's fields; null until setToken runs.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * 七牛云上传token.
 */
public class TokenBean extends Root {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
