/*
 * Single-line, centred, end-ellipsized text title with 10 dp side padding. It shows mSelectedColor
 * on onSelected and mNormalColor on onDeselected, and its scroll callbacks do nothing.
 * getContentWidth and getContentCenterX report where the text sits, so an indicator can be placed
 * under the text itself.
 */
package com.quavivik.snail.tool.indicator;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text title that switches between the normal and the selected colour when its page is chosen.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    protected int mNormalColor;
    protected int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setPadding(context, 10, 0, 10, 0);
    }

    public void setNormalColor(int normalColor) {
        // Applied immediately, so the title shows the normal colour before any selection callback
        // arrives.
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored here; it shows the next time onSelected runs.
        mSelectedColor = selectedColor;
    }

    /**
     * Padding given in dp.
     */
    public void setPadding(Context context, int left, int top, int right, int bottom) {
        // Rounds rather than truncates, so 10 dp at density 1.5 becomes 15 px.
        float density = context.getResources().getDisplayMetrics().density;
        setPadding(Math.round(left * density), Math.round(top * density),
                Math.round(right * density), Math.round(bottom * density));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * Horizontal extent of the text within this view, centred as the gravity places it.
     */
    int getContentWidth() {
        CharSequence text = getText();
        // The measured text is capped at the inner width, because ellipsized text never draws
        // wider. Text 180 px wide in a 150 px view with 20 px padding on each side gives 110.
        float width = text == null ? 0 : getPaint().measureText(text.toString());
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        return (int) Math.min(width, Math.max(available, 0));
    }

    int getContentCenterX() {
        // Uses getLeft, so the result is in the parent's coordinates: the middle of the padded
        // area, where the centred text sits.
        return getLeft() + getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }
}
