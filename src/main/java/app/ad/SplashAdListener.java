/*
 * Handles the splash ad request for SplashActivity. A loaded splash view replaces the contents of
 * the activity's splashContainer, and a stored display count goes up by one. Load errors,
 * timeouts, skips, the end of the countdown, and a missing view, a missing container or an
 * activity that is already finishing all end the splash through SplashActivity.finishSplash.
 */
package app.ad;

import android.util.Log;
import android.view.View;

import androidx.annotation.MainThread;

import common.util.AdUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lb.tiku.IApplication;
import com.lb.tiku.ad.SplashActivity;

public class SplashAdListener implements TTAdNative.SplashAdListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @MainThread
    @Override
    public void onError(int code, String message) {
        Log.d("SplashActivity", String.valueOf(message));
        SplashActivity.finishSplash(activity);
    }

    @MainThread
    @Override
    public void onTimeout() {
        SplashActivity.finishSplash(activity);
    }

    @MainThread
    @Override
    public void onSplashAdLoad(TTSplashAd splashAd) {
        Log.d("SplashActivity", "开屏广告请求成功");

        // A null ad returns without calling finishSplash and without setting an interaction
        // listener.
        if (splashAd == null) {
            return;
        }

        View splashView = splashAd.getSplashView();
        // Finishing here also covers an activity that is already closing, so the view is never
        // added to a screen that is going away.
        if (splashView == null || activity.splashContainer == null || activity.isFinishing()) {
            SplashActivity.finishSplash(activity);
        } else {
            activity.splashContainer.removeAllViews();
            activity.splashContainer.addView(splashView);

            AdUtils.initPrefs(IApplication.instance, "config");
            // The count defaults to 0 when it has never been stored and is saved back plus one, so
            // 0 becomes 1 and 3 becomes 4.
            int splashCount = AdUtils.prefs.getInt("_splash_count", 0);
            ++splashCount;
            AdUtils.initPrefs(IApplication.instance, "config");
            AdUtils.prefsEditor.putInt("_splash_count", splashCount).commit();
        }

        // The listener is set on both branches above, including when the splash has already been
        // finished for a missing view or container.
        splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d("SplashActivity", "onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d("SplashActivity", "onAdShow");
            }

            @Override
            public void onAdSkip() {
                Log.d("SplashActivity", "onAdSkip");
                SplashActivity.finishSplash(activity);
            }

            @Override
            public void onAdTimeOver() {
                Log.d("SplashActivity", "onAdTimeOver");
                SplashActivity.finishSplash(activity);
            }
        });
    }
}
