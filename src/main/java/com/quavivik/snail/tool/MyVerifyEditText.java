/*
 * A row of equal-width TextView boxes sits under a transparent EditText of the same height, so
 * taps and the keyboard go to the EditText while the boxes only mirror it. Each text change runs
 * updateBoxes, which writes one character per box and outlines the box at the cursor, then tells
 * every listener. Focus changes also rerun updateBoxes, so the outline appears and disappears with
 * focus.
 */
package com.quavivik.snail.tool;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;

import java.util.ArrayList;
import java.util.List;

/**
 * SMS code input: one box per digit over a hidden EditText that takes the typing. Listeners hear
 * of every change: complete() once all boxes are filled, noComplete() otherwise.
 */
public class MyVerifyEditText extends FrameLayout {

    /**
     * Sets both the number of boxes and the length filter, so the text can never be longer than
     * the row of boxes.
     */
    private static final int CODE_LENGTH = 4;

    private final List<InputCompleteListener> listeners = new ArrayList<>();
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private AppCompatEditText editText;
    private int normalColor;
    private int focusColor;

    public interface InputCompleteListener {
        void complete(String content);

        void noComplete(String content);
    }

    public MyVerifyEditText(Context context) {
        this(context, null);
    }

    public MyVerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        normalColor = ContextCompat.getColor(context, R.color.GrayDD);
        focusColor = ContextCompat.getColor(context, R.color.AppColor);
        int boxHeight = dp(48);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // Width 0 with weight 1 gives every box an equal share of the row; each box after the
            // first gets a 12dp gap on its left.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, boxHeight, 1);
            if (i > 0) {
                lp.leftMargin = dp(12);
            }
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, boxHeight));

        editText = new AppCompatEditText(context);
        editText.setBackground(null);
        // Transparent text, no cursor and no selection keep the EditText itself invisible while
        // the boxes show the digits.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                updateBoxes();
                // Listeners are walked over a copy, so one that adds a listener while being called
                // doesn't break the loop; every listener hears either complete or noComplete on
                // each change, including the empty text set by clearContent.
                for (InputCompleteListener listener : new ArrayList<>(listeners)) {
                    if (content.length() == CODE_LENGTH) {
                        listener.complete(content);
                    } else {
                        listener.noComplete(content);
                    }
                }
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> updateBoxes());
        // Because it is added after the row, the EditText lies on top and takes the touches.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, boxHeight));
        // Run once here so the boxes have their outlines before any text or focus change.
        updateBoxes();
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        // Null and repeated listeners are ignored, so each listener is called once per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private String getContent() {
        Editable text = editText.getText();
        return text == null ? "" : text.toString();
    }

    /**
     * Empties every box.
     */
    public void clearContent() {
        editText.setText("");
    }

    /**
     * Focuses the input and opens the keyboard for it.
     */
    public void showSoftKeyBoard() {
        editText.requestFocus();
        // The keyboard request is posted so that it runs after the focus request has been handled.
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void updateBoxes() {
        String content = getContent();
        boolean focused = editText.hasFocus();
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
            // The outlined box is the next one to fill, or the last one once all are full: with
            // "12" and focus, box 2 is outlined; with "1234", box 3.
            boolean current = focused && (i == content.length()
                    || (content.length() == CODE_LENGTH && i == CODE_LENGTH - 1));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(6));
            background.setStroke(dp(1), current ? focusColor : normalColor);
            boxes[i].setBackground(background);
        }
    }

    private int dp(float value) {
        // Converts dp to pixels for this screen, dropping the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
