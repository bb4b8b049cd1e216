/*
 * Shows a yes/no prompt built from texts passed to newInstance(). The texts travel in the fragment
 * arguments and are read back into fields in onCreate(). convertView() then binds them to the
 * dialog_confirm layout and wires both buttons. The optional CancelConfirOption decides what the
 * buttons do.
 */
package com.quavivik.snail.tool;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewHolder;

/**
 * Confirmation dialog with a title, a message and cancel/confirm buttons.
 */
public class ConfirmDialog extends BaseDialog {

    /**
     * Filled only from the arguments in onCreate(); they stay false or null when the dialog was
     * made without newInstance().
     */
    private boolean hideTitle;
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private CancelConfirOption mCancelConfirOption;

    public interface CancelConfirOption {
        void cancel();

        void confirm();
    }

    /**
     * hideTitle hides the title row; an empty cancel text leaves only the confirm button. The
     * texts go into the arguments so they survive re-creation; the listener does not.
     */
    public static ConfirmDialog newInstance(boolean hideTitle, String title, String content, String confirm, String cancel) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideTitle", hideTitle);
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("confirm", confirm);
        bundle.putString("cancel", cancel);
        ConfirmDialog fragment = new ConfirmDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With a listener set, the buttons only call it and the listener decides when to dismiss;
     * without one they just close the dialog.
     */
    public ConfirmDialog setCancelConfirOption(CancelConfirOption mCancelConfirOption) {
        this.mCancelConfirOption = mCancelConfirOption;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, which hides the title row.
        Bundle bundle = getArguments();
        if (bundle != null) {
            hideTitle = bundle.getBoolean("hideTitle");
            title = bundle.getString("title");
            content = bundle.getString("content");
            confirm = bundle.getString("confirm");
            cancel = bundle.getString("cancel");
        }
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        // The title text and the view under it share one visibility. Both are hidden when
        // hideTitle is set or the title is null or empty.
        int titleVisibility = hideTitle || StringUtil.isEmpty(title) ? View.GONE : View.VISIBLE;
        holder.getView(R.id.tv_title).setVisibility(titleVisibility);
        holder.getView(R.id.v_title).setVisibility(titleVisibility);
        holder.setText(R.id.tv_title, title);
        holder.setText(R.id.tv_content, content);
        // An empty confirm text keeps whatever text the layout gives the button.
        if (!StringUtil.isEmpty(confirm)) {
            holder.setText(R.id.tv_confirm, confirm);
        }
        // Visibility is set both ways rather than only hidden, so the result depends only on the
        // cancel text.
        if (StringUtil.isEmpty(cancel)) {
            holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_cancel, cancel);
        }
        // Both handlers read the listener field when clicked, not when bound, so a listener set
        // after the dialog is shown still takes effect.
        holder.setOnClickListener(R.id.tv_cancel, view -> {
            if (mCancelConfirOption != null) {
                mCancelConfirOption.cancel();
            } else {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.tv_confirm, view -> {
            if (mCancelConfirOption != null) {
                mCancelConfirOption.confirm();
            } else {
                dialog.dismiss();
            }
        });
    }
}
