package com.yh.mvp.base.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yh.mvp.base.util.DisplayUtil;

/**
 * DialogFragment 基类 with fluent setters:
 * XxxDialog.newInstance().setLayoutId(..).setConvertListener(..).setShowBottom(true)
 * .setOutCancel(true).setAnimStyle(..).show(getSupportFragmentManager());
 * A subclass either overrides setUpLayoutId() and convertView(), or is filled in through
 * setLayoutId() and setConvertListener().
 */
public abstract class BaseDialog extends DialogFragment {

    private static final String LAYOUT_ID = "base_dialog_layout_id";
    private static final String MARGIN = "base_dialog_margin";
    private static final String WIDTH = "base_dialog_width";
    private static final String HEIGHT = "base_dialog_height";
    private static final String SHOW_BOTTOM = "base_dialog_show_bottom";
    private static final String SHOW_RIGHT = "base_dialog_show_right";
    private static final String IS_FULL = "base_dialog_is_full";
    private static final String OUT_CANCEL = "base_dialog_out_cancel";
    private static final String ANIM_STYLE = "base_dialog_anim_style";

    @LayoutRes
    protected int layoutId;
    private ViewConvertListener convertListener;
    private int margin;
    private int width;
    private int height;
    private boolean showBottom;
    private boolean showRight;
    private boolean isFull;
    private boolean outCancel = true;
    @StyleRes
    private int animStyle;

    /**
     * The layout to inflate; layoutId unless overridden.
     */
    public int setUpLayoutId() {
        return layoutId;
    }

    /**
     * Fills in the inflated layout; calls the convert listener unless overridden.
     */
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(LAYOUT_ID);
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            showBottom = savedInstanceState.getBoolean(SHOW_BOTTOM);
            showRight = savedInstanceState.getBoolean(SHOW_RIGHT);
            isFull = savedInstanceState.getBoolean(IS_FULL);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
            animStyle = savedInstanceState.getInt(ANIM_STYLE);
            // The convert listener belongs to the screen that showed the dialog and can't be
            // saved, so a dialog filled in by one closes instead of coming back empty.
            if (layoutId != 0 && convertListener == null) {
                dismiss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setUpLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(LAYOUT_ID, layoutId);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putBoolean(SHOW_BOTTOM, showBottom);
        outState.putBoolean(SHOW_RIGHT, showRight);
        outState.putBoolean(IS_FULL, isFull);
        outState.putBoolean(OUT_CANCEL, outCancel);
        outState.putInt(ANIM_STYLE, animStyle);
    }

    private void initParams() {
        setCancelable(outCancel);
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        if (showBottom) {
            lp.gravity = Gravity.BOTTOM;
        } else if (showRight) {
            lp.gravity = Gravity.END;
        } else {
            lp.gravity = Gravity.CENTER;
        }
        // width/height 0: full screen width less twice the margin (dp) / wrap content;
        // otherwise pixels, or -1 for match parent.
        if (width == 0) {
            lp.width = DisplayUtil.getPhoneWidthPixels(requireContext()) - 2 * DisplayUtil.dp2px(requireContext(), margin);
        } else {
            lp.width = width;
        }
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : height;
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
        if (isFull) {
            // Lays the dialog out under the status bar, so a match-parent height covers the screen.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        window.setAttributes(lp);
    }

    public BaseDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BaseDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    /**
     * Left and right margin in dp, used when no width is set.
     */
    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /**
     * Size in pixels; -1 means match parent, 0 the default.
     */
    public BaseDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialog setShowRight(boolean showRight) {
        this.showRight = showRight;
        return this;
    }

    public BaseDialog setIsFull(boolean isFull) {
        this.isFull = isFull;
        return this;
    }

    /**
     * Whether touching outside or pressing back closes the dialog (default true).
     */
    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * Shows the dialog unless it is already added.
     */
    public BaseDialog show(FragmentManager manager) {
        if (isAdded()) {
            return this;
        }
        manager.beginTransaction()
                .add(this, String.valueOf(System.currentTimeMillis()))
                .commitAllowingStateLoss();
        return this;
    }
}
