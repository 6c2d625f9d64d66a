/*
 * Runs the home screen: it answers the MainView callbacks by opening screens and builds the side
 * drawer's menu rows through MainMenuHandler. It also starts RecognizeClient and loads a banner
 * ad. The photo entries are gated by TaskActivity.isTaskDone(), so they lead to TaskActivity until
 * that stored flag is set. The back key starts an exit flow that loads an interaction ad and ends
 * in a confirm dialog. AdManager holds a MainActivityCallbacks instance during that flow, and the
 * dialog's confirm button finishes the activity and kills the process.
 */
package com.lb.tiku.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;

import common.util.AdUtils;
import app.ad.AdManager;
import app.ad.ExpressAdLoadListener;
import app.calcul.ui.ErrorLoggingSearchCallback;
import app.calcul.ui.MainMenuHandler;
import app.calcul.ui.MainView;
import app.dialog.ConfirmCancelDialog;
import app.dialog.action.DialogCallback;
import app.text.recognize.client.RecognizeClient;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.lb.tiku.R;
import com.lb.tiku.app.base.BaseActivity;
import com.lb.tiku.app.camera.TakePicSearchActivity;
import com.lb.tiku.app.search.CompositionActivity;
import com.lb.tiku.app.search.NormalSearchActivity;
import com.lb.tiku.app.words.WordsSearchActivity;
import com.lb.tiku.databinding.ActivityMainBinding;

/**
 * Home screen. Each MainView callback opens a fixed destination.
 */
public class MainActivity extends BaseActivity implements MainView {

    /**
     * The base class's binding, cast once in initViews so the typed views can be reached without
     * casting again.
     */
    public ActivityMainBinding mainBinding;
    public MainMenuHandler menuHelper;
    /**
     * Wall-clock time in milliseconds of the last back press that started the exit flow. It starts
     * at 0, so the first press always passes the 2000 ms check.
     */
    public long lastBackPressTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This assumes the base class inflated R.layout.activity_main from getLayoutId(); any
        // other layout would make the cast fail.
        mainBinding = (ActivityMainBinding) binding;
        // Hands this activity to the layout binding as its data variable.
        mainBinding.setMainData(this);
        // The drawer lookups below must run before setupMenuItem, which receives the item views
        // found here.
        menuHelper = new MainMenuHandler(this, mainBinding);
        menuHelper.binding.drawerLayout.setFitsSystemWindows(true);
        menuHelper.binding.drawerLayout.setClipToPadding(false);
        // The detail root and the list container both come from header view 0 of the navigation
        // view, and every row is then looked up inside the list container.
        menuHelper.rootLayout = menuHelper.binding.navView.getHeaderView(0).findViewById(R.id.ui_detail);
        menuHelper.menuContainer = menuHelper.binding.navView.getHeaderView(0).findViewById(R.id.ui_list);
        menuHelper.firstMenuRow = menuHelper.menuContainer.findViewById(R.id.item1);
        menuHelper.secondMenuRow = menuHelper.menuContainer.findViewById(R.id.item2);
        menuHelper.thirdMenuRow = menuHelper.menuContainer.findViewById(R.id.item3);
        menuHelper.fourthMenuRow = menuHelper.menuContainer.findViewById(R.id.item4);
        menuHelper.fifthMenuRow = menuHelper.menuContainer.findViewById(R.id.item5);
        menuHelper.sixthMenuRow = menuHelper.menuContainer.findViewById(R.id.item6);
        // Each of the six rows gets its icon and its label text here, in the same order as the
        // item1 to item6 ids.
        menuHelper.setupMenuItem(menuHelper.firstMenuRow, R.drawable.ico_48_liwu, "免费好礼");
        menuHelper.setupMenuItem(menuHelper.secondMenuRow, R.drawable.ico_48_yjfk, "意见反馈");
        menuHelper.setupMenuItem(menuHelper.thirdMenuRow, R.drawable.ico_48_xieyi, "用户协议");
        menuHelper.setupMenuItem(menuHelper.fourthMenuRow, R.drawable.ico_48_yinsi, "隐私政策");
        menuHelper.setupMenuItem(menuHelper.fifthMenuRow, R.drawable.ico_48_tuijian, "推荐给朋友");
        menuHelper.setupMenuItem(menuHelper.sixthMenuRow, R.drawable.ico_48_gycp, "关于产品");
        // This passes the same context twice, once to getInstance() and once to initialize().
        RecognizeClient.getInstance(menuHelper.activity).initialize(new ErrorLoggingSearchCallback(menuHelper), menuHelper.activity);
        // Loads a 600 by 180 banner into adContainer, using the code id read from config key "9".
        AdManager.getInstance().loadBannerAd(this, getConfigValue("9"),600, 180, mainBinding.adContainer);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void handleIntent(Intent intent) {
        // 无特殊处理
    }

