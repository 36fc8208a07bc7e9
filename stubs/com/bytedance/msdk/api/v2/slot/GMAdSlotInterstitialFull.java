// Stand-in for the GroMore ad SDK (not on Maven Central): a request for an interstitial ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {
    public static class Builder {
        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
