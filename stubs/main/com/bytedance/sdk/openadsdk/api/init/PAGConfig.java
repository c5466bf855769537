package com.bytedance.sdk.openadsdk.api.init;

/** Stands in for the Pangle (PAG) SDK's PAGConfig (not on Maven Central): holds the app id. */
public final class PAGConfig {
    private final String appId;

    private PAGConfig(String appId) {
        this.appId = appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
