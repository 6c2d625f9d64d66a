/*
 * Handles the result of an interaction ad request. The first returned ad is stored in
 * AdManager.expressAd, given an ExpressInteractionListener and rendered.
 */
package app.ad;

import android.content.Context;

import common.util.AdUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final AdManager manager;

    public final Context context;

    public ExpressAdLoadListener(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onError(int i, String message) {
        // Errors go to AdManager.callback, which must be set before the request or this throws
        // NullPointerException.
        manager.callback.onAdError();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Empty results return without telling the callback.
        if (ads == null || ads.size() == 0) {
            return;
        }
        manager.expressAd = ads.get(0);
        manager.expressAd.setExpressInteractionListener(new ExpressInteractionListener(manager, context));
        if (manager.expressAd != null) {
            manager.expressAd.render();
        } else {
            AdUtils.showToast(context, "请先加载广告");
        }
    }
}
