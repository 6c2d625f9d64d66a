/*
 * Base for data-bound activities. onCreate reads the intent through handleIntent, inflates
 * getLayoutId with DataBinding and hands over to initViews. When immersionEnabled is set, it then
 * configures the status and navigation bars through a BarHelper and ends with setupListeners. Bar
 * setup collects a bitmask of system UI flags and colours the bars on the window, or on EMUI 3.x
 * through placeholder views added to the decor view. It also pads the content, applies the MIUI
 * and Flyme dark-icon hooks and fits the toolbar once. Helpers live in the static
 * BarHelper.instances map keyed by the activity's toString(), and onDestroy removes the entry.
 */
package com.lb.tiku.app.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.translate.model.TranslateRequest;

import common.bar.BarConfig;
import common.bar.BarHelper;
import common.bar.BarParams;
import common.bar.BarUtils;
import common.bar.HeightRunnable;
import common.bar.KeyboardPatch;
import common.bar.NavBarObserver;
import common.util.AdUtils;

import com.lb.tiku.IApplication;
import com.lb.tiku.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Set by DataBindingUtil before initViews runs; subclasses cast it to their own binding type,
     * and onDestroy unbinds it.
     */
    public ViewDataBinding binding;
    public BarHelper barHelper;
    /**
     * The view with id toolbar_root, or null if the layout has none; when present it becomes the
     * status view that the bar setup resizes.
     */
    public ConstraintLayout toolbarRoot;
    public boolean immersionEnabled = true; // 沉浸式开关
    public boolean statusBarEnabled = true;
    /**
     * Taken from the runtime class, so each subclass logs under its own name in onDestroy.
     */
    public final String className=getClass().getSimpleName();

    /**
     * Returns the "from" of the first entry whose salt equals key. Returns "" when the list is
     * null, empty or has no match. A null key throws on key.equals.
     */
    public String getConfigValue(String key) {
        List<TranslateRequest.TranslateParams> adList = IApplication.instance.getAdList();
        if (adList == null || adList.isEmpty()) {
            return "";
        }
        for (TranslateRequest.TranslateParams params : adList) {
            if (key.equals(params.salt)) {
                return params.from;
            }
        }
        return "";

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, so handleIntent cannot use views or binding yet.
        handleIntent(getIntent());
        // 使用DataBinding设置布局
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        toolbarRoot=findViewById(R.id.toolbar_root);
        // initViews sees binding and toolbarRoot already set, but bar colours and padding are
        // applied only after it returns.
        initViews(savedInstanceState);

        if (immersionEnabled) {
            ConstraintLayout top = toolbarRoot;
            // 调用沉浸式配置，每个Activity复用同一个BarHelper
            BarHelper helper = BarHelper.instances.get(toString());
            if (helper == null) {
                helper = new BarHelper(this);
                BarHelper.instances.put(toString(), helper);
            }
            this.barHelper = helper;
            // Icons start light; the auto-dark checks below may override this.
            helper.setStatusDark(false, 0.0F);
            if (top != null) {
                // fitMode 0 is promoted to 1, so in the fit step further down the toolbar root has
                // its height and top padding grown by the status bar height.
                if (this.barHelper.fitMode == 0) {
                    this.barHelper.fitMode = 1;
                }
                this.barHelper.barParams.statusView = top;
                this.barHelper.barParams.hasStatusColor = true;
            }
            BarHelper barHelper = this.barHelper;
            BarParams barParams = barHelper.barParams;
            // Cleared here, so unless a later call turns it back on, the keyboard step near the
            // end cancels any KeyboardPatch instead of creating one.
            barParams.keyboardEnabled = false;

            // The colour is compared as a signed int: opaque white is -1, which exceeds -4539718
            // and gets dark icons, while opaque black is -16777216 and does not. Any colour with
            // alpha below 0x80 is positive and also gets dark icons, and fully transparent 0 is
            // excluded explicitly.
            if (barParams.autoStatusDark) {
                int needDarkingColor = barParams.statusColor;
                boolean darkIcons = needDarkingColor != Color.TRANSPARENT && needDarkingColor > -4539718;
                barHelper.setStatusDark(darkIcons, barParams.autoStatusDarkAlpha);
            }
            if (barParams.autoNavDark) {
                int needDarkingColor = barParams.navColor;
                boolean darkIcons = needDarkingColor != Color.TRANSPARENT && needDarkingColor > -4539718;
                barParams.darkNav = darkIcons;
                // autoNavDarkAlpha is kept only for a light nav color on non-MIUI devices below API
                // 26.
                // Otherwise the nav alpha is 0.
                barParams.navAlpha = darkIcons && !AdUtils.isMiui() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? barParams.autoNavDarkAlpha : 0f;
            }
            // On EMUI 3.x navFit can only stay true if navFitDefault is also true.
            if (AdUtils.isEmui3x()) {
                barParams.navFit &= barParams.navFitDefault;
            }
            // A new BarConfig supplies the status, action bar and nav sizes and the hasNavBar flag
            // used in the rest of setup.
            barHelper.barConfig = new BarConfig(barHelper.activity);
            //把自己的barParams赋值给父Helper
            if (barHelper.isChild) {
                // A child helper looks up its parent by the host activity's toString() and hands
                // it the same params object, so later changes through either helper are seen by
                // both.
                BarHelper parentHelper = BarHelper.instances.get(barHelper.activity.toString());
                if (parentHelper != null) {
                    parentHelper.barParams = barHelper.barParams;
                }
            }
            // Flags are accumulated from here and applied to the decor view only once colouring
            // and padding are done.
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            //添加flag,使内容全屏显示，view能够填充刘海屏
            if (!AdUtils.isEmui3x()) {
                // Cutout mode SHORT_EDGES is set at most once per helper, on API 28 and up, so
                // content can extend into a display cutout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !barHelper.cutoutSet) {
                    WindowManager.LayoutParams lp = barHelper.window.getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    barHelper.window.setAttributes(lp);
                    barHelper.cutoutSet = true;
                }
                // The window's nav colour is captured once, before this setup changes it, and
                // reused whenever the nav bar is not transparent.
                if (!barHelper.navColorSaved) {
                    barParams.savedNavColor = barHelper.window.getNavigationBarColor();
                    barHelper.navColorSaved = true;
                }
                uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                if ((barParams.fullScreen) && barParams.navTransparent) {
                    uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                }

                // Translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added
                // because the window's bar colours only take effect in that state.
                barHelper.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (barHelper.barConfig.hasNavBar) {
                    barHelper.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }
                barHelper.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // blendARGB uses statusAlpha as the ratio: 0 keeps statusColor, 1 gives the target
                // and 0.5 lands halfway. Without hasStatusColor the target is transparent, so a
                // higher alpha fades the colour out.
                int tempStatusColor = barParams.hasStatusColor
                        ? ColorUtils.blendARGB(barParams.statusColor, barParams.statusColorTo, barParams.statusAlpha)
                        : ColorUtils.blendARGB(barParams.statusColor, Color.TRANSPARENT, barParams.statusAlpha);

                barHelper.window.setStatusBarColor(tempStatusColor);
                int tempNavColor = barParams.navTransparent
                        ? ColorUtils.blendARGB(barParams.navColor, barParams.navColorTo, barParams.navAlpha)
                        : barParams.savedNavColor;
                barHelper.window.setNavigationBarColor(tempNavColor);
                // Light status icons need API 23 and light nav icons need API 26, the levels at
                // which those flags exist.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && barParams.darkStatus) {
                    uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && barParams.darkNav) {
                    uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {

                // On EMUI 3.x the status bar is made translucent and its colour is shown by a
                // full-width view of status bar height, tagged STATUS_VIEW_ID, at the top of the
                // decor view; an existing view is reused.
                barHelper.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //创建一个占位的view，代替状态栏
                View statusBarView = barHelper.decorView.findViewById(BarHelper.STATUS_VIEW_ID);
                if (statusBarView == null) {
                    statusBarView = new View(barHelper.activity);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHelper.barConfig.statusHeight);
                    params.gravity = Gravity.TOP;
                    statusBarView.setLayoutParams(params);
                    statusBarView.setVisibility(View.VISIBLE);
                    statusBarView.setId(BarHelper.STATUS_VIEW_ID);
                    barHelper.decorView.addView(statusBarView);
                }
                int statusColor = barParams.hasStatusColor ? ColorUtils.blendARGB(barParams.statusColor, barParams.statusColorTo, barParams.statusAlpha)
                        : ColorUtils.blendARGB(barParams.statusColor, Color.TRANSPARENT, barParams.statusAlpha);
                statusBarView.setBackgroundColor(statusColor);
                if ((barHelper.barConfig.hasNavBar) || AdUtils.isEmui3x()) {
                    if (barParams.navTransparent && barParams.navFit) {
                        barHelper.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    } else {
                        barHelper.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    }
                    // Nav sizes are recorded only while the saved value is still 0.
                    if (barHelper.savedNavBarHeight == 0) {
                        barHelper.savedNavBarHeight = barHelper.barConfig.navHeight;
                    }
                    if (barHelper.savedNavBarWidth == 0) {
                        barHelper.savedNavBarWidth = barHelper.barConfig.navWidth;
                    }

                    View vNav = barHelper.decorView.findViewById(BarHelper.NAV_VIEW_ID);
                    if (vNav == null) {
                        vNav = new View(barHelper.activity);
                        vNav.setId(BarHelper.NAV_VIEW_ID);
                        barHelper.decorView.addView(vNav);
                    }
                    FrameLayout.LayoutParams params;
                    // The nav placeholder runs along the bottom with the nav height when the nav
                    // bar is at the bottom, and otherwise along the end edge with the nav width.
                    if (barHelper.barConfig.isNavBottom()) {
                        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHelper.barConfig.navHeight);
                        params.gravity = Gravity.BOTTOM;

                    } else {
                        params = new FrameLayout.LayoutParams(barHelper.barConfig.navWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.gravity = Gravity.END;
                    }
                    vNav.setLayoutParams(params);
                    vNav.setBackgroundColor(ColorUtils.blendARGB(barParams.navColor, barParams.navColorTo, barParams.navAlpha));
                    // Shown only when the nav bar is transparent, fitted and not hidden.
                    vNav.setVisibility(barParams.navTransparent && barParams.navFit && !barParams.hideNav ? View.VISIBLE : View.GONE);
                }
            }
            // 根据隐藏模式添加隐藏状态栏/导航栏的flag
            switch (barParams.mode.ordinal()) {
                case 0:
                    uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
                    break;
                case 1:
                    uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    break;
                case 2:
                    uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    break;
                default:
                    break;
            }

            // Sticky immersive mode lets a swipe show hidden bars briefly without clearing the
            // hide flags.
            uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            if (!AdUtils.isEmui3x()) {
                // For a fits-system-windows content view only the action bar height is padded, and
                // only with fitsLayout. Otherwise the top padding is the status bar height for
                // fitsNavBar in fitMode 4, or status plus action bar height with fitsLayout, e.g.
                // 63 + 147 = 210.
                if (BarHelper.isFitsLayout(barHelper.decorView.findViewById(android.R.id.content))) {
                    if (barParams.fitsLayout) {
                        barHelper.setPadding(0, barHelper.barConfig.actionBarHeight, 0, 0);
                    }

                } else {
                    int mFitTop = barParams.fitsNavBar && barHelper.fitMode == 4 ? barHelper.barConfig.statusHeight : 0;
                    if (barParams.fitsLayout) {
                        mFitTop = barHelper.barConfig.statusHeight + barHelper.barConfig.actionBarHeight;
                    }
                    barHelper.setPadding(0, mFitTop, 0, 0);
                }
            } else {
                // On EMUI 3.x the same top rule applies, and right or bottom padding is added for
                // a transparent, fitted nav bar that content would otherwise run under.
                if (BarHelper.isFitsLayout(barHelper.decorView.findViewById(android.R.id.content))) {
                    if (barParams.fitsLayout) {
                        barHelper.setPadding(0, barHelper.barConfig.actionBarHeight, 0, 0);
                    }
                } else {
                    int mFitTop = barParams.fitsNavBar && barHelper.fitMode == 4 ? barHelper.barConfig.statusHeight : 0;
                    if (barParams.fitsLayout) {
                        mFitTop = barHelper.barConfig.statusHeight + barHelper.barConfig.actionBarHeight;
                    }
                    int fitBottom = 0;
                    int fitRight = 0;
                    // Example: a bottom nav 126 high, not full screen and not hidden, gives bottom
                    // padding 126, and hideNav resets it to 0. A side nav that is not hidden gets
                    // right padding of the nav width even in full screen.
                    if (barHelper.barConfig.hasNavBar && barParams.navTransparent && barParams.navFit) {
                        if (!barParams.fullScreen) {
                            if (barHelper.barConfig.isNavBottom()) {
                                fitBottom = barHelper.barConfig.navHeight;
                            } else {
                                fitRight = barHelper.barConfig.navWidth;
                            }
                        }
                        if (barParams.hideNav) {
                            if (barHelper.barConfig.isNavBottom()) {
                                fitBottom = 0;
                            } else {
                                fitRight = 0;
                            }
                        } else if (!barHelper.barConfig.isNavBottom()) {
                            fitRight = barHelper.barConfig.navWidth;
                        }
                    }
                    barHelper.setPadding(0, mFitTop, fitRight, fitBottom);

                }
                if (!barHelper.isChild) {
                    if (AdUtils.isEmui3x()) {
                        View vNav = barHelper.decorView.findViewById(BarHelper.NAV_VIEW_ID);
                        if (!barParams.navTransparent || !barParams.navFit) {
                            vNav.setVisibility(View.GONE);
                        } else {
                            // The observer is created and registered once per helper, watching the
                            // navigationbar_is_min system setting with the nav placeholder passed
                            // in; onDestroy unregisters it.
                            if (vNav != null && barHelper.navObserver == null) {
                                barHelper.navObserver = new NavBarObserver(barHelper, new Handler(), vNav);
                                if (barHelper.activity != null && barHelper.activity.getContentResolver() != null) {
                                    if (barHelper.navObserver != null) {
                                        barHelper.activity.getContentResolver().registerContentObserver(Settings.System.getUriFor("navigationbar_is_min"), true, barHelper.navObserver);
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // The accumulated flags are applied in one call, replacing the decor view's previous
            // system UI visibility.
            barHelper.decorView.setSystemUiVisibility(uiFlags);
            // On MIUI the dark icon choices are also set through window extra flags, and the nav
            // flag is set only when the nav bar is transparent.
            if (AdUtils.isMiui()) {

                barHelper.putExtraFlag(barHelper.window, "EXTRA_FLAG_STATUS_BAR_DARK_MODE", barParams.darkStatus);
                if (barParams.navTransparent) {
                    barHelper.putExtraFlag(barHelper.window, "EXTRA_FLAG_NAVIGATION_BAR_DARK_MODE", barParams.darkNav);
                }
            }
            if (AdUtils.isFlyme()) {
                int needDarkingColor = barParams.barColor;
                if (needDarkingColor != 0) {
                    boolean isNeedDarkingColor = false;

                    // If the Flyme dark-icon method was found it is invoked with the bar colour;
                    // otherwise a grey level decides the icon mode.
                    if (BarUtils.darkIconColorMethod != null) {
                        try {
                            BarUtils.darkIconColorMethod.invoke(barHelper.activity, needDarkingColor);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The weights 38, 75 and 15 sum to 128 and >> 7 divides by 128, giving a 0
                        // to 255 grey. Black gives 0, which is below 50 and sets the flag, while
                        // white gives 255 and does not.
                        int grey = (Color.red(needDarkingColor) * 38 + Color.green(needDarkingColor) * 75 + Color.blue(needDarkingColor) * 15) >> 7;
                        if (grey < 50) {
                            isNeedDarkingColor = true;
                        }
                        if (BarUtils.statusBarColorField != null) {
                            BarUtils.setDarkStatus(barHelper.activity, isNeedDarkingColor, isNeedDarkingColor);
                            Window window = barHelper.activity.getWindow();
                            try {
                                BarUtils.setStatusColor(window, needDarkingColor);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    BarUtils.setViewDark(window.getDecorView(), true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            BarUtils.setDarkStatus(barHelper.activity, isNeedDarkingColor, true);
                        }
                    }
                } else {
                    // With no barColor set, the darkStatus setting from params is used directly.
                    BarUtils.setDarkStatus(barHelper.activity, barParams.darkStatus, true);
                }

            }
            //fits done
            if (!barHelper.fitDone) {
                switch (barHelper.fitMode) {
                    case 1: {
                        Activity activity = barHelper.activity;
                        View statusView = barParams.statusView;
                        if (activity != null && statusView != null) {
                            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
                            int statusHeight = layoutParams.height;
                            // WRAP_CONTENT or MATCH_PARENT has no fixed height yet, so the change
                            // is posted to run after layout. A fixed height of 150 with a 63
                            // status bar becomes 213, and the top padding grows by 63 to keep the
                            // content below the bar.
                            if (statusHeight == ViewGroup.LayoutParams.WRAP_CONTENT || statusHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                                statusView.post(new HeightRunnable(layoutParams, statusView, activity));
                            } else {
                                layoutParams.height = statusHeight + BarHelper.getStatusBarHeight(activity);
                                int paddingLeft = statusView.getPaddingLeft();
                                int paddingTop = statusView.getPaddingTop();
                                int paddingRight = statusView.getPaddingRight();
                                int paddingBottom = statusView.getPaddingBottom();

                                statusView.setPadding(paddingLeft, paddingTop + BarHelper.getStatusBarHeight(activity), paddingRight, paddingBottom);
                            }

                        }

                        barHelper.fitDone = true;
                        break;
                    }
                    case 2: {
                        Activity activity = barHelper.activity;
                        View statusView = barParams.statusView;
                        if (activity != null && statusView != null) {
                            // Mode 2 pushes the view down by adding the status bar height to its
                            // top margin; this needs the view's layout params to be
                            // MarginLayoutParams.
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) statusView.getLayoutParams();
                            int marginLeft = layoutParams.leftMargin;
                            int marginTop = layoutParams.topMargin;
                            int marginRight = layoutParams.rightMargin;
                            int marginBottom = layoutParams.bottomMargin;
                            layoutParams.setMargins(marginLeft, marginTop + BarHelper.getStatusBarHeight(activity), marginRight, marginBottom);
                        }

                        barHelper.fitDone = true;
                        break;
                    }
                    case 3: {
                        Activity activity = barHelper.activity;
                        View toolbar = barParams.toolbarView;
                        if (activity != null && toolbar != null) {
                            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                            // Mode 3 sets the toolbar view's height to exactly the status bar
                            // height.
                            layoutParams.height = BarHelper.getStatusBarHeight(activity);
                            toolbar.setLayoutParams(layoutParams);
                        }

                        barHelper.fitDone = true;
                        break;
                    }
                    default:
                        break;
                }
            }
            // A top-level helper manages its own KeyboardPatch, while a child applies its parent's
            // keyboard setting to the parent's patch.
            if (!barHelper.isChild) {
                if (barParams.keyboardEnabled) {
                    // 软键盘
                    if (barHelper.keyboardPatch == null) {
                        barHelper.keyboardPatch = new KeyboardPatch(barHelper, barHelper.activity,barHelper.window);
                    }
                    barHelper.keyboardPatch.setMode(barParams.keyboardMode);
                } else {
                    if (barHelper.keyboardPatch != null)barHelper.keyboardPatch.cancel();
                }
            } else {
                BarHelper parentHelper = BarHelper.instances.get(barHelper.activity.toString());
                if (parentHelper != null) {
                    BarParams params = parentHelper.barParams;
                    if (params.keyboardEnabled) {
                        // 软键盘
                        if (parentHelper.keyboardPatch == null) {
                            parentHelper.keyboardPatch = new KeyboardPatch(parentHelper, parentHelper.activity,parentHelper.window);
                        }
                        parentHelper.keyboardPatch.setMode(params.keyboardMode);
                    } else {
                        if (parentHelper.keyboardPatch != null)parentHelper.keyboardPatch.cancel();

                    }

                }
            }
            if (barParams.viewColors.size() != 0) {
                // For each tinted view the last entry of its colour map wins, because the loop
                // overwrites the start and end colours; a view with an empty map uses the status
                // colours.
                for (Map.Entry<View, Map<Integer, Integer>> entry : barParams.viewColors.entrySet()) {
                    View view = entry.getKey();
                    Map<Integer, Integer> color = entry.getValue();
                    int colorOrg = barParams.statusColor;
                    int colorDef = barParams.statusColorTo;
                    for (Map.Entry<Integer, Integer> colorEntry : color.entrySet()) {
                        colorOrg = colorEntry.getKey();
                        colorDef = colorEntry.getValue();
                    }
                    if (view != null) {
                        int tempColor;
                        // A viewAlpha of exactly 0 falls back to statusAlpha as the blend ratio.
                        if ((Math.abs(barParams.viewAlpha - 0.0f)) == 0.0f) {
                            tempColor = ColorUtils.blendARGB(colorOrg, colorDef, barParams.statusAlpha);
                        } else {
                            tempColor = ColorUtils.blendARGB(colorOrg, colorDef, barParams.viewAlpha);
                        }
                        view.setBackgroundColor(tempColor);
                    }
                }

            }
        }
        // Listeners are attached last, after views and bars are configured.
        setupListeners();
    }

    /**
     * Called with binding and toolbarRoot already set, before any bar setup.
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * 设置监听器，统一管理监听绑定
     */
    public abstract void setupListeners();

    /**
     * 处理传入的Intent参数
     */
    public abstract void handleIntent(Intent intent);

    /**
     * 返回当前布局的资源ID
     */
    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        if (binding != null) {
            binding.unbind();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The helper and its nav bar observer hold this activity: release them with it.
        if (barHelper != null) {
            if (barHelper.navObserver != null) {
                getContentResolver().unregisterContentObserver(barHelper.navObserver);
            }
            BarHelper.instances.remove(toString());
        }
        super.onDestroy();
        Log.d(className, "onDestroy()");
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity on key down and reports the event as consumed; other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 执行返回键的操作，如关闭Activity等
            finish();
            return true; // 返回true表示事件已经被消耗，不会再传递给父Activity处理
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 在此添加onStart相关逻辑
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在此添加onResume相关逻辑
    }

    @Override
    public void onPause() {
        super.onPause();
        isFinishing();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 在此添加onStop相关逻辑
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // 在此添加onRestart相关逻辑
    }

    /**
     * Navigates to another activity.
     * @param clazz The target activity class.
     */
    public void navigateTo(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

}
