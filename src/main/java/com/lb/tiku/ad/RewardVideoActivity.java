/*
 * Shows a layout and requests a rewarded video ad for it. onCreate takes the shared TTAdManager
 * from AdUtils and asks it for permissions if needed. It then builds an ad loader on the
 * application context and an AdSlot whose code id is the channel value under key "7". The slot
 * goes to loadRewardVideoAd with a RewardVideoListener bound to this activity.
 */
package com.lb.tiku.ad;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ad.AdManager;
import app.ad.RewardVideoListener;
import common.util.AdUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lb.tiku.R;

public class RewardVideoActivity extends Activity {

    /**
     * Created from the shared TTAdManager in onCreate and used to issue the reward video request.
     */
    public TTAdNative adNative;

    //声明ad对象
    public TTRewardVideoAd rewardVideoAd;

    /**
     * Only read in onCreate: when true the slot also declares a 500 by 500 express view size.
     */
    public boolean useExpressSize = false;

    public boolean adLoaded = false;
    public boolean downloadActiveToastShown = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
        TTAdManager ttAdManager = AdUtils.getAdManager();
        AdUtils.getAdManager().requestPermissionIfNecessary(this);

        // The ad loader is built on the application context, while the permission request above
        // uses the activity itself.
        adNative = ttAdManager.createAdNative(this.getApplicationContext());
          String  rewardId = AdManager.getInstance().findChannelValue("7");
          AdSlot slot;
            // useExpressSize is false as initialised and nothing in onCreate changes it first, so
            // the plain builder with only the code id is used.
            if (useExpressSize) {
                slot = new AdSlot.Builder()
                        .setCodeId(rewardId)
                        .setExpressViewAcceptedSize(500, 500)
                        .build();
            } else {
                slot = new AdSlot.Builder()
                        .setCodeId(rewardId)
                        .build();
            }

            //请求广告
        adNative.loadRewardVideoAd(slot, new RewardVideoListener(this));
        }
    }
