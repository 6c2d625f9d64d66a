/*
 * Runs the word translation screen. initViews looks up the language row, its label and the word
 * input, binds this activity as presenter, creates a WordsSearchController over the binding and
 * loads a banner ad. Translation starts from two places: onSearch, and a pick in the language
 * popup. Both call translateWords with the input view and the controller's language field, which
 * the popup updates.
 */
package com.lb.tiku.app.words;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.AdManager;
import app.words.search.WordsActions;
import app.words.search.WordsSearchController;
import app.ui.popup.language.LanguagePopup;

import com.lb.tiku.R;
import com.lb.tiku.app.base.BaseActivity;
import com.lb.tiku.databinding.ActivityWordSearchBinding;

public class WordsSearchActivity extends BaseActivity implements WordsActions {

public WordsSearchController presenter;
    public RelativeLayout languageLayout;
    public TextView languageText;
    public EditText wordInput;

    public ActivityWordSearchBinding wordSearchBinding;
    @Override
    public int getLayoutId() {
        return R.layout.activity_word_search;
    }

    @Override
    public void setupListeners() { }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // These three views are found with findViewById rather than read from binding fields. The
        // popup anchors to languageLayout, and translateWords receives wordInput.
        languageLayout = findViewById(R.id.rlt_choose_language);
        languageText = findViewById(R.id.tv_language);
        wordInput = findViewById(R.id.edt_word);
        wordSearchBinding = (ActivityWordSearchBinding) this.binding;
        wordSearchBinding.setPresenter(this);
        // The controller must exist before onSearch or onChooseLanguage can run, because both
        // read presenter.language.
        presenter = new WordsSearchController(this, wordSearchBinding );
        // This banner uses channel key "3" and a 600 by 600 size, unlike the 600 by 180 on the
        // search screens.
        AdManager.getInstance().loadBannerAd(
                this,
                AdManager.getInstance().findChannelValue("3"),
                600,
                600,
                wordSearchBinding.adContainer);
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onSearch() {
        // Passes the EditText itself, not a string, along with whatever language was last chosen.
        presenter.translateWords(wordInput, presenter.language);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onChooseLanguage() {
        //弹出语言列表
        final LanguagePopup popup = new LanguagePopup();
        // The popup is anchored to languageLayout, and null is passed as its third argument.
        popup.show(this, languageLayout, null, new LanguagePopup.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The same position indexes defaultLanguages() for both code and name. code
                // becomes the search language and name the visible label. Picking an item also
                // starts a translation at once.
                presenter.language = popup.defaultLanguages().get(position).code;
                languageText.setText(popup.defaultLanguages().get(position).name);
                //触发搜索流程
                presenter.translateWords(wordInput, presenter.language);
                // The popup is dismissed only after the label is updated and the translation has
                // been started.
                popup.dismiss();
            }
        });
    }
}
