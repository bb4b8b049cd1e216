/*
 * Draws each audio entry as a list row with a two-digit position number, the audio name (joined to
 * the book name when there is one), a play icon and a duration shown as mm:ss. The row whose
 * position equals the index from setPlayNum gets the app color and the playing icon. That row also
 * shows the time from setNowTime ahead of the total duration once such a time is set. The setters
 * only store values, so rows change only when they are bound again. Row clicks go by position to
 * the listClick callback given to the constructor.
 */
package com.quavivik.snail.audio;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.AudioListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.IconView;

import java.text.SimpleDateFormat;
import java.util.List;

public class AudioListAdapter extends BaseQuickAdapter<AudioListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Defaults to 0, so until setPlayNum is called the first row is drawn as the playing one.
     */
    private int audioI;//正在播放的id
    /**
     * Shown exactly as given, with no formatting; null means no current time has been set.
     */
    private String nowTime;//正在播放的时间
    interface listClick{
        void click(int i);//设置列表item点击
    }
    private listClick listClick;
    /**
     * Formats millisecond counts built in convert; mm is minute within the hour, so 3700 seconds
     * shows "01:40".
     */
    private SimpleDateFormat time = new SimpleDateFormat("mm:ss");

    public AudioListAdapter(int layoutResId, List<AudioListBean> data, listClick listClick) {
        super(layoutResId, data);
        this.listClick = listClick;
    }

    //设置正在播放的id
    public void setPlayNum(int num) {
        audioI = num;
    }

    //获取正在播放的id
    public int getPlayNum() {
        return audioI;
    }

    //设置正在播放的时间
    public void setNowTime(String time) {
        nowTime = time;
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioListBean bean) {
        // Positions start at 0, so one is added and a single digit gets a leading zero: position 4
        // shows "05", position 11 shows "12".
        String num = String.valueOf(getItemPosition(bean) + 1);
        if (num.length() == 1) {
            num = 0 + "" + num;
        }
        IconView icon = holder.getView(R.id.icon);
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_tag_name = holder.getView(R.id.tv_tag_name);
        TextView tv_time = holder.getView(R.id.tv_time);

        if (StringUtil.isEmpty(bean.getBookName())) {
            tv_tag_name.setText(bean.getAudioName());
        } else {
            tv_tag_name.setText(bean.getAudioName() + "-" + bean.getBookName());
        }
        tv_num.setText(num);
        String audioTime = bean.getAudioTime();
        // Only the row at the stored playing index takes the highlighted style; every other row
        // falls to the gray branch.
        if (getItemPosition(bean) == audioI) {
            icon.setText(getContext().getResources().getString(R.string.icon_audio_dialog_playing));
            icon.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
            tv_num.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
            tv_tag_name.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
            if (StringUtil.isEmpty(audioTime)) {
                // No duration to show, as in the non-playing branch.
            } else if (("" + nowTime).equals("null")) {
                // String concatenation turns a null nowTime into "null", so this branch runs when
                // no current time has been set.
                // audioTime is in seconds; appending "000" makes milliseconds for mm:ss, so "95"
                // becomes 95000 and shows "01:35".
                tv_time.setText(time.format(Integer.parseInt(audioTime + "000")));
            } else {
                tv_time.setText(nowTime + "/" + time.format(Integer.parseInt(audioTime + "000")));
            }
        } else {
            icon.setText(getContext().getResources().getString(R.string.icon_play2));
            icon.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
            tv_num.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
            tv_tag_name.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
            if (!StringUtil.isEmpty(audioTime)) {
                // audioTime must be a plain number of seconds, or parseInt throws
                // NumberFormatException.
                tv_time.setText(time.format(Integer.parseInt(audioTime + "000")));
            }
        }
        // The position is looked up when the click happens, not when the row is bound, so the
        // callback gets the row's current position even if items have shifted since.
        holder.getView(R.id.item).setOnClickListener(v -> listClick.click(getItemPosition(bean)));
    }
}
