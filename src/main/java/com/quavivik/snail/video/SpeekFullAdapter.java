/*
 * Renders the speed choices of the full-screen speed dialog: rows are white except the one whose
 * text equals nowSpeek plus "X", which gets AppColor. The match uses the float's string form, so
 * 1.5f matches "1.5X" but a speed of 2 needs the label "2.0X", not "2X".
 */
package com.quavivik.snail.video;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SpeekFullAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    private float nowSpeek;

    public SpeekFullAdapter(int layoutResId, List<String> data, float nowSpeek) {
        super(layoutResId, data);
        this.nowSpeek = nowSpeek;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        TextView textView = baseViewHolder.getView(R.id.tv);
        textView.setText(item);
        if (!(nowSpeek + "X").equals(item)) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            textView.setTextColor(getContext().getColor(R.color.AppColor));
        }
    }

}
