// Stand-in for com.bytedance.sdk.openadsdk.TTRewardVideoAd (the ad SDK is an ad service no registry
// serves; not rebuilt): the "video" is a placeholder block shown in a full-screen dialog for
// VIDEO_MILLIS; then it reports complete and the reward verified, closes and reports the close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

public class TTRewardVideoAd {

    public static final long VIDEO_MILLIS = 5000;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public final AdSlot slot;
    public RewardAdInteractionListener listener;
    public TTAppDownloadListener downloadListener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    // The placeholder offers no app download, so this listener is never called.
    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String sceneName) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(TTAdNative.placeholder(activity, slot.codeId, Color.rgb(0xc6, 0x28, 0x28)));
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
        TTAdNative.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, 1, "reward", 0, null);
                }
                dialog.dismiss();
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        }, VIDEO_MILLIS);
    }
}
