// Stand-in for the GroMore ad SDK (not on Maven Central): the SDK configuration.
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMAdConfig {
    public String appId, appName, publisherDid;
    public boolean debug, openAdnTest;
    public GMConfigUserInfoForSegment userInfoForSegment;
    public GMPangleOption pangleOption;
    public GMPrivacyConfig privacyConfig;
    public Map<String, Object> localExtra;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            config.publisherDid = publisherDid;
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            config.openAdnTest = openAdnTest;
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment info) {
            config.userInfoForSegment = info;
            return this;
        }

        public Builder setPangleOption(GMPangleOption option) {
            config.pangleOption = option;
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            config.privacyConfig = privacyConfig;
            return this;
        }

        public Builder setLocalExtra(Map<String, Object> localExtra) {
            config.localExtra = localExtra;
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
