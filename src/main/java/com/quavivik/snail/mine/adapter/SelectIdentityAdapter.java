/*
 * Binds each string to a row's nickname text. The row whose item is found at the last index gets
 * gray text and has its view with id v hidden; every other row gets black text.
 */
package com.quavivik.snail.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectIdentityAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public SelectIdentityAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView nickname = helper.getView(R.id.nickname);
        nickname.setText(item);

        // The position comes from looking the item up in the data, not from the holder's adapter
        // position, so the styling depends on where that string sits in the list.
        if (getItemPosition(item)==getData().size()-1){
            nickname.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray70));
            helper.getView(R.id.v).setVisibility(View.GONE);
        }else {
            nickname.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
        }
    }
}
