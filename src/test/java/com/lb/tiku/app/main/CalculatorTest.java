/*
 * Checks the calculator screens under Robolectric. A direct evaluate-then-format round trip covers
 * precedence, functions, constants and inputs that must throw. Activity tests then click grid
 * items by position, wait for the background calculation thread, and read back the result text,
 * clipboard, input cursor, grid cell heights, pager visibility and the simple calculator's button
 * labels.
 */
package com.lb.tiku.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lb.tiku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Chains evaluate into format, so each expected string also pins the formatting: whole values
     * print with no decimal point, and π is cut to eleven decimals.
     */
    private static String eval(String expression) {
        return Calcul2Activity.format(Calcul2Activity.evaluate(expression));
    }

    @Test
    public void evaluationRules() {
        assertEquals("7", eval("1+2×3"));
        assertEquals("1", eval("(1+2)÷3"));
        assertEquals("-6", eval("-2×3"));
        assertEquals("1.5", eval("2•3/4"));
        // Powers group from the right: 3^2 is 9, then 2^9 is 512. Left grouping would give 64.
        assertEquals("512", eval("2^3^2"));
        assertEquals("2", eval("sin(0)+cos(0)+ln(e)-log(10)+1"));
        assertEquals("4", eval("sqrt(16)"));
        // Γ(5) equals 4!, which is 24.
        assertEquals("24", eval("Γ(5)"));
        assertEquals("3.14159265359", eval("π"));
        assertEquals("120", eval("5!"));
        assertEquals("0.5", eval("50%"));
        assertEquals("6", eval("[1+2]×2"));
        // Each case must throw a RuntimeException out of evaluate: a trailing operator, an
        // unclosed bracket, the factorial of a negative number, and division by zero.
        for (String bad : new String[]{"1+", "(1+2", "(-1)!", "1÷0"}) {
            try {
                eval(bad);
                fail(bad + " should not compute");
            } catch (RuntimeException expected) {
                // shown as an error by CalcThread
            }
        }
    }

    /**
     * The grid itself is passed as the clicked view and the position doubles as the id, so the
     * listener runs without needing a laid-out child at that position.
     */
    private static void clickItem(GridView grid, int position) {
        grid.performItemClick(grid, position, position);
    }

    private static void waitForCalculation(Calcul2Activity activity) throws InterruptedException {
        // The field is read once into a local, because the activity clears it when a run ends. A
        // null value means no calculation is pending.
        Thread thread = activity.calcThread;
        if (thread != null) {
            // The five-second cap keeps a hung calculation from blocking the test forever.
            thread.join(5000);
        }
        // The result is posted back to the main looper, so it must be drained before the result
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keypadComputesCopiesAndReportsErrors() throws Exception {
        Calcul2Activity activity = Robolectric.buildActivity(Calcul2Activity.class).setup().get();
        GridView keypad = activity.findViewById(R.id.keypad);
        GridView operators = activity.findViewById(R.id.operators);
        clickItem(keypad, 6); // 1
        clickItem(operators, 3); // +
        clickItem(keypad, 7); // 2
        assertEquals("1+2", activity.inputEdit.getText().toString());
        clickItem(keypad, 11); // =
        // "=" again while the calculation still runs offers to stop it
        clickItem(keypad, 11);
        // The offer to stop is searched for anywhere in the activity window's view tree, not at a
        // fixed id.
        assertTrue(hasText(activity.getWindow().getDecorView(), "停止运算"));
        waitForCalculation(activity);
        assertEquals("3", activity.resultText.getText().toString());
        // A finished run leaves no thread behind, which is what lets the next "=" start a new
        // calculation.
        assertNull(activity.calcThread);

        activity.findViewById(R.id.copy_result).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("3", clipboard.getText().toString());

        ViewPager pager = activity.findViewById(R.id.pager);
        activity.inputEdit.setText("2×");
        activity.inputEdit.setSelection(2);
        // Page 1 of the pager is the function grid. Item 0 inserts "sin()" at the cursor and
        // leaves the cursor between the brackets: two characters of "2×" plus "sin(" makes 6.
        clickItem((GridView) pager.getChildAt(1), 0);
        assertEquals("2×sin()", activity.inputEdit.getText().toString());
        assertEquals(6, activity.inputEdit.getSelectionStart());
        clickItem(keypad, 11);
        waitForCalculation(activity);
        // An empty sin() fails, and the error is shown in the result text while resultString still
        // holds the last good value.
        assertTrue(activity.resultText.getText().toString().startsWith("错误"));
        assertEquals("3", activity.resultString);

        activity.findViewById(R.id.clear_result).performClick();
        assertEquals("", activity.resultText.getText().toString());
        // A long press on backspace clears the whole input, unlike the single-character delete of
        // a click.
        activity.findViewById(R.id.backspace).performLongClick();
        assertEquals("", activity.inputEdit.getText().toString());
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares by content, so styled or spanned text still matches the plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void backspaceDeletesBeforeCursorOrTheSelection() {
        Calcul2Activity activity = Robolectric.buildActivity(Calcul2Activity.class).setup().get();
        View backspace = activity.findViewById(R.id.backspace);
        activity.inputEdit.setText("12345");
        activity.inputEdit.setSelection(3);
        // With the cursor at 3, the character before it ("3") is removed from "12345".
        backspace.performClick();
        assertEquals("1245", activity.inputEdit.getText().toString());
        activity.inputEdit.setSelection(1, 3);
        // A selection from 1 to 3 removes "24" from "1245" as a block, giving "15".
        backspace.performClick();
        assertEquals("15", activity.inputEdit.getText().toString());
        activity.inputEdit.setSelection(0);
        // With the cursor at 0 there is nothing before it, so the text is left unchanged.
        backspace.performClick();
        assertEquals("15", activity.inputEdit.getText().toString());
    }

    @Test
    public void eachGridSplitsItsOwnHeight() {
        Calcul2Activity activity = Robolectric.buildActivity(Calcul2Activity.class).setup().get();
        GridView keypad = activity.findViewById(R.id.keypad);
        GridView operators = activity.findViewById(R.id.operators);
        // The two grids must differ in height, or the per-grid checks below could pass with one
        // shared row height.
        assertTrue(keypad.getHeight() != operators.getHeight());
        // Each cell is its own grid's height divided by that grid's row count, using integer
        // division: 4 rows here and 5 in the operator grid.
        assertEquals(keypad.getHeight() / 4, keypad.getChildAt(0).getLayoutParams().height);
        assertEquals(operators.getHeight() / 5, operators.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void functionPageLocksTheDrawerOpen() {
        Calcul2Activity activity = Robolectric.buildActivity(Calcul2Activity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // The pager stays hidden on the first page and becomes visible once page 1 is current.
        assertEquals(View.INVISIBLE, pager.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, pager.getVisibility());
    }

    @Test
    public void simpleCalculatorKeysAppendTheirLabels() {
        CalculActivity activity = Robolectric.buildActivity(CalculActivity.class).setup().get();
        activity.buttons[23].performClick();
        activity.buttons[18].performClick();
        // Button 23's label followed by button 18's label gives "(sin(", and the cursor ends after
        // all five characters.
        assertEquals("(sin(", activity.inputEdit.getText().toString());
        assertEquals(5, activity.inputEdit.getSelectionStart());
    }
}
