/*
 * Renders a strip of media slots for a record. Each AddPhotosBean of type 0 shows an add button,
 * type 1 shows an image and type 2 shows an inline video player. convert first hides all three
 * views and then shows the one that matches the type, so a recycled row never keeps a previous
 * item's visibility. Taps are passed on through callbacks the owner sets: add, open the image at a
 * position, and delete the video. A fourth callback reports the video thumbnail. The video poster
 * comes from setVideoImg, or from a frame of the file itself when that string is empty.
 */
package com.quavivik.snail.addnote;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import cn.jzvd.Jzvd;

import com.quavivik.snail.R;
import com.quavivik.snail.model.AddPhotosBean;
import com.quavivik.snail.tool.BitmapUtils;
import com.quavivik.snail.video.AddPhotoVideo;
import com.quavivik.snail.video.JZMediaExo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

public class RecordReadPhotosAdapter extends BaseQuickAdapter<AddPhotosBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Handed to every bound video player through setFragmentManager.
     */
    private FragmentManager fragmentManager;

    private PhotoOption photoOption;
    private AddPhotoOption addPhotoOption;
    private VideoInitOk videoInitOk;
    private VideoDelete videoDelete;

    public interface VideoDelete {
        void del();
    }

    public interface VideoInitOk {
        void ok(Bitmap bitmap);
    }

    public interface PhotoOption {
        void click(int position);
    }

    public interface AddPhotoOption {
        void add();
    }

    public RecordReadPhotosAdapter(int layoutResId, List<AddPhotosBean> data, FragmentManager fragmentManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Poster URL for the video slot, shared by every video row. An empty string means the poster
     * is taken from the video file instead.
     */
    private String videoImg = "";

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPhotosBean item) {

        ViewGroup.MarginLayoutParams rl_item_params = (ViewGroup.MarginLayoutParams) ((RelativeLayout) helper.getView(R.id.rl_item)).getLayoutParams();
        int itemPosition = getItemPosition(item);
        // Edge spacing for a run of three items: position 0 gets 20dp left and 5dp right, position
        // 1 gets 5dp right, and position 2 gets 20dp right. With a single item, the position-0
        // branch wins, so that item gets no 20dp right margin.
        if (itemPosition == 0) {
            rl_item_params.setMargins(DisplayUtil.dp2px(getContext(), 20), 0, DisplayUtil.dp2px(getContext(), 5), 0);
        } else if (itemPosition == getData().size() - 1) {
            rl_item_params.setMargins(0, 0, DisplayUtil.dp2px(getContext(), 20), 0);
        } else {
            rl_item_params.setMargins(0, 0, DisplayUtil.dp2px(getContext(), 5), 0);
        }


        RelativeLayout rl_add_photo = helper.getView(R.id.rl_add_photo);

        // All three slot views start hidden on every bind. A type other than 0, 1 or 2 leaves them
        // all hidden.
        rl_add_photo.setVisibility(View.GONE);
        ShapeableImageView siv = helper.getView(R.id.siv);
        siv.setVisibility(View.GONE);
        RelativeLayout rl_video = helper.getView(R.id.rl_video);
        AddPhotoVideo videoPlayer = helper.getView(R.id.video);
        rl_video.setVisibility(View.GONE);
        switch (item.getType()) {
            case 0:
                rl_add_photo.setVisibility(View.VISIBLE);

                break;
            case 1:
                siv.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), item.getPath(), R.drawable.shape_d6_fill_10,
                        siv);
                break;
            case 2:
                rl_video.setVisibility(View.VISIBLE);

                initVideo(videoPlayer, item.getPath());
                break;
        }


        // Listeners are attached on every bind whatever the type, but only the visible view can be
        // tapped. The matching callback must be set before the user taps.
        rl_add_photo.setOnClickListener(v -> {
            addPhotoOption.add();
        });
        siv.setOnClickListener(v -> {
            // The position is looked up at tap time, so it reflects any inserts or removals made
            // since the bind.
            photoOption.click(getItemPosition(item));
        });

        // Tapping the overlay view opens the player in fullscreen, and fullscreen() below then
        // starts playback.
        helper.getView(R.id.v_video).setOnClickListener(v -> {
            videoPlayer.gotoFullscreen();
        });

        videoPlayer.setFragmentManager(fragmentManager);
        videoPlayer.setDeleteOption(() -> {
            videoDelete.del();
        });
        // On leaving fullscreen, the player is reset if it has a media interface, which stops
        // inline playback. On entering fullscreen, the start button is clicked so that playback
        // begins.
        videoPlayer.setScreenOption(new AddPhotoVideo.ScreenOption() {
            @Override
            public void normal() {

                if (videoPlayer.mediaInterface != null) {
                    videoPlayer.reset();
                }
            }

            @Override
            public void fullscreen() {
                videoPlayer.startButton.performClick();
            }
        });
    }

    /**
     * Prepares a player for a local or remote path. It clips the player to a 10dp rounded
     * rectangle through its outline, sets up Exo-backed playback through JZMediaExo, and then
     * supplies a poster.
     */
    private void initVideo(AddPhotoVideo player, String path) {
        player.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // These two settings are static on the player classes. They therefore apply to every
        // player in the app, not just this row.
        Jzvd.SAVE_PROGRESS = false;
        player.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline out) {
                out.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dp2px(getContext(), 10));
            }
        });
        player.setClipToOutline(true);
        AddPhotoVideo.FULLSCREEN_ORIENTATION = SCREEN_ORIENTATION_PORTRAIT;
        player.setUp(path, "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        // When no poster URL was given, a thumbnail is taken from the video through BitmapUtils,
        // shown, and handed to videoInitOk. This happens on every bind of the video row, and
        // videoInitOk must be set before then. When a URL is given, Glide loads it and videoInitOk
        // is not called.
        if (StringUtil.isEmpty(videoImg)) {
            Bitmap videoThumbnail = BitmapUtils.getVideoThumbnail(path);
            player.posterImageView.setImageBitmap(videoThumbnail);
            videoInitOk.ok(videoThumbnail);
        } else {
            GlideUtil.loadImage(getContext(), videoImg, player.posterImageView);
        }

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

    public void setVideoDelete(VideoDelete videoDelete) {
        this.videoDelete = videoDelete;
    }
}
