/*
 * Handles the camera permission result: denial shows a failure toast, and a grant prepares a cache
 * file, stores its URI on the presenter and launches the camera to fill it.
 */
package app.camera.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.permission.callback.PermissionCallback;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CameraPermissionHandler implements PermissionCallback {
    public CameraPermissionHandler(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    public final CameraPresenter presenter;

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        Toast.makeText(presenter.activityRef.get(), "授权失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (presenter == null) throw null;
        File tempImgFile = new File(presenter.activityRef.get().getExternalCacheDir(), "output_image.jpeg");
        try {
            // An existing file from an earlier capture is deleted and recreated empty; when none
            // exists nothing is created here.
            if (tempImgFile.exists()) {
                tempImgFile.delete();
                tempImgFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            presenter.imageUri = FileProvider.getUriForFile(presenter.activityRef.get(), presenter.activityRef.get().getPackageName() + ".fileprovider", tempImgFile);
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            presenter.imageUri = Uri.fromFile(tempImgFile);
        }
        Log.e("imageUri", "---->"+presenter.imageUri.toString());
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, presenter.imageUri);
        // EXTRA_OUTPUT makes the camera write the full image to imageUri; the result returns to
        // the activity's onActivityResult with request code 1001.
        presenter.activityRef.get().startActivityForResult(takePhotoIntent, 1001);
    }
}
