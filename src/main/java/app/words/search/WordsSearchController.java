/*
 * Sends the text of an EditText for translation and writes the translated lines into the binding's
 * tvResult view. translateWords checks the input, fills in the target language, builds salt and
 * sign, and passes everything to AdUtils.translate with a callback that toasts errors or joins the
 * results.
 */
package app.words.search;

import android.widget.EditText;

import common.util.AdUtils;
import app.util.SignUtil;

import app.net.TranslateCallback;
import app.translate.respond.TranslateResult;

import com.lb.tiku.app.words.WordsSearchActivity;
import com.lb.tiku.databinding.ActivityWordSearchBinding;

/**
 * 控制层
 */
public class WordsSearchController  {

    public WordsSearchActivity activity;
    public ActivityWordSearchBinding binding;

    public String language = "zh";

    public WordsSearchController(WordsSearchActivity activity, ActivityWordSearchBinding binding) {
        super();
        this.activity = activity;
        this.binding = binding;
    }

    public void translateWords(EditText editText, String language) {
        // An empty field returns before any request, so tvResult keeps its previous text.
        if (editText.getText().toString().equals("")) {
            return;
        }
        // language must be non-null because equals is called on it; an empty value falls back to
        // the language field, which starts as zh.
        if (language.equals("")) {
            language = this.language;
        }
        String q = editText.getText().toString();
        String from = "auto";
        String appid = "YOUR_APP_ID";
        // Salt is a whole number from 1 to 100 as text: Math.random() of 0.4237 gives 42.37 + 1 =
        // 43.37, cast to 43.
        String salt = (int) (Math.random() * 100 + 1) + "";
        String key = "YOUR_SECRET_KEY";
        // The signed string joins appid, query, salt and key in that order, so a new salt gives
        // each request a new sign.
        String sign = SignUtil.sign(appid + q + salt + key);

        AdUtils.translate(activity, q, from, language, appid, salt, sign, new TranslateCallback<TranslateResult>(activity) {
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                AdUtils.showToast(activity, errorMsg);
            }

            @Override
            public void onSuccess(TranslateResult entity) {
                // One src/dst pair per line of the query; the result view shows the dst lines.
                StringBuilder text = new StringBuilder();
                for (TranslateResult.TransResult item : entity.trans_result) {
                    // The newline goes in only once text is non-empty, so an empty first dst
                    // leaves the second line with no separator before it.
                    text.append(text.length() > 0 ? "\n" : "").append(item.dst);
                }
                binding.tvResult.setText(text);
            }
        });
    }

}
