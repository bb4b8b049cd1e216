/*
 * Shows one follow-list entry per row: avatar, a VIP badge, a display name, an age-and-journal
 * summary, a follow button and a divider. For each row, convert fills these views from the bean,
 * and getAge turns the birthday into text using the current time in seconds. A tap on the follow
 * button goes to the FocusClickOption registered through setFocusClickOption, with the user's id
 * and row position.
 */
package com.quavivik.snail.mine.fansandfocus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.FansAndFocusBean;
import com.quavivik.snail.tool.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

public class FansAndFocusAdapter extends BaseQuickAdapter<FansAndFocusBean, BaseViewHolder> implements LoadMoreModule {
    public FansAndFocusAdapter(int layoutResId, List<FansAndFocusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,  FansAndFocusBean item) {
        // The mipmap head icon is the placeholder image passed along with the avatar URL.
        GlideUtil.loadImage(getContext(), item.getAvatarurl(), R.mipmap.headicon, holder.getView(R.id.siv_head));
        ImageView iv_vip = holder.getView(R.id.iv_vip);
        // A vip_type of 0 hides the badge as INVISIBLE, so its space stays in the layout. Types 1
        // and 2 show it with two different icons.
        switch (item.getVip_type()){
            case 0:
                iv_vip.setVisibility(View.INVISIBLE);
                break;
            case 1:
                iv_vip.setVisibility(View.VISIBLE);
                iv_vip.setImageResource(R.mipmap.read_icon);
                break;
            case 2:
                iv_vip.setVisibility(View.VISIBLE);
                iv_vip.setImageResource(R.mipmap.moer_icon);
                break;
        }
        // The name falls back in order: group, then nickname, then the fixed default text when
        // both are empty.
        if (!StringUtil.isEmpty(item.getGroup())) {
            holder.setText(R.id.tv_name, item.getGroup());
        } else {
            if (!StringUtil.isEmpty(item.getNickname())) {
                holder.setText(R.id.tv_name, item.getNickname());
            } else {
                holder.setText(R.id.tv_name, "宝贝与我");
            }
        }

        // The journal count is appended only when positive. A count of 3 gives the age text, then
        // "·3", then the journal suffix. A count of 0 gives the age text alone.
        if (item.getMoment_count()>0){
            holder.setText(R.id.tv_content, getAge(item.getBirthday(), System.currentTimeMillis() / 1000L) + "·" + item.getMoment_count() + "篇手记");
        }else {
            holder.setText(R.id.tv_content, getAge(item.getBirthday(), System.currentTimeMillis() / 1000L));
        }
        TextView tv_focus = holder.getView(R.id.tv_isfocus);
        // Only an is_each of exactly 1 draws the filled "followed" style. Every other value draws
        // the outlined follow prompt.
        if (item.getIs_each() ==1){
            tv_focus.setText("已关注");
            tv_focus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_focus.setBackgroundResource(R.drawable.shape_dd_fill_15);
        }else {
            tv_focus.setText("+ 关注");
            tv_focus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorApp));
            tv_focus.setBackgroundResource(R.drawable.shape_app_unfill_15);
        }
        // The position is looked up when the button is tapped, not when the row is bound, so it
        // reflects the current data list.
        tv_focus.setOnClickListener(v -> focusClickOption.click(item.getId(),getItemPosition(item)));
        View v = holder.getView(R.id.v);
        // The divider is hidden only under the last data row. Views are recycled, so both branches
        // set visibility explicitly.
        if (getItemPosition(item) == getData().size() - 1) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }
    /**
     * An empty birthday returns the fixed "not born" text without calling TimeUtils. If TimeUtils
     * throws, the exception is printed and the empty starting value is returned.
     */
    private String getAge(String birthday, long time_stamp) {
        if (StringUtil.isEmpty(birthday)) {
            return "未出生";
        }
        String age = "";
        try {
            age = TimeUtils.getAge(birthday, time_stamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age + "";
    }

    /**
     * Set by the fragment in its listener setup. convert uses it on every button click.
     */
    private FocusClickOption focusClickOption;
    public interface FocusClickOption{
        void click(int id,int position);
    }
    public void setFocusClickOption(FocusClickOption focusClickOption){
        this.focusClickOption = focusClickOption;
    }
}
