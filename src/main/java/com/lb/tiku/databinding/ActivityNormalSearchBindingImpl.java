/*
 * Binds the search layout's click handling to a SearchActions value. setSearchData stores the
 * value, sets bit 0x2 and requests a rebind. executeBindings points two cached listener objects at
 * the current value and attaches them: one to backButton for finish, and one shared by
 * searchButton and hintText for search. The listener objects are created once and reused, and only
 * their value field is replaced on later passes.
 */
package com.lb.tiku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.search.camera.SearchActions;
import app.search.camera.SearchQueryHolder;

import com.lb.tiku.R;

public class ActivityNormalSearchBindingImpl extends ActivityNormalSearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes: slots 0 to 3 are the tagged views, and these three ids fill slots
        // 4 to 6 of the seven slots mapped by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_root, 4);
        sViewsWithIds.put(R.id.et_search_content_n, 5);
        sViewsWithIds.put(R.id.advertisementN, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    // cached click listeners
    public ActivityNormalSearchBindingImpl.FinishClickListener finishHandler;
    public ActivityNormalSearchBindingImpl.SearchClickListener searchHandler;

    public ActivityNormalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityNormalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.searchButton.setTag(null);
        this.backButton.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x6 masks in executeBindings, so a full invalidation re-attaches
                // the listeners.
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
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 stores the SearchActions; every other id besides 1 returns false.
        if (1 == variableId) {
            // not bound in this layout, only type-checked
            SearchQueryHolder searchHandle = (SearchQueryHolder) variable;
        }
        else if (5 == variableId) {
            setSearchData((SearchActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchData(@Nullable SearchActions SearchData) {
        this.mSearchData = SearchData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter called during this pass
        // schedule its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchActions searchData = mSearchData;
        ActivityNormalSearchBindingImpl.SearchClickListener searchListener = null;
        ActivityNormalSearchBindingImpl.FinishClickListener finishListener = null;

        // With searchData null, both listeners stay null, so the block below sets null click
        // listeners on all three views. Example: setSearchData(null) leaves 0x2, which matches
        // 0x6, so the three views lose their clicks.
        if ((dirtyFlags & 0x6L) != 0 && searchData != null) {
            searchListener = searchHandler;
            if (searchListener == null) {
                searchListener = new ActivityNormalSearchBindingImpl.SearchClickListener();
                searchHandler = searchListener;
            }
            // Replacing the value on the shared instance makes views still holding it call the new
            // SearchActions.
            searchListener.value = searchData;
            finishListener = finishHandler;
            if (finishListener == null) {
                finishListener = new ActivityNormalSearchBindingImpl.FinishClickListener();
                finishHandler = finishListener;
            }
            finishListener.value = searchData;
        }
        // 0x6 is searchData plus full rebind. searchButton and hintText share the same search
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.searchButton.setOnClickListener(searchListener);
            this.backButton.setOnClickListener(finishListener);
            this.hintText.setOnClickListener(searchListener);
        }
    }
    /**
     * Forwards a click to SearchActions.search with the clicked view.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        public SearchActions value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is set from a non-null searchData before this listener is attached to any
            // view.
            this.value.search(arg0); 
        }
    }
    public static class FinishClickListener implements android.view.View.OnClickListener{
        public SearchActions value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finish(arg0); 
        }
    }
    // dirty flag: 0x2L searchData, 0x4L rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
