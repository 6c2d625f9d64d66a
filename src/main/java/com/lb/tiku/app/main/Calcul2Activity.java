/*
 * Scientific calculator screen. Keys insert text into inputEdit through insertText and appendText;
 * evaluate maps the app's symbols for exp4j and runs on a CalcThread, which posts its result back
 * to the UI thread. The static instance lets listener classes and CalcTaskStopper reach the live
 * screen. Whether calcThread still refers to a thread decides if that thread's result is shown.
 */
package com.lb.tiku.app.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.calcul.grid.CalculGridAdapter;
import app.calcul.ui.BackspaceListener;
import app.calcul.ui.ClearInputListener;
import app.calcul.ui.ClearResultListener;
import app.calcul.ui.CopyResultListener;
import app.calcul.ui.DrawerLockPageListener;
import app.calcul.ui.FunctionClickListener;
import app.calcul.ui.KeypadItemClickListener;
import app.calcul.ui.MathSymbolClickListener;
import app.calcul.ui.MathSymbolLongClickListener;
import app.calcul.ui.OpenDrawerListener;

import com.lb.tiku.R;
import com.lb.tiku.app.adapter.MainPagerAdapter;

import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;
import net.objecthunter.exp4j.operator.Operator;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scientific calculator: a keypad with an operator column, and an end drawer whose pager holds the
 * symbol list (page 0) and the function list (page 1). "=" computes on a CalcThread.
 */
public class Calcul2Activity extends Activity {
    /**
     * Null before onCreate and after this screen's onDestroy.
     */
    public static Calcul2Activity instance;

    // Position 9 is the decimal point (KeypadItemClickListener types "." there).
    public static String[] keys = {"7", "8", "9", "4", "5", "6", "1", "2", "3", ".", "0", "="};
    // Row 0 the names inserted as "name()", row 1 their captions.
    public static String[][] functions = {
            {"sin", "cos", "tan", "asin", "acos", "atan", "ln", "log", "sqrt", "cbrt", "abs", "exp", "gamma"},
            {"正弦", "余弦", "正切", "反正弦", "反余弦", "反正切", "自然对数", "常用对数", "平方根", "立方根", "绝对值", "e的幂", "伽马"}};
    // Positions 0 and 1 insert "/" and "•" (MathSymbolClickListener); a long press inserts altSymbols.
    public static String[] symbols = {"÷", "×", "-", "+", "^", "(", ")", "!", "%", "π", "e", ","};
    /**
     * Same length and order as symbols; only positions 4, 5 and 6 differ, giving "^2", "[" and
     * "]", and evaluate turns the brackets into ().
     */
    public static String[] altSymbols = {"÷", "×", "-", "+", "^2", "[", "]", "!", "%", "π", "e", ","};
    // previewText's colour while no calculation runs (KeypadItemClickListener greys it meanwhile).
    public static final int PREVIEW_COLOR = 0xff616161;

    public Context context;
    public EditText inputEdit;
    public TextView previewText;
    public TextView resultText;
    /**
     * The last successful result text; an error leaves it unchanged.
     */
    public String resultString;
    public View backspaceButton;
    public DrawerLayout drawerLayout;
    /**
     * The one calculation whose result may still be shown; null while idle.
     */
    public CalcThread calcThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        context = this;
        setContentView(R.layout.activity_calcul2);
        drawerLayout = findViewById(R.id.drawer_layout);
        inputEdit = findViewById(R.id.input_edit);
        previewText = findViewById(R.id.preview_text);
        resultText = findViewById(R.id.result_text);
        backspaceButton = findViewById(R.id.backspace);
        backspaceButton.setOnClickListener(new BackspaceListener(this));
        backspaceButton.setOnLongClickListener(new ClearInputListener(this));
        findViewById(R.id.clear_result).setOnClickListener(new ClearResultListener(this));
        findViewById(R.id.copy_result).setOnClickListener(new CopyResultListener(this));
        findViewById(R.id.more).setOnClickListener(new OpenDrawerListener(this));

        GridView keypad = findViewById(R.id.keypad);
        keypad.setAdapter(new CalculGridAdapter(keypad, Arrays.asList(keys), null, R.layout.button_key, 4));
        keypad.setOnItemClickListener(new KeypadItemClickListener(this));
        GridView operators = findViewById(R.id.operators);
        // The operator column shows only the first four symbols, ÷ × - +, with their long-press
        // variants passed alongside.
        operators.setAdapter(new CalculGridAdapter(operators, Arrays.asList(symbols).subList(0, 4),
                Arrays.asList(altSymbols).subList(0, 4), R.layout.button_operator, 5));
        operators.setOnItemClickListener(new MathSymbolClickListener(this));
        operators.setOnItemLongClickListener(new MathSymbolLongClickListener(this));

