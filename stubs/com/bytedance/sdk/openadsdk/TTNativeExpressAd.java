// Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd (the ad SDK is an ad service no registry
// serves; not rebuilt): a template ad (banner or interaction) whose view is a placeholder block. render()
// hands the view to onRenderSuccess, or calls onRenderFail when the slot gave no view size; the dislike
// callback gets a "×" on the view; the interaction ad shows in a plain dialog whose close is onAdDismiss.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TTNativeExpressAd {

    // what a click on the ad opens: a landing page
    static final int INTERACTION_TYPE = 3;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public final Context context;
    public final AdSlot slot;
    public final int color;
    public ExpressAdInteractionListener listener;
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;
    public View expressView;

    TTNativeExpressAd(Context context, AdSlot slot, int color) {
        this.context = context;
        this.slot = slot;
        this.color = color;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        TTAdNative.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (slot.expressViewWidth <= 0 || slot.expressViewHeight <= 0) {
                    listener.onRenderFail(null, "express view size is 0", 107);
                    return;
                }
                listener.onRenderSuccess(getExpressAdView(), slot.expressViewWidth, slot.expressViewHeight);
            }
        });
    }

    public View getExpressAdView() {
        if (expressView == null) {
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout frame = new FrameLayout(context);
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (slot.expressViewHeight * density)));
            frame.addView(TTAdNative.placeholder(context, slot.codeId, color));
            if (dislikeCallback != null) {
                TextView close = new TextView(context);
                close.setText("×");
                close.setTextColor(Color.WHITE);
                close.setPadding(24, 8, 24, 8);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dislikeCallback.onSelected(0, "不感兴趣");
                    }
                });
                frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            expressView = frame;
        }
        return expressView;
    }

    public void showInteractionExpressAd(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        View view = getExpressAdView();
        content.addView(view);
        Button close = new Button(activity);
        close.setText("关闭");
        // the SDK's resources are merged into the app's package
        close.setId(activity.getResources().getIdentifier("tt_interaction_close", "id", activity.getPackageName()));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShow(view, INTERACTION_TYPE);
        }
    }
}
