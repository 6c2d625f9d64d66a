/*
 * Robolectric test of the About screen. It checks that the data binding and findViewById reach the
 * same version view, that the text is the app name plus the manifest version, that the back icon
 * finishes the activity, and that destroying the activity drops its entry from
 * BarHelper.instances.
 */
package com.lb.tiku.app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lb.tiku.R;
import com.lb.tiku.databinding.ActivityAboutBinding;

import common.bar.BarHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsNameAndVersionAndBackFinishes() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = controller.get();
        TextView text = activity.findViewById(R.id.tv_version_appname);
        // assertSame checks identity: the binding holds the very view found in the layout.
        assertSame(text, ((ActivityAboutBinding) activity.binding).tvVersion);
        // versionName 1.0 comes from the manifest
        assertEquals(activity.getString(R.string.app_name) + "\n V1.0", text.getText().toString());
        // The title view shows the screen's fixed title.
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // the activity's bar helper goes with it
        String key = activity.toString();
        // Finishing alone does not remove the helper entry.
        assertTrue(BarHelper.instances.containsKey(key));
        // destroy runs the activity through onDestroy, and only after that is the entry under its
        // toString key gone.
        controller.destroy();
        assertFalse(BarHelper.instances.containsKey(key));
    }
}
