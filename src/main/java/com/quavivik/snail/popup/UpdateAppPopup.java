/*
 * Shows a centred, scale-animated popup announcing an app update. setUpAppBean fills in the
 * version and the release notes. Tapping the update button only calls the listener's confirm();
 * the popup stays open, and what happens next is up to the listener.
 */
package com.quavivik.snail.popup;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.DialogUpAppBinding;
import com.quavivik.snail.model.been.UpAppBean;
import com.quavivik.snail.tool.RxViewUtils;
import com.blankj.utilcode.util.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * 更新app弹窗
 */
public class UpdateAppPopup extends BasePopupWindow {

    /**
     * Keeps the last bean passed in, even when nothing could be displayed yet.
     */
    private UpAppBean upAppBean;
    private OnPopupBtnListener onPopDialogLinsener;
    private DialogUpAppBinding mBinding;

    public void setUpAppBean(UpAppBean upAppBean) {
        this.upAppBean = upAppBean;
        // With no bean or no binding, only the field is stored and no text changes; after
        // construction the binding already exists.
        if (upAppBean == null || mBinding == null) return;
        // Version is shown with a V prefix: version_no 2.1.0 displays V2.1.0.
        mBinding.tvVersions.setText("V" + upAppBean.getVersion_no());
        mBinding.tvContent.setText(upAppBean.getVersion_content());
        // Lets long release notes scroll inside the TextView instead of being cut off.
        mBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setOnPopDialogLinsener(OnPopupBtnListener onPopDialogLinsener) {
        this.onPopDialogLinsener = onPopDialogLinsener;
    }


    public UpdateAppPopup(Context context) {
        super(context);
        setContentView(R.layout.dialog_up_app);
        setOutSideTouchable(true);
        setOutSideDismiss(true);
        setBackPressEnable(true);
        setWidth(ScreenUtils.getScreenWidth());
        // Binds the handler to tvUp; mBinding must already be bound here, which is why this
        // follows setContentView.
        RxViewUtils.clicks(view -> {
            if (onPopDialogLinsener != null) {
                onPopDialogLinsener.confirm();
            }
        }, new View[]{mBinding.tvUp});
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // The constructor and setUpAppBean both depend on this binding.
        mBinding = DialogUpAppBinding.bind(contentView);

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }
}
