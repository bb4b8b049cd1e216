/*
 * Stand-in for donkingliang's LabelsView (com.donkingliang.labels), which no registry reachable
 * here serves; it is not the real library. It holds only what the app calls. Labels are TextViews
 * laid out left to right, wrapping onto new lines. They are click-only until a select listener is
 * set; from then on a click also toggles the label's selection, any number being selectable.
 */

package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    private static final int TEXT_COLOR = 0xFF666666;
    private static final int TEXT_COLOR_SELECTED = 0xFFE65100;
    private static final int BG_COLOR = 0xFFF5F5F5;
    private static final int BG_COLOR_SELECTED = 0xFFFFF3E0;

    private final List<Object> labelDatas = new ArrayList<>();
    private final int wordMargin;
    private final int lineMargin;
    private OnLabelClickListener labelClickListener;
    private OnLabelSelectChangeListener labelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are never read: both margins are fixed at 8dp and labels get the fixed colors
     * above, unlike the library, which reads margins, text size, text color and background from
     * XML attributes.
     */
    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wordMargin = dp(8);
        lineMargin = dp(8);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    /**
     * Replaces every label, one per item, with the text the provider gives. Selections are
     * dropped without notifying the select listener. A null list leaves no labels.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelDatas.clear();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                T data = labels.get(i);
                TextView label = createLabel(i);
                label.setText(provider.getLabelText(label, i, data));
                labelDatas.add(data);
                addView(label);
            }
        }
        updateClickable();
    }

    /**
     * Selects exactly the labels at the given positions; positions out of range are ignored.
     * Every label whose state changes is reported to the select listener.
     */
    public void setSelects(List<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            setSelect(i, positions != null && positions.contains(i));
        }
    }

    /**
     * Deselects every label, reporting each one that was selected to the select listener.
     */
    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            setSelect(i, false);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
        updateClickable();
    }

    /**
     * Setting this listener alone turns on selection, with no limit on how many labels are
     * selected; in the library, a click's effect on selection is set by its select type, which is
     * none by default, not by whether a listener is set.
     */
    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        labelSelectChangeListener = listener;
        updateClickable();
    }

    private void setSelect(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected() == select) {
            return;
        }
        label.setSelected(select);
        if (labelSelectChangeListener != null) {
            labelSelectChangeListener.onLabelSelectChange(label, labelDatas.get(position), select, position);
        }
    }

    private void onLabelClicked(TextView label) {
        int position = indexOfChild(label);
        if (position < 0) {
            return;
        }
        if (labelSelectChangeListener != null) {
            setSelect(position, !label.isSelected());
        }
        if (labelClickListener != null) {
            labelClickListener.onLabelClick(label, labelDatas.get(position), position);
        }
    }

    /**
     * Labels take touches only when someone listens, so a list item holding them stays clickable.
     */
    private void updateClickable() {
        boolean clickable = labelClickListener != null || labelSelectChangeListener != null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (clickable) {
                child.setOnClickListener(v -> onLabelClicked((TextView) v));
            } else {
                child.setOnClickListener(null);
            }
            child.setClickable(clickable);
        }
    }

    private TextView createLabel(int position) {
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setPadding(dp(8), dp(3), dp(8), dp(3));
        label.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{TEXT_COLOR_SELECTED, TEXT_COLOR}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, roundRect(BG_COLOR_SELECTED, TEXT_COLOR_SELECTED));
        background.addState(new int[]{}, roundRect(BG_COLOR, BG_COLOR));
        label.setBackground(background);
        return label;
    }

    private GradientDrawable roundRect(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(3));
        drawable.setColor(fill);
        drawable.setStroke(Math.max(1, dp(1) / 2), stroke);
        return drawable;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int contentHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = Math.min(child.getMeasuredWidth(), Math.max(0, maxLineWidth));
            if (childWidth < child.getMeasuredWidth()) {
                // Too wide for any line: shrink it to the line so its text ellipsizes.
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
            int childHeight = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + wordMargin + childWidth > maxLineWidth) {
                contentHeight += lineHeight + (firstLine ? 0 : lineMargin);
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? wordMargin : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        if (lineWidth > 0) {
            contentHeight += lineHeight + (firstLine ? 0 : lineMargin);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + wordMargin;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
