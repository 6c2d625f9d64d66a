/*
 * Places a rendered banner ad view into the container it was given, or shows a toast with the
 * render failure message and code. BannerLoadListener attaches one of these to each loaded banner
 * ad before calling render.
 */
package app.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import common.util.AdUtils;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final Context context;

    public final ViewGroup container;

    public BannerInteractionListener(AdManager manager, Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, int i) {
    }

    @Override
    public void onAdShow(View view, int i) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        AdUtils.showToast(context,msg + " code:" + code);

    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // Clearing the container first leaves it holding only the newest banner view.
        container.removeAllViews();
        container.addView(view);
    }
}
