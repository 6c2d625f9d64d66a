/*
 * Gates the photo search features behind a share task, and keeps completion as the boolean
 * "taskDone" in the "config" preferences. refresh() opens ShareActivity. A successful share may
 * then require a reward video, depending on the app's ad list. Once every required step returns
 * RESULT_OK, the flag is saved, the status view updates and a dialog offers to open photo search.
 * MainActivity reads the same flag through isTaskDone().
 */
package com.lb.tiku.app.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import common.util.AdUtils;
import app.dialog.TaskDialog;
import app.search.bind.SearchFields;
import app.search.state.SearchUiState;
import app.search.state.SearchViewHandler;
import app.translate.model.TranslateRequest;

import com.lb.tiku.IApplication;
import com.lb.tiku.R;
import com.lb.tiku.ad.RewardVideoActivity;
import com.lb.tiku.app.base.BaseActivity;
import com.lb.tiku.app.camera.TakePicSearchActivity;
import com.lb.tiku.databinding.ActivityTaskBinding;

import java.util.List;

public class TaskActivity extends BaseActivity implements SearchViewHandler {

    public ActivityTaskBinding taskBinding;

    public static boolean isTaskDone(){
        // The preferences are re-initialised on every call before they are read; a missing key
        // counts as not done.
        AdUtils.initPrefs(IApplication.instance, "config");
        return AdUtils.prefs.getBoolean("taskDone", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        taskBinding = (ActivityTaskBinding) binding;
        boolean done = isTaskDone();
        SearchUiState status = new SearchUiState();
        // The status button is enabled and labelled from the stored flag at creation time.
        status.enabled.set(done);
        status.text.set(done ? "已完成" : "去分享");
        taskBinding.setTaskStatus(status);

        SearchFields title = new SearchFields();
        title.leftText.set("完成任务免费解锁高级版");
        taskBinding.setTitleModel(title);

        // Registers this activity as the layout's handler variable.
        taskBinding.setTaskHandler(this);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void refresh() {
        // Does nothing once the task is done, so a finished task never reopens the share screen.
        if(isTaskDone()){
            return;
        }
        Intent intent = new Intent(this, ShareActivity.class);
        startActivityForResult(intent,999);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==999 && resultCode== Activity.RESULT_OK){
            List<TranslateRequest.TranslateParams> adList = IApplication.instance.getAdList();
            boolean needsRewardVideo = false;
            // Only the first entry whose salt is "7" decides. If its to value is "1", a video is
            // required. A null or empty list, or no such entry, means no video. Example: entries
            // with salts "3" and then "7" with to "0" give false, so the task completes at once.
            if (!(adList==null || adList.isEmpty())){
                for (TranslateRequest.TranslateParams po : adList) {
                    if ("7".equals(po.salt)){
                        if (po.to.equals("1")){
                            needsRewardVideo = true;
                        }
                        break;
                    }
                }
            }
            if(needsRewardVideo){
                Intent intent = new Intent(this, RewardVideoActivity.class);
                startActivityForResult(intent,998);
                return;
            }
        }else if(requestCode==998 && resultCode== Activity.RESULT_OK){
        }else{
            // Cancelled results and any other request codes return here without marking the task
            // done.
            return;
        }

        showDialog();
        // 任务完成
        AdUtils.initPrefs(IApplication.instance, "config");
        // commit() writes the flag synchronously, so isTaskDone() sees it immediately afterwards.
        AdUtils.prefsEditor.putBoolean("taskDone", true).commit();
        // Updates the same status object that initViews bound, so the button shows as completed
        // without a reload.
        taskBinding.mTaskStatus.enabled.set(true);
        taskBinding.mTaskStatus.text.set("已完成");
    }

    public TaskDialog dialog;
    public final void showDialog() {
        // The dialog and its listener are built once and then reused on later calls.
        if (dialog==null) {
            dialog = new TaskDialog(this);
            dialog.listener = new TaskDialog.TaskDialogListener() {
                @Override
                public void openActivity(Class<TakePicSearchActivity> activityClass) {
                    // Forwards the class the dialog supplies to the base class's navigateTo.
                    navigateTo(activityClass);
                }
            };
        }

        dialog.show();
    }
}
