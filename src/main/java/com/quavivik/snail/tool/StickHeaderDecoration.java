/*
 * Draws grouped-list headers for a RecyclerView as decorations rather than as item views.
 * getItemOffsets leaves a band-sized gap above each item that starts a group and a 1 px gap above
 * every other item. onDraw fills each band gap with a background and the group name, and draws a
 * separator line into each 1 px gap. onDrawOver then pins a header for the first visible item's
 * group at the top, pushing it upward when the next item starts a new group. Only two adapter
 * types are handled, told apart with instanceof; any other adapter gets no offsets and no drawing.
 * mItemHeaderHeight and mTextPaint are shared mutable state: the course-schedule branches reassign
 * the height and restyle the text paint on every call, and those values stay for whatever runs
 * next.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.R;
import com.quavivik.snail.mine.buycourse.adapter.BuyCourseDetailsScheduleAdapter;
import com.quavivik.snail.video.VideoDetailsListAdapter;
import com.yh.mvp.base.util.DisplayUtil;

/**
 * Description: 列表悬浮头部，继承ItemDecoration，实现悬浮效果
 */
public class StickHeaderDecoration extends RecyclerView.ItemDecoration {
    // 自定义标题item高度
    private int mItemHeaderHeight;
    // 标题文本距离自定义标题item的左边距
    private int mTextPaddingLeft;
    // 标题文本绘制范围
    private Rect mTextRect;
    // 标题背景画笔
    private Paint mItemHeaderPaint;
    // 文本画笔
    private Paint mTextPaint;
    //分隔线画笔
    private Paint mLinePaint;
    /**
     * Kept for resource lookups and dp conversion during every draw and layout call.
     */
    private Context context;

    public StickHeaderDecoration(Context context) {
        this.context = context;
        // 标题item高度，这里写死了
        mItemHeaderHeight = dp2px(context, 45);
        // The 45 dp header height and the 20 dp text inset are what the video-list branches use.
        // The course-schedule branches overwrite the height.
        mTextPaddingLeft = dp2px(context, 20);
        mTextRect = new Rect();
        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(Color.parseColor("#ffffff"));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(DisplayUtil.sp2px(14));
        mTextPaint.setColor(Color.parseColor("#000000"));
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The separator color is the same as the header background color.
        mLinePaint.setColor(Color.parseColor("#ffffff"));
    }

