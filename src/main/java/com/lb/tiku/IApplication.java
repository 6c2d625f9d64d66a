/*
 * Application subclass that exposes itself through a static instance and caches the ad config list
 * parsed from shared preferences.
 */
package com.lb.tiku;

import android.app.Application;
import android.content.Context;

import app.json.GsonHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.translate.model.TranslateRequest;

public class IApplication extends Application {
    /**
     * Set in onCreate, so it is null before the application is created.
     */
    public static IApplication instance;

    /**
     * The ad config entries; null until read back from prefs "config" (BaseObserver clears it
     * after storing a new config).
     */
    public List<TranslateRequest.TranslateParams> adList;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public List<TranslateRequest.TranslateParams> getAdList() {
        // Parsed once and then reused; setting adList to null makes the next call read prefs
        // again.
        if (adList == null) {
            String json = getSharedPreferences("config", Context.MODE_PRIVATE).getString("ad_on_off", null);
            List<TranslateRequest.TranslateParams> list = json == null ? null
                    : GsonHolder.gson.<List<TranslateRequest.TranslateParams>>fromJson(json, new TypeToken<List<TranslateRequest.TranslateParams>>() {
                    }.getType());
            // A missing key, or JSON that parses to null, gives an empty list, so callers never
            // get null.
            adList = list == null ? new ArrayList<>() : list;
        }
        return adList;
    }
}
