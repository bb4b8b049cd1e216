/*
 * Binds one book cell in a shelf row, showing the cover image, an optional count label and a
 * five-star score. On every bind all five stars are first reset to gray. Then either all of them
 * are shown with the first score stars in AppColor, or all are hidden when the score is zero or
 * less. The adapter is given its row's list when created, and each cell reads only its own item.
 */
package com.quavivik.snail.main;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.BookRackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.List;

public class BookRackVpItemAdapter extends BaseQuickAdapter<BookRackBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public BookRackVpItemAdapter(int layoutResId, @Nullable List<BookRackBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookRackBean.ListBean item) {
        GlideUtil.loadImage(getContext(), item.getImage(), R.mipmap.book_cover, helper.getView(R.id.book_img));
        // The count label appears only for a positive count: 3 shows "3次", while 0 or less hides
        // it.
        helper.getView(R.id.tv_num).setVisibility(item.getClock_link_cnt()>0?View.VISIBLE:View.GONE);
        if(item.getClock_link_cnt()>0){
            helper.setText(R.id.tv_num,String.valueOf(item.getClock_link_cnt()) + "次");
        }
        IconView start0 = helper.getView(R.id.start0);
        IconView start1 = helper.getView(R.id.start1);
        IconView start2 = helper.getView(R.id.start2);
        IconView start3 = helper.getView(R.id.start3);
        IconView start4 = helper.getView(R.id.start4);
        // All five stars are set to gray on every bind because cell views are reused; without
        // this, a previous book's colors would stay. Only the scored stars are recolored below.
        start0.setTextColor(ContextCompat.getColor(getContext(),R.color.Gray9F));
        start1.setTextColor(ContextCompat.getColor(getContext(),R.color.Gray9F));
        start2.setTextColor(ContextCompat.getColor(getContext(),R.color.Gray9F));
        start3.setTextColor(ContextCompat.getColor(getContext(),R.color.Gray9F));
        start4.setTextColor(ContextCompat.getColor(getContext(),R.color.Gray9F));
        int score = item.getScore();
        // A score of zero or less hides the whole rating instead of showing five gray stars.
        if(score>0){
            start0.setVisibility(View.VISIBLE);
            start1.setVisibility(View.VISIBLE);
            start2.setVisibility(View.VISIBLE);
            start3.setVisibility(View.VISIBLE);
            start4.setVisibility(View.VISIBLE);
            // The score sets how many leading stars take AppColor: 3 colors start0 to start2 and
            // leaves start3 and start4 gray.
            if(score == 1){
                start0.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
            } else if(score == 2){
                start0.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
                start1.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
            } else if(score == 3){
                start0.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
                start1.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
                start2.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
            } else if(score == 4){
                start0.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
                start1.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
                start2.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
                start3.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
            } else{
                start0.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
                start1.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
                start2.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
                start3.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
                start4.setTextColor(ContextCompat.getColor(getContext(),R.color.AppColor));
            }
        }else{
            start0.setVisibility(View.GONE);
            start1.setVisibility(View.GONE);
            start2.setVisibility(View.GONE);
            start3.setVisibility(View.GONE);
            start4.setVisibility(View.GONE);
        }
    }
}
