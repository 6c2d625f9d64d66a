/*
 * Shares a bundled image through the system share sheet and reports that back to its caller. On
 * start it loads a banner and checks storage permissions, and it finishes if any are denied. The
 * share button copies the asset into an "image" folder on external storage, turns the file into a
 * Uri and opens a chooser with request code 1000. Any return from that chooser sets RESULT_OK and
 * finishes, and TaskActivity reads that result as the share being done.
 */
package com.lb.tiku.app.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;

import common.util.AdUtils;
import app.permission.callback.PermissionCallback;
import app.permission.request.PermissionRequest;
import app.ad.AdManager;
import app.permission.Permissions;

import com.lb.tiku.IApplication;
import com.lb.tiku.R;
import com.lb.tiku.app.base.BaseActivity;
import com.lb.tiku.databinding.ActivityShareBinding;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareActivity extends BaseActivity {

    public ActivityShareBinding shareBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        shareBinding = (ActivityShareBinding) binding;
        // The banner's code id comes from config key "8".
        AdManager.getInstance().loadBannerAd(this,getConfigValue("8"), 600, 180,  shareBinding.adContainer);
        shareBinding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is null if copying failed: nothing is shared then.
                String path = saveAssetImage(ShareActivity.this,"fenxiang.png");
                if (path == null) {
                    AdUtils.showToast(ShareActivity.this, "分享图片保存失败");
                    return;
                }
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("image/*");//图片分享
                //调用系统原生分享功能
                sharingIntent.putExtra(Intent.EXTRA_STREAM, getTmpFileUri(ShareActivity.this,path));
                // Request code 1000 is the one onActivityResult checks.
                startActivityForResult(Intent.createChooser(sharingIntent, "分享"), 1000);
            }
        });
        checkStoragePermission();
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void handleIntent(Intent intent) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is not examined, so closing the chooser by any route still reports
        // RESULT_OK.
        if(requestCode == 1000){
            setResult(RESULT_OK);
            finish();
        }
    }

    public final void checkStoragePermission() {
        // A null or empty list means every storage permission is already held, and the method
        // returns without asking.
        ArrayList<String> deniedPermissions = AdUtils.getDeniedPermissions(IApplication.instance, Arrays.asList(Permissions.storagePermissions));
        boolean needAsk = deniedPermissions != null && deniedPermissions.size() > 0;
        if (!needAsk) return;
        PermissionRequest request = new PermissionRequest(this);
        request.permissions.addAll(Arrays.asList(Permissions.storagePermissions));
        request.request(new PermissionCallback() {

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The activity finishes only when at least one permission was denied. The
                        // never flag is passed on, but closeShare ignores it.
                        if (permissions.size() > 0) {
                            closeShare(ShareActivity.this, never);
                        }
                    }

                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // When all are granted, the check runs again and finds nothing to ask.
                        if (all) {
                            requestStoragePermission(ShareActivity.this);
                        }
                    }
                });
    }

    public static void closeShare(ShareActivity context, boolean never){
        context.finish();
    }
    public static void requestStoragePermission(ShareActivity context){
        context.checkStoragePermission();
    }

    public static String saveAssetImage(ShareActivity context, String imgFileName) {
        // Stays null if opening the asset, creating the file or copying throws, and callers treat
        // null as failure.
        String path = null;

        InputStream input = null;
        try {
            input = context.getAssets().open(imgFileName);
            String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/image";//sd卡路径
            File fileDir = new File(dirPath);
            if (!fileDir.exists()) {//生成自定义的路径
                // mkdir creates only the last folder level, and its return value is not checked; a
                // failure shows up later as an exception when the file is written.
                fileDir.mkdir();
            }
            File imgFile = new File(dirPath, imgFileName);
            // An existing file is reused as is, so the asset is copied only on the first share.
            if (!imgFile.exists()) {
                FileOutputStream output = new FileOutputStream(imgFile);
                byte[] buffer = new byte[2048];
                BufferedInputStream bis = new BufferedInputStream(input, 2048);
                BufferedOutputStream bos = new BufferedOutputStream(output, 2048);
                try {
                    int count;
                    // Copies in 2048-byte chunks. A 5000-byte image reads 2048, 2048 and 904, and
                    // then -1 ends the loop.
                    while ((count = bis.read(buffer, 0, 2048)) != -1){
                        bos.write(buffer, 0, count);
                    }
                    bos.flush();
                }
                finally {
                    // Closing bos also closes the FileOutputStream, and closing bis closes the
                    // asset stream, which the outer finally closes again.
                    try { bos.close(); } catch (IOException ignore) {}
                    try { bis.close(); } catch (IOException ignore) {}
                }
            }
            // The path is set whether the file was just written or already existed.
            path = imgFile.getPath();


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try { input.close(); } catch (IOException ignore) {}
            }
        }
        return path;
    }

    private Uri getTmpFileUri(Activity context,String path) {
        Uri fileUri = null;
        try {
            // The MediaStore route is used only when both the app's target SDK and the running
            // device are at Android N or later.
            boolean useFileProvider =
                    context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;


            File file = new File(path);
            if (useFileProvider) {
                // insertImage copies the file into the media store under its file name as title
                // with no description, and it returns a content Uri string.
                String uriString = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                fileUri = Uri.parse(uriString);
            } else {
                fileUri = Uri.fromFile(new File(path));
            }

        } catch (Exception e) {
        }
        // Returns null if anything in the try block threw.
        return fileUri;
    }
}
