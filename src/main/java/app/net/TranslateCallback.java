/*
 * Turns BaseObserver's untyped onNext into a typed onSuccess, and routes server refusals away from
 * it first.
 */
package app.net;

import android.content.Context;

import app.translate.respond.TranslateResult;

/**
 * Observer of one translate request: BaseObserver's subscribe, error and complete handling, with
 * each answer handed to onSuccess, or to onFailure with its error_msg when the server refused it.
 */
public abstract class TranslateCallback<T> extends BaseObserver {

    public TranslateCallback(Context context) {
        super(context, false, null);
    }

    public abstract void onSuccess(T entity);

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object data) {
        // Only a TranslateResult with a non-null error_code counts as refused; onFailure gets a
        // null Throwable because no exception occurred.
        if (data instanceof TranslateResult && ((TranslateResult) data).error_code != null) {
            onFailure(null, ((TranslateResult) data).error_msg);
            return;
        }
        // The cast is unchecked and erased, so a payload of the wrong type fails only where the
        // subclass uses it.
        onSuccess((T) data);
    }
}
