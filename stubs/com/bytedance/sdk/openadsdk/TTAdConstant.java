// Stand-in for com.bytedance.sdk.openadsdk.TTAdConstant (the ad SDK is an ad service no registry serves;
// not rebuilt): only the reward video scenes.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
