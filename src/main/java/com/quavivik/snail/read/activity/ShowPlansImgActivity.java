/*
 * Shows a plan image loaded from a URL passed in the Intent and lets the user save it to the
 * gallery. initView reads the "title" and "img" extras, titles the screen and has Glide deliver
 * the image into a target that keeps the bitmap. The download button saves that bitmap under a
 * file name built from the title and the current time, or shows a retry toast if no bitmap has
 * arrived.
 */
package com.quavivik.snail.read.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityShowPlansImgBinding;
import com.quavivik.snail.tool.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.FileUtil;

public class ShowPlansImgActivity extends BaseActivity {

    ActivityShowPlansImgBinding binding;
    /**
     * Set only when Glide delivers the image; stays null until then, and also if the load fails.
     */
    private Bitmap bitmap;
    private String img;
    private String title;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityShowPlansImgBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The Intent must carry extras; the title is reused both in the screen title and in the
        // saved file name.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        img = bundle.getString("img");
        // The screen title is the passed title followed by 安排, e.g. "X" becomes "X安排".
        initTitle(R.id.title, title+"安排", R.id.title_left);
        //加载网络图片
        Glide.with(mContext)
                .asBitmap()
                .load(img)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Kept so the save handler can write the exact image being shown.
                        bitmap = resource;
                        binding.photo.setImageBitmap(resource);
                    }
                });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.llDownload.setOnClickListener(v -> {
            // A tap before the load completes, or after it fails, finds no bitmap and only shows
            // the toast.
            if (bitmap == null) {
                showToast("保存失败,请稍后重试");
                return;
            }
            // 保存图片
            String fileName = title + "_" + TimeUtils.GetTime(System.currentTimeMillis());
            FileUtil.saveBitmap2Gallery(mContext, fileName, bitmap);
        });
    }
}
