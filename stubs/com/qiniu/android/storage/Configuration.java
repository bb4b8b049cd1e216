/*
 * Stand-in for the Qiniu SDK's Configuration (the SDK is not served; this is not the real
 * library). The timeouts (seconds) and useHttps shape the upload request; the chunk settings are
 * kept but unused, as this stand-in always sends the file in one form upload.
 */

package com.qiniu.android.storage;

public final class Configuration {
    final int chunkSize;
    final int connectTimeout;
    final int responseTimeout;
    final boolean useHttps;
    final boolean useConcurrentResumeUpload;

    private Configuration(Builder builder) {
        chunkSize = builder.chunkSize;
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        useHttps = builder.useHttps;
        useConcurrentResumeUpload = builder.useConcurrentResumeUpload;
    }

    public static class Builder {
        private int chunkSize = 2 * 1024 * 1024;
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private boolean useHttps = true;
        private boolean useConcurrentResumeUpload = false;

        public Builder chunkSize(int size) {
            chunkSize = size;
            return this;
        }

        public Builder connectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public Builder responseTimeout(int timeout) {
            responseTimeout = timeout;
            return this;
        }

        public Builder useHttps(boolean flag) {
            useHttps = flag;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean flag) {
            useConcurrentResumeUpload = flag;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
