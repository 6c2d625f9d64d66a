package app.ad;

import android.content.Context;
import android.view.ViewGroup;

import common.util.AdUtils;
import app.translate.model.TranslateRequest;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lb.tiku.IApplication;

import java.util.Iterator;
import java.util.List;

public class AdManager {

    public String tag = "AdManager";

    public static AdManager instance;

    // 广告渲染对象
    public TTNativeExpressAd expressAd;

    public TTAdNative adNative;

    public Callback callback;

    /**
     * Returns the from value of the last ad-list entry whose salt equals key. The result is an
     * empty string when the list is null, empty or has no match. A null salt on any entry throws
     * NullPointerException.
     */
    public String findChannelValue(String key){
        String res = "";
        List<TranslateRequest.TranslateParams> adList = IApplication.instance.getAdList();
        if(adList == null || adList.isEmpty()){
            return res;
        }
        Iterator<TranslateRequest.TranslateParams> iterator = adList.iterator();
        while (iterator.hasNext()){
            TranslateRequest.TranslateParams params = iterator.next();
            if (params.salt.equals(key)){
                res = params.from;
            }
        }
        return res;
    }

    public void loadBannerAd(Context context, String adSpotId, int adWidth, int adHeight, ViewGroup container) {
        // A new TTAdNative is created on every banner request and replaces adNative.
        adNative = AdUtils.getAdManager().createAdNative(context);
        AdUtils.getAdManager().requestPermissionIfNecessary(context);
        float density = context.getResources().getDisplayMetrics().density;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adSpotId) //广告位id
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidth / density, adHeight / density) //期望模板广告view的size,单位dp
                .build();
        // Results arrive in BannerLoadListener, which renders the banner into container.
        adNative.loadBannerExpressAd(adSlot, new BannerLoadListener(this, context, container));
    }

    /**
     * 单例
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                // Checked again inside the lock so that only the first thread to get in creates
                // the instance.
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Told when the interaction ad cannot be loaded or rendered.
     */
    public interface Callback {
        void onAdError();
    }
}
