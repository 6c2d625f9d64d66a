/*
 * Runs the composition search screen. initViews casts the base binding, makes this activity the
 * binding's presenter so the search, scan and back views call back here, and loads a banner ad
 * into adContainer. search opens a web search for the typed title with a fixed composition keyword
 * appended. scan asks for storage, camera and audio permissions and then hands off to
 * CameraRequestListener. onActivityResult takes a bitmap returned under request 3023 and passes it
 * to the system crop action.
 */
package com.lb.tiku.app.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import app.ad.AdManager;
import app.search.camera.CameraRequestListener;
import app.search.camera.SearchActions;
import app.search.camera.SearchQueryHolder;
import app.permission.request.PermissionRequest;

import com.lb.tiku.R;
import com.lb.tiku.app.base.BaseActivity;
import com.lb.tiku.databinding.ActivityCompositionBinding;

import java.util.Arrays;

/**
 * Composition search screen. compositionBinding stays null until initViews runs, so every handler
 * that reads it depends on initViews having run first.
 */
public class CompositionActivity extends BaseActivity implements SearchActions {
    public ActivityCompositionBinding compositionBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_composition;
    }
    /**
     * Storage, camera and audio permissions, which scan adds to a single PermissionRequest.
     */
    public static final String[] permissions ={android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO};
    @Override
    public void setupListeners() { }

    @Override
    public void initViews(Bundle savedInstanceState) {
        compositionBinding = (ActivityCompositionBinding) this.binding;
        ObservableField<SearchQueryHolder> searchQueryHolder = new ObservableField<>();
        ObservableField<String> searchInputText = new ObservableField<>();
        searchInputText.set("");
        // Registering this activity as presenter is what gives the search, scan and back views
        // non-null click listeners.
        compositionBinding.setPresenter(this);
        // The banner uses the channel value looked up under key "4" and fills adContainer, the
        // same container that close hides.
        AdManager.getInstance().loadBannerAd(
                this,
                AdManager.getInstance().findChannelValue("4"),
                600,
                180,
                compositionBinding.adContainer);
    }

    @Override
    public void handleIntent(Intent intent) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result is dropped here, before any extra is read from data.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 3021:
                Bitmap img = data.getParcelableExtra("data");
                break;
            case 3023:
                // A 3023 result carries its bitmap under the "data" extra. A null bitmap stops
                // here, so the crop step is skipped. Otherwise the bitmap goes into the crop
                // intent, and that intent's result comes back through this method as request 3021.
                final Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap == null) {
                    return;
                }
                final Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setType("image/*");
                intent.putExtra("data", bitmap);
                intent.putExtra("crop", "true");
                intent.putExtra("aspectX", 1); // 裁剪框比例
                intent.putExtra("aspectY", 1);
                intent.putExtra("outputX", 128); // 输出图片大小
                intent.putExtra("outputY", 128);
                intent.putExtra("return-data", true);
                // Starting the crop with request code 3021 sends its result to the first case of
                // this switch, not back to 3023.
                startActivityForResult(intent, 3021);
                break;
        }
    }

    /**
     * Setting GONE, not INVISIBLE, also gives up the container's layout space.
     */
    public void close(View view)
    {
        compositionBinding.adContainer.setVisibility(View.GONE);
    }
    @Override
    public void scan(View view) {
        String[] permissionList = permissions;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P || getApplicationContext().getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.P) {
            permissionList = permissions;
        }
        // The request gets a copy of the array's entries. Once the permissions are resolved,
        // CameraRequestListener takes over with this activity.
        PermissionRequest request = new PermissionRequest(this);
        request.permissions.addAll(Arrays.asList(permissionList));
        request.request(new CameraRequestListener(this));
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
        Log.v("TAG_dev", compositionBinding.searchInput.getText().toString());
        // Only a zero-length input shows the toast and stops. Text made only of spaces is not
        // empty, so it goes on to the search.
        if(compositionBinding.searchInput.getText().toString().equals("")) {
            Toast.makeText(this, "请输入作文题目", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Only the typed text passes through Uri.encode. For example "a b" becomes "a%20b". The
        // composition keyword is then added after it as a literal.
        intent.setData(Uri.parse("http://www.baidu.com/s?wd="+Uri.encode(compositionBinding.searchInput.getText().toString())+"作文"));
        startActivity(intent);
    }


}
