/*
 * Tests the share screen's storage-permission gate and its image sharing. When storage is not
 * granted, creating the activity starts a permission request for result, and the real grant state
 * afterwards decides whether the screen stays or finishes. A share click copies a bundled image to
 * external storage and starts a chooser for result. An OK from the chooser is returned as the
 * screen's own OK result, and a failed copy shows a toast and starts nothing.
 */
package com.lb.tiku.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import app.permission.Permissions;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private void grantStorage() {
        // Granting before the activity is built means its start-up check finds nothing denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.storagePermissions);
    }

    @Test
    public void shareClickStartsChooserWithImageAndReportsOk() {
        grantStorage();
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Nothing is denied, so nothing is asked.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        activity.shareBinding.shareButton.performClick();
        IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The bundled image is copied out for sharing. (Its MediaStore uri, the stream, stays null
        // here: Robolectric's legacy graphics cannot decode a file for MediaStore.insertImage.)
        assertTrue(new File(Environment.getExternalStorageDirectory(), "image/fenxiang.png").length() > 0);

        // Returning OK for the chooser request makes the activity set OK as its own result and
        // finish.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imageThatCannotBeSavedIsNotShared() throws Exception {
        grantStorage();
        // a file where the image folder should be: the copy fails
        Environment.getExternalStorageDirectory().mkdirs();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "image").createNewFile());
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        activity.shareBinding.shareButton.performClick();
        // When the copy fails, no chooser is started, a toast explains it, and the screen stays
        // open.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("分享图片保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void grantedOnRequestIsCheckedOnceAndStays() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // With nothing granted, the first request for result is the permission request itself.
        IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        grantStorage();
        // The permission is granted before the result arrives, so the recheck passes and no second
        // request is started.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedFinishesShareScreen() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        // The code is OK but nothing was granted, so the screen finishes with CANCELED. The actual
        // grant state counts, not the reported result code.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
