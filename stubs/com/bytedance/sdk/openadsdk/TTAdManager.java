// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (the ad SDK is an ad service no registry serves;
// not rebuilt): holds the app id given at init and makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public Context context;
    public String appId;

    public TTAdManager init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        return this;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    // The placeholder ads need no permission, so there is nothing to ask for.
    public void requestPermissionIfNecessary(Context context) {
    }
}
