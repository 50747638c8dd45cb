/*
 * Six-digit PIN entry. A row of six equal boxes is laid out first and a transparent numeric
 * EditText of the same height is placed over it; each text change redraws the boxes, with a dot
 * for each digit typed so far. Tapping the layout focuses the EditText and asks for the soft
 * keyboard. getPassString reads the digits and removeAllPwd clears them.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6位支付密码输入框: six boxes that show a dot per digit typed. The digits go into a transparent
 * EditText laid over the boxes, so the soft keyboard and key events work as in any input field.
 */
public class PassWordLayout extends FrameLayout {

    private static final int PASS_LENGTH = 6;

    /**
     * Box i shows a dot when at least i + 1 digits have been typed.
     */
    private final TextView[] boxes = new TextView[PASS_LENGTH];
    private EditText editText;

    public PassWordLayout(Context context) {
        super(context);
        init(context);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PassWordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int stroke = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        LinearLayout boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < PASS_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setStroke(stroke, Color.parseColor("#CCCCCC"));
            box.setBackground(background);
            // Zero width with weight 1 splits the row equally among the six boxes, each 44 dp
            // high.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, boxSize, 1);
            boxLayout.addView(box, params);
            boxes[i] = box;
        }
        // Added before the EditText, so the EditText is drawn above the boxes and gets touches
        // first.
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        // Digits only, with the password variation so the field's text is not shown as typed.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps the text at six digits, so showPass never sees a length above
        // six.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASS_LENGTH)});
        // Transparent text and background, a hidden cursor and no long click leave only the boxes
        // visible and keep the text selection menu from opening.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws from the full text length on every change, so typing, deleting and
                // clearing all use the same path.
                showPass(s.length());
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
    }

    private void showPass(int length) {
        for (int i = 0; i < PASS_LENGTH; i++) {
            // For length 3, boxes 0 to 2 show a dot and boxes 3 to 5 are blank.
            boxes[i].setText(i < length ? "●" : "");
        }
    }

    private void showKeyboard() {
        // Focus comes first because the input method shows the keyboard only for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 获取输入的密码
     */
    public String getPassString() {
        // May hold fewer than six digits, so callers must check the length themselves.
        return editText.getText().toString();
    }

    /**
     * 清空输入的密码
     */
    public void removeAllPwd() {
        // Clearing goes through the text watcher, which blanks all six boxes.
        editText.setText("");
    }
}
