/*
 * A multi-type adapter for a unit's media list, where item type 0 uses the audio layout, 1 the
 * video layout and 2 the web layout. Audio rows show a play icon and switch to a stop icon when
 * the shared AudioService player is playing this item's content URL. Audio and video rows share
 * the name and duration code by falling through from case 0. The binder is taken once in the
 * constructor from the AudioService singleton, so the service instance must exist before this
 * adapter is built. initWeb sets up a web view with scripts, file access and a single-column
 * layout, and it blocks drag gestures.
 */
package com.quavivik.snail.mine.buycourse.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.mine.buycourse.bean.MediaListBean;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.tool.MyWebView;
import com.quavivik.snail.tool.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

public class ScheduleAdapter extends BaseMultiItemQuickAdapter<MediaListBean, BaseViewHolder> {
    private String itemName = "";
    /**
     * Holds the name view of whichever row was bound last; each audio or video bind overwrites it.
     */
    private TextView name;

    private AudioService.MyBinder myBinder;

    public ScheduleAdapter(List<MediaListBean> data, String itemName) {
        super(data);
        this.itemName = itemName;

        // The binder is fetched once, but its player state and track index are read live on each
        // bind.
        myBinder = AudioService.getInstance().getMyBinder();
        addItemType(0, R.layout.item_schedule_audio);
        addItemType(1, R.layout.item_schedule_video);
        addItemType(2, R.layout.item_schedule_web);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaListBean item) {
        switch (item.getItemType()) {
            case 0:
                // The play icon is set first so that a recycled audio row does not keep a stop
                // icon.
                helper.setText(R.id.icon_play, R.string.icon_audio_dialog_play2);
                if(myBinder.getMediaPlayer().isPlaying()){
                    // The content is compared with the audio URL of the entry at the binder's
                    // current index; that entry is cast to AudioListBean.
                    if(item.getContent().equals(((AudioListBean) myBinder.getUrls().get(myBinder.getI())).getAudioUrl())){
                        helper.setText(R.id.icon_play, R.string.icon_audio_dialog_stop2);
                    }
                }
                // 音频项继续执行下方的名称与时长设置
            case 1:
                // A blank name, after trimming, falls back to the itemName given to the
                // constructor.
                name = helper.getView(R.id.tv_name);
                name.setText(item.getName());
                if (StringUtil.isEmpty(name.getText().toString().trim())) {
                    name.setText(itemName);
                }
                // TimeUtils turns the item's duration into display text.
                helper.setText(R.id.tv_time, TimeUtils.convertSecToTimeString(item.getDuration()));
                break;
            // Web rows get no data bound here.
            case 2:
                break;
            default:
                break;
        }
    }

    private void initWeb(MyWebView wv) {
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings ws = wv.getSettings();
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(false);
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(true);
        ws.setAllowUniversalAccessFromFileURLs(true);
        // 隐藏 缩放控件
        ws.setBuiltInZoomControls(false);
        ws.setDisplayZoomControls(false);
        // SINGLE_COLUMN reflows the page content to the view's width.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        wv.setWebViewClient(new WebViewClient());
        wv.setHorizontalScrollBarEnabled(false);  // 水平不显示滚动条。
        wv.setVerticalScrollBarEnabled(false); // 垂直不显示滚动条
        wv.setScrollContainer(false);

        // Returning true consumes ACTION_MOVE so the page cannot be dragged. Other actions return
        // false so taps still reach the page.
        wv.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }
            return false;
        });
    }
}
