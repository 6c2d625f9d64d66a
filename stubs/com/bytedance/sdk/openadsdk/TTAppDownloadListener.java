// Stand-in for com.bytedance.sdk.openadsdk.TTAppDownloadListener (the ad SDK is an ad service no registry
// serves; not rebuilt): progress of an app download an ad offers. The placeholder ads offer none.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
