/*
 * Binds the books attached to a note into the horizontal list that HomeNoteAdapter builds per
 * note. Each row shows a cover, a completion count with the number and the "次" unit at two text
 * sizes, and a five-star score. Margins depend on the row's position so the list has 20dp at both
 * outer edges and 10dp between items. A tap is handled by the listener HomeNoteAdapter attaches,
 * which opens the book details.
 */
package com.quavivik.snail.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.tool.SplitTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.List;

/**
 * 手记书籍列表
 */
public class NoteBookAdapter extends BaseQuickAdapter<NoteListBean.BookBean, BaseViewHolder> implements LoadMoreModule {

    public NoteBookAdapter(int layoutResId, List<NoteListBean.BookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoteListBean.BookBean item) {
        //获取布局信息
        RelativeLayout mRlItem = helper.getView(R.id.rl_item);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mRlItem.getLayoutParams();
        // First row: 20dp left and 10dp right. Last row: 0 left and 20dp right. Middle rows: 0
        // left and 10dp right. In a one-item list, position 0 matches the first branch, so that
        // item ends with 10dp on its right rather than 20dp.
        if (getItemPosition(item) == 0) {
            lp.leftMargin = DisplayUtil.dp2px(getContext(), 20.0f);
            lp.rightMargin = DisplayUtil.dp2px(getContext(), 10.0f);
        } else if (getItemPosition(item) == getData().size() - 1) {
            lp.leftMargin = DisplayUtil.dp2px(getContext(), 0.0f);
            lp.rightMargin = DisplayUtil.dp2px(getContext(), 20.0f);
        } else {
            lp.leftMargin = DisplayUtil.dp2px(getContext(), 0.0f);
            lp.rightMargin = DisplayUtil.dp2px(getContext(), 10.0f);
        }
        //重置
        mRlItem.setLayoutParams(lp);
        //书籍封面
        GlideUtil.loadImage(getContext(), item.getImages(), R.drawable.shape_d6_fill_2, helper.getView(R.id.siv));
        //完成次数
        SplitTextView mTv = helper.getView(R.id.tv_num);
        // The two arguments are dimension resource ids, for the number part and the unit part.
        mTv.setTextSize(R.dimen.sp_30, R.dimen.sp_15);
        mTv.setTextColor(ContextCompat.getColor(getContext(), R.color.GrayD1));
        // The count is turned into a string by concatenation, and "次" is passed as the separately
        // styled unit.
        mTv.setText("" + item.getClock_link_cnt(), "次");
        //书籍评分
        IconView view1 = helper.getView(R.id.start1);//星星1
        IconView view2 = helper.getView(R.id.start2);//星星2
        IconView view3 = helper.getView(R.id.start3);
        IconView view4 = helper.getView(R.id.start4);
        IconView view5 = helper.getView(R.id.start5);
        // Star n is lit, in AppColor at alpha 1, when score is greater than n-1, and the rest are
        // dimmed to black10 at alpha 0.1. Every branch sets all five stars, so recycled rows keep
        // no old state. For example, score 3 lights stars 1 to 3 and dims 4 and 5. Zero or a
        // negative score dims all five, and any score above 5 lights all five.
        int score = item.getScore();
        if (score > 0) {
            view1.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
            view1.setAlpha(1.0f);
            if (score > 1) {
                view2.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                view2.setAlpha(1.0f);
                if (score > 2) {
                    view3.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                    view3.setAlpha(1.0f);
                    if (score > 3) {
                        view4.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                        view4.setAlpha(1.0f);
                        if (score > 4) {
                            view5.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                            view5.setAlpha(1.0f);
                        } else {
                            view5.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                            view5.setAlpha(0.1f);
                        }
                    } else {
                        view4.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                        view5.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                        view4.setAlpha(0.1f);
                        view5.setAlpha(0.1f);
                    }
                } else {
                    view3.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                    view4.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                    view5.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                    view3.setAlpha(0.1f);
                    view4.setAlpha(0.1f);
                    view5.setAlpha(0.1f);
                }
            } else {
                view2.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                view3.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                view4.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                view5.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                view2.setAlpha(0.1f);
                view3.setAlpha(0.1f);
                view4.setAlpha(0.1f);
                view5.setAlpha(0.1f);
            }
        } else {
            view1.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            view2.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            view3.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            view4.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            view5.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            view1.setAlpha(0.1f);
            view2.setAlpha(0.1f);
            view3.setAlpha(0.1f);
            view4.setAlpha(0.1f);
            view5.setAlpha(0.1f);
        }
    }
}
