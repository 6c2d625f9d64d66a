/*
 * End-to-end Robolectric tests of the photo text search screen. The activity starts with camera
 * permission granted and "model" 1. A click launches the capture intent; the test writes a photo
 * to the output Uri as a camera app would, returns RESULT_OK, and waits on the progress dialog
 * while recognition runs off the main thread. Photos are drawn with java.awt on the JVM, and the
 * visible views are then checked for the text, photo and empty states.
 */
package com.lb.tiku.app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lb.tiku.R;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TakePicSearchActivityTest {

    private static TakePicSearchActivity start() {
        // Granted before start, so the activity's permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(TakePicSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TakePicSearchActivity.class).putExtra("model", 1))
                .setup().get();
    }

    /** Clicks the view, plays the camera (writes the photo or the bytes) and waits for recognition. */
    private static void capture(TakePicSearchActivity activity, int clickId, BufferedImage photo, byte[] bytes) throws Exception {
        activity.findViewById(clickId).performClick();
        // The click must have started a capture intent with request code 1001; the output Uri
        // comes from its extras.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(1001, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // As the camera app does: through the FileProvider Uri the app granted.
        try (OutputStream os = activity.getContentResolver().openOutputStream(output)) {
            // A null photo writes the raw bytes instead, which lets a test feed data that is not
            // an image.
            if (photo != null) {
                ImageIO.write(photo, "jpg", os);
            } else {
                os.write(bytes);
            }
        }
        // Delivers the result as if the camera had returned, passing the outgoing intent back with
        // null data.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The dialog shows at once, which proves recognition has started.
        assertTrue(activity.progressDialog.isShowing());
        // Polls up to 600 times at 100 ms, about a minute, for the dialog to close.
        for (int i = 0; i < 600 && activity.progressDialog.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.progressDialog.isShowing());
    }

    private static BufferedImage image(String text) {
        // 900 by 240 RGB with a white background and black 80 pt bold sans text, baseline at x 40,
        // y 150. An empty text leaves the image blank.
        BufferedImage image = new BufferedImage(900, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 900, 240);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 80));
        g.drawString(text, 40, 150);
        g.dispose();
        return image;
    }

    @Test
    public void hintTakesPhotoAndShowsRecognizedText() throws Exception {
        TakePicSearchActivity activity = start();
        // On the first capture the hint itself opens the camera.
        capture(activity, R.id.tv_hint, image("HELLO WORLD"), null);
        assertEquals("拍照识字", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_content)).getText().toString().contains("HELLO WORLD"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_hint).getVisibility());
        ImageView photo = activity.findViewById(R.id.iv_pic);
        assertEquals(View.VISIBLE, photo.getVisibility());
        // The bitmap shown is 900 px wide, the width the photo was drawn with.
        assertEquals(900, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void errorKeepsEarlierResultAndBlankPhotoShowsEmptyState() throws Exception {
        TakePicSearchActivity activity = start();
        capture(activity, R.id.tv_hint, image("HELLO"), null);
        // Second capture, through the take-picture button, with bytes that are not an image, so
        // recognition fails.
        capture(activity, R.id.btn_take_pic, null, "not an image".getBytes());
        // The failed capture leaves the first result in place.
        assertTrue(((TextView) activity.findViewById(R.id.tv_content)).getText().toString().contains("HELLO"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_content).getVisibility());
        // a blank photo gives the empty state: the hint again, photo and text hidden
        capture(activity, R.id.tv_hint, image(""), null);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_pic).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
    }
}
