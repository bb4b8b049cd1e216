/*
 * Binds each discovered cast service to a list row, showing its name in a fixed color and hiding
 * the row's divider view on the final item; load-more support comes from the LoadMoreModule
 * interface.
 */
package com.quavivik.snail.video;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class SelectLelinkServiceInfoAdapter extends BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> implements LoadMoreModule {
    public SelectLelinkServiceInfoAdapter(int layoutResId, List<LelinkServiceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LelinkServiceInfo item) {
        TextView nickName = helper.getView(R.id.nickname);
        nickName.setText(item.getName());
        nickName.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
        // The item's position is compared with the data size, so only the last row hides its
        // divider.
        if (getItemPosition(item) == getData().size() - 1) {
            helper.getView(R.id.v).setVisibility(View.GONE);
        }
    }
}
