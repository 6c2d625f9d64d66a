/*
 * Rx Observer base that shows a progress dialog while a request runs, removes it on completion or
 * error, and turns an emitted item into stored ad configuration. onSubscribe stores the Disposable
 * and checks connectivity before deciding on the dialog; onComplete and onError then read that
 * stored Disposable. onNext expects a TranslateRequest item and this observer to be a
 * WelcomeActivity.ConfigObserver: it saves the item's data as JSON under ad_on_off in the config
 * prefs, clears the cached ad list, reinitializes ads and reports the load. Subclasses supply
 * onFailure for errors and for a null item.
 */
package app.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.lb.tiku.IApplication;
import com.lb.tiku.R;
import com.lb.tiku.WelcomeActivity;

import common.util.AdUtils;

import app.translate.model.TranslateRequest;
import app.translate.respond.TranslateBase;

abstract public class BaseObserver implements Observer {
    /**
     * Used for the connectivity check, the offline toast and the progress dialog.
     */
    public Context context;
    //定义一个成员变量，方便在后面取消该操作
    public Disposable disposable;

    //弹窗执行加载数据的操作
    public ProgressDialog progressDialog;

    //是否显示弹窗
    public boolean showProgress;

    //弹窗显示的内容
    public String message;

    //第二个参数表示是否显示弹框，第三个参数传入的是在弹框显示的内容
    public BaseObserver(Context context, Boolean showProgress, String message) {
        this.context = context;
        // The Boolean argument is unboxed here, so passing null throws NullPointerException.
        this.showProgress = showProgress;
        this.message = message;
    }

    /**
     * Called from onError with a message built by AdUtils.getErrorMessage, and from onNext with a
     * null Throwable when the item is null.
     */
    public abstract void onFailure(Throwable e, String errorMsg);


    @Override
    public void onComplete() {
        // Relies on onSubscribe having already set disposable.
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
        // The dialog exists only if onSubscribe showed it; nulling it afterwards lets a later
        // onSubscribe create a fresh one.
        if (progressDialog != null && (showProgress)) {
            progressDialog.dismiss();
        }

        progressDialog = null;
        Log.e("BaseObserver", "onComplete: ");
    }

    @Override
    public void onError(Throwable e) {
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
        if (progressDialog != null && (showProgress)) {
            progressDialog.dismiss();
        }

        progressDialog = null;
        Log.e("BaseObserver", "Throwable: " + e.getMessage() + " " + e.toString());
        // The dialog is already dismissed when onFailure runs, so the subclass handles the error
        // with no spinner showing.
        onFailure(e, AdUtils.getErrorMessage(e));

    }

    @Override
    public void onNext(Object data) {
        // These casts are unchecked: the item must be a TranslateRequest and this object a
        // WelcomeActivity.ConfigObserver, or a ClassCastException is thrown.
        TranslateBase entity = (TranslateBase) data;
        // Only a null item takes the failure branch, reported with a network-error message.
        if (entity != null) {
            //获取数据成功
            Log.e("BaseObserver", "onSubscribe--------->>>>");
            WelcomeActivity.ConfigObserver callback = (WelcomeActivity.ConfigObserver) this;
            TranslateRequest request = (TranslateRequest) entity;
            // The whole data list is stored as one JSON string, after initPrefs opens the config
            // prefs that prefsEditor writes to.
            String adConfigJson = AdUtils.toJson(request.data);
            AdUtils.initPrefs(callback.getActivity(), "config");
            AdUtils.prefsEditor.putString("ad_on_off", adConfigJson).commit();
            // The cached ad list is cleared before ads are reinitialized and the welcome screen is
            // told the config has loaded.
            IApplication.instance.adList = null;

            AdUtils.initAd(callback.getActivity(), callback.getActivity().getAdAppId());
            WelcomeActivity.onConfigLoaded(callback.getActivity());
        } else {
            onFailure(null, "网络异常");
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Stored first, because onComplete and onError call it with no null check.
        this.disposable = disposable;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network, or one that is not available, the toast shows and no dialog is
        // shown. The dispose below runs only on an already disposed subscription, so the request
        // still goes out and ends in onError when it cannot connect.
        boolean isNotConnected = (info == null || !info.isAvailable());
        if (isNotConnected) {
            Toast.makeText(context, "未连接网络", Toast.LENGTH_SHORT).show();

            if (disposable.isDisposed()) {
                disposable.dispose();
            }
        } else {
            // The null check keeps a repeat subscription from stacking a second dialog; an outside
            // touch cannot close it, though back still can.
            if ((progressDialog == null) && (showProgress)) {
                progressDialog = new ProgressDialog(context);
                // Context.getDrawable(int) needs API level 21 or higher.
                progressDialog.setIndeterminateDrawable(context.getDrawable(R.drawable.progressbar));
                progressDialog.setMessage(message);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

    }
}
