/*
 * Shows one of three bundled HTML pages in a WebView that is created in code and added to the
 * layout's frame, with the toolbar title set through SearchFields. The page and the title are
 * chosen once, from the "type" extra.
 */
package com.lb.tiku.app.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.search.bind.SearchFields;
import app.search.bind.SearchLifecycle;

import com.lb.tiku.R;
import com.lb.tiku.app.base.BaseActivity;
import com.lb.tiku.databinding.ActivityH5Binding;

/**
 * A bundled web page with the toolbar's title and back: type 1 the user agreement, 2 the privacy
 * policy, 3 feedback.
 */
public class H5Activity extends BaseActivity implements SearchLifecycle {

    public ActivityH5Binding h5Binding;
    public WebView webView;
    public int type;

    /**
     * Entry point for other screens; type travels as the "type" extra.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Defaults to 1, so a missing extra opens the user agreement.
        type = intent.getIntExtra("type", 1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        h5Binding = (ActivityH5Binding) binding;
        SearchFields fields = new SearchFields();
        h5Binding.setToolbarListener(this);
        h5Binding.setTitleModel(fields);
        String page;
        if (type == 2) {
            fields.leftText.set("隐私政策");
            page = "privacy.html";
        } else if (type == 3) {
            fields.leftText.set("意见反馈");
            page = "feedback.html";
        } else {
            fields.leftText.set("用户协议");
            page = "agreement.html";
        }
        // Fills the frame; onDestroy tears down this same instance.
        webView = new WebView(this);
        h5Binding.frameLayout.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // android_asset URLs read from the h5 folder in the APK's assets.
        webView.loadUrl("file:///android_asset/h5/" + page);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from the view tree before destroy releases it; super runs last
        // because h5Binding is still used above it.
        h5Binding.frameLayout.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void hideLoading() {
    }
}
