// Stand-in for com.bytedance.sdk.openadsdk.TTAdDislike (the ad SDK is an ad service no registry serves;
// not rebuilt): the callback of the "not interested" choice on an ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
