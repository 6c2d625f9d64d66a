/*
 * Declares the translation screen's binding: four final views taken from the inflated layout and a
 * bindable WordsActions presenter. The subclass's setPresenter stores the presenter and hooks it
 * to the clickable views.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.words.search.WordsActions;

/**
 * Views of the word translation layout plus the presenter variable, whose actions the language row,
 * the translate button and the toolbar's back arrow call.
 */
public abstract class ActivityWordSearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RelativeLayout languageRow;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final TextView tvResult;

    /**
     * Null by Java's default until setPresenter runs. While it is null, the subclass leaves the
     * language row and the translate button without click listeners.
     */
    @Bindable
    public WordsActions mPresenter;

    public ActivityWordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , RelativeLayout languageRow
        , Button searchButton
        , TextView tvResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.languageRow = languageRow;
        this.searchButton = searchButton;
        this.tvResult = tvResult;
    }

    /**
     * A null presenter is accepted; it detaches both click handlers on the next binding pass.
     */
    public abstract void setPresenter(@Nullable WordsActions presenter);
}
