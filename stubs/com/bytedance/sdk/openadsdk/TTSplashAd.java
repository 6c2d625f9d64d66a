// Stand-in for com.bytedance.sdk.openadsdk.TTSplashAd (the ad SDK is an ad service no registry serves;
// not rebuilt): a full-screen placeholder block with a skip button (onAdSkip); once the listener is set
// and the view is shown, the ad counts down SHOW_MILLIS and then reports onAdTimeOver.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class TTSplashAd {

    public static final long SHOW_MILLIS = 5000;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public final FrameLayout splashView;
    public AdInteractionListener listener;
    // set once skip or time-over was reported
    public boolean ended;

    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            if (!ended && splashView.getParent() != null) {
                ended = true;
                listener.onAdTimeOver();
            }
        }
    };

    TTSplashAd(Context context, AdSlot slot) {
        splashView = new FrameLayout(context);
        splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        splashView.addView(TTAdNative.placeholder(context, slot.codeId, Color.rgb(0xef, 0x6c, 0x00)));
        Button skip = new Button(context);
        skip.setText("跳过");
        // the SDK's resources are merged into the app's package
        skip.setId(context.getResources().getIdentifier("tt_splash_skip_btn", "id", context.getPackageName()));
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ended && listener != null) {
                    ended = true;
                    TTAdNative.MAIN.removeCallbacks(timeOver);
                    listener.onAdSkip();
                }
            }
        });
        splashView.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        this.listener = listener;
        TTAdNative.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (splashView.getParent() != null) {
                    listener.onAdShow(splashView, TTNativeExpressAd.INTERACTION_TYPE);
                }
            }
        });
        TTAdNative.MAIN.postDelayed(timeOver, SHOW_MILLIS);
    }
}
