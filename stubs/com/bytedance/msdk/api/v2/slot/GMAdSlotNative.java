// Stand-in for the GroMore ad SDK (not on Maven Central): a request for native/feed ads.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    public int adCount = 1;
    /** 1 express ads, 2 native ads */
    public int adStyleType;

    public static class Builder {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return this;
        }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
