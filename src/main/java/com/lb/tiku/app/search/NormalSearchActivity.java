/*
 * Runs the plain question search screen. initViews casts the base binding, passes this activity to
 * it through setSearchData and loads a banner ad into adContainer. search opens a web search for
 * the typed text. Unlike the composition screen, no keyword is appended, and scan and hideLoading
 * do nothing.
 */
package com.lb.tiku.app.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import app.ad.AdManager;
import app.search.camera.SearchActions;
import app.search.camera.SearchQueryHolder;

import com.lb.tiku.R;
import com.lb.tiku.app.base.BaseActivity;
import com.lb.tiku.databinding.ActivityNormalSearchBinding;

public class NormalSearchActivity extends BaseActivity implements SearchActions {

    public ActivityNormalSearchBinding normalSearchBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_search;
    }

    @Override
    public void setupListeners() { }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This cast holds only for activity_normal_search. normalSearchBinding is null before this
        // line runs.
        normalSearchBinding = (ActivityNormalSearchBinding) binding;
        ObservableField<SearchQueryHolder> searchQueryHolder = new ObservableField<>();
        ObservableField<String> searchInputText = new ObservableField<>();
        searchInputText.set("");
        normalSearchBinding.setSearchData(this);
        // The ad channel key here is "5", with the same 600 by 180 arguments the composition
        // screen uses.
        AdManager.getInstance().loadBannerAd(
                this,
                AdManager.getInstance().findChannelValue("5"),
                600,
                180,
                normalSearchBinding.adContainer);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    public void close(View view)
    {
        // Hides the ad container with GONE, which also gives up its layout space. This depends on
        // initViews having set normalSearchBinding.
        normalSearchBinding.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void scan(View view) {

    }
    @Override
    public void finish(View view) {
        finish();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void search(View view) {
        Log.v("TAG_dev", normalSearchBinding.searchEditText.getText().toString());
        // Only an empty string is rejected, with a toast asking for the question text.
        // Whitespace-only input still goes on to the search.
        if(normalSearchBinding.searchEditText.getText().toString().equals("")) {
            Toast.makeText(this, "请输入题目内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The query holds only the encoded input text. No suffix is appended.
        intent.setData(Uri.parse("http://www.baidu.com/s?wd="+Uri.encode(normalSearchBinding.searchEditText.getText().toString())));
        startActivity(intent);
    }
}
