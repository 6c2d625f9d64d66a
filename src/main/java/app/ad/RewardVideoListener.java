/*
 * Loads and plays a rewarded video for a RewardVideoActivity and closes that activity when the
 * flow ends. onRewardVideoAdLoad stores the ad on the activity and attaches playback and download
 * listeners. onRewardVideoCached then marks the ad as loaded, shows it and drops the reference.
 * The activity finishes with RESULT_OK both on a load error and once the reward callback arrives,
 * so the caller gets the same result code either way. Download events only log and show long
 * toasts.
 */
package app.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import common.util.AdUtils;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lb.tiku.ad.RewardVideoActivity;

public class RewardVideoListener implements TTAdNative.RewardVideoAdListener {
    public final RewardVideoActivity activity;

    public RewardVideoListener(RewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("RewardVideoActivity", "Callback --> onError: " + code + ", " + String.valueOf(message));
        // Finishing with RESULT_OK here means the caller cannot tell a failed load from a finished
        // video by the result code alone.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Log.e("RewardVideoActivity", "Callback --> onRewardVideoAdLoad");

        // adLoaded stays false from this point until onRewardVideoCached sets it to true.
        activity.adLoaded = false;
        activity.rewardVideoAd = ad;
        // The listeners are attached before the ad is shown in onRewardVideoCached, so events from
        // that showing reach them.
        activity.rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.d("RewardVideoActivity", "Callback --> rewardVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("RewardVideoActivity", "Callback --> rewardVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                Log.d("RewardVideoActivity", "Callback --> rewardVideoAd close");
            }

            @Override
            public void onVideoComplete() {
                Log.d("RewardVideoActivity", "Callback --> rewardVideoAd complete");
            }

            @Override
            public void onVideoError() {
                Log.e("RewardVideoActivity", "Callback --> rewardVideoAd error");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                        " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                Log.e("RewardVideoActivity", "Callback --> " + logString);
                // The activity finishes whatever rewardVerify and errorCode say; those values are
                // only written to the log.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onSkippedVideo() {
                // Skipping only logs, so the activity stays open until another callback finishes
                // it.
                Log.e("RewardVideoActivity", "Callback --> rewardVideoAd has onSkippedVideo");
            }
        });
        activity.rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                // downloadActiveToastShown limits the download-in-progress toast to once until onIdle
                // resets it.
                if (!activity.downloadActiveToastShown) {
                    activity.downloadActiveToastShown = true;
                    AdUtils.showToastWithDuration(activity, "下载中，点击下载区域暂停", Toast.LENGTH_LONG);
                }

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                // Unlike the active-download toast, the paused, failed, finished and installed
                // toasts appear each time their event arrives.
                AdUtils.showToastWithDuration(activity, "下载暂停，点击下载区域继续", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                AdUtils.showToastWithDuration(activity, "下载失败，点击下载区域重新下载", Toast.LENGTH_LONG);

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                AdUtils.showToastWithDuration(activity, "下载完成，点击下载区域重新下载", Toast.LENGTH_LONG);

            }

            @Override
            public void onIdle() {
                // Resets downloadActiveToastShown so the next active download shows its toast
                // again.
                activity.downloadActiveToastShown = false;
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                AdUtils.showToastWithDuration(activity, "安装完成，点击下载区域打开", Toast.LENGTH_LONG);

            }
        });
    }

    @Override
    public void onRewardVideoCached() {
        Log.e("RewardVideoActivity", "Callback --> onRewardVideoCached");
        // Marked true even when rewardVideoAd is null and the else branch only shows a toast.
        activity.adLoaded = true;

        // show
        if (activity.rewardVideoAd != null) {
            // Shows the video over the activity, tagged with a custom scene and the given scene
            // name.
            activity.rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            // Clearing the reference means a repeat onRewardVideoCached for the same load reaches
            // the else branch and only toasts, so this callback plays one load at most once.
            activity.rewardVideoAd = null;
        } else {
            AdUtils.showToast(activity, "请先加载广告");
        }
    }

}
