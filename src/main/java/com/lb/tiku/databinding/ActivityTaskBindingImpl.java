/*
 * Binds the task screen. It maps views into fields, passes the title model and the task handler to
 * an included toolbar, and drives the action button and the reminder image from the task status.
 * The status's text and enabled values are observables, so executeBindings registers listeners on
 * them in local slots 0 and 1. Their changes come back through onFieldChange and set dirty bits,
 * as the three setters do. Each pass takes and clears the bits under the lock, recomputes only the
 * affected values, and then runs the toolbar's bindings. A click on the action button reaches
 * onItemClick, which calls refresh on the handler if one is set.
 */
package com.lb.tiku.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lb.tiku.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding implements app.ui.click.ClickListenerAdapter.ClickAction {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the action button, 2 the reminder image, 3 the toolbar include,
        // and 4 to 7 the views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.lb.tiku.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.tiku.R.id.reminder, 4);
        sViewsWithIds.put(com.lb.tiku.R.id.reminder_txt, 5);
        sViewsWithIds.put(com.lb.tiku.R.id.ll_share, 6);
        sViewsWithIds.put(com.lb.tiku.R.id.iv_gift, 7);
    }
    @Nullable
    public final com.lb.tiku.databinding.ToolbarBinding mToolbar;
    @Nullable
    public final android.view.View.OnClickListener mActionButtonClickListener;

    public ActivityTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the status text and slot 1 the
        // enabled flag.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.reminderImage.setTag(null);
        this.mToolbar = (com.lb.tiku.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mToolbar);
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one; onItemClick does not look at the id.
        mActionButtonClickListener = new app.ui.click.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests, so one pass after this
                // redoes every view and toolbar update.
                mDirtyFlags = 0x20L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 4, 2 and 6 are rejected with false; a value of the wrong type fails with
        // ClassCastException.
        if (4 == variableId) {
            setTaskStatus((app.search.state.SearchUiState) variable);
        }
        else if (2 == variableId) {
            setTitleModel((app.search.bind.SearchFields) variable);
        }
        else if (6 == variableId) {
            setTaskHandler((app.search.state.SearchViewHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskStatus(@Nullable app.search.state.SearchUiState TaskStatus) {
        this.mTaskStatus = TaskStatus;
        synchronized(this) {
            // Replacing the status object sets 0x4, which makes the next pass read both
            // observables again and move its listeners to the new object's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitleModel(@Nullable app.search.bind.SearchFields TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTaskHandler(@Nullable app.search.state.SearchViewHandler TaskHandler) {
        this.mTaskHandler = TaskHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the text and 1 for the
        // enabled flag. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 : {
                return onFieldChangeTaskStatusText(fieldId);
            }
            case 1 : {
                return onFieldChangeTaskStatusEnabled(fieldId);
            }
        }
        return false;
    }
    public final boolean onFieldChangeTaskStatusText(int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }
    public final boolean onFieldChangeTaskStatusEnabled(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: a change to the enabled observable sets only 0x2. The 0x27 and 0x26 tests pass
        // and 0x25 fails, so only the two backgrounds are reset, while the button text, the
        // toolbar and the listener stay as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works from one consistent set of values.
        app.search.state.SearchUiState taskStatus = mTaskStatus;
        Drawable taskStatusEnabledViewDrawableShapeGray25ViewDrawableShapAdvertisementFf757dfe = null;
        Drawable taskStatusEnabledViewDrawableBgTaskGetViewDrawableBtnLqrw = null;
        java.lang.String taskStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> taskStatusText = null;
        boolean taskStatusEnabledGet = false;
        app.search.bind.SearchFields titleModel = mTitleModel;
        androidx.databinding.ObservableBoolean taskStatusEnabled = null;
        app.search.state.SearchViewHandler taskHandler = mTaskHandler;
        // 0x27 covers every bit that affects the status-derived values: text, enabled, a new
        // status object and a full invalidate.
        if ((dirtyFlags & 0x27L) != 0) {



                if ((dirtyFlags & 0x25L) != 0) {
                        // read taskStatus.text
                        taskStatusText = (taskStatus != null) ? taskStatus.text : null;
                        // Registering slot 0 drops the listener on any earlier text field and
                        // listens to the new one; with null it only unregisters.
                        updateRegistration(0, taskStatusText);


                        // read taskStatus.text.get()
                        taskStatusTextGet = (taskStatusText != null) ? taskStatusText.get() : null;
                }
                if ((dirtyFlags & 0x26L) != 0) {
                        // read taskStatus.enabled
                        taskStatusEnabled = (taskStatus != null) ? taskStatus.enabled : null;
                        // Same as slot 0, for the enabled flag. A null status or null flag reads
                        // as false.
                        updateRegistration(1, taskStatusEnabled);


                        // read taskStatus.enabled.get()
                        taskStatusEnabledGet = (taskStatusEnabled != null) ? taskStatusEnabled.get() : false;
                    if((dirtyFlags & 0x26L) != 0) {
                        if(taskStatusEnabledGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read taskStatus.enabled.get() ? @drawable/shape_gray_25 : @drawable/shap_advertisement_ff757dfe
                        taskStatusEnabledViewDrawableShapeGray25ViewDrawableShapAdvertisementFf757dfe = ((taskStatusEnabledGet) ? (getDrawableFromResource(actionButton, R.drawable.shape_gray_25)) : (getDrawableFromResource(actionButton, R.drawable.shap_advertisement_ff757dfe)));
                        // read taskStatus.enabled.get() ? @drawable/bg_task_get : @drawable/btn_lqrw
                        taskStatusEnabledViewDrawableBgTaskGetViewDrawableBtnLqrw = ((taskStatusEnabledGet) ? (getDrawableFromResource(reminderImage, R.drawable.bg_task_get)) : (getDrawableFromResource(reminderImage, R.drawable.btn_lqrw)));
                }
        }
        // Example: enabled true gives the reminder image bg_task_get and the button shape_gray_25;
        // false, including a null status or a null flag, gives btn_lqrw and
        // shap_advertisement_ff757dfe.
        if ((dirtyFlags & 0x26L) != 0) {
            ViewBindingAdapter.setBackground(this.reminderImage, taskStatusEnabledViewDrawableBgTaskGetViewDrawableBtnLqrw);
            ViewBindingAdapter.setBackground(this.actionButton, taskStatusEnabledViewDrawableShapeGray25ViewDrawableShapAdvertisementFf757dfe);
        }
        // The same handler object is the toolbar's listener and the target of the action-button
        // click.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mToolbar.setToolbarListener(taskHandler);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mToolbar.setTitleModel(titleModel);
        }
        // bit 0x20 comes from invalidateAll: attach the click listener
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(mActionButtonClickListener);
        }
        // A null status or a null text field sets the button text to null.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, taskStatusTextGet);
        }
        executeBindingsOn(mToolbar);
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackView) {
        // With a single click source, sourceId is not checked; a null handler makes the click do
        // nothing.
        app.search.state.SearchViewHandler taskHandler = mTaskHandler;
        boolean taskHandlerJavaLangObjectNull = false;



        taskHandlerJavaLangObjectNull = (taskHandler) != (null);
        if (taskHandlerJavaLangObjectNull) {




            taskHandler.refresh();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
