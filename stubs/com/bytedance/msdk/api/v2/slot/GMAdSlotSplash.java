// Stand-in for the GroMore ad SDK (not on Maven Central): a request for a splash ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public int width, height;

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
