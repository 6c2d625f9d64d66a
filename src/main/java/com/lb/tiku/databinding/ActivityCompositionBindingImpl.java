/*
 * Binds the composition search layout and turns the presenter into click listeners. setPresenter
 * stores the presenter, sets bit 0x2 and requests a rebind. executeBindings then points three
 * cached listener objects at that presenter and attaches them to the search button, hint text,
 * scan icon and back icon. Each listener class forwards its click to one SearchActions method:
 * search, scan or finish.
 */
package com.lb.tiku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.search.camera.SearchActions;
import app.search.camera.SearchQueryHolder;

import com.lb.tiku.R;

public class ActivityCompositionBindingImpl extends ActivityCompositionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 5, 6 and 7 are found by id: the toolbar root, the search input and the ad
        // container. Slots 0 to 4 have no entry here, so they are located through the layout's
        // binding tags, which the constructor clears afterward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_root, 5);
        sViewsWithIds.put(R.id.et_search_content, 6);
        sViewsWithIds.put(R.id.advertisement, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;
    // cached click listeners, reused across rebinds
    public SearchListener mPresenterSearchOnClickAndroidViewViewOnClickListener;
    public FinishListener mPresenterFinishOnClickAndroidViewViewOnClickListener_1;
    public ScanListener mPresenterScanOnClickAndroidViewViewOnClickListener_2;

    public ActivityCompositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots and no included layouts, so null is passed for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCompositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index-to-field mapping: 7 adContainer, 4 searchButton, 6 searchInput, 1 scanButton, 2
        // backButton, 5 toolbarRoot, 3 hintText.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (Button) bindings[4]
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.searchButton.setTag(null);
        this.scanButton.setTag(null);
        this.backButton.setTag(null);
        // Slot 0 is the root LinearLayout. It has no field in the abstract class, so it is kept
        // here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x6 mask, so a full invalidate rewires all four click
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the presenter. Any id other than 1 or 5 returns false.
        if (1 == variableId) {
            SearchQueryHolder data = (SearchQueryHolder) variable;
        }
        else if (5 == variableId) {
            setPresenter((SearchActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SearchActions Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is the presenter bit that the 0x6 mask in executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchActions presenter = mPresenter;
        SearchListener presenterSearchOnClickAndroidViewViewOnClickListener = null;
        FinishListener presenterFinishOnClickAndroidViewViewOnClickListener_1 = null;
        ScanListener presenterScanOnClickAndroidViewViewOnClickListener_2 = null;

        // With a presenter, each of the three listeners is created once, then repointed at the
        // current presenter on every pass, so swapping presenters reuses the same objects. With a
        // null presenter the locals stay null, and the block below clears the listeners.
        if ((dirtyFlags & 0x6L) != 0) {
                if (presenter != null) {
                    if (mPresenterSearchOnClickAndroidViewViewOnClickListener == null) {
                        mPresenterSearchOnClickAndroidViewViewOnClickListener = new SearchListener();
                    }
                    mPresenterSearchOnClickAndroidViewViewOnClickListener.value = presenter;
                    presenterSearchOnClickAndroidViewViewOnClickListener = mPresenterSearchOnClickAndroidViewViewOnClickListener;
                    if (mPresenterFinishOnClickAndroidViewViewOnClickListener_1 == null) {
                        mPresenterFinishOnClickAndroidViewViewOnClickListener_1 = new FinishListener();
                    }
                    mPresenterFinishOnClickAndroidViewViewOnClickListener_1.value = presenter;
                    presenterFinishOnClickAndroidViewViewOnClickListener_1 = mPresenterFinishOnClickAndroidViewViewOnClickListener_1;
                    if (mPresenterScanOnClickAndroidViewViewOnClickListener_2 == null) {
                        mPresenterScanOnClickAndroidViewViewOnClickListener_2 = new ScanListener();
                    }
                    mPresenterScanOnClickAndroidViewViewOnClickListener_2.value = presenter;
                    presenterScanOnClickAndroidViewViewOnClickListener_2 = mPresenterScanOnClickAndroidViewViewOnClickListener_2;
                }
        }
        // The hint text shares the search listener, so tapping the hint runs search exactly as the
        // button does. The back icon goes to finish(View) and the scan icon to scan(View).
        if ((dirtyFlags & 0x6L) != 0) {
            this.searchButton.setOnClickListener(presenterSearchOnClickAndroidViewViewOnClickListener);
            this.scanButton.setOnClickListener(presenterScanOnClickAndroidViewViewOnClickListener_2);
            this.backButton.setOnClickListener(presenterFinishOnClickAndroidViewViewOnClickListener_1);
            this.hintText.setOnClickListener(presenterSearchOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to search on value. value is assigned in executeBindings before the
     * listener is attached.
     */
    public static class SearchListener implements android.view.View.OnClickListener{
        public SearchActions value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.search(arg0); 
        }
    }
    /**
     * Forwards a click to the presenter's finish(View) overload, which the activities use to close
     * the screen.
     */
    public static class FinishListener implements android.view.View.OnClickListener{
        public SearchActions value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finish(arg0); 
        }
    }
    /**
     * Forwards a click to scan(View). On the composition screen this starts the permission
     * request.
     */
    public static class ScanListener implements android.view.View.OnClickListener{
        public SearchActions value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.scan(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
