// Stand-in for the SN ad SDK (not on Maven Central): the configuration TrackManager builds.
package com.sntech.ads;

public class SNAdConfig {
    public final String appId;
    public final boolean debug;
    public final String channel;

    SNAdConfig(String appId, boolean debug, String channel) {
        this.appId = appId;
        this.debug = debug;
        this.channel = channel;
    }

    public static class Builder {
        private String appId, channel;
        private boolean debug;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public SNAdConfig build() {
            return new SNAdConfig(appId, debug, channel);
        }
    }
}
