/*
 * Robolectric tests of the banner ad on ShareActivity. The application's ad list supplies the code
 * id, the activity loads the banner into its ad container, and the main looper is idled so that
 * posted callbacks run before the checks.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lb.tiku.IApplication;
import com.lb.tiku.app.main.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.translate.model.TranslateRequest.TranslateParams;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    @Test
    public void bannerLandsInContainerAndDislikeRemovesIt() {
        IApplication.instance.adList = new ArrayList<>();
        // Replaces the shared ad list before the activity starts, so that its only entry gives
        // code id 946001.
        IApplication.instance.adList.add(new TranslateParams("946001", null, null, "", "", "8"));
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Runs the callbacks that loading posted to the main thread, so the banner is in place.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup container = activity.shareBinding.adContainer;
        assertEquals(1, container.getChildCount());
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        // The banner's first child shows the ad label and the code id on two lines.
        assertEquals("广告\n946001", ((TextView) banner.getChildAt(0)).getText().toString());

        // the "×" on the banner is the dislike choice
        banner.getChildAt(1).performClick();
        // Dismissing removes the banner and leaves the container empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void bannerSizeIsAskedInDp() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        AdManager.getInstance().loadBannerAd(activity, "946001", 600, 180, activity.shareBinding.adContainer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200f, AdManager.getInstance().expressAd.slot.expressViewWidth, 0.01f);
        assertEquals(60f, AdManager.getInstance().expressAd.slot.expressViewHeight, 0.01f);
    }

    @Test
    public void renderFailureToasts() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A width of 0 makes rendering fail, and the failure text with its code is shown as a
        // toast.
        AdManager.getInstance().loadBannerAd(activity, "946001", 0, 180, activity.shareBinding.adContainer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("express view size is 0 code:107", ShadowToast.getTextOfLatestToast());
    }
}
