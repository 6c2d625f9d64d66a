/*
 * First screen. It requests the config through ApiClient off the main thread and observes the
 * answer on the main looper through ConfigObserver. In either outcome it starts SplashActivity and
 * finishes itself.
 */
package com.lb.tiku;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.net.ApiClient;
import app.net.BaseObserver;
import app.translate.model.TranslateRequestBody;

import com.lb.tiku.ad.SplashActivity;

import io.reactivex.schedulers.Schedulers;

/**
 * Launcher: loads the ad config, then goes on to SplashActivity whether the load worked or not.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The config URL is the setting tiku.config.url; a relative one is resolved against the
        // API base (tiku.api.base).
        String configUrl = System.getProperty("tiku.config.url", "config");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // subscribeOn runs the request on the io pool; observeOn posts every callback through the
        // main Handler, so the observer runs on the main thread.
        ApiClient.getInstance().send(configUrl, new TranslateRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(mainHandler::post))
                .subscribe(new ConfigObserver(this));
    }

    /**
     * The ad SDK's app id.
     */
    public String getAdAppId() {
        return getString(R.string.ad_app_id);
    }

    public static void onConfigLoaded(WelcomeActivity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // Finishing removes this screen from the back stack, so pressing back on the splash does
        // not return here.
        activity.finish();
    }

    /**
     * BaseObserver stores the config it receives and calls onConfigLoaded; a failure goes on too.
     */
    public static class ConfigObserver extends BaseObserver {
        public WelcomeActivity activity;

        public ConfigObserver(WelcomeActivity activity) {
            super(activity, false, null);
            this.activity = activity;
        }

        public WelcomeActivity getActivity() {
            return activity;
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            // Moving on after a failure keeps a network error from leaving the user stuck on this
            // screen.
            onConfigLoaded(activity);
        }
    }
}
