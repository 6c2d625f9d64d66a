/*
 * Shows the about screen: a title bar with a fixed heading, and a text made of the app name, a
 * line break, " V" and the installed version name. BaseActivity inflates the layout and sets
 * binding before it calls initViews, which casts that binding to the about binding. The back click
 * callback from SearchLifecycle finishes the activity.
 */
package com.lb.tiku.app.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import app.search.bind.SearchFields;
import app.search.bind.SearchLifecycle;

import com.lb.tiku.IApplication;
import com.lb.tiku.R;
import com.lb.tiku.app.base.BaseActivity;
import com.lb.tiku.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity implements SearchLifecycle {

    public ActivityAboutBinding aboutBinding;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast holds because getLayoutId returns the about layout, which BaseActivity inflated
        // into binding.
        aboutBinding = (ActivityAboutBinding) binding;
        aboutBinding.contentLayout.setFitsSystemWindows(true);
        aboutBinding.contentLayout.setClipToPadding(false);
        // Toolbar clicks go to this activity's SearchLifecycle methods, such as onBackClick.
        aboutBinding.setToolbarListener(this);
        SearchFields fields=new SearchFields();
        fields.leftText.set("关于我们");
        aboutBinding.setTitleModel(fields);
        TextView versionText = aboutBinding.tvVersion;
        StringBuilder builder = new StringBuilder()
                .append(IApplication.instance.getResources().getString(R.string.app_name))
                .append("\n V");
        Context context = IApplication.instance;
        PackageManager packageManager = context.getPackageManager();
        String versionName;
        // If the package lookup fails, versionName stays null and StringBuilder appends the text
        // "null", so the text ends in " Vnull"; with version 1.2 it ends in " V1.2".
        try {
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = null;
        }
        versionText.setText(builder.append(versionName).toString());
    }

    /**
     * Nothing to attach here, as the toolbar listener is already set in initViews.
     */
    @Override
    public void setupListeners() {
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void hideLoading() {

    }
}
