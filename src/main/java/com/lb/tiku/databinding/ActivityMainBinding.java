/*
 * Holds the home layout's views as final fields for the activity, plus one bindable variable of
 * type MainView. The abstract constructor receives every view already found in the inflated tree
 * and passes only the root and the local field count on to ViewDataBinding. The concrete subclass
 * supplies setMainData, which stores the variable and decides what the views do with it.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.calcul.ui.MainView;

import com.google.android.material.navigation.NavigationView;

/**
 * Views of the home layout and its one variable, mainData. The tiles' clicks go to mainData through
 * ActivityMainBindingImpl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TextView tvExam;
    @NonNull
    public final TextView tvPractice;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final ImageView imgNotify;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final ImageView imgScan;
    @NonNull
    public final TextView tvWrong;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final TextView tvTakePhoto;
    /**
     * Current value as last passed to setMainData. Java's default leaves it null until a setter
     * writes it.
     */
    @Bindable
    public MainView mMainData;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , DrawerLayout drawerLayout
        , TextView tvExam
        , TextView tvPractice
        , TextView tvCollect
        , TextView tvSetting
        , ImageView imgNotify
        , TextView tvRecord
        , ImageView imgScan
        , TextView tvWrong
        , NavigationView navView
        , ConstraintLayout cardLayout
        , RelativeLayout rlSearch
        , TextView tvTakePhoto
    ) {
        // Only the root view and the number of watched observable slots go to ViewDataBinding; the
        // views stay in this class's own fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.drawerLayout = drawerLayout;
        this.tvExam = tvExam;
        this.tvPractice = tvPractice;
        this.tvCollect = tvCollect;
        this.tvSetting = tvSetting;
        this.imgNotify = imgNotify;
        this.tvRecord = tvRecord;
        this.imgScan = imgScan;
        this.tvWrong = tvWrong;
        this.navView = navView;
        this.cardLayout = cardLayout;
        this.rlSearch = rlSearch;
        this.tvTakePhoto = tvTakePhoto;
    }

    public abstract void setMainData(@Nullable MainView mainData);
}
