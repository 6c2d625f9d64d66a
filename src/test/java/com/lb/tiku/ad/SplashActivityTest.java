/*
 * Robolectric tests of the splash screen. Each test fills the application's ad list, starts
 * SplashActivity, waits until it shows an ad or finishes, and checks that it went on to
 * MainActivity. The splash counts shown ads in the "config" preferences and records days in
 * "splash_time", and one test presets both to reach the path that skips the ad.
 */
package com.lb.tiku.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lb.tiku.IApplication;
import com.lb.tiku.R;
import com.lb.tiku.app.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.translate.model.TranslateRequest.TranslateParams;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Config "10" (the splash code id) as BaseObserver's stored ad list gives it; null for none. */
    static void setSplashId(String codeId) {
        IApplication.instance.adList = new ArrayList<>();
        // With null the list stays empty, so no splash code id is found.
        if (codeId != null) {
            IApplication.instance.adList.add(new TranslateParams(codeId, null, null, "", "", "10"));
        }
    }

    /** Starts the splash and waits for its worker thread's message to reach the main thread. */
    static SplashActivity startSplash() throws InterruptedException {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops as soon as the splash finishes or adds a view, after at most 200 rounds of 50 ms.
        for (int i = 0; i < 200 && !activity.isFinishing() && activity.splashContainer.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    static void assertWentToMain(SplashActivity activity) {
        assertTrue(activity.isFinishing());
        // Fails with an exception if nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsSplashAdCountsItAndSkipOpensMain() throws Exception {
        setSplashId("887001");
        SplashActivity activity = startSplash();

        TextView ad = (TextView) ((ViewGroup) activity.splashContainer.getChildAt(0)).getChildAt(0);
        assertEquals("广告\n887001", ad.getText().toString());
        // Showing the ad once raises the stored count from 0 to 1.
        assertEquals(1, activity.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("_splash_count", 0));

        // The skip button leaves the splash.
        activity.findViewById(R.id.tt_splash_skip_btn).performClick();
        assertWentToMain(activity);
    }

    @Test
    public void skipsAdWhenCountReachedAndTodayStored() throws Exception {
        setSplashId("887001");
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        IApplication app = IApplication.instance;
        // commit writes synchronously, so both values are in place before the activity reads them.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("_splash_count", 240).commit();
        // Today's date, in the same pattern, is stored as both key and value.
        app.getSharedPreferences("splash_time", Context.MODE_PRIVATE).edit().putString(today, today).commit();

        SplashActivity activity = startSplash();

        // No ad view was added: with the count at 240 and today recorded, the ad is not shown.
        assertEquals(0, activity.splashContainer.getChildCount());
        assertWentToMain(activity);
    }

    @Test
    public void loadErrorEndsSplash() throws Exception {
        setSplashId(null);
        SplashActivity activity = startSplash();

        // Without a splash code id the load fails, and the splash goes straight to MainActivity.
        assertEquals(0, activity.splashContainer.getChildCount());
        assertWentToMain(activity);
    }
}
