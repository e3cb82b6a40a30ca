/*
 * Stores one bank as three Strings: id plus the underscored bank_name and bank_id, whose accessors
 * keep the underscores (getBank_name, getBank_id).
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * One bank of the bank list (queryBacksList).
 */
public class BankListBean extends Root {
    private String id;
    private String bank_name;
    /**
     * Stored apart from id; nothing here ties the two values.
     */
    private String bank_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }
}
