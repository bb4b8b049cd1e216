/*
 * Shows a popup as wide as the screen that offers two choices and reports the one picked to an
 * OnPopBtnListener after starting to close. onViewCreated binds the layout. The constructor then
 * reads the login flag and user info from the app's MMKV store to fill the title, and wires the
 * close button and the two choice rows. setBitmapBg can be called afterwards to paint supplied
 * bitmaps behind the content.
 */
package com.quavivik.snail.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.DialogWriteNoteSelectTypeBinding;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.AnimaTionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yh.mvp.base.util.StringUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择心得弹窗
 */
public class NoteSeletTypePopup extends BasePopupWindow {

    /**
     * Receives the choice; while null, tapping a choice row only closes the popup.
     */
    private OnPopBtnListener onPopDialogLinsener;
    /**
     * Set in onViewCreated from the inflated layout; null before that.
     */
    private DialogWriteNoteSelectTypeBinding mBinding;


    /**
     * Callbacks for the two choice rows; each is called after dismiss() has already been started.
     */
    public interface OnPopBtnListener<T> {

        void llRead();

        void llLife();
    }

    public void setOnPopDialogLinsener(OnPopBtnListener onPopDialogLinsener) {
        this.onPopDialogLinsener = onPopDialogLinsener;
    }


    public NoteSeletTypePopup(Context context) {
        super(context);
        // Must come before the lines below: they all use mBinding, which onViewCreated sets from
        // this content view.
        setContentView(R.layout.dialog_write_note_select_type);
        setOutSideTouchable(false);
        setOutSideDismiss(true);
        setBackPressEnable(true);
        setWidth(ScreenUtils.getScreenWidth());
        // The title is filled only when the stored login flag is true; user info comes from the
        // same MMKV store under the "userInfo" key.
        if(MyApp.getInstance().getMmkv().decodeBool("isLogin")){
            UserBeen userBeen = MyApp.getInstance().getMmkv().decodeParcelable("userInfo", UserBeen.class);
            if(mBinding!=null && !StringUtil.isEmpty(String.valueOf(userBeen.getClock_seq()))){
                // Announces the next entry number, one past the stored count: clock_seq 4 displays
                // 第5篇.
                mBinding.tvTitle.setText("- 即将记录下第"+String.valueOf(userBeen.getClock_seq()+1)+"篇手记 -");
                mBinding.tvTitle.setVisibility(View.VISIBLE);
            }
        }else{
            mBinding.tvTitle.setVisibility(View.GONE);
        }

        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        // dismiss() runs before the callback, so the listener acts while the popup is already
        // closing.
        mBinding.llRead.setOnClickListener(view -> {
            dismiss();
            if (onPopDialogLinsener != null) onPopDialogLinsener.llRead();
        });

        mBinding.llLife.setOnClickListener(view -> {
            dismiss();
            if (onPopDialogLinsener != null) onPopDialogLinsener.llLife();
        });
    }

    /**
     * 设置背景
     */
    public void setBitmapBg(Bitmap mBitmap, Context context, Bitmap bgBitmap) {
        mBinding.ivRoot.setVisibility(View.VISIBLE);
        mBinding.ivRootBg.setImageBitmap(bgBitmap);
        mBinding.ivRoot.setImageBitmap(mBitmap);
        mBinding.rlyRoot.setBackground(new BitmapDrawable(context.getResources(), mBitmap));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DialogWriteNoteSelectTypeBinding.bind(contentView);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimaTionUtils.onCreateShowTranslateAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimaTionUtils.onCreateDismissTranslateAnimation();
    }
}
