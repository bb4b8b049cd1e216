/*
 * Lays out image cells in a grid with a fixed number of columns. setDataList copies the beans,
 * trims or adds NineGirdImageContainer children to match the shown count, loads each image and
 * wires its click. onMeasure then derives one shared cell size from the width, and onLayout places
 * the children row by row using that size. mCellSize carries state from onMeasure to onLayout, so
 * layout is only correct after a measure pass.
 */
package com.quavivik.snail.tool.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.quavivik.snail.model.been.NineGridBean;
import com.yh.mvp.base.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to maxNum images (nine by default) in columnCount columns of square cells, spaceSize
 * dp apart. A single image is shown alone as a square of singleImageSize dp, no wider than the
 * view. Tapping a cell reports its position in the data list.
 */
public class NineGridView extends ViewGroup {

    /**
     * Without a loader, setDataList still creates the cells but leaves their images empty.
     */
    private GlideImageLoader mImageLoader;
    private onItemClickListener mListener;
    /**
     * A private copy, so later changes to the caller's list do not reach the grid; getDataList
     * returns this live copy.
     */
    private final List<NineGridBean> mDataList = new ArrayList<>();
    private int mColumnCount = 3;
    private int mMaxNum = 9;
    private int mSingleImageSize;
    private int mSpaceSize;
    /**
     * Edge of every cell in pixels, computed in onMeasure and read by onLayout.
     */
    private int mCellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSingleImageSize = DisplayUtil.dp2px(context, 200);
        mSpaceSize = DisplayUtil.dp2px(context, 4);
    }

    public void setImageLoader(GlideImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setColumnCount(int columnCount) {
        // Values below 1 become 1, which keeps the divisions in onMeasure and onLayout away from
        // zero.
        mColumnCount = Math.max(1, columnCount);
        requestLayout();
    }

    /**
     * @param size edge of a lone image, in dp
     */
    public void setSingleImageSize(int size) {
        mSingleImageSize = DisplayUtil.dp2px(getContext(), size);
        requestLayout();
    }

    public void setMaxNum(int maxNum) {
        // Read by shownCount, so a new limit applies at the next setDataList and measure; this
        // setter requests no layout itself.
        mMaxNum = Math.max(1, maxNum);
    }

    /**
     * @param spaceSize gap between cells, in dp
     */
    public void setSpcaeSize(int spaceSize) {
        mSpaceSize = DisplayUtil.dp2px(getContext(), spaceSize);
        requestLayout();
    }

    public List<NineGridBean> getDataList() {
        return mDataList;
    }

    /**
     * Shows the first maxNum images of the list. Cells are reused, so rebinding a recycled row
     * costs no new views.
     */
    public void setDataList(List<NineGridBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        int count = shownCount();
        // Surplus cells are removed from the end and missing ones appended, so existing cells keep
        // their order.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            addView(new NineGirdImageContainer(getContext()));
        }
        for (int i = 0; i < count; i++) {
            // Captured per cell; the listener looks up the bean in mDataList at click time, so it
            // reports whatever bean that index holds then.
            final int position = i;
            final NineGirdImageContainer container = (NineGirdImageContainer) getChildAt(i);
            NineGridBean bean = mDataList.get(i);
            if (mImageLoader != null) {
                // Each cell loads its bean's getOriginUrl.
                mImageLoader.displayNineGridImage(getContext(), bean.getOriginUrl(), container.getImageView());
            }
            container.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onNineGirdItemClick(position, mDataList.get(position), container);
                }
            });
        }
        requestLayout();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    private int shownCount() {
        return Math.min(mDataList.size(), mMaxNum);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        // Counts only the cells that both exist and fall within maxNum.
        int count = Math.min(shownCount(), getChildCount());
        int height = 0;
        if (count == 1) {
            // A lone image is a square of the single-image size, but never wider than the inner
            // width.
            mCellSize = Math.min(mSingleImageSize, innerWidth);
            height = mCellSize;
        } else if (count > 1) {
            // With a 330 px inner width, 12 px gaps and 3 columns, each cell is (330 − 24) / 3 =
            // 102. Five images need (5 + 2) / 3 = 2 rows, for a height of 2 × 102 + 12 = 216.
            mCellSize = (innerWidth - mSpaceSize * (mColumnCount - 1)) / mColumnCount;
            int rows = (count + mColumnCount - 1) / mColumnCount;
            height = rows * mCellSize + (rows - 1) * mSpaceSize;
        }
        // Every child gets the same exact square spec; Math.max stops the size going negative when
        // the gaps exceed the width.
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(0, mCellSize), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // When the width is unspecified, the grid reports its own content width instead, for
        // example 3 × 102 + 2 × 12 = 330, plus padding.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = count == 1 ? mCellSize : Math.max(0, mCellSize * mColumnCount + mSpaceSize * (mColumnCount - 1));
            width += getPaddingLeft() + getPaddingRight();
        }
        // Height is the rows plus vertical padding, bounded by the parent through resolveSize;
        // with zero cells only the padding remains.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Row-major order: with 3 columns, 102 px cells and 12 px gaps, child 4 sits in row 1,
            // column 1, at the padding plus 114 on both axes.
            int row = i / mColumnCount;
            int column = i % mColumnCount;
            int left = getPaddingLeft() + column * (mCellSize + mSpaceSize);
            int top = getPaddingTop() + row * (mCellSize + mSpaceSize);
            child.layout(left, top, left + mCellSize, top + mCellSize);
        }
    }

    /**
     * Tap callback: position is the index in the data list, passed with its bean and the tapped
     * cell.
     */
    public interface onItemClickListener {
        void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);
    }
}
