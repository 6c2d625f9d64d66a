/*
 * Handles the result of a banner request made by AdManager.loadBannerAd. The first returned ad is
 * stored in the shared AdManager.expressAd field, given a BannerInteractionListener that fills the
 * container and a DislikeListener that empties it, and then rendered. Load errors are only logged.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import common.util.AdUtils;
import common.util.LogUtil;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * banner
 */
public class BannerLoadListener implements TTAdNative.NativeExpressAdListener {

    public final AdManager manager;

    public final Context context;

    public final ViewGroup container;

    public BannerLoadListener(AdManager manager, Context context, ViewGroup container) {
        this.manager = manager;
        this.context = context;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.d(manager.tag, "load error : " + code + ", " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list leaves expressAd unchanged, and nothing is rendered.
        if (ads == null || ads.size() == 0) {
            return;
        }
        manager.expressAd = ads.get(0);
        manager.expressAd.setExpressInteractionListener(new BannerInteractionListener(manager, context, container));
        // The cast requires the context passed to loadBannerAd to be an Activity; any other
        // Context throws ClassCastException here.
        manager.expressAd.setDislikeCallback((Activity) context, new DislikeListener(manager, container));

        if (manager.expressAd != null) {
            manager.expressAd.render();
        } else {
            AdUtils.showToast(context, "请先加载广告..");
        }
    }
}