        // The drawer pages are built in code; their list order makes the symbol grid page 0 and
        // the function grid page 1.
        GridView symbolGrid = new GridView(this);
        symbolGrid.setNumColumns(3);
        symbolGrid.setAdapter(new CalculGridAdapter(symbolGrid, Arrays.asList(symbols), null, R.layout.button_key, 4));
        symbolGrid.setOnItemClickListener(new MathSymbolClickListener(this));
        symbolGrid.setOnItemLongClickListener(new MathSymbolLongClickListener(this));
        GridView functionGrid = new GridView(this);
        functionGrid.setNumColumns(3);
        functionGrid.setAdapter(new CalculGridAdapter(functionGrid, Arrays.asList(functions[0]),
                Arrays.asList(functions[1]), R.layout.button_function, 5));
        functionGrid.setOnItemClickListener(new FunctionClickListener(this));
        List<View> pages = new ArrayList<>(Arrays.asList(symbolGrid, functionGrid));
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new MainPagerAdapter(pages));
        pager.addOnPageChangeListener(new DrawerLockPageListener(this));
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points here, so an older screen destroyed after a newer one
        // was created leaves the newer reference intact.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** Inserts text at the cursor (over a selection); a "name()" text leaves the cursor inside the brackets. */
    public static void appendText(Calcul2Activity activity, String text) {
        insertText(activity, text);
        if (text.endsWith("()")) {
            // Steps back from where the insert left the cursor: inserting "sin()" into empty input
            // leaves it at 5, after ")", and this moves it to 4, between the brackets.
            activity.inputEdit.setSelection(activity.inputEdit.getSelectionStart() - 1);
        }
    }

    /** Inserts text at the cursor of inputEdit, replacing a selection. */
    public static void insertText(Calcul2Activity activity, String text) {
        Editable editable = activity.inputEdit.getText();
        // The selection getters give -1 when there is no selection, hence the clamp to 0; min and
        // max handle a backward selection, so start 5 and end 2 replaces 2..5.
        int start = Math.max(activity.inputEdit.getSelectionStart(), 0);
        int end = Math.max(activity.inputEdit.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    /**
     * Computes the expression with the app's symbols: × and • multiply, ÷ and / divide, ^ powers,
     * ! factorial, % percent, π and e, Γ/gamma, ln and log (base 10), brackets [] like ().
     */
    public static double evaluate(String expression) {
        // "%" becomes a division, so "50%" is 50/100 = 0.5 and "200×5%" is 200*5/100 = 10; pi and
        // e are left to exp4j's built-in constants.
        String expr = expression.replace("×", "*").replace("•", "*").replace("÷", "/")
                .replace("π", "pi").replace("Γ", "gamma").replace("[", "(").replace("]", ")")
                .replace("%", "/100");
        return new ExpressionBuilder(expr)
                .functions(new Function("ln") {
                    @Override
                    public double apply(double... args) {
                        return Math.log(args[0]);
                    }
                }, new Function("log") {
                    @Override
                    public double apply(double... args) {
                        return Math.log10(args[0]);
                    }
                }, new Function("gamma") {
                    @Override
                    public double apply(double... args) {
                        return gamma(args[0]);
                    }
                })
                .operator(new Operator("!", 1, true, Operator.PRECEDENCE_POWER + 1) {
                    @Override
                    public double apply(double... args) {
                        if (args[0] < 0 || args[0] != Math.floor(args[0])) {
                            throw new IllegalArgumentException("阶乘只适用于非负整数");
                        }
                        return gamma(args[0] + 1);
                    }
                })
                .build().evaluate();
    }

    /** Lanczos approximation (g = 7), with the reflection formula below 0.5. */
    static double gamma(double x) {
        if (x < 0.5) {
            // gamma(0) gives π/0 = Infinity, which format then rejects.
            return Math.PI / (Math.sin(Math.PI * x) * gamma(1 - x));
        }
        double[] c = {0.99999999999980993, 676.5203681218851, -1259.1392167224028, 771.32342877765313,
                -176.61502916214059, 12.507343278686905, -0.13857109526572012, 9.9843695780195716e-6,
                1.5056327351493116e-7};
        // The series below yields Γ(x+1), so x is shifted down by one first.
        x -= 1;
        double a = c[0];
        double t = x + 7.5;
        for (int i = 1; i < 9; i++) {
            a += c[i] / (x + i);
        }
        double value = Math.sqrt(2 * Math.PI) * Math.pow(t, x + 0.5) * Math.exp(-t) * a;
        // A whole-number result can come out a hair off, such as 119.99999999999997; it is snapped
        // to the integer when within 1e-9, scaled by the value's size once that exceeds 1.
        return Math.abs(value - Math.rint(value)) < 1e-9 * Math.max(1, Math.abs(value)) ? Math.rint(value) : value;
    }

    /** Shows a result with up to 12 significant digits and no trailing zeros. */
    public static String format(double value) {
        // new BigDecimal throws on NaN or infinity, so checking first gives the readable message
        // instead, e.g. for sqrt(-1) or gamma(0).
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new ArithmeticException("结果不是有限数");
        }
        // BigDecimal takes the exact binary value, so 0.1+0.2 shows "0.3" after rounding to 12
        // digits and stripping zeros, 2/3 shows "0.666666666667", and toPlainString prints 1e20
        // without an exponent.
        return new BigDecimal(value).round(new MathContext(12)).stripTrailingZeros().toPlainString();
    }

    /**
     * Inner and not static, so it reaches the activity's views and calcThread; it touches them
     * only inside runOnUiThread.
     */
    public class CalcThread extends Thread {
        public final String expression;

        public CalcThread(String expression) {
            this.expression = expression;
        }

        @Override
        public void run() {
            String text;
            // Stays null on failure, which keeps resultString unchanged.
            String value = null;
            try {
                value = format(evaluate(expression));
                text = value;
            } catch (RuntimeException e) {
                text = "错误：" + e.getMessage();
            }
            final String shown = text;
            final String result = value;
            // View updates have to run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A stopped calculation (CalcTaskStopper) no longer owns calcThread: drop its result.
                    if (calcThread != CalcThread.this) {
                        return;
                    }
                    previewText.setTextColor(PREVIEW_COLOR);
                    previewText.setText(expression);
                    resultText.setText(shown);
                    if (result != null) {
                        resultString = result;
                    }
                    // Marks the screen idle again.
                    calcThread = null;
                }
            });
        }
    }
}
