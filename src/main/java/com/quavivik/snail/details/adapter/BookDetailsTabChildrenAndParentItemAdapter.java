/*
 * Binds each BagBean row of one group's inner list: the title and a divider that is hidden on the
 * last row. Its right-hand panel and icon take the yellow scheme for group type "1" and the blue
 * one for any other type. A label marks playable video or audio, and a fixed icon is chosen by
 * title for other entries. bag_status decides the final state: -1 shows a lock, 0 shows the trial
 * panel. For audio rows it asks AudioService's binder whether that row's URL is the one now
 * playing. getHttpType is shared with the outer adapter so labels and click types agree.
 */
package com.quavivik.snail.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.model.been.BagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

public class BookDetailsTabChildrenAndParentItemAdapter extends BaseQuickAdapter<BagBean, BaseViewHolder> {

    /**
     * The parent group's type code, which picks the colour scheme.
     */
    private String type;
    private AudioService.MyBinder myBinder;

    public BookDetailsTabChildrenAndParentItemAdapter(int layoutResId, @Nullable List<BagBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
        // The binder is fetched once per adapter, and each adapter is rebuilt whenever its group
        // is bound.
        myBinder = AudioService.getInstance().getMyBinder();
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BagBean item) {
        helper.setText(R.id.tv_bag_title, item.getSilk_bag_title());
        if (getItemPosition(item)== getData().size()-1){
            helper.getView(R.id.line).setVisibility(View.GONE);
        }
        LinearLayoutCompat llRight = helper.getView(R.id.ll_right);
        ImageView ivLock = helper.getView(R.id.iv_lock);
        if ("1".equals(type)) {
            llRight.setBackgroundResource(R.drawable.shape_yellowff_fill_15);
            if ("video".equals(item.getType())){
                ivLock.setBackgroundResource(R.mipmap.video_yellow);
            }
        } else {
            llRight.setBackgroundResource(R.drawable.shape_blue32_fill_15);
            if ("video".equals(item.getType())){
                ivLock.setBackgroundResource(R.mipmap.video_blue);
            }
        }
        TextView tvRight = helper.getView(R.id.tv_right);
        // Same video test as the outer adapter's click handler: a non-empty clip list whose first
        // URL ends in "mp4".
        if ("video".equals(item.getType()) && item.getVideo().size() > 0 && "mp4".equals(getHttpType(item.getVideo().get(0).getUrl()))){
            tvRight.setText("试看");
        }else if ("audio".equals(item.getType()) && ("mp3".equals(getHttpType(item.getAudio_url())) || "mp3".equals(getHttpType(item.getTry_audio_url())))){
            tvRight.setText("试听");
            ivLock.setBackgroundResource(R.mipmap.audio_yellow_no);
            if (item.getBag_status()!=-1){
                // Status 0 compares the trial URL and other statuses compare the full URL. The
                // playing icon shows only when the player is playing and that URL equals the
                // binder's current list entry at index getI().
                String url = (item.getBag_status() == 0 ? item.getTry_audio_url() : item.getAudio_url());
                if (url != null && myBinder.getMediaPlayer().isPlaying() && url.equals(myBinder.getUrls().get(myBinder.getI()).getAudioUrl())){
                    ivLock.setBackgroundResource(R.mipmap.audio_yellow_yes);
                }
            }
        }else {
            // Entries that are neither playable video nor audio get an icon chosen by title.
            setTsItem(item.getSilk_bag_title(), ivLock, llRight);
        }
        // This runs last, so it overrides the branches above: the panel is shown only for status
        // 0, and status -1 replaces any icon with the lock.
        llRight.setVisibility(View.GONE);
        if (item.getBag_status()==-1){
            ivLock.setBackgroundResource(R.mipmap.lock);
        }else if (item.getBag_status()==0){
            llRight.setVisibility(View.VISIBLE);
        }
    }


    private void setTsItem(String title, ImageView ivLock, LinearLayoutCompat llRight) {
        llRight.setVisibility(View.GONE);
        // Titles other than these five keep whatever icon the view already has.
        switch (title){
            case "共读锦囊":
                ivLock.setBackgroundResource(R.mipmap.gdjn);
                break;
            case "拓展活动":
                ivLock.setBackgroundResource(R.mipmap.tzhd);
                break;
            case "逐页指导":
                ivLock.setBackgroundResource(R.mipmap.zyzd);
                break;
            case "知识百科":
                ivLock.setBackgroundResource(R.mipmap.zsbk);
                break;
            case "场景应用":
                ivLock.setBackgroundResource(R.mipmap.cjyy);
                break;
        }
    }

    /**
     * Returns the last three characters, or "" when StringUtil.isEmpty reports the URL empty or
     * when it is shorter than four characters. For example, "a.mp3" gives "mp3" and "mp3" gives
     * "". The match with callers' "mp4" and "mp3" is case-sensitive, so "A.MP4" does not count as
     * video.
     */
    public String getHttpType(String url){
        if (StringUtil.isEmpty(url)){
            return "";
        }
        int length = url.length();
        if (url.length()<4){
            return "";
        }
        return url.substring(length-3, length);
    }

}
