/*
 * Binds each SelectUserBean to one list row: an avatar loaded through GlideUtil, a name label and
 * a VIP badge. BaseQuickAdapter calls convert for each row it shows. Implementing LoadMoreModule
 * signs the adapter up for that library's load-more support.
 */
package com.quavivik.snail.login.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.SelectUserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<SelectUserBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The layout given here must hold the siv, tv_name and iv_vip ids that convert looks up.
     */
    public SelectAdapter(int layoutResId, @Nullable List<SelectUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectUserBean item) {
        ShapeableImageView siv = helper.getView(R.id.siv);
        GlideUtil.loadImage(getContext(),item.getAvatarurl(), R.mipmap.headicon, siv);
        // Group wins over nickname in tv_name. The nickname appears only when StringUtil.isEmpty
        // reports the group as empty.
        if (StringUtil.isEmpty(item.getGroup()))
            helper.setText(R.id.tv_name, item.getNickname());
        else
            helper.setText(R.id.tv_name, item.getGroup());
        ImageView iv_vip = helper.getView(R.id.iv_vip);
        // A vip_type of 0 hides the badge. A type of 1 or 2 shows it with one of two icons.
        if (item.getVip_type() == 0)
            iv_vip.setVisibility(View.GONE);
        else {
            iv_vip.setVisibility(View.VISIBLE);
            switch (item.getVip_type()){
                case 1:iv_vip.setImageResource(R.mipmap.read_icon);break;
                case 2:iv_vip.setImageResource(R.mipmap.moer_icon);break;
            }
        }
    }
}
