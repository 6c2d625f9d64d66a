/*
 * Simple calculator screen that wires twelve buttons, btn_18 to btn_29, each to its own listener
 * class. The listeners receive this activity and the button array; expression, inputEdit and
 * resultShown are public state that they can reach through the activity.
 */
package com.lb.tiku.app.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.calcul.ui.AppendFunctionListener18;
import app.calcul.ui.AppendFunctionListener19;
import app.calcul.ui.AppendFunctionListener20;
import app.calcul.ui.AppendFunctionListener21;
import app.calcul.ui.AppendFunctionListener22;
import app.calcul.ui.AppendKeyListener23;
import app.calcul.ui.AppendKeyListener24;
import app.calcul.ui.AppendKeyListener25;
import app.calcul.ui.AppendKeyListener26;
import app.calcul.ui.AppendKeyListener27;
import app.calcul.ui.AppendKeyListener28;
import app.calcul.ui.AppendKeyListener29;

import com.lb.tiku.R;

/**
 * Simple calculator keys: buttons 18-22 append a function name and "(", 23-29 their label.
 */
public class CalculActivity extends Activity {
    /**
     * Starts empty rather than null.
     */
    public String expression = "";
    public EditText inputEdit;
    public boolean resultShown;
    /**
     * Sized 30 so a button's index equals its number; slots 0 to 17 stay null.
     */
    public Button[] buttons = new Button[30];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcul);
        inputEdit = findViewById(R.id.input_edit);
        // Order matters: ids[k] becomes buttons[18 + k], so btn_18 must come first.
        int[] ids = {R.id.btn_18, R.id.btn_19, R.id.btn_20, R.id.btn_21, R.id.btn_22, R.id.btn_23,
                R.id.btn_24, R.id.btn_25, R.id.btn_26, R.id.btn_27, R.id.btn_28, R.id.btn_29};
        for (int i = 18; i < 30; i++) {
            // i - 18 maps 18..29 onto ids 0..11; i = 23 reads ids[5], btn_23.
            buttons[i] = findViewById(ids[i - 18]);
        }
        // Each button gets its own listener class, built with this activity and the whole array.
        buttons[18].setOnClickListener(new AppendFunctionListener18(this, buttons));
        buttons[19].setOnClickListener(new AppendFunctionListener19(this, buttons));
        buttons[20].setOnClickListener(new AppendFunctionListener20(this, buttons));
        buttons[21].setOnClickListener(new AppendFunctionListener21(this, buttons));
        buttons[22].setOnClickListener(new AppendFunctionListener22(this, buttons));
        buttons[23].setOnClickListener(new AppendKeyListener23(this, buttons));
        buttons[24].setOnClickListener(new AppendKeyListener24(this, buttons));
        buttons[25].setOnClickListener(new AppendKeyListener25(this, buttons));
        buttons[26].setOnClickListener(new AppendKeyListener26(this, buttons));
        buttons[27].setOnClickListener(new AppendKeyListener27(this, buttons));
        buttons[28].setOnClickListener(new AppendKeyListener28(this, buttons));
        buttons[29].setOnClickListener(new AppendKeyListener29(this, buttons));
    }
}
