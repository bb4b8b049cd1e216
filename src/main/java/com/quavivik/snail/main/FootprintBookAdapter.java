/*
 * Binds one book card in the horizontal strip under a footprint: margins set by the card's place
 * in the list, a cover image, a count with a suffix, and a five-star score. convert works
 * everything out from the item and its position in getData(). It restyles every star on each bind,
 * so a reused card never keeps an earlier score.
 */
package com.quavivik.snail.main;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.FootprintBean;
import com.quavivik.snail.tool.SplitTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.List;

public class FootprintBookAdapter extends BaseQuickAdapter<FootprintBean.ClockInfoBean.BookBean, BaseViewHolder> implements LoadMoreModule {

    public FootprintBookAdapter(int layoutResId, @Nullable List<FootprintBean.ClockInfoBean.BookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootprintBean.ClockInfoBean.BookBean item) {
        RelativeLayout rl_item = helper.getView(R.id.rl_item);
        // The first card gets 20 dp left and 10 dp right, the last gets 0 and 20, and the rest get
        // 0 and 10. This gives padding at both ends of the strip and 10 dp gaps between cards.
        // With a single book, position 0 takes the first branch, so that card gets 20 left and 10
        // right.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rl_item.getLayoutParams();
        if (getItemPosition(item)==0){
            params.leftMargin = DisplayUtil.dp2px(getContext(),20);
            params.rightMargin = DisplayUtil.dp2px(getContext(),10);
        }else if (getItemPosition(item)==getData().size()-1){
            params.leftMargin = DisplayUtil.dp2px(getContext(),0);
            params.rightMargin = DisplayUtil.dp2px(getContext(),20);
        }else {
            params.leftMargin = DisplayUtil.dp2px(getContext(),0);
            params.rightMargin = DisplayUtil.dp2px(getContext(),10);
        }
        // The changed params are set back so the new margins take effect on the reused view.
        rl_item.setLayoutParams(params);
        GlideUtil.loadImage(getContext(),item.getImage(),R.drawable.shape_d6_fill_2, helper.getView(R.id.siv));
        SplitTextView tvNum = helper.getView(R.id.tv_num);
        tvNum.setTextSize(R.dimen.sp_30,R.dimen.sp_15);
        tvNum.setTextColor(ContextCompat.getColor(getContext(), R.color.GrayD1));
        // Joining with an empty string turns the int count into text, which is passed with the
        // fixed suffix as the second part.
        tvNum.setText(""+item.getClock_link_cnt(), "次");

        // The layout has exactly five star views, so the score display stops at five.
        IconView start1 = helper.getView(R.id.start1);
        IconView start2 = helper.getView(R.id.start2);
        IconView start3 = helper.getView(R.id.start3);
        IconView start4 = helper.getView(R.id.start4);
        IconView start5 = helper.getView(R.id.start5);

        // Star k is lit with AppColor and full opacity when score is greater than k minus one, and
        // the others get black10 at 0.1 alpha. For example, a score of 3 lights stars one to three
        // and dims four and five. A score of 5 or more lights all five, and 0 or below dims every
        // star.
        int score=item.getScore();
        if (score >0) {
            start1.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
            start1.setAlpha(1);
            if (score >1) {
                start2.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                start2.setAlpha(1);
                if (score >2) {
                    start3.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                    start3.setAlpha(1);
                    if (score >3) {
                        start4.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                        start4.setAlpha(1);
                        if (score >4) {
                            start5.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                            start5.setAlpha(1);
                        }else {
                            start5.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                            start5.setAlpha(0.1f);
                        }
                    }else {
                        start4.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                        start5.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                        start4.setAlpha(0.1f);
                        start5.setAlpha(0.1f);
                    }
                }else {
                    start3.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                    start4.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                    start5.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                    start3.setAlpha(0.1f);
                    start4.setAlpha(0.1f);
                    start5.setAlpha(0.1f);
                }
            }else {
                start2.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                start3.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                start4.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                start5.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                start2.setAlpha(0.1f);
                start3.setAlpha(0.1f);
                start4.setAlpha(0.1f);
                start5.setAlpha(0.1f);
            }
        } else {
            start1.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            start2.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            start3.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            start4.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            start5.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            start1.setAlpha(0.1f);
            start2.setAlpha(0.1f);
            start3.setAlpha(0.1f);
            start4.setAlpha(0.1f);
            start5.setAlpha(0.1f);
        }
    }
}
