package com.lb.tiku.app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lb.tiku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsNameAndVersionAndBackFinishes() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.tv_version_appname);
        // versionName 1.0 comes from the manifest
        assertEquals(activity.getString(R.string.app_name) + "\n V1.0", text.getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleFollowsObservableFieldChanges() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("关于我们", title.getText().toString());

        // the toolbar registered leftText through updateRegistration; a change rebinds the title
        activity.binding2.mHandler.leftText.set("About");
        assertEquals("About", title.getText().toString());
        activity.binding2.mHandler.rightText.set("Done");
        assertEquals("Done", ((TextView) activity.findViewById(R.id.tv_right)).getText().toString());
    }
}
