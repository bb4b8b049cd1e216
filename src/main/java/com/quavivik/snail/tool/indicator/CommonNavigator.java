/*
 * The host forwards ViewPager events to onPageScrolled, onPageSelected and
 * onPageScrollStateChanged. These update the current and last index and the last scroll position,
 * push a selection percentage to each title, move the indicator and keep the strip scrolled. Any
 * adapter or mode change rebuilds every child view in init. Title positions exist only after
 * layout, so onLayout collects them and re-applies the stored scroll. Each title hears onEnter if
 * it is the current page and onLeave otherwise, always with a fraction, so a title only has to map
 * a fraction to its look.
 */
package com.quavivik.snail.tool.indicator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of titles with an indicator drawn beneath them, built from a {@link CommonNavigatorAdapter}.
 * In adjust mode the titles share the full width; otherwise they keep their own widths and the strip
 * scrolls horizontally to keep the current title centred.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    /**
     * Read only while the pager is settling.
     */
    private boolean mSkimOver;
    private int mLeftPadding;
    private int mRightPadding;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    /**
     * Only the adapter titles that are Views, in the order they were added.
     */
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    /**
     * One entry per title, filled after layout and empty until the first layout pass.
     */
    private final List<PositionData> mPositions = new ArrayList<>();

    private int mCurrentIndex;
    /**
     * The page selected before mCurrentIndex. It is kept until the scroll goes idle, so both ends
     * of a jump stay lit while the pager settles.
     */
    private int mLastIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * Last reported scroll position and offset. They are re-applied to the indicator and the
     * scroll after layout and used to find the scroll direction.
     */
    private int mScrollPosition;
    private float mScrollOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        init();
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        if (mAdapter != null) {
            init();
        }
    }

    /**
     * When true, titles between the old and the new page light up as a long jump passes them.
     */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
        applyPadding();
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
        applyPadding();
    }

    /**
     * Rebuilds the titles and the indicator from the adapter, keeping the current page.
     */
    public void notifyDataSetChanged() {
        init();
    }

    private void applyPadding() {
        if (mTitleContainer != null) {
            mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        }
    }

    private int getTotalCount() {
        return mTitles.size();
    }

    private void init() {
        // Discards everything a previous call built. Title views come fresh from the adapter.
        removeAllViews();
        mTitles.clear();
        mPositions.clear();
        mScrollView = null;
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }

        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        FrameLayout indicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        applyPadding();

        if (mAdjustMode) {
            // The indicator container is added before the titles, so the indicator draws beneath
            // them.
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            content.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Stretches the content to the strip's width when the titles are narrower than the
            // strip.
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            content.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            // Titles that are not Views cannot be placed, so they are left out of mTitles as well.
            if (!(title instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams lp;
            if (mAdjustMode) {
                // Zero width with weight 1 gives every title an equal share of the width.
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            mTitleContainer.addView((View) title, lp);
            mTitles.add(title);
        }

        IPagerIndicator indicator = mAdapter.getIndicator(context);
        if (indicator instanceof View) {
            mIndicator = indicator;
            indicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        int total = getTotalCount();
        if (total == 0) {
            mCurrentIndex = 0;
            mLastIndex = 0;
            return;
        }
        // The selected page survives a rebuild, clamped to the new count. Example: with 5 titles,
        // a current index of 7 becomes 4.
        mCurrentIndex = Math.min(Math.max(mCurrentIndex, 0), total - 1);
        mLastIndex = mCurrentIndex;
        mScrollPosition = mCurrentIndex;
        mScrollOffset = 0f;
        for (int i = 0; i < total; i++) {
            if (i == mCurrentIndex) {
                mTitles.get(i).onSelected(i, total);
            } else {
                mTitles.get(i).onDeselected(i, total);
            }
        }
        // Sends 1 to the current title and 0 to the rest, so every title starts in its final look.
        applyRestingState();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null || mTitles.isEmpty()) {
            return;
        }
        // A layout pass that moved no title leaves the indicator and scroll where onPageScrolled
        // last put them.
        if (!collectPositions()) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
            // Re-applies the stored scroll with the fresh positions, because scrolls reported
            // before layout had no positions to use.
            mIndicator.onPageScrolled(mScrollPosition, mScrollOffset, 0);
        }
        if (mScrollView != null) {
            mScrollView.scrollTo(scrollXFor(mScrollPosition, mScrollOffset), 0);
        }
    }

    /**
     * Measures where each title and its text sit horizontally. Returns false when nothing moved.
     */
    private boolean collectPositions() {
        List<PositionData> old = new ArrayList<>(mPositions);
        mPositions.clear();
        for (IPagerTitleView title : mTitles) {
            View view = (View) title;
            PositionData data = new PositionData();
            data.left = view.getLeft();
            data.right = view.getRight();
            if (view instanceof SimplePagerTitleView) {
                SimplePagerTitleView textTitle = (SimplePagerTitleView) view;
                // Text titles report where their text sits, so the indicator can follow the text
                // rather than the whole title view.
                int centerX = textTitle.getContentCenterX();
                int halfWidth = textTitle.getContentWidth() / 2;
                data.contentLeft = centerX - halfWidth;
                data.contentRight = centerX + halfWidth;
            } else {
                data.contentLeft = data.left;
                data.contentRight = data.right;
            }
            mPositions.add(data);
        }
        // A different number of entries always counts as a change.
        if (old.size() != mPositions.size()) {
            return true;
        }
        for (int i = 0; i < old.size(); i++) {
            if (!old.get(i).sameAs(mPositions.get(i))) {
                return true;
            }
        }
        return false;
    }

    private int scrollXFor(int position, float offset) {
        if (mScrollView == null || mPositions.isEmpty()) {
            return 0;
        }
        float from = PositionData.at(mPositions, position).horizontalCenter();
        float to = PositionData.at(mPositions, position + 1).horizontalCenter();
        // Takes the point PositionData.lerp gives between the current and next title centres at
        // this offset, then subtracts half the visible width so that point sits mid-strip.
        return (int) (PositionData.lerp(from, to, offset) - mScrollView.getWidth() / 2f);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitles.isEmpty()) {
            return;
        }
        // Compares the new position plus offset with the last one. A rise means the pager is
        // moving towards higher pages.
        boolean leftToRight = position + positionOffset >= mScrollPosition + mScrollOffset;
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int total = getTotalCount();
        for (int i = 0; i < total; i++) {
            float selectedPercent;
            if (i == position) {
                // Example: position 2 at offset 0.3 gives title 2 a selected percent of 0.7, title
                // 3 gets 0.3, and every other title gets 0.
                selectedPercent = 1f - positionOffset;
            } else if (i == position + 1) {
                selectedPercent = positionOffset;
            } else {
                selectedPercent = 0f;
            }
            // Unless skim-over is on, a long settle lights only the old and the new page, and
            // titles in between stay at 0.
            if (!mSkimOver && mScrollState == ViewPager.SCROLL_STATE_SETTLING
                    && i != mCurrentIndex && i != mLastIndex) {
                selectedPercent = 0f;
            }
            dispatchPercent(i, selectedPercent, leftToRight);
        }
        // Positions are empty before the first layout, when there is nothing to scroll to.
        if (mScrollView != null && !mPositions.isEmpty()) {
            mScrollView.scrollTo(scrollXFor(position, positionOffset), 0);
        }
    }

    public void onPageSelected(int position) {
        int total = getTotalCount();
        if (total == 0) {
            // Stored without clamping. init clamps it once titles exist.
            mCurrentIndex = position;
            return;
        }
        position = Math.min(Math.max(position, 0), total - 1);
        mLastIndex = mCurrentIndex;
        mCurrentIndex = position;
        if (mLastIndex != mCurrentIndex) {
            mTitles.get(mLastIndex).onDeselected(mLastIndex, total);
            mTitles.get(mCurrentIndex).onSelected(mCurrentIndex, total);
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            // A jump without a scroll animation: move straight to the new page.
            mScrollPosition = position;
            mScrollOffset = 0f;
            applyRestingState();
            if (mIndicator != null) {
                mIndicator.onPageScrolled(position, 0f, 0);
            }
            if (mScrollView != null && !mPositions.isEmpty()) {
                // Scrolls smoothly here, unlike the immediate scrollTo used while following a
                // drag.
                mScrollView.smoothScrollTo(scrollXFor(position, 0f), 0);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE && !mTitles.isEmpty()) {
            // Once the scroll is idle the jump is over, so the old page drops out and every title
            // gets its final look.
            mLastIndex = mCurrentIndex;
            applyRestingState();
        }
    }

    private void applyRestingState() {
        int total = getTotalCount();
        // Direction of the last page change, passed on to every title.
        boolean leftToRight = mCurrentIndex >= mLastIndex;
        for (int i = 0; i < total; i++) {
            dispatchPercent(i, i == mCurrentIndex ? 1f : 0f, leftToRight);
        }
    }

    /**
     * selectedPercent is how far title i is towards its selected look: 1 for the page in view.
     */
    private void dispatchPercent(int index, float selectedPercent, boolean leftToRight) {
        IPagerTitleView title = mTitles.get(index);
        // Example: with current page 2 and title 3 at 0.3 selected, title 3 gets onLeave with 0.7
        // and title 2 gets onEnter with 0.7.
        if (index == mCurrentIndex) {
            title.onEnter(index, getTotalCount(), selectedPercent, leftToRight);
        } else {
            title.onLeave(index, getTotalCount(), 1f - selectedPercent, leftToRight);
        }
    }
}
