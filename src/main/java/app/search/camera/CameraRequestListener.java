/*
 * Ties a permission result to a CompositionActivity, whose onActivityResult receives the camera
 * result under request code 3023. The intent sets no EXTRA_OUTPUT, so the camera app returns only
 * a small thumbnail in the result data.
 */
package app.search.camera;

import android.content.Intent;

import com.lb.tiku.app.search.CompositionActivity;

import java.util.List;

import app.permission.callback.PermissionCallback;

/**
 * Permission callback for the camera screen. onGranted launches the system camera, and onDenied
 * does nothing.
 */
public class CameraRequestListener implements PermissionCallback {

    public final CompositionActivity activity;

    public CameraRequestListener(CompositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(cameraIntent, 3023);
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {

    }
}
