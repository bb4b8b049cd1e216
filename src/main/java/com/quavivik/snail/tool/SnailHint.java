/*
 * Shows a confirm/cancel prompt dialog whose texts travel in the fragment arguments Bundle.
 * newInstance stores content, confirm and cancel under fixed keys, and onCreate reads them back
 * into fields. convertView binds the texts to the snail_hint layout and wires the two buttons to
 * the optional CancelConfirOption callback.
 */
package com.quavivik.snail.tool;

import android.os.Bundle;
import android.view.View;

import com.quavivik.snail.R;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewHolder;

public class SnailHint extends BaseDialog {

    private String content;
    private String cancel;
    private String confirm;
    /**
     * Held only in this field, not in the Bundle, so it must be set on the same instance that is
     * shown.
     */
    private CancelConfirOption mCancelConfirOption;

    public SnailHint setCancelConfirOption(CancelConfirOption mCancelConfirOption){
        this.mCancelConfirOption = mCancelConfirOption;
        return this;
    }

    public interface CancelConfirOption {
        public void cancel();

        void confirm();
    }
    /**
     * Parameters come in the order content, confirm, cancel, which differs from the order they are
     * put into the Bundle. A cancel text that StringUtil.isEmpty accepts hides the cancel button.
     */
    public static SnailHint newInstance(String content,String confirm,String cancel){
            Bundle bundle = new Bundle();
            bundle.putString("content",content);
            bundle.putString("cancel",cancel);
            bundle.putString("confirm",confirm);
            SnailHint fragment = new SnailHint();
            fragment.setArguments(bundle);
            return fragment;
    }


    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, for example when built with the plain constructor, all three texts
        // stay null.
        if(bundle != null){
            content = bundle.getString("content");
            cancel  = bundle.getString("cancel");
            confirm  = bundle.getString("confirm");
        }
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        if(StringUtil.isEmpty(cancel)){
            holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_content,content);
        holder.setText(R.id.tv_cancel,cancel);
        holder.setText(R.id.tv_confirm,confirm);

        // Each button dismisses the dialog before calling back. With no callback set, a tap just
        // closes the dialog.
        holder.setOnClickListener(R.id.tv_cancel,view -> {
            dialog.dismiss();
            if(mCancelConfirOption != null){
                mCancelConfirOption.cancel();
            }
        });

        holder.setOnClickListener(R.id.tv_confirm,view -> {
            dialog.dismiss();
            if(mCancelConfirOption != null){
                mCancelConfirOption.confirm();
            }
        });

    }

    @Override
    public int setUpLayoutId() {
        return R.layout.snail_hint;
    }


}
