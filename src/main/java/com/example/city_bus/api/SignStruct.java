/*
 * Holds two fields that callers set. toString serializes both with Gson, so the field names aesKey
 * and time become the JSON keys, and renaming a field changes what the server receives.
 */
package com.example.city_bus.api;

import com.google.gson.Gson;

/**
 * Content of the Sign header: the request's AES key and the time it was made. toString gives the
 * JSON that is RSA-encrypted with the server's public key.
 */
public class SignStruct {
    private String aesKey;
    private long time;

    public String getAesKey() {
        return aesKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // A new Gson is made on each call. time is a primitive, so it always appears; a null
        // aesKey is left out, as Gson skips nulls by default.
        return new Gson().toJson(this);
    }
}
