/*
 * Holds connection credentials in a nested Content object: client id, user name and password as
 * plain strings.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * MQTT credentials of the driver (queryMqttInfo).
 */
public class MqttUserBean extends Root {
    /**
     * The field is public as well as exposed by a getter and setter, so it can be read or replaced
     * directly, and it is null until set.
     */
    public Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private String clientId;
        private String userName;
        private String passWord;

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }
    }
}
