/*
 * Holds the settings and live objects for one popup. LanguagePopup reads its flags to build a
 * PopupWindow, stores that window and any dimmed activity Window here, and registers this object
 * as the popup's dismiss listener. Closing through dismiss() restores the dimmed window's alpha
 * and closes the popup if it is still showing.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 功能：WindowManager逻辑控制
 */
public class PopupController implements PopupWindow.OnDismissListener {
    // 上下文
    public Context context;
    // 弹窗窗体
    public PopupWindow popupWindow;
    // 布局View
    public View contentView;
    // 布局Layout资源ID
    public int layoutResId = -1;

    // 弹窗宽高
    public int width, height;

    // 是否聚焦，默认有聚焦
    public boolean focusable = true;
    // 是否允许外部点击，默认允许点击
    public boolean outsideTouchable = true;
    // 窗体动画，默认无动画
    public int animationStyle = -1;
    // 窗体裁切，默认裁切
    public boolean clippingEnabled = true;
    // 窗体检查，是否检查有无遮挡物，默认不检查
    public boolean ignoreCheekPress = false;
    // 设置输入法模式，默认未设置
    public int inputMethodMode = -1;
    // 设置软键盘出现模式，默认未设置
    public int softInputMode = -1;
    // 是否可点击，默认可点击
    public boolean touchable = true;

    //需要遮罩层
    public boolean dimBackground = false;
    //遮罩层亮度透明
    public float dimAmount = 0.0f;

    /**
     * Set only when the background was dimmed, so dismiss skips the alpha reset while it stays
     * null.
     */
    public Window window;

    // 默认背景
    public boolean defaultBackground = true;

    /**
     * The listener argument is not stored; LanguagePopup passes null and later builds a
     * BackKeyListener around this controller.
     */
    public PopupController(Context context, BackKeyListener backKeyListener) {
        this.context = context;
    }

    // 当PopupWindow消失时调用此处
    public void dismiss() {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Full opacity undoes the dim alpha applied when the popup was shown.
            params.alpha = 1.0f;
            window.setAttributes(params);
        }
        if (popupWindow != null) {
            // onDismiss re-enters this method after the popup has already closed, so the isShowing
            // check stops a second dismiss.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onDismiss() {
        dismiss();  // 当消失之后走这里
    }
}
