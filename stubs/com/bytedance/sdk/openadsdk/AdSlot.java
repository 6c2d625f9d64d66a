// Stand-in for com.bytedance.sdk.openadsdk.AdSlot (the ad SDK is an ad service no registry serves; not
// rebuilt): the request of one ad placement, built with AdSlot.Builder.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public String codeId;
    public int adCount = 1;
    // express view size in dp; image size in px
    public float expressViewWidth;
    public float expressViewHeight;
    public int imgAcceptedWidth;
    public int imgAcceptedHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
