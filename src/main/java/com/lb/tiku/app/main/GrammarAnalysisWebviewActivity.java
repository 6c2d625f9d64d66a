/*
 * Grammar screen built on BaseActivity's binding. It sizes a status-bar spacer, loads grammar.html
 * from the assets into the layout's WebView, requests a banner into adContainer and closes on the
 * back button.
 */
package com.lb.tiku.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ad.AdManager;

import common.bar.BarHelper;

import com.lb.tiku.R;
import com.lb.tiku.app.base.BaseActivity;
import com.lb.tiku.databinding.ActivityWebviewAnalyBinding;

/**
 * The grammar page: a bundled web page under a title bar with back, and a banner ad.
 */
public class GrammarAnalysisWebviewActivity extends BaseActivity {

    public ActivityWebviewAnalyBinding webBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_analy;
    }

    /**
     * Reads no extras; the page is always the same.
     */
    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast matches the binding class generated for activity_webview_analy.
        webBinding = (ActivityWebviewAnalyBinding) binding;
        // The page is drawn under the status bar, so the top view takes its height.
        webBinding.statusBarView.getLayoutParams().height = BarHelper.getStatusBarHeight(this);
        webBinding.titleText.setText("语法分析");
        webBinding.webView.loadUrl("file:///android_asset/h5/grammar.html");
        // The home screen's banner (config key "9").
        AdManager.getInstance().loadBannerAd(this, getConfigValue("9"), 600, 180, webBinding.adContainer);
    }

    @Override
    public void setupListeners() {
        webBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen lies below in the back stack.
                finish();
            }
        });
    }
}
