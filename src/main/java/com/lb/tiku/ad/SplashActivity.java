/*
 * Decides on launch whether to show a splash ad, and either loads one or goes straight to
 * MainActivity. onCreate starts a thread that sends message 102 to the handler, which then runs
 * showSplashAd. The ad is skipped only when the open count in the config preferences is at least
 * 240 and the splash_time store holds today's date under today's key. Otherwise a splash AdSlot
 * for channel key "10" is loaded with a SplashAdListener. isStopped, set in onStop, makes the next
 * onResume leave through exitSplash.
 */
package com.lb.tiku.ad;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ad.AdManager;
import app.ad.SplashAdListener;
import common.util.AdUtils;
import common.util.LogUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lb.tiku.IApplication;
import com.lb.tiku.R;
import com.lb.tiku.app.main.MainActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashActivity extends RxAppCompatActivity {

    public TTAdNative adNative;
    public boolean expressMode = false;
    public LinearLayout splashContainer;
    /**
     * Holds the "is_main" intent extra, -1 when absent; exitSplash opens MainActivity only in that
     * case.
     */
    public int isMainExtra = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.isMainExtra = getIntent().getIntExtra("is_main", -1);
        this.splashContainer = findViewById(R.id.splash_container);
        // The thread only sends message 102, so showSplashAd still runs on the handler's looper,
        // that of the thread that constructed the activity.
        new Thread() {

            @Override
            public void run() {
                SplashActivity.this.handler.sendEmptyMessage(102);
            }
        }.start();
    }
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 102) {
               showSplashAd(SplashActivity.this);
            }
        }
    };
    public boolean isStopped;

    public static void showSplashAd(SplashActivity splashActivity) {
        AdManager adManager = AdManager.getInstance();
        // Today's formatted date is used both as the preference key and as the value expected
        // under it in the splash_time store.
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
        IApplication application = IApplication.instance;
        // Each initPrefs call is followed by a read of AdUtils.prefs, so the date must be read
        // before the store is switched to config.
        AdUtils.initPrefs(application, "splash_time");
        String savedDate = AdUtils.prefs.getString(today, null);
        AdUtils.initPrefs(IApplication.instance, "config");
        SharedPreferences configPrefs = AdUtils.prefs;
        boolean showAd = false;
        int splashCount = configPrefs.getInt("_splash_count", 0);
        LogUtil.d(adManager.tag, "开关次数" + splashCount);
        // Example: a count of 239 always shows the ad; a count of 240 shows it only when the value
        // under today's key is missing or differs from today's date.
        if (splashCount < 240 || !today.equals(savedDate)) {
            showAd = true;
        }
        LogUtil.i("SplashActivity", "是否展示" + showAd);
        if (!showAd) {
            LogUtil.i("SplashActivity", "符合条件，不展示广告");
            splashActivity.startActivity(new Intent(splashActivity,MainActivity.class));
            splashActivity.finish();
        } else {
            // Here the ad loader is created on the activity itself, and the 3000 later passed to
            // loadSplashAd is the load timeout in milliseconds.
            splashActivity.adNative = AdUtils.getAdManager().createAdNative(splashActivity);
            AdUtils.getAdManager().requestPermissionIfNecessary(splashActivity);
            String splashId = AdManager.getInstance().findChannelValue("10");
            AdSlot adSlot = null;
            // expressMode is false as initialised, so the slot with a 1080 by 1920 image size is
            // what gets built.
            if (splashActivity.expressMode) {
                adSlot = new AdSlot.Builder()
                        .setCodeId(splashId)
                        .setExpressViewAcceptedSize(1080, 1920)
                        .build();
            } else {
                adSlot = new AdSlot.Builder()
                        .setCodeId(splashId)
                        .setImageAcceptedSize(1080, 1920)
                        .build();
            }

            //请求广告，调用开屏广告异步请求接口，对请求回来的广告做处理
            splashActivity.adNative.loadSplashAd(adSlot, new SplashAdListener(splashActivity), 3000);
        }

    }

    @Override
    public void onResume() {
        // Returning to this activity after it was stopped leaves the splash instead of showing it
        // again.
        if(isStopped){
            exitSplash();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }

    /**
     * Finishes first, then starts MainActivity only when no "is_main" extra was passed, and
     * finally clears the ad views from the container.
     */
    public final void exitSplash(){
        finish();
        if(isMainExtra == -1){
            startActivity(new Intent(this, MainActivity.class));
        }
        splashContainer.removeAllViews();
    }

    public static void finishSplash(SplashActivity splashActivity) {
        splashActivity.exitSplash();
    }

}
