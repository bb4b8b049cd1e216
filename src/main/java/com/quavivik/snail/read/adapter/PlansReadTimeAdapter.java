/*
 * Binds one row per reading-plan term: a colour swatch, the term name and its time text, plus a
 * divider line that is hidden on the last row only.
 */
package com.quavivik.snail.read.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.read.bean.UserReadplanTermBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PlansReadTimeAdapter extends BaseQuickAdapter<UserReadplanTermBean, BaseViewHolder> {
    public PlansReadTimeAdapter(int layoutResId, @Nullable List<UserReadplanTermBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserReadplanTermBean item) {
        View view = holder.getView(R.id.view);
        TextView title = holder.getView(R.id.title);
        TextView content = holder.getView(R.id.content);
        View line = holder.getView(R.id.line);
        // getColour must be a string Color.parseColor accepts, such as "#FF8800"; an unparsable
        // value throws IllegalArgumentException.
        view.setBackgroundColor(Color.parseColor(item.getColour()));
        title.setText(item.getSub_name());
        content.setText(item.getClub_time_text());
        // The item's position is looked up each time; with three items only index 2 hides the
        // divider. Both branches set visibility so a recycled row never keeps a stale divider
        // state.
        if (getItemPosition(item) == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
