/*
 * Robolectric test that RewardVideoActivity loads the reward video for the code id in the ad list,
 * stays open while it plays, and finishes with RESULT_OK once the play time has passed on the main
 * looper's clock.
 */
package com.lb.tiku.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lb.tiku.IApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.translate.model.TranslateRequest.TranslateParams;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    @Test
    public void rewardVideoPlaysThenFinishesWithOk() {
        IApplication.instance.adList = new ArrayList<>();
        // Replaces the shared list, so that the activity finds code id 945001 as its only entry.
        IApplication.instance.adList.add(new TranslateParams("945001", null, null, "", "", "7"));
        RewardVideoActivity activity = Robolectric.buildActivity(RewardVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.adLoaded);
        assertFalse(activity.isFinishing());

        // idleFor moves the paused looper clock forward by the video's length, which runs the
        // delayed end-of-video callback without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTRewardVideoAd.VIDEO_MILLIS));
        assertTrue(activity.isFinishing());
        // getResultCode reads what the activity passed to setResult.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
