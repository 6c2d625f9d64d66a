/*
 * Shows a drop-down list of languages anchored to a view. show inflates a RecyclerView layout and
 * fills an adapter with the given or default SignedText list and the click listener. It then
 * builds a PopupWindow from a fresh PopupController's settings and displays it. The controller is
 * kept in a field so dismiss can close the popup later; each show replaces that reference with a
 * new controller and window.
 */
package app.ui.popup.language;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.module.util.DisplayUtil;
import app.translate.model.SignedText;
import app.ui.popup.BackKeyListener;
import app.ui.popup.PopupController;
import app.ui.popup.PopupTouchInterceptor;
import app.view.shadow.ShadowDrawable;

import com.lb.tiku.R;
import com.lb.tiku.utils.pop.adapter.PopWindowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 语言选择弹窗
 */
public class LanguagePopup {

    /**
     * Controller from the latest show; null before the first show, which makes dismiss do nothing.
     */
    public PopupController controller;

    public void show(Context context, View root, List<SignedText> languages, ItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_list, null);
        // Only null falls back to the built-in list; an empty list is kept and shows no rows.
        if(languages == null){
            languages = defaultLanguages();
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        PopWindowsAdapter pwAdapter = new PopWindowsAdapter();
        pwAdapter.itemClickListener = listener;
        pwAdapter.data = languages;
        recyclerView.setAdapter(pwAdapter);
        // The data field was assigned directly, so the adapter is told to redraw its rows.
        pwAdapter.notifyDataSetChanged();

        // A fresh controller keeps its field defaults: dimBackground false, width and height 0 and
        // defaultBackground true, so the branches below take their default paths.
        PopupController controller = new PopupController(context, null);
        controller.contentView = view;
        controller.layoutResId = -1;
        if (view == null) {
            controller.contentView = LayoutInflater.from(controller.context).inflate(controller.layoutResId, null);
        }

        // 遮罩层：调整所在窗口的透明度
        Activity activity = (Activity) controller.contentView.getContext();
        // Precondition: the content view's context must be an Activity for the cast above. Dimming
        // runs only when dimBackground is set. A dimAmount outside the open range 0 to 1 falls
        // back to 0.7; for example, 0 gives 0.7 and 0.5 stays 0.5.
        if (activity != null && controller.dimBackground) {
            float amount = controller.dimAmount;
            float alpha = (amount > 0.0f && amount < 1.0f) ? amount : 0.7f;
            // Stored so controller.dismiss can later reset this window's alpha to 1.
            controller.window = activity.getWindow();
            WindowManager.LayoutParams params = controller.window.getAttributes();
            params.alpha = alpha;
            controller.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            controller.window.setAttributes(params);
        }

        PopupWindow popupWindow;
        // A fixed size is used only when both dimensions are non-zero; with the default 0 the
        // popup wraps its content.
        if (controller.width != 0 && controller.height != 0) {
            popupWindow = new PopupWindow(controller.contentView, controller.width, controller.height);
        } else {
            popupWindow = new PopupWindow(controller.contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        controller.popupWindow = popupWindow;
        // -1 means unset here and for the input and soft-input modes below, so the PopupWindow
        // keeps its own default.
        if (controller.animationStyle != -1) {
            popupWindow.setAnimationStyle(controller.animationStyle);
        }
        popupWindow.setClippingEnabled(controller.clippingEnabled);
        if (controller.ignoreCheekPress) {
            popupWindow.setIgnoreCheekPress();
        }
        if (controller.inputMethodMode != -1) {
            popupWindow.setInputMethodMode(controller.inputMethodMode);
        }
        if (controller.softInputMode != -1) {
            popupWindow.setSoftInputMode(controller.softInputMode);
        }
        popupWindow.setTouchable(controller.touchable);
        // 未指定宽高时按内容测量
        if (controller.width == 0 || controller.height == 0) {
            // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size.
            // That size replaces width and height; for example, a 0 by 0 controller takes the
            // list's measured size.
            controller.popupWindow.getContentView().measure(0, 0);
            controller.width = controller.popupWindow.getContentView().getMeasuredWidth();
            controller.height = controller.popupWindow.getContentView().getMeasuredHeight();
        }
        // The controller's onDismiss resets any dim alpha however the popup closes.
        controller.popupWindow.setOnDismissListener(controller);
        // Without the default background the popup takes focus and ignores outside touches. Back
        // is then caught by BackKeyListener on the focusable content view, and touches go to
        // PopupTouchInterceptor.
        if (!controller.defaultBackground) {
            controller.popupWindow.setFocusable(true);
            controller.popupWindow.setOutsideTouchable(false);
            controller.popupWindow.setBackgroundDrawable(null);
            controller.popupWindow.getContentView().setFocusable(true);
            controller.popupWindow.getContentView().setFocusableInTouchMode(true);
            controller.popupWindow.getContentView().setOnKeyListener(new BackKeyListener(controller));
            controller.popupWindow.setTouchInterceptor(new PopupTouchInterceptor(controller));
        } else {
            controller.popupWindow.setFocusable(controller.focusable);
            // A background drawable, even a transparent one, lets the outside-touch setting close
            // the popup when the user touches outside it.
            controller.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            controller.popupWindow.setOutsideTouchable(controller.outsideTouchable);
        }
        // Applies the changed flags to the window before it is shown.
        controller.popupWindow.update();

        // The negative offset raises the popup 50 dp from the anchor's bottom edge, where
        // showAsDropDown would otherwise place it.
        int offsetY = DisplayUtil.dpToPx(50) * -1;
        PopupWindow shownWindow = controller.popupWindow;
        if (shownWindow != null) {
            shownWindow.showAsDropDown(root, 0, offsetY);
        }
        this.controller = controller;
        // The shadow is applied to the inflated list view after the popup is displayed.
        ShadowDrawable.setShadow(view, Color.parseColor("#ffffff"), 0, Color.parseColor("#1a000000"), DisplayUtil.dpToPx(1), 0, 0);
    }

    /**
     * Closes the popup from the latest show, if there was one.
     */
    public void dismiss(){
        if(this.controller != null){
            this.controller.dismiss();
        }
    }

    /**
     * Click callback handed to the adapter for the list rows.
     */
    public static interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    //支持的语言
    public List<SignedText> defaultLanguages(){
        // Builds a new list on each call with 27 entries in display order; each entry holds a
        // language name and a short code, as passed to SignedText.
        List<SignedText> contents = new ArrayList<>();
        contents.add(new SignedText("中文", "zh"));
        contents.add(new SignedText("英文", "en"));
        contents.add(new SignedText("粤语", "yue"));
        contents.add(new SignedText("日语", "jp"));
        contents.add(new SignedText("韩语", "kor"));
        contents.add(new SignedText("法语", "fra"));
        contents.add(new SignedText("西班牙语", "spa"));
        contents.add(new SignedText("泰语", "th"));
        contents.add(new SignedText("阿拉伯语", "ara"));
        contents.add(new SignedText("俄语", "ru"));
        contents.add(new SignedText("葡萄牙语", "pt"));
        contents.add(new SignedText("德语", "de"));
        contents.add(new SignedText("意大利语", "it"));
        contents.add(new SignedText("希腊语", "el"));
        contents.add(new SignedText("荷兰语", "nl"));
        contents.add(new SignedText("波兰语", "pl"));
        contents.add(new SignedText("保加利亚语", "bul"));
        contents.add(new SignedText("爱沙尼亚语", "est"));
        contents.add(new SignedText("丹麦语", "dan"));
        contents.add(new SignedText("芬兰语", "fin"));
        contents.add(new SignedText("捷克语", "cs"));
        contents.add(new SignedText("罗马尼亚语", "rom"));
        contents.add(new SignedText("斯洛文尼亚语", "slo"));
        contents.add(new SignedText("瑞典语", "swe"));
        contents.add(new SignedText("匈牙利语", "hu"));
        contents.add(new SignedText("繁体中文", "cht"));
        contents.add(new SignedText("越南语", "vie"));
        return contents;
    }
}
