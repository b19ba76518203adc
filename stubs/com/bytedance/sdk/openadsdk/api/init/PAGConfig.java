// Stand-in for the Pangle SDK configuration (com.bytedance.sdk.openadsdk.api.init.PAGConfig); the ad
// network is a service that is not rebuilt.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {

    private final String appId;
    private final int appIcon;
    private final boolean debugLog;

    private PAGConfig(Builder builder) {
        this.appId = builder.appId;
        this.appIcon = builder.appIcon;
        this.debugLog = builder.debugLog;
    }

    public String getAppId() {
        return appId;
    }

    public int getAppIconId() {
        return appIcon;
    }

    public boolean getDebugLog() {
        return debugLog;
    }

    public static class Builder {
        private String appId;
        private int appIcon;
        private boolean debugLog;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
