/*
 * Drives the home screen under Robolectric by clicking tiles and drawer rows, then reading the
 * next intent the shadow activity recorded. Tests seed IApplication.instance.adList with a single
 * ad entry to get either the home banner or the back-key interaction ad. Photo search is routed to
 * TaskActivity until the "taskDone" preference is set in the "config" store. The back key leads
 * through the interaction ad to a non-cancelable exit dialog. Further tests cover
 * ConfirmCancelDialog callbacks and the web screens that load pages bundled in assets.
 */
package com.lb.tiku.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.dialog.ConfirmCancelDialog;
import app.dialog.action.DialogCallback;
import app.translate.model.TranslateRequest;

import com.lb.tiku.IApplication;
import com.lb.tiku.R;
import com.lb.tiku.app.about.AboutActivity;
import com.lb.tiku.app.camera.TakePicSearchActivity;
import com.lb.tiku.app.h5.H5Activity;
import com.lb.tiku.app.search.CompositionActivity;
import com.lb.tiku.app.search.NormalSearchActivity;
import com.lb.tiku.app.words.WordsSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view and returns the intent it started. */
    private static Intent click(MainActivity activity, View view) {
        view.performClick();
        // The shadow hands each started intent out only once, so every click sees just its own
        // start. If nothing was started, the result is null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(MainActivity activity, int id) {
        // If the click starts nothing, the null intent makes this throw, which fails the test at
        // that tile.
        return click(activity, activity.findViewById(id)).getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreens() {
        // Replacing the list keeps earlier entries out. The single entry's last argument is the
        // banner config the count below expects.
        IApplication.instance.adList = new ArrayList<>();
        IApplication.instance.adList.add(new TranslateRequest.TranslateParams("900000009", null, null, "0", "", "9"));
        MainActivity activity = start();
        // Ad loading is posted to the main looper, so it must run before the banner container's
        // children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.mainBinding.adContainer.getChildCount()); // the home banner (config "9")
        assertEquals(NormalSearchActivity.class.getName(), target(activity, R.id.rl_search));
        assertEquals(Calcul2Activity.class.getName(), target(activity, R.id.tv_practice));
        assertEquals(CompositionActivity.class.getName(), target(activity, R.id.tv_exam));
        assertEquals(WordsSearchActivity.class.getName(), target(activity, R.id.tv_wrong));
        assertEquals(GrammarAnalysisWebviewActivity.class.getName(), target(activity, R.id.tv_collect));
        assertEquals(TaskActivity.class.getName(), target(activity, R.id.tv_setting));
        // photo search is gated by the task
        assertEquals(TaskActivity.class.getName(), target(activity, R.id.img_scan));
        assertEquals(TaskActivity.class.getName(), target(activity, R.id.tv_record));
        assertEquals(TaskActivity.class.getName(), target(activity, R.id.title_view));

        // commit writes synchronously. The same activity then routes differently on the next
        // click, so the flag is read at click time rather than cached at creation.
        IApplication.instance.getSharedPreferences("config", 0).edit().putBoolean("taskDone", true).commit();
        assertEquals(TakePicSearchActivity.class.getName(), target(activity, R.id.img_scan));
        Intent record = click(activity, activity.findViewById(R.id.tv_record));
        assertEquals(TakePicSearchActivity.class.getName(), record.getComponent().getClassName());
        // The record tile opens photo search with model 1. A missing extra would read as the
        // default 0.
        assertEquals(1, record.getIntExtra("model", 0));

        activity.findViewById(R.id.subtitle_view).performClick();
        // The subtitle closes the home screen rather than opening another one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerRowsOpenTheirDestinations() {
        MainActivity activity = start();
        View nav = activity.findViewById(R.id.nav_view);
        // The drawer view stays invisible until the menu icon is clicked.
        assertEquals(View.INVISIBLE, nav.getVisibility());
        activity.findViewById(R.id.iv_menu).performClick();
        assertEquals(View.VISIBLE, nav.getVisibility());

        View hot = activity.findViewById(R.id.item1).findViewById(R.id.tv_hot);
        assertEquals(View.VISIBLE, hot.getVisibility());
        assertEquals("免费好礼", ((TextView) activity.findViewById(R.id.item1).findViewById(R.id.title)).getText().toString());
        assertEquals(TaskActivity.class.getName(), target(activity, R.id.item1));
        int[] rows = {R.id.item2, R.id.item3, R.id.item4};
        // Rows 2 to 4 open H5Activity with types 3, 1 and 2 in that order. The web test below
        // shows that type 2 is the privacy page.
        int[] types = {3, 1, 2};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(activity, activity.findViewById(rows[i]));
            assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("type", 0));
        }
        Intent chooser = click(activity, activity.findViewById(R.id.item5));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT, and the share text
        // sits on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("推荐给你一个有意思的应用"));
        assertEquals(AboutActivity.class.getName(), target(activity, R.id.item6));
    }

    /** Back loads the interaction ad; closing it shows the exit dialog. */
    private Dialog backToExitDialog(MainActivity activity) {
        IApplication.instance.adList = new ArrayList<>();
        // An entry ending in "11" makes the back key load the interaction ad first.
        IApplication.instance.adList.add(new TranslateRequest.TranslateParams("900000011", null, null, "0", "", "11"));
        // onKeyDown is called directly, so the activity's own back handling runs without the
        // system dispatch.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog at this point is the ad. Dismissing it is what triggers the exit
        // dialog, which the following idle lets appear.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否要退出APP!", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // cancelable false: back does not close it
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitDialogConfirmLeaves() {
        MainActivity activity = start();
        Dialog dialog = backToExitDialog(activity);
        TextView confirm = dialog.findViewById(R.id.tv_dialog_confirm);
        assertEquals("确认", confirm.getText().toString());
        // Confirm both closes the dialog and finishes the activity.
        confirm.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogCancelStays() {
        MainActivity activity = start();
        Dialog dialog = backToExitDialog(activity);
        TextView cancel = dialog.findViewById(R.id.tv_dialog_cancel);
        assertEquals("取消", cancel.getText().toString());
        // Cancel only closes the dialog, and the activity stays open.
        cancel.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dialogButtonsCallTheirOwnCallbacks() {
        final StringBuilder calls = new StringBuilder();
        // The activity serves only as the dialog's context. The listener is assigned straight to
        // the field before show.
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(start());
        dialog.listener = new DialogCallback() {
            @Override
            public void onConfirm() {
                calls.append("confirm,");
            }

            @Override
            public void onCancel() {
                calls.append("cancel,");
            }
        };
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        // The exact string shows that each button fired only its own callback, once each, in click
        // order.
        assertEquals("confirm,cancel,", calls.toString());
    }

    @Test
    public void webPagesLoadTheirBundledPageAndGoBack() throws Exception {
        // Type 2 selects the privacy page, which the title and loaded URL below confirm.
        Intent intent = new Intent().putExtra("type", 2);
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) h5.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("file:///android_asset/h5/privacy.html", shadowOf(h5.webView).getLastLoadedUrl());
        // Opening the asset proves the loaded URL names a file that really ships in the assets.
        // open throws if it is missing, and close releases the stream.
        h5.getAssets().open("h5/privacy.html").close();
        h5.findViewById(R.id.iv_back).performClick();
        assertTrue(h5.isFinishing());

        GrammarAnalysisWebviewActivity grammar = Robolectric.buildActivity(GrammarAnalysisWebviewActivity.class).setup().get();
        // The grammar screen reaches its WebView through its binding and always loads its own
        // bundled page.
        assertEquals("file:///android_asset/h5/grammar.html", shadowOf(grammar.webBinding.webView).getLastLoadedUrl());
        grammar.findViewById(R.id.ivBack).performClick();
        assertTrue(grammar.isFinishing());
    }
}
