/*
 * Binds the main activity layout: a DrawerLayout whose content ConstraintLayout includes a toolbar
 * layout, plus ten clickable views. Each clickable view gets a ClickListenerAdapter built with
 * this binding and a source id from 1 to 10, and onItemClick maps that id to a call on the current
 * MainView. setMainData stores the MainView, sets dirty bit 0x1 and requests a rebind.
 * executeBindings attaches the ten listeners only on a full rebind, and hands the MainView to the
 * toolbar whenever it changes.
 */
package com.lb.tiku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.click.ClickListenerAdapter;
import app.calcul.ui.MainView;
import app.search.bind.SearchFields;

import com.lb.tiku.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickListenerAdapter.ClickAction {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: slot 1 (rootLayout) includes toolbar1 into slot 12, and five id-only
        // views take slots 13 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar1"},
            new int[] {12},
            new int[] {R.layout.toolbar1});
        // These five views are located by their ids during mapBindings and stored at the given
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_notify, 13);
        sViewsWithIds.put(R.id.tvTakePhoto, 14);
        sViewsWithIds.put(R.id.rl_kinds, 15);
        sViewsWithIds.put(R.id.ad, 16);
        sViewsWithIds.put(R.id.nav_view, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final com.lb.tiku.databinding.Toolbar1Binding toolbar1Binding;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback5;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match the parameter order of the base constructor. Slots 1, 9, 11
        // and 12 are kept in this class's own fields below instead.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared once the views are mapped, so they no longer hold the layout's binding
        // markers.
        this.drawerLayout.setTag(null);
        this.tvExam.setTag(null);
        this.tvPractice.setTag(null);
        this.tvCollect.setTag(null);
        this.tvSetting.setTag(null);
        this.tvRecord.setTag(null);
        this.imgScan.setTag(null);
        this.tvWrong.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.toolbar1Binding = (com.lb.tiku.databinding.Toolbar1Binding) bindings[12];
        setContainedBinding(this.toolbar1Binding);
        this.subtitleView = (android.widget.TextView) bindings[11];
        this.subtitleView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[9];
        this.titleView.setTag(null);
        this.rlSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback6 = new ClickListenerAdapter(this, 6);
        mCallback7 = new ClickListenerAdapter(this, 7);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback8 = new ClickListenerAdapter(this, 8);
        mCallback9 = new ClickListenerAdapter(this, 9);
        mCallback10 = new ClickListenerAdapter(this, 10);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback5 = new ClickListenerAdapter(this, 5);
        // invalidateAll runs last, after the listeners exist, since a full pass attaches them. The
        // field initializer of mDirtyFlags has already run by then, and its value is replaced with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so a full invalidation re-attaches
                // all ten listeners and re-sends mainData to the toolbar.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so its views refresh on the same pass.
        toolbar1Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here.
        if (toolbar1Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 stores the MainView; id 1 is accepted and returns true without storing anything;
        // other ids return false.
        if (5 == variableId) {
            setMainData((MainView) variable);
        }
        else if (1 == variableId) {
            // not bound in this layout, only type-checked
            SearchFields searchData = (SearchFields) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainData(@Nullable MainView MainData) {
        this.mMainData = MainData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar1Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainView mainData = this.mMainData;

        // The listeners are fixed objects, so they are attached only on a full rebind; a later
        // setMainData leaves 0x1, which misses 0x4 and skips this block. Example of the wiring:
        // tvExam gets source 4, which onItemClick sends to openComposition.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvExam.setOnClickListener(mCallback4);
            this.tvPractice.setOnClickListener(mCallback3);
            this.tvCollect.setOnClickListener(mCallback6);
            this.tvSetting.setOnClickListener(mCallback9);
            this.tvRecord.setOnClickListener(mCallback7);
            this.imgScan.setOnClickListener(mCallback2);
            this.tvWrong.setOnClickListener(mCallback5);
            this.subtitleView.setOnClickListener(mCallback10);
            this.titleView.setOnClickListener(mCallback8);
            this.rlSearch.setOnClickListener(mCallback1);
        }
        // 0x5 is mainData plus full rebind, so the toolbar receives the MainView as its listener
        // after setMainData or after a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar1Binding.setToolbarListener(mainData);
        }
        // The toolbar runs its pending bindings after receiving mainData.
        executeBindingsOn(toolbar1Binding);
    }
    // dispatches the click listeners above by their source id
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // mMainData is read at click time, so clicks use the latest MainView without the listeners
        // being re-attached; while it is null, every click does nothing.
        MainView mainData = this.mMainData;
        // Source ids map to views as wired in executeBindings: 1 rlSearch, 2 imgScan, 3
        // tvPractice, 4 tvExam, 5 tvWrong, 6 tvCollect, 9 tvSetting.
        switch(sourceId) {
            case 1: {
                if (mainData != null) {
                    mainData.openTextSearch();
                }
                break;
            }
            case 2: {
                if (mainData != null) {
                    mainData.openPhotoSearch();
                }
                break;
            }
            case 3: {
                if (mainData != null) {
                    mainData.openCalculator();
                }
                break;
            }
            case 4: {
                if (mainData != null) {
                    mainData.openComposition();
                }
                break;
            }
            case 5: {
                if (mainData != null) {
                    mainData.openWordSearch();
                }
                break;
            }
            case 6: {
                if (mainData != null) {
                    mainData.openGrammar();
                }
                break;
            }
            // Sources 7 (tvRecord) and 8 (titleView) both lead to openReadPhoto.
            case 7:
            case 8: {
                if (mainData != null) {
                    mainData.openReadPhoto();
                }
                break;
            }
            case 9: {
                if (mainData != null) {
                    mainData.openTask();
                }
                break;
            }
            case 10: {
                // Source 10 (subtitleView) calls onBackClick.
                if (mainData != null) {
                    mainData.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L mainData, 0x4L rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
