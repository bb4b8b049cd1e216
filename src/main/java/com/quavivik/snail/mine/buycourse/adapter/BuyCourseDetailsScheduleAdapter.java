/*
 * Shows one row per course unit, and each row holds a nested vertical list of that unit's lessons.
 * On every bind, convert builds a new BuyCourseDetailsScheduleAdapterAdapter and copies in the
 * list type, purchase flag, current lesson id, last-learned lesson id and unit name. The setters
 * only store values, so rows already on screen keep the old values until they are bound again. A
 * lesson click goes to ItemClickOption together with the unit name. The nested adapter's
 * last-lesson signal goes to HaveLastItemOption, and isItemHeader and getGroupName compare unit
 * names between neighbouring rows.
 */
package com.quavivik.snail.mine.buycourse.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.R;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseDetailsScheduleBean;
import com.quavivik.snail.mine.buycourse.bean.LessonListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;

import java.util.List;

public class BuyCourseDetailsScheduleAdapter extends BaseQuickAdapter<BuyCourseDetailsScheduleBean, BaseViewHolder> {
    /**
     * Read inside a lambda when the nested adapter fires, so a listener set after binding still
     * reaches rows that already exist.
     */
    private HaveLastItemOption haveLastItemOption;

    /**
     * Copied into each nested adapter; there only the value 1 turns on the highlight colours.
     */
    private int ListType =0;//0课程列表  1课程目录
    private int nowLessonID = 0;
    private int lastLessonId = 0;
    /**
     * The nested adapter treats the value 1 as purchased.
     */
    private int isbuy;

    private ItemClickOption itemClickOption;

    /**
     * ListType stays 0, so nested rows get no highlight colouring.
     */
    public BuyCourseDetailsScheduleAdapter(int layoutResId, List<BuyCourseDetailsScheduleBean> data, int isbuy) {
        super(layoutResId, data);
        this.isbuy = isbuy;
    }

    /**
     * Sets the list type; value 1 turns on the nested highlight colours.
     */
    public BuyCourseDetailsScheduleAdapter(int layoutResId, List<BuyCourseDetailsScheduleBean> data, int ListType, View view, int isbuy) {
        super(layoutResId, data);
        this.ListType = ListType;
        this.isbuy = isbuy;
    }

    public void setNowLessonID(int nowLessonID) {
        this.nowLessonID = nowLessonID;
    }

    public void setLastLearningLesson(int lastLearningLesson) {
        this.lastLessonId = lastLearningLesson;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCourseDetailsScheduleBean item) {
        RecyclerView rvScheduleList = helper.getView(R.id.recycler_view);
        // A new layout manager and adapter are made on every bind, so a recycled row is rebuilt
        // from the new item's lesson list.
        rvScheduleList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The inner list does not scroll by itself; it scrolls with the outer list.
        rvScheduleList.setNestedScrollingEnabled(false);

        BuyCourseDetailsScheduleAdapterAdapter scheduleAdapter = new BuyCourseDetailsScheduleAdapterAdapter(R.layout.item_item_buy_course_details_schedule, item.getLesson_list(), isbuy);
        scheduleAdapter.setListType(ListType);
        scheduleAdapter.setNowLessonID(nowLessonID);
        scheduleAdapter.setLastLearningLesson(lastLessonId);
        scheduleAdapter.setSub_title(item.getUnit_name());
        rvScheduleList.setAdapter(scheduleAdapter);

        // position indexes this unit's lesson list, so the lesson is looked up in the item's list
        // and not in the outer data.
        scheduleAdapter.setOnItemClickListener((adapter, view, position) -> {
            LessonListBean lessonListBean = item.getLesson_list().get(position);
            itemClickOption.click(lessonListBean, scheduleAdapter.getSub_title());
        });

        scheduleAdapter.setHaveLastItemOption(() -> haveLastItemOption.last());


        RelativeLayout rl = helper.getView(R.id.rl);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();
        // With 4 units, only the unit at index 3 gets a 50dp bottom margin. The else branch resets
        // the margin to zero because a recycled view keeps its old margin.
        if (getItemPosition(item) == getData().size() - 1) {
            lp.setMargins(0, 0, 0, DisplayUtil.dp2px(getContext(), 50));
        } else {
            lp.setMargins(0, 0, 0, 0);
        }
    }

    /**
     * Position 0 and any position whose unit name differs from the one before are headers, and
     * position == size returns false. For example, names [A, A, B] make positions 0 and 2 headers.
     */
    public boolean isItemHeader(int position) {
        if (position == 0) {
            return true;
        } else if (getData().size() == position) {
            return false;
        } else {
            return !getData().get(position - 1).getUnit_name().equals(getData().get(position).getUnit_name());
        }
    }

    /**
     * String.valueOf turns a null unit name into the text "null".
     */
    public String getGroupName(int position) {
        return String.valueOf(getData().get(position).getUnit_name());
    }

    public void setItemClickOption(ItemClickOption itemClickOption) {
        this.itemClickOption = itemClickOption;
    }

    public interface ItemClickOption {
        void click(LessonListBean lessonListBean, String sub_title);
    }

    public void setHaveLastItemOption(HaveLastItemOption option) {
        this.haveLastItemOption = option;
    }

    public interface HaveLastItemOption {
        void last();
    }
}
