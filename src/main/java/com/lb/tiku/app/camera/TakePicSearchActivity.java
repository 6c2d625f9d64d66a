/*
 * Photo search screen. A tap asks for camera permission through PermissionRequest, and
 * CameraPermissionHandler receives the answer together with the presenter. The camera's result
 * comes back in onActivityResult, which shows a blocking progress dialog and passes the photo file
 * to RecognizeClient. RecognizeClient's RecognizeCallback reports to the same presenter.
 */
package com.lb.tiku.app.camera;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.camera.search.CameraActions;
import app.camera.search.CameraPermissionHandler;
import app.camera.search.CameraPresenter;
import app.camera.search.RecognizeCallback;
import app.permission.request.PermissionRequest;
import app.search.bind.SearchFields;
import app.text.recognize.client.RecognizeClient;

import com.lb.tiku.R;
import com.lb.tiku.app.base.BaseActivity;
import com.lb.tiku.databinding.ActivityTakePicSearchBinding;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Photo search: the button or the hint takes a photo, whose recognized text is shown under it.
 */
public class TakePicSearchActivity extends BaseActivity implements CameraActions {
    public ActivityTakePicSearchBinding takePicBinding;
    public CameraPresenter presenter;
    public ProgressDialog progressDialog;
    // 1 when opened from the home title or the record tile (MainActivity.openReadPhoto)
    public int model;

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_pic_search;
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing extra gives 0, so the title falls back to "拍照搜题".
        model = intent.getIntExtra("model", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast matches the binding class generated for the layout that getLayoutId returns.
        takePicBinding = (ActivityTakePicSearchBinding) binding;
        SearchFields title = new SearchFields();
        title.leftText.set(model == 1 ? "拍照识字" : "拍照搜题");
        takePicBinding.setTitleModel(title);
        takePicBinding.setPicSearchData(this);
        // The presenter holds only a weak reference, so it does not keep a finished activity in
        // memory.
        presenter = new CameraPresenter(new WeakReference<>(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在识别...");
        // Not cancelable, so back cannot dismiss it while recognition runs.
        progressDialog.setCancelable(false);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled camera, is ignored and no dialog is shown.
        if (requestCode != 1001 || resultCode != Activity.RESULT_OK) return;
        // The camera wrote the photo to the file CameraPermissionHandler named.
        presenter.photoFile = new File(getExternalCacheDir(), "output_image.jpeg");
        progressDialog.show();
        RecognizeClient.getInstance(this).recognize(presenter.photoFile, new RecognizeCallback(presenter));
    }

    public void takePhoto() {
        PermissionRequest request = new PermissionRequest(this);
        request.permissions.add(Manifest.permission.CAMERA);
        // The hint and the button both lead here, so permission is checked on every tap; an
        // already granted camera is reported at once.
        request.request(new CameraPermissionHandler(presenter));
    }

    @Override
    public void onHintClick() {
        takePhoto();
    }

    @Override
    public void onTakePicClick() {
        takePhoto();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void hideLoading() {

    }
}
