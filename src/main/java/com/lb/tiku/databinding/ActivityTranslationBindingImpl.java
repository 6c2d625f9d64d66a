/*
 * Binds the translation screen. It maps sixteen view slots into fields, passes the title model and
 * the handler to an included toolbar, and routes five clickable views through ClickListenerAdapter
 * into onItemClick. Setters set a bit and request a rebind. executeBindings takes and clears the
 * bits under the lock and applies only the changed parts. The listeners are attached only on a
 * pass that follows invalidateAll. onItemClick selects one handler method by source id and does
 * nothing when no handler is set.
 */
package com.lb.tiku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTranslationBindingImpl extends ActivityTranslationBinding implements app.ui.click.ClickListenerAdapter.ClickAction {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 the source and target layouts, 3 and 5 the speak icons, 4
        // the submit button, 6 the toolbar include, and 7 to 15 the views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.lb.tiku.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.tiku.R.id.fl_container, 7);
        sViewsWithIds.put(com.lb.tiku.R.id.ll_opr, 8);
        sViewsWithIds.put(com.lb.tiku.R.id.tv_opr_1, 9);
        sViewsWithIds.put(com.lb.tiku.R.id.tv_opr_2, 10);
        sViewsWithIds.put(com.lb.tiku.R.id.ll_content, 11);
        sViewsWithIds.put(com.lb.tiku.R.id.tv_1, 12);
        sViewsWithIds.put(com.lb.tiku.R.id.et_1, 13);
        sViewsWithIds.put(com.lb.tiku.R.id.tv_2, 14);
        sViewsWithIds.put(com.lb.tiku.R.id.et_2, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    public final com.lb.tiku.databinding.ToolbarBinding mToolbar;
    /**
     * The two speak icons are kept in this class only, filled from slots 3 and 5.
     */
    @NonNull
    public final android.widget.ImageView tvSpeak1;
    @NonNull
    public final android.widget.ImageView tvSpeak2;
    @Nullable
    public final android.view.View.OnClickListener mSubmitClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSourceClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSpeak1ClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSpeak2ClickListener;
    @Nullable
    public final android.view.View.OnClickListener mTargetClickListener;

    public ActivityTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.submitButton.setTag(null);
        this.sourceLayout.setTag(null);
        this.targetLayout.setTag(null);
        this.mToolbar = (com.lb.tiku.databinding.ToolbarBinding) bindings[6];
        setContainedBinding(this.mToolbar);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvSpeak1 = (android.widget.ImageView) bindings[3];
        this.tvSpeak1.setTag(null);
        this.tvSpeak2 = (android.widget.ImageView) bindings[5];
        this.tvSpeak2.setTag(null);
        setRootTag(root);
        // Source ids: 1 source layout calls showEmpty, 2 target layout calls showProgress, 3 first
        // speak icon calls showError, 4 submit calls hideProgress, 5 second speak icon calls
        // clearResults. Each id must match its case in onItemClick.
        mSubmitClickListener = new app.ui.click.ClickListenerAdapter(this, 4);
        mSourceClickListener = new app.ui.click.ClickListenerAdapter(this, 1);
        mSpeak1ClickListener = new app.ui.click.ClickListenerAdapter(this, 3);
        mSpeak2ClickListener = new app.ui.click.ClickListenerAdapter(this, 5);
        mTargetClickListener = new app.ui.click.ClickListenerAdapter(this, 2);
        // Leaves only 0b100 set, so the first pass attaches all five listeners and sends both
        // variables, still null, to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops pending variable bits, but 0b100 is part of both variable
                // masks, so every update is applied anyway.
                mDirtyFlags = 0b100L;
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
        // Pending toolbar work counts, since executeBindings also runs the toolbar's bindings.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 5 return false; a value of the wrong type fails with
        // ClassCastException.
        if (1 == variableId) {
            setTitleModel((app.search.bind.SearchFields) variable);
        }
        else if (5 == variableId) {
            setTranslationHandler((app.camera.search.SearchView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable app.search.bind.SearchFields TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTranslationHandler(@Nullable app.camera.search.SearchView TranslationHandler) {
        this.mTranslationHandler = TranslationHandler;
        synchronized(this) {
            // The field is written before the bit is set under the lock, so the pass that clears
            // the bit also reads the new handler.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs during this pass
            // schedules a new pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.search.bind.SearchFields titleModel = mTitleModel;
        app.camera.search.SearchView translationHandler = mTranslationHandler;
        // bit 0x4 comes from invalidateAll: attach the click listeners
        if ((dirtyFlags & 0b100L) != 0) {
            this.submitButton.setOnClickListener(mSubmitClickListener);
            this.sourceLayout.setOnClickListener(mSourceClickListener);
            this.targetLayout.setOnClickListener(mTargetClickListener);
            this.tvSpeak1.setOnClickListener(mSpeak1ClickListener);
            this.tvSpeak2.setOnClickListener(mSpeak2ClickListener);
        }
        // Example: after only setTitleModel, the flags are 0b1, so this branch runs while the
        // listener and handler branches are skipped.
        if ((dirtyFlags & 0b101L) != 0) {
            this.mToolbar.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0b110L) != 0) {
            this.mToolbar.setToolbarListener(translationHandler);
        }
        executeBindingsOn(mToolbar);
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackView) {
        // The handler is read at click time, so clicks always reach the handler set most recently;
        // ids outside 1 to 5 do nothing.
        switch(sourceId) {
            case 1: {
                app.camera.search.SearchView translationHandler = mTranslationHandler;
                boolean translationHandlerJavaLangObjectNull = false;



                translationHandlerJavaLangObjectNull = (translationHandler) != (null);
                if (translationHandlerJavaLangObjectNull) {




                    translationHandler.showEmpty();
                }
                break;
            }
            case 3: {
                app.camera.search.SearchView translationHandler = mTranslationHandler;
                boolean translationHandlerJavaLangObjectNull = false;



                translationHandlerJavaLangObjectNull = (translationHandler) != (null);
                if (translationHandlerJavaLangObjectNull) {




                    translationHandler.showError();
                }
                break;
            }
            case 5: {
                app.camera.search.SearchView translationHandler = mTranslationHandler;
                boolean translationHandlerJavaLangObjectNull = false;



                translationHandlerJavaLangObjectNull = (translationHandler) != (null);
                if (translationHandlerJavaLangObjectNull) {




                    translationHandler.clearResults();
                }
                break;
            }
            case 2: {
                app.camera.search.SearchView translationHandler = mTranslationHandler;
                boolean translationHandlerJavaLangObjectNull = false;



                translationHandlerJavaLangObjectNull = (translationHandler) != (null);
                if (translationHandlerJavaLangObjectNull) {




                    translationHandler.showProgress();
                }
                break;
            }
            case 4: {
                app.camera.search.SearchView translationHandler = mTranslationHandler;
                boolean translationHandlerJavaLangObjectNull = false;



                translationHandlerJavaLangObjectNull = (translationHandler) != (null);
                if (translationHandlerJavaLangObjectNull) {




                    translationHandler.hideProgress();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
