/*
 * Static helpers used across the app: a SharedPreferences handle, JSON through a shared Gson,
 * messages for failed requests, permission checks, an asynchronous translate call, the ad SDK
 * manager, toasts and checks of the system variant. prefs, prefsEditor and adManager are static
 * and shared by every caller. initPrefs must run before prefs or prefsEditor are used, and each
 * later call replaces both.
 */
package common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdManager;
import app.json.GsonHolder;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class AdUtils {
    // The prefs file last opened by initPrefs and its editor.
    public static SharedPreferences prefs;
    /**
     * One editor is kept; edits made through it are saved only when apply or commit is called on
     * it.
     */
    public static SharedPreferences.Editor prefsEditor;

    public static void initPrefs(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    public static String toJson(Object obj) {
        // Uses the Gson in GsonHolder, so its settings apply to every caller.
        return GsonHolder.gson.toJson(obj);
    }

    /**
     * A short message for a failed request, by the kind of failure.
     */
    public static String getErrorMessage(Throwable e) {
        // The checks run from most specific to least: timeouts, then connect or unknown-host
        // failures, then HTTP status errors with their code in the text. Anything else gives its
        // own message.
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        } else if (e instanceof HttpException) {
            // Example: a 502 response gives the server-error text with (502) appended.
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        // A null throwable fails every instanceof test and gets the general network text here; for
        // any other error getMessage may itself be null.
        return e == null ? "网络异常" : e.getMessage();
    }

    /**
     * The permissions of the list that are not granted yet.
     */
    public static ArrayList<String> getDeniedPermissions(Context context, List<String> permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // checkSelfPermission exists from API 23 on. Granted entries are dropped, the order is
            // kept, and duplicates in the input stay duplicated.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Posts the signed translate request on an io thread; callback gets the answer on the main thread.
     */
    public static void translate(Context context, String q, String from, String to, String appid, String salt,
            String sign, app.net.TranslateCallback<app.translate.respond.TranslateResult> callback) {
        // A Handler on the main looper becomes a scheduler through its post method, so results
        // arrive on the main thread even when this is called from a background thread.
        android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        // The shared ApiClient builds the request, and subscribeOn moves the network call onto the
        // io pool.
        app.net.ApiClient.getInstance().translate(q, from, to, appid, salt, sign)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.from(mainHandler::post))
                .subscribe(callback);
    }

    // The ad SDK's manager; initAd gives it the app id.
    public static TTAdManager adManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public static void initAd(Context context, String appId) {
        // Hands the app id to the one shared manager that getAdManager also returns.
        adManager.init(context, appId);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastWithDuration(Context context, String msg, int duration) {
        // duration goes to Toast as given; Toast takes LENGTH_SHORT or LENGTH_LONG.
        Toast.makeText(context, msg, duration).show();
    }

    public static boolean isMiui() {
        // True when the version-name property has any value.
        return !getProp("ro.miui.ui.version.name").isEmpty();
    }

    /**
     * EMUI 3.x, whose bars are laid out the pre-Lollipop way.
     */
    public static boolean isEmui3x() {
        String emui = getProp("ro.build.version.emui");
        // Matches the "EmotionUI_3.0" and "EmotionUI_3.1" forms as well as the spaced "EmotionUI
        // 3" form; an unset property gives false.
        return emui.contains("EmotionUI_3.0") || emui.contains("EmotionUI_3.1") || emui.contains("EmotionUI 3");
    }

    public static boolean isFlyme() {
        // Lowercasing makes the match on the build display id ignore case.
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /**
     * A system property, "" where it is unset or cannot be read.
     */
    private static String getProp(String key) {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            // SystemProperties is hidden, so it is reached by reflection; the second argument is
            // the default returned for an unset key.
            String value = (String) props.getMethod("get", String.class, String.class).invoke(null, key, "");
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
