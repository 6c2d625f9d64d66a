/*
 * Tests the share task that unlocks photo search. The action button starts ShareActivity for
 * result with request code 999. An OK share completes the task at once, unless an ad entry with
 * the video config is present, in which case RewardVideoActivity must also return OK first.
 * Completion makes TaskActivity.isTaskDone() true, relabels the button, and shows a TaskDialog
 * whose use button opens photo search. A cancelled share leaves everything as it was.
 */
package com.lb.tiku.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.lb.tiku.IApplication;
import com.lb.tiku.R;
import com.lb.tiku.ad.RewardVideoActivity;
import com.lb.tiku.app.camera.TakePicSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.dialog.TaskDialog;
import app.translate.model.TranslateRequest.TranslateParams;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    /** Starts the task screen, clicks its button and returns the ShareActivity request. */
    private IntentForResult clickShare(TaskActivity activity) {
        // The label doubles as a check that the task is not yet done, because completion changes
        // it to "已完成".
        assertEquals("去分享", activity.taskBinding.actionButton.getText().toString());
        activity.taskBinding.actionButton.performClick();
        IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShareActivity.class.getName(), share.intent.getComponent().getClassName());
        assertEquals(999, share.requestCode);
        return share;
    }

    private void assertDoneAndDialogOpensPhotoSearch(TaskActivity activity) {
        assertTrue(TaskActivity.isTaskDone());
        assertEquals("已完成", activity.taskBinding.actionButton.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the task dialog and still showing, not some other dialog left
        // from the flow.
        assertTrue(dialog instanceof TaskDialog && dialog.isShowing());
        // The use button both closes the dialog and starts photo search from this activity.
        dialog.findViewById(R.id.tv_use).performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TakePicSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shareWithoutVideoConfigCompletesTask() {
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        IntentForResult share = clickShare(activity);
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null);
        assertDoneAndDialogOpensPhotoSearch(activity);
    }

    @Test
    public void shareWithVideoConfigCompletesTaskAfterRewardVideo() {
        IApplication.instance.adList = new ArrayList<>();
        // This entry is the video config that puts a reward video between the share result and
        // completion.
        IApplication.instance.adList.add(new TranslateParams("945001", null, null, "1", "", "7"));
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        IntentForResult share = clickShare(activity);
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null);

        IntentForResult video = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RewardVideoActivity.class.getName(), video.intent.getComponent().getClassName());
        // While the video request is pending, the task stays undone.
        assertFalse(TaskActivity.isTaskDone());
        shadowOf(activity).receiveResult(video.intent, Activity.RESULT_OK, null);
        assertDoneAndDialogOpensPhotoSearch(activity);
    }

    @Test
    public void cancelledShareLeavesTaskUndone() {
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        IntentForResult share = clickShare(activity);
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_CANCELED, null);
        assertFalse(TaskActivity.isTaskDone());
        // A cancelled share shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        // Calling this again re-asserts the "去分享" label and that a fresh share request with code
        // 999 can still start.
        clickShare(activity);
    }
}
