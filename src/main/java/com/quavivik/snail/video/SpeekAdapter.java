/*
 * Renders the speed choices of the normal speed dialog as text rows. The last row is always gray;
 * among the others, the row whose text equals nowSpeek plus "X" gets AppColor and the rest black.
 * The float is turned to text with Float.toString, so a speed of 1 gives "1.0X" and highlights
 * only a label written that way, not "1X".
 */
package com.quavivik.snail.video;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SpeekAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    private float nowSpeek;

    public SpeekAdapter(int layoutResId, List<String> data, float nowSpeek) {
        super(layoutResId, data);
        this.nowSpeek = nowSpeek;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        TextView textView = baseViewHolder.getView(R.id.tv);
        textView.setText(item);
        // getItemPosition finds the first equal string, so the gray rule applies to a row only if
        // its text does not also appear earlier in the list.
        if (getItemPosition(item) == getData().size() - 1) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
        } else {
            if (!(nowSpeek + "X").equals(item)) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            } else {
                textView.setTextColor(getContext().getColor(R.color.AppColor));
            }
        }
    }

}
