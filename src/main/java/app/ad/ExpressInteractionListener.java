/*
 * Drives an interaction ad once it has rendered. A successful render shows it over the Activity,
 * and a render failure goes to AdManager.callback. Dismissal opens a confirm dialog asking whether
 * to leave the app, and MainActivityCallbackAdapter routes that dialog's buttons back to the main
 * activity callbacks.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.calcul.ui.MainActivityCallbackAdapter;
import app.dialog.ConfirmCancelDialog;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lb.tiku.app.main.MainActivity.MainActivityCallbacks;

public class ExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener {

    public final AdManager manager;

    public final Context context;

    public ExpressInteractionListener(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdDismiss() {
        // The cast means AdManager.callback must be a MainActivityCallbacks, which also supplies
        // the Activity that hosts the dialog.
        MainActivityCallbacks callback = (MainActivityCallbacks) manager.callback;
        // ask whether to leave the app once the ad is closed
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(callback.getActivity());
        dialog.binding.viewModel.title.set("是否要退出APP!");
        // Not cancelable, so the user has to answer with one of the two buttons.
        dialog.binding.viewModel.cancelable.set(false);
        dialog.binding.viewModel.cancelText.set("取消");
        dialog.binding.viewModel.confirmText.set("确认");
        dialog.listener = new MainActivityCallbackAdapter(callback);
        dialog.show();
    }

    @Override
    public void onAdClicked(View view, int i) {
    }

    @Override
    public void onAdShow(View view, int i) {
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        manager.callback.onAdError();
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // Shows whatever expressAd holds now, and the context must be an Activity.
        manager.expressAd.showInteractionExpressAd((Activity) context);
    }

}
