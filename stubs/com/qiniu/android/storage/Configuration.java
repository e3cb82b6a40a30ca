// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.Configuration): upload settings. Here
// the one setting is the address uploads are posted to: the Builder's uploadUrl, else the system
// property "qiniu.upload.url", else http://localhost:8090/qiniu/upload.
package com.qiniu.android.storage;

public final class Configuration {
    public static final String DEFAULT_UPLOAD_URL = "http://localhost:8090/qiniu/upload";

    public final String uploadUrl;

    /**
     * The Qiniu SDK picks its upload hosts by zone, but this stub posts every upload to one
     * address.
     */
    private Configuration(Builder builder) {
        this.uploadUrl = builder.uploadUrl != null ? builder.uploadUrl
                : System.getProperty("qiniu.upload.url", DEFAULT_UPLOAD_URL);
    }

    public static class Builder {
        private String uploadUrl;

        public Builder uploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
