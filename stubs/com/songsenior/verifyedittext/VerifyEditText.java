/*
 * Stand-in for the VerifyEditText code-input view (com.songsenior.verifyedittext), which no
 * registry serves; it is not the real library. The app only inflates it from a layout, so it is
 * a single-line field for a numeric code and nothing more.
 */

package com.songsenior.verifyedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

public class VerifyEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 4;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setLetterSpacing(1F);
    }
}
