/*
 * Empties the banner container when the user picks a dislike reason, so the ad view goes away;
 * cancel and refuse leave it in place.
 */
package app.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final ViewGroup container;

    public DislikeListener(AdManager manager, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onSelected(int i, String s) {
        container.removeAllViews();
    }

    @Override
    public void onCancel() {}

    @Override
    public void onRefuse() {}
}
