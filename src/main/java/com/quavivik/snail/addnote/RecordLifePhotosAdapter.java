/*
 * Binds each AddPhotosBean of a horizontal media strip to one of three cells chosen by its type: 0
 * an add-photo button, 1 an image loaded through GlideUtil, 2 an inline video player. convert
 * first hides every cell and then shows only the matching one, and sets left and right margins by
 * list position. initVideo configures the player and its poster. All user actions are passed to
 * the AddPhotoOption, PhotoOption, VideoInitOk and VideoDelete callbacks that the host registers
 * through the setters, so they must be set before rows are bound or clicked.
 */
package com.quavivik.snail.addnote;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.jzvd.Jzvd;

import com.quavivik.snail.R;
import com.quavivik.snail.model.AddPhotosBean;
import com.quavivik.snail.tool.BitmapUtils;
import com.quavivik.snail.video.AddPhotoVideo;
import com.quavivik.snail.video.JZMediaExo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

/**
 * 选择图片
 */
public class RecordLifePhotosAdapter extends BaseQuickAdapter<AddPhotosBean, BaseViewHolder> implements LoadMoreModule {

    private AddPhotoOption addPhotoOption;
    private PhotoOption photoOption;
    private VideoInitOk videoInitOk;
    private VideoDelete videoDelete;
    private FragmentManager fragmentManager;

    /**
     * Remote poster URL for the video cell. When empty, initVideo builds the poster from the video
     * file itself, so this must be set before the video row binds to take effect.
     */
    private String videoImg = "";

    public void setVideoImg(String videoImg){
        this.videoImg = videoImg;
    }

    public RecordLifePhotosAdapter(int layoutResId, @Nullable List<AddPhotosBean> data, FragmentManager fragmentManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddPhotosBean friendsBean) {
        // Margins depend on position, so a list [add, img, img] gets 20dp/5dp on the first item,
        // 0/5dp on the middle one and 0/20dp on the last. A single-item list takes the first
        // branch.
        RelativeLayout rl_item = holder.getView(R.id.rl_item);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rl_item.getLayoutParams();
        int position = getItemPosition(friendsBean);
        if (position == 0) {
            params.setMargins( DisplayUtil.dp2px(getContext(), 20f), 0,
                    DisplayUtil.dp2px(getContext(), 5f), 0);
        } else if (position == getData().size() - 1) {
            params.setMargins( 0, 0,
                    DisplayUtil.dp2px(getContext(), 20f), 0);
        } else {
            params.setMargins( 0, 0,
                    DisplayUtil.dp2px(getContext(), 5f), 0);
        }
        // Holders are recycled between types, so every cell is hidden first and then only the one
        // matching the bean's type is made visible. Without this, a reused holder could show an
        // old image together with the add button.
        RelativeLayout rl_add_photo = holder.getView(R.id.rl_add_photo);
        rl_add_photo.setVisibility(View.GONE);
        ShapeableImageView siv = holder.getView(R.id.siv);
        siv.setVisibility(View.GONE);
        RelativeLayout rl_video = holder.getView(R.id.rl_video);
        AddPhotoVideo video = holder.getView(R.id.video);
        rl_video.setVisibility(View.GONE);
        switch (friendsBean.getType()) {
            case 0:
                rl_add_photo.setVisibility(View.VISIBLE);
                break;
            case 1:
                siv.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), friendsBean.getPath(), R.drawable.shape_d6_fill_10, siv);
                break;
            case 2:
                rl_video.setVisibility(View.VISIBLE);
                initVideo(video, friendsBean.getPath());
                break;
        }
        rl_add_photo.setOnClickListener(v -> addPhotoOption.add());
        // The index is looked up again at click time, not captured at bind time, so the callback
        // gets the item's current position even if the list changed since binding.
        siv.setOnClickListener(v -> photoOption.click(getItemPosition(friendsBean)));
        holder.getView(R.id.v_video).setOnClickListener(v -> video.gotoFullscreen());
        video.setFragmentManager(fragmentManager);
        video.setDeleteOption(() -> videoDelete.del());
        // The normal callback resets the player only when a media interface exists. The fullscreen
        // callback clicks the start button, so entering fullscreen also starts playback.
        video.setScreenOption(new AddPhotoVideo.ScreenOption() {
            @Override
            public void normal() {
                if (video.mediaInterface != null)
                    video.reset();
            }

            @Override
            public void fullscreen() {
                video.startButton.performClick();
            }
        });
    }

    /**
     * Jzvd.SAVE_PROGRESS, FULLSCREEN_ORIENTATION and the image display type are static. Setting
     * them here changes every player in the process, not only this row's, and it happens again on
     * each bind.
     */
    private void initVideo(AddPhotoVideo video, String path) {
        Jzvd.SAVE_PROGRESS = false;
        // The outline is recomputed from the view's current size, so the 10dp rounded corners
        // follow any resize. setClipToOutline makes the video surface honour them.
        video.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dp2px(getContext(), 10f));
            }
        });
        video.setClipToOutline(true);
        AddPhotoVideo.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        AddPhotoVideo.setVideoImageDisplayType(0);
        video.setUp(path, "", AddPhotoVideo.SCREEN_NORMAL, JZMediaExo.class);
        // With no remote poster, a thumbnail is taken from the local path and also handed to
        // videoInitOk. That callback must therefore be registered before a type-2 row binds.
        if(StringUtil.isEmpty(videoImg)){
            LogUtil.d("path: " + path);
            Bitmap bitmap = BitmapUtils.getVideoThumbnail(path);
            video.posterImageView.setImageBitmap(bitmap);
            videoInitOk.ok(bitmap);
        }else {
            Glide.with(getContext()).load(videoImg).into(video.posterImageView);
        }
    }


    public interface AddPhotoOption {
        void add();
    }

    public interface PhotoOption {
        void click(int position);
    }

    public void setAddPhotoOption(AddPhotoOption addPhotoOption) {
        this.addPhotoOption = addPhotoOption;
    }

    public void setPhotoOption(PhotoOption photoOption) {
        this.photoOption = photoOption;
    }

    public void setVideoInitOk(VideoInitOk videoInitOk) {
        this.videoInitOk = videoInitOk;
    }

    public interface VideoInitOk {
        void ok(Bitmap bitmap);
    }

    public void setVideoDelete(VideoDelete videoDelete) {
        this.videoDelete = videoDelete;
    }

    public interface VideoDelete{
        void del();
    }
}