    @Override
    public void openCalculator() {
        startActivity(new Intent(this, Calcul2Activity.class));
    }

    @Override
    public void openDrawer() {
        // Gravity.LEFT opens the drawer that sits on the left edge.
        mainBinding.drawerLayout.openDrawer(Gravity.LEFT);
    }


    @Override
    public void openWordSearch() {
        startActivity(new Intent(this, WordsSearchActivity.class));
    }

    @Override
    public void openComposition() {
        navigateTo(CompositionActivity.class);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void openPhotoSearch() {
        // If the task is not done, this opens TaskActivity; once it is done, it opens
        // TakePicSearchActivity with no extras.
        Class<?> target = TaskActivity.isTaskDone() ? TakePicSearchActivity.class : TaskActivity.class;
        navigateTo(target);
    }

    @Override
    public void openTask() {
        navigateTo(TaskActivity.class);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This uses the same gate as openPhotoSearch, but after completion it opens photo search with
     * "model" set to 1.
     */
    @Override public void openReadPhoto() {
            if(!TaskActivity.isTaskDone()) {
                navigateTo(TaskActivity.class);
            }else{
                Intent intent = new Intent(this, TakePicSearchActivity.class);
                intent.putExtra("model",1);
                startActivity(intent);
            }
    }

    @Override
    public void openGrammar(){
        startActivity(new Intent(this,GrammarAnalysisWebviewActivity.class));
    }

    @Override
    public void openTextSearch() {
        navigateTo(NormalSearchActivity.class);
    }
   /**
    * Only finishes the activity; it does not end the process.
    */
   public static void quitApp(MainActivity activity) {
        activity.finish();
    }

    /**
     * The exit dialog's confirm path calls this before System.exit.
     */
    public static void closeActivity(MainActivity activity) {
        activity.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled here; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: the last press was at 10000 ms. A press at 11500 gives 1500, which is not
            // above 2000, so nothing loads, yet the key is still consumed. A press at 12500 gives
            // 2500, so the flow runs and the stored time becomes 12500.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                AdManager adManager = AdManager.getInstance();
                // The ad code id comes from channel key "11" through findChannelValue, not from
                // getConfigValue.
                String codeId = AdManager.getInstance().findChannelValue("11");
                // The callback is stored on the AdManager singleton and replaced on each accepted
                // press, so only the latest activity instance gets onAdError.
                adManager.callback = new MainActivityCallbacks(this) {
                    @Override
                    public void onAdError() {
                        // When the interaction ad fails to load or render, the exit dialog is built
                        // here at once; otherwise ExpressInteractionListener builds it when the ad
                        // closes.
                        ConfirmCancelDialog dialog = new ConfirmCancelDialog(MainActivity.this);
                        dialog.binding.viewModel.title.set("是否要退出APP!");
                        dialog.binding.viewModel.cancelable.set(false);
                        dialog.binding.viewModel.cancelText.set("取消");
                        dialog.binding.viewModel.confirmText.set("确认");
                        dialog.listener = new DialogCallback() {
                            // ConfirmCancelDialog's confirm button calls this: it finishes the
                            // activity and then kills the process. Its cancel button does nothing.
                            @Override
                            public void onConfirm() {
                                closeActivity(MainActivity.this);
                                System.exit(0);
                            }

                            @Override
                            public void onCancel() {
                            }
                        };
                        dialog.show();
                    }
                };
                // A new ad loader is created for each accepted press before the request goes out.
                adManager.adNative = AdUtils.getAdManager().createAdNative(this);
                AdUtils.getAdManager().requestPermissionIfNecessary(this);
                // One ad is requested. Its height is 900 divided by screen density, so density 3.0
                // gives 300 by 300 and density 2.0 gives 300 by 450.
                AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setAdCount(1)
                        .setExpressViewAcceptedSize(300, 900 / getResources().getDisplayMetrics().density).build();
                // The load listener gets both the AdManager and this activity, and it drives the
                // ad-shown path of the exit flow.
                adManager.adNative.loadInteractionExpressAd(adSlot, new ExpressAdLoadListener(adManager, this));
            }
            // The back press is always consumed here, so back never finishes the activity
            // directly; leaving goes through the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The exit flow's callback: AdManager holds it while the interaction ad loads, and the exit
     * dialog's buttons reach the activity through it.
     */
    public abstract static class MainActivityCallbacks implements AdManager.Callback {
        /**
         * Final, so each callback stays tied to the activity that created it.
         */
        public final MainActivity activity;

        public MainActivityCallbacks(MainActivity activity) {
            this.activity = activity;
        }

        public MainActivity getActivity() {
            return activity;
        }
    }
}
