// Stand-in for the Pangle SDK configuration (com.bytedance.sdk.openadsdk.api.init.PAGConfig); the ad
// network is a service that is not rebuilt. Nothing reads the configuration back.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {

    public static class Builder {

        /**
         * Every setter here drops its argument, and build returns an empty config.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appIcon(int appIcon) {
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
