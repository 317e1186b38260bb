// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk;

public class AdInitConfig {
    private final String appId;
    private final boolean debug;

    private AdInitConfig(Builder builder) {
        appId = builder.appId;
        debug = builder.debug;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private String appId;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdInitConfig build() {
            return new AdInitConfig(this);
        }
    }
}