    // Draws before the item views are drawn
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // This branch skips position 0, so the first item never gets a band or a separator.
        if (parent.getAdapter() instanceof VideoDetailsListAdapter) {
            VideoDetailsListAdapter adapter = (VideoDetailsListAdapter) parent.getAdapter();
            int cCount = parent.getChildCount();
            for (int i = 0; i < cCount; i++) {
                View view = parent.getChildAt(i);
                // The child's layout position is what the adapter is asked about when deciding
                // whether the child starts a group.
                int position = parent.getChildLayoutPosition(view);
                if (position > 0) {
                    boolean isItemHeader = adapter.isItemHeader(position);
                    int paddingLeft = parent.getPaddingLeft();
                    int paddingRight = parent.getWidth() - parent.getPaddingRight();
                    // 绘制悬浮头部Item背景或分隔线背景，RecyclerView显示的范围
                    if (isItemHeader) {
                        // The band fills exactly the gap getItemOffsets reserved: from
                        // mItemHeaderHeight above the item's top down to its top, between the
                        // list's horizontal paddings.
                        canvas.drawRect(paddingLeft, view.getTop() - mItemHeaderHeight, paddingRight, view.getTop(), mItemHeaderPaint);
                        // 文本绘制居中
                        mTextPaint.getTextBounds(adapter.getGroupName(position), 0, adapter.getGroupName(position).length(), mTextRect);
                        // The baseline is the band top plus half the band plus half the
                        // text-bounds height. With a 135 px band and 30 px tall text, the baseline
                        // sits 82 px below the band top.
                        canvas.drawText(adapter.getGroupName(position), paddingLeft + mTextPaddingLeft, view.getTop() - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);
                    } else {
                        // This one-pixel line fills the 1 px gap that getItemOffsets leaves above
                        // non-header items.
                        canvas.drawRect(paddingLeft, view.getTop() - 1, paddingRight, view.getTop(), mLinePaint);
                    }
                }
            }
        } else if (parent.getAdapter() instanceof BuyCourseDetailsScheduleAdapter) {
            // onDraw uses 35 dp here, while getItemOffsets and onDrawOver in this branch use 35 dp
            // × 1.45, so this band covers only the lower part of the reserved gap.
            mItemHeaderHeight = dp2px(context, 35);
            BuyCourseDetailsScheduleAdapter adapter = (BuyCourseDetailsScheduleAdapter) parent.getAdapter();
            int cCount = parent.getChildCount();
            for (int i = 0; i < cCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);
                // Here position 0 is included; only an unplaced view (-1) is skipped.
                if (position >= 0) {
                    boolean isItemHeader = adapter.isItemHeader(position);
                    int paddingLeft = parent.getPaddingLeft();
                    int paddingRight = parent.getWidth() - parent.getPaddingRight();
                    // 绘制悬浮头部Item背景或分隔线背景，RecyclerView显示的范围

                    String txt = adapter.getGroupName(position);
                    // getGroupName must not return null, because equals is called on its result.
                    // The literal checked here selects the app color and, further down, the
                    // free_lesson icon; every other name is drawn in Gray70.
                    if (txt.equals("免费试学")) {
                        mTextPaint.setColor(ContextCompat.getColor(context, R.color.AppColor));
                    } else {
                        mTextPaint.setColor(ContextCompat.getColor(context, R.color.Gray70));
                    }
                    // These paint changes remain on mTextPaint, so a video-list branch running
                    // later with this decoration draws with them.
                    mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    mTextPaint.setTextSize(DisplayUtil.sp2px(14));


                    char[] chars = txt.toCharArray();
                    Rect boundsRect = new Rect();
                    String ctr = "";
                    int textWidth = 0;
                    int firstCharWidth = 0;
                    // The width limit comes from the screen width minus 40 dp, not from the
                    // RecyclerView's width.
                    int widthSpace = DisplayUtil.getPhoneWidthPixels(context);
                    int subSpace = DisplayUtil.dp2px(context, 40);
                    widthSpace = widthSpace - subSpace;
                    // Builds the text one character at a time and measures the ink width of each
                    // prefix. When the first character's width plus the prefix width reaches the
                    // limit, "..." is appended and the loop stops. Example: a 1080 px screen at
                    // density 3 gives a 960 px limit; with a 40 px first character, the cut
                    // happens at the first prefix that is at least 920 px wide. If no prefix
                    // reaches the limit, ctr is the whole text and textWidth is its full width.
                    for (int j = 0; j < chars.length; j++) {
                        ctr = ctr + chars[j];
                        mTextPaint.getTextBounds(ctr, 0, ctr.length(), boundsRect); //计算当前文本宽度
                        textWidth = boundsRect.width();

                        if (j == 0) {
                            firstCharWidth = textWidth;
                        }
                        if (firstCharWidth + textWidth >= widthSpace) {     //超出可用宽度时追加省略号并跳出循环
                            ctr = ctr + "...";
                            break;
                        }
                    }

                    // Items that start a group get the band and the title; all other items get the
                    // 1 px separator.
                    if (isItemHeader) {
                        canvas.drawRect(paddingLeft, view.getTop() - mItemHeaderHeight, paddingRight, view.getTop(), mItemHeaderPaint);
                        // 文本绘制居中
                        canvas.drawText(ctr, paddingLeft + mTextPaddingLeft, view.getTop() - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);

                        if (txt.equals("免费试学")) {
                        //免费试学图标
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.free_lesson);
                            // The icon's x is 1.5 times the text inset plus the measured text
                            // width, which places it after the title. Its top is a quarter of the
                            // band below the band top, shifted by half the text-rect height.
                            canvas.drawBitmap(bitmap, paddingLeft + mTextPaddingLeft * 1.5f + textWidth, view.getTop() - mItemHeaderHeight + mItemHeaderHeight / 4 + mTextRect.height() / 2, mTextPaint);
                        }

                    } else {
                        canvas.drawRect(paddingLeft, view.getTop() - 1, paddingRight, view.getTop(), mLinePaint);
                    }
                }
            }
        }
    }

    // Draws after the item views are drawn
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof VideoDetailsListAdapter) {
            VideoDetailsListAdapter adapter = (VideoDetailsListAdapter) parent.getAdapter();
            // The cast requires a LinearLayoutManager; any other layout manager makes it throw
            // ClassCastException.
            int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            // In this branch, position 0 and -1 (empty list) pin nothing.
            if (pos > 0) {
                RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(pos);
                // If no holder is bound at that position, as can happen while the layout is
                // updating, nothing is pinned on this frame.
                if (holder == null) {
                    return;
                }
                View view = holder.itemView;
                // Checks pos + 1: if the item after the first visible one starts a new group, the
                // pinned header has to slide out as that group's header comes up.
                boolean isItemHeader = adapter.isItemHeader(pos + 1);
                // 绘制悬浮头部Item背景，RecyclerView显示的范围
                int paddingTop = parent.getPaddingTop();
                int paddingLeft = parent.getPaddingLeft();
                int paddingRight = parent.getWidth() - parent.getPaddingRight();
                if (isItemHeader) {
                    // 此时向上滚动真正的悬浮头部，类似于iOS通讯录的悬浮头部交替效果
                    int bottom = Math.min(mItemHeaderHeight, view.getBottom());
                    // bottom is the smaller of the header height and the first item's bottom edge,
                    // so the band shrinks upward as the item scrolls away. Example: with a 135 px
                    // header and the item's bottom at 60, the band ends 60 px below the top
                    // padding.
                    canvas.drawRect(paddingLeft, view.getTop() + paddingTop - mItemHeaderHeight, paddingRight, paddingTop + bottom, mItemHeaderPaint);
                    // 文本绘制居中
                    mTextPaint.getTextBounds(adapter.getGroupName(pos), 0, adapter.getGroupName(pos).length(), mTextRect);
                    // Uses the same centering formula as onDraw, minus the push distance
                    // mItemHeaderHeight - bottom. In the example above the text is raised by 75
                    // px; the push distance is 0 while the item's bottom is still below the header
                    // height.
                    canvas.drawText(adapter.getGroupName(pos), paddingLeft + mTextPaddingLeft, paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - bottom), mTextPaint);
                } else {
                    // 直接在顶部绘制代表悬浮的头部
                    canvas.drawRect(paddingLeft, paddingTop, paddingRight, paddingTop + mItemHeaderHeight, mItemHeaderPaint);
                    // 文本绘制居中
                    mTextPaint.getTextBounds(adapter.getGroupName(pos), 0, adapter.getGroupName(pos).length(), mTextRect);
                    canvas.drawText(adapter.getGroupName(pos), paddingLeft + mTextPaddingLeft, paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);
                }
                canvas.save();
            }
        } else if (parent.getAdapter() instanceof BuyCourseDetailsScheduleAdapter) {
            // The height is 35 dp × 1.45: at density 3 that is 105 px × 1.45, truncated to 152 px,
            // matching the gap getItemOffsets reserves in this branch.
            mItemHeaderHeight = (int) (dp2px(context, 35) * 1.45f);
            BuyCourseDetailsScheduleAdapter adapter = (BuyCourseDetailsScheduleAdapter) parent.getAdapter();
            int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            // Unlike the video-list branch, position 0 can be pinned here; -1 from an empty or
            // not-yet-laid-out list skips drawing.
            if (pos >= 0) {
                RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(pos);
                if (holder == null) {
                    return;
                }
                View view = holder.itemView;
                boolean isItemHeader = adapter.isItemHeader(pos + 1);
                // 绘制悬浮头部Item背景，RecyclerView显示的范围
                int paddingTop = parent.getPaddingTop();
                int paddingLeft = parent.getPaddingLeft();
                int paddingRight = parent.getWidth() - parent.getPaddingRight();

                String txt = adapter.getGroupName(pos);
                if (txt.equals("免费试学")) {
                    mTextPaint.setColor(ContextCompat.getColor(context, R.color.AppColor));
                } else {
                    mTextPaint.setColor(ContextCompat.getColor(context, R.color.Gray70));
                }
                mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
                mTextPaint.setTextSize(DisplayUtil.sp2px(14));


                char[] chars = txt.toCharArray();
                Rect boundsRect = new Rect();
                String ctr = "";
                int textWidth = 0;
                int firstCharWidth = 0;
                int widthSpace = DisplayUtil.getPhoneWidthPixels(context);
                // This branch subtracts 50 dp, 10 dp more than onDraw does, so the pinned title
                // can be cut shorter than the same title drawn in the list.
                int subSpace = DisplayUtil.dp2px(context, 50);
                widthSpace = widthSpace - subSpace;
                // Same prefix-by-prefix truncation as in onDraw, against the narrower limit.
                for (int j = 0; j < chars.length; j++) {
                    ctr = ctr + chars[j];
                    mTextPaint.getTextBounds(ctr, 0, ctr.length(), boundsRect); //计算当前文本宽度
                    textWidth = boundsRect.width();

                    if (j == 0) {
                        firstCharWidth = textWidth;
                    }
                    if (firstCharWidth + textWidth >= widthSpace) {     //超出可用宽度时追加省略号并跳出循环
                        ctr = ctr + "...";
                        break;
                    }
                }



                if (isItemHeader) {
                    // 此时向上滚动真正的悬浮头部，类似于iOS通讯录的悬浮头部交替效果
                    int bottom = Math.min(mItemHeaderHeight, view.getBottom());
                    canvas.drawRect(paddingLeft, view.getTop() + paddingTop - mItemHeaderHeight, paddingRight, paddingTop + bottom, mItemHeaderPaint);
                    // 文本绘制居中
                    canvas.drawText(ctr, paddingLeft + mTextPaddingLeft, paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - bottom), mTextPaint);


                    if (txt.equals("免费试学")) {
                        //免费试学图标
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.free_lesson);
                        // The icon is raised by the same push distance as the text, so it stays
                        // aligned with the pinned title while it slides out.
                        canvas.drawBitmap(bitmap, paddingLeft + mTextPaddingLeft * 1.5f + textWidth, paddingTop + mItemHeaderHeight / 4 + mTextRect.height() / 2 - (mItemHeaderHeight - bottom), mTextPaint);
                    }

                } else {
                    // 直接在顶部绘制代表悬浮的头部
                    canvas.drawRect(paddingLeft, paddingTop, paddingRight, paddingTop + mItemHeaderHeight, mItemHeaderPaint);
                    // 文本绘制居中
                    canvas.drawText(ctr, paddingLeft + mTextPaddingLeft, paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);



                }
                canvas.save();
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // RecyclerView calls this during layout, before drawing, so the gaps set here already
        // exist when onDraw paints into them.
        if (parent.getAdapter() instanceof VideoDetailsListAdapter) {
            VideoDetailsListAdapter adapter = (VideoDetailsListAdapter) parent.getAdapter();
            int position = parent.getChildLayoutPosition(view);
            // Position 0 and unplaced views keep a zero top offset in this branch, matching onDraw
            // skipping them.
            if (position > 0) {
                boolean isItemHeader = adapter.isItemHeader(position);
                // Items that start a group reserve the full band height; all others reserve 1 px
                // for the separator.
                if (isItemHeader) {
                    // 头部
                    outRect.top = mItemHeaderHeight;
                } else {
                    // 非头部
                    outRect.top = 1;
                }
            }

        } else if (parent.getAdapter() instanceof BuyCourseDetailsScheduleAdapter) {
            // Reassigns the shared height on every call, to 152 px at density 3.
            mItemHeaderHeight = (int) (dp2px(context, 35) * 1.45f);
            BuyCourseDetailsScheduleAdapter adapter = (BuyCourseDetailsScheduleAdapter) parent.getAdapter();
            int position = parent.getChildLayoutPosition(view);
            if (position >= 0) {
                boolean isItemHeader = adapter.isItemHeader(position);
                if (isItemHeader) {
                    // 头部
                    outRect.top = mItemHeaderHeight;
                } else {
                    // 非头部
                    outRect.top = 1;
                }
            }

        }
    }

    private int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 45 dp at density 3 is 135.0, which becomes 135 after adding
        // 0.5 and truncating.
        return (int) (dp * density + 0.5f);
    }
}
