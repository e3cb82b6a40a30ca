/*
 * Wraps the bound bank card in one nested Info object holding its id, account name and account
 * number.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * 签约银行卡 (queryBackInfo). With no card bound, info.id is "".
 */
public class BackInfoBean extends Root {
    /**
     * Null until set, so check info itself before reading info.id.
     */
    private Info info;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Static nested, so an Info can be built on its own, without a BackInfoBean.
     */
    public static class Info {
        private String id;
        private String accountName;
        private String accountNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }
    }
}
