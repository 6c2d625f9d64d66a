/*
 * Holds the camera-search state shared by its callbacks: the capture URI, the photo file and
 * recognized text, with the activity held weakly so the presenter does not keep it alive.
 */
package app.camera.search;

import android.net.Uri;

import app.text.recognize.client.RecognizeClient;

import com.lb.tiku.app.camera.TakePicSearchActivity;

import java.io.File;
import java.lang.ref.WeakReference;

public class CameraPresenter {
    public CameraPresenter(WeakReference<TakePicSearchActivity> activityRef) {
        this.activityRef =activityRef;
        RecognizeClient.getInstance(this.activityRef.get()).initialize(new ResultIgnoringSearchCallback(this),this.activityRef.get());
    }

    public Uri imageUri;
    public File photoFile;
    public String recognizedText;
    public WeakReference<TakePicSearchActivity> activityRef;

}
