/*
 * Tests both search screens and the scan flow. A search click puts the typed text into a Baidu
 * query URL and opens it with ACTION_VIEW, while empty text only shows a screen-specific toast.
 * The composition screen's scan button starts a camera capture with code 3023. A captured bitmap
 * returned under "data" is then passed on to a crop request with code 3021.
 */
package com.lb.tiku.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;

import com.lb.tiku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivitiesTest {

    /** Clicks search with the given text; the browser intent's data, or null after the empty toast. */
    private static String search(Activity activity, int inputId, String text, String emptyToast) {
        ((EditText) activity.findViewById(inputId)).setText(text);
        activity.findViewById(R.id.btn_search).performClick();
        // The next intent is null when the click started nothing, as on the empty-input path.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Empty text takes the toast branch. On the other path emptyToast is ignored, which is why
        // callers pass null.
        if (text.isEmpty()) {
            assertEquals(emptyToast, ShadowToast.getTextOfLatestToast());
            assertNull(next);
            return null;
        }
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }

    @Test
    public void searchOpensBrowserOrToastsWhenEmpty() {
        Activity normal = Robolectric.buildActivity(NormalSearchActivity.class).setup().get();
        search(normal, R.id.et_search_content_n, "", "请输入题目内容");
        // The space in "a b" is percent-encoded as %20.
        assertEquals("http://www.baidu.com/s?wd=a%20b", search(normal, R.id.et_search_content_n, "a b", null));

        Activity composition = Robolectric.buildActivity(CompositionActivity.class).setup().get();
        search(composition, R.id.et_search_content, "", "请输入作文题目");
        // The composition screen appends "作文" to the query. Only the typed text is percent-encoded
        // as UTF-8, and the suffix is left as is.
        assertEquals("http://www.baidu.com/s?wd=%E6%98%A5%E5%A4%A9作文",
                search(composition, R.id.et_search_content, "春天", null));
    }

    @Test
    public void scanTakesPhotoThenAsksForCrop() {
        // Granting these up front lets the scan click go straight to the camera, with no
        // permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CompositionActivity activity = Robolectric.buildActivity(CompositionActivity.class).setup().get();
        // The binding's scan button and the view found by id must be the same object, so a click
        // on either reaches the same listener.
        assertSame(activity.findViewById(R.id.iv_scan), activity.compositionBinding.scanButton);
        activity.findViewById(R.id.iv_scan).performClick();

        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(3023, camera.requestCode);

        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The camera result carries the photo under the "data" extra, which is where the activity
        // reads it.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(3021, crop.requestCode);
        // The crop request must forward the same bitmap under the same "data" key.
        assertEquals(photo, crop.intent.getParcelableExtra("data"));
    }
}
