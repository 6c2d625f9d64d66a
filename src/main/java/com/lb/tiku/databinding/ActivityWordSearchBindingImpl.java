/*
 * Binds the translation screen's layout. mapBindings fills six slots, the constructor casts them
 * into the base class's view fields and embeds the toolbar's own binding, and invalidateAll
 * schedules the first pass. setPresenter raises a dirty bit and requests a rebind; executeBindings
 * then wraps the presenter in two reusable click listeners, hands it to the toolbar, and runs the
 * toolbar's pending work. The toolbar binding is kept in step through invalidateAll,
 * hasPendingBindings and setLifecycleOwner, so the two behave as one unit.
 */
package com.lb.tiku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.words.search.WordsActions;

import com.lb.tiku.R;

public class ActivityWordSearchBindingImpl extends ActivityWordSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 0 root, 1 language row, 2 translate button, 3 the toolbar, 4 and 5 found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding mToolbar;
    // cached click listeners
    public ChooseLanguageListener mPresenterOnChooseLanguage;
    /**
     * Both listeners are created lazily on the first pass with a non-null presenter and then
     * reused; later passes only swap the value inside them.
     */
    public SearchListener mPresenterOnSearch;

    public ActivityWordSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so its array can feed the superclass
        // constructor call, which must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWordSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.languageRow.setTag(null);
        this.searchButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mToolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        // The field initializer already set every bit, but it ran right after super(), so this
        // call narrows the flags to 0x2 and also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own flags, so a full rebind here must mark it too, or its
        // texts and back arrow would not be bound again.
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
        // Pending work can sit in the toolbar alone, for example after a field of its title model
        // changes, so that binding is asked as well.
        return mToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setPresenter((WordsActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable WordsActions Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a setter running during this pass raises its bit
        // again and causes a further pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordsActions presenter = mPresenter;
        ChooseLanguageListener presenterOnChooseLanguage = null;
        SearchListener presenterOnSearch = null;

        // 0x3 is presenter (0x1) plus rebind everything (0x2); a null presenter clears the clicks.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            if (mPresenterOnChooseLanguage == null) {
                mPresenterOnChooseLanguage = new ChooseLanguageListener();
            }
            mPresenterOnChooseLanguage.value = presenter;
            presenterOnChooseLanguage = mPresenterOnChooseLanguage;
            if (mPresenterOnSearch == null) {
                mPresenterOnSearch = new SearchListener();
            }
            mPresenterOnSearch.value = presenter;
            presenterOnSearch = mPresenterOnSearch;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setPresenter(null) after a presenter leaves dirtyFlags at 0x1, so both
            // views get a null listener and stop reacting.
            this.languageRow.setOnClickListener(presenterOnChooseLanguage);
            this.searchButton.setOnClickListener(presenterOnSearch);
            // the toolbar's back arrow calls presenter.onBackClick()
            this.mToolbar.setToolbarListener(presenter);
        }
        // Runs the toolbar's pending bindings now, after it received the presenter above, so its
        // listener and texts are current in the same pass.
        executeBindingsOn(mToolbar);
    }
    /**
     * Forwards clicks to WordsActions.onChooseLanguage, which opens the language popup.
     */
    public static class ChooseLanguageListener implements android.view.View.OnClickListener{
        public WordsActions value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only for a non-null presenter.
            this.value.onChooseLanguage();
        }
    }
    /**
     * Forwards clicks to WordsActions.onSearch.
     */
    public static class SearchListener implements android.view.View.OnClickListener{
        public WordsActions value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearch();
        }
    }
    // dirty flag: 0x1L presenter, 0x2L rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
