/*
 * Holds a version-check reply: a numeric ret, string code and msg, and a nested Data record with
 * the app's identity, version strings, download and update text, and two string lists. Every field
 * is written and read through plain accessors with no checks, so any field except ret can be null.
 * toString renders the whole tree by calling Data's own toString. Data is a non-static inner
 * class, so each Data instance belongs to an enclosing VersionBean, and building one by hand needs
 * the form bean.new Data().
 */
package com.cyrorio.im.app.im.bean;

import java.util.List;

public class VersionBean {
    /**
     * ret is a primitive int, so an unset value reads as 0 rather than null, unlike code and msg.
     */
    private int ret;
    /**
     * Null until setData is called; getData returns whatever was stored, including null.
     */
    private Data data;
    private String msg;
    private String code;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public int getRet() {
        return ret;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Concatenation calls data's toString, so a null data prints as data=null. Each string
        // field is wrapped in single quotes, so an unset msg prints as msg='null'.
        return "VersionBean{" +
                "ret=" + ret +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

    /**
     * Non-static, so every Data keeps a hidden reference to its VersionBean, which keeps the outer
     * object reachable for as long as the Data is.
     */
    public class Data {
        private String id;
        private String app_id;
        private String app_code;
        private String app_name;
        private String version_minlepost;
        /**
         * Version values are kept as strings, so ordering them is left to the caller; compared as
         * text, "10" sorts before "9".
         */
        private String version_code;
        private String version_code_before;
        private String version_type;
        private String version_big;
        private String download_url;
        private String update_title;
        private String update_message;
        private String status;
        private String update_params;
        private String apk_url;
        /**
         * The list fields hold whatever reference the setter received, and the getters hand back
         * that same list, so a change made through either side is visible to the other.
         */
        private List<String> optimtion;
        private List<String> repair;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_code(String app_code) {
            this.app_code = app_code;
        }

        public String getApp_code() {
            return app_code;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setVersion_minlepost(String version_minlepost) {
            this.version_minlepost = version_minlepost;
        }

        public String getVersion_minlepost() {
            return version_minlepost;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public String getVersion_code() {
            return version_code;
        }

        public void setVersion_code_before(String version_code_before) {
            this.version_code_before = version_code_before;
        }

        public String getVersion_code_before() {
            return version_code_before;
        }

        public void setVersion_type(String version_type) {
            this.version_type = version_type;
        }

        public String getVersion_type() {
            return version_type;
        }

        public void setVersion_big(String version_big) {
            this.version_big = version_big;
        }

        public String getVersion_big() {
            return version_big;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setUpdate_title(String update_title) {
            this.update_title = update_title;
        }

        public String getUpdate_title() {
            return update_title;
        }

        public void setUpdate_message(String update_message) {
            this.update_message = update_message;
        }

        public String getUpdate_message() {
            return update_message;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setUpdate_params(String update_params) {
            this.update_params = update_params;
        }

        public String getUpdate_params() {
            return update_params;
        }

        /**
         * Stores the given list reference itself, null included; no copy is made.
         */
        public void setOptimtion(List<String> optimtion) {
            this.optimtion = optimtion;
        }

        public List<String> getOptimtion() {
            return optimtion;
        }

        public void setRepair(List<String> repair) {
            this.repair = repair;
        }

        public List<String> getRepair() {
            return repair;
        }

        public void setApk_url(String apk_url) {
            this.apk_url = apk_url;
        }

        public String getApk_url() {
            return apk_url;
        }

        @Override
        public String toString() {
            // The lists print through their own toString, for example [a, b], without quotes.
            // apk_url is printed last, after the lists, although it is declared before them.
            return "Data{" +
                    "id='" + id + '\'' +
                    ", app_id='" + app_id + '\'' +
                    ", app_code='" + app_code + '\'' +
                    ", app_name='" + app_name + '\'' +
                    ", version_minlepost='" + version_minlepost + '\'' +
                    ", version_code='" + version_code + '\'' +
                    ", version_code_before='" + version_code_before + '\'' +
                    ", version_type='" + version_type + '\'' +
                    ", version_big='" + version_big + '\'' +
                    ", download_url='" + download_url + '\'' +
                    ", update_title='" + update_title + '\'' +
                    ", update_message='" + update_message + '\'' +
                    ", status='" + status + '\'' +
                    ", update_params='" + update_params + '\'' +
                    ", optimtion=" + optimtion +
                    ", repair=" + repair +
                    ", apk_url='" + apk_url + '\'' +
                    '}';
        }
    }
}
