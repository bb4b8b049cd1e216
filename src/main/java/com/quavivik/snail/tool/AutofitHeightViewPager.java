/*
 * A ViewPager that sizes its height to the page currently on screen. onMeasure runs the normal
 * ViewPager measure, then findCurrentPage picks the visible page from the scroll position. That
 * page is measured with the incoming specs, and measureHeight turns it into the final height. The
 * width stays as ViewPager measured it.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutofitHeightViewPager extends ViewPager {

    public AutofitHeightViewPager(Context context) {
        super(context);
    }

    public AutofitHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        View tab = findCurrentPage();
        if (tab!=null){
            tab.measure(widthMeasureSpec,heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec,tab));

    }
    /**
     * Picks the non-decor child whose left edge is closest to scrollX plus left padding. With
     * scrollX 1080, no padding, and pages at 0, 1080 and 2160, it picks the page at 1080. On a tie
     * the earlier child is kept, because the comparison is strict.
     */
    private View findCurrentPage() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        int target = getScrollX() + getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - target);
            if (distance < bestDistance) {
                best = child;
                bestDistance = distance;
            }
        }
        return best;
    }

    /**
     * EXACTLY uses the spec size. AT_MOST uses the page height capped at the size. UNSPECIFIED
     * uses the page height, or 0 when no page was found.
     */
    private int measureHeight(int measureSpec,View view){
        int result=0;

        int mode=MeasureSpec.getMode(measureSpec);
        int size=MeasureSpec.getSize(measureSpec);

        if (mode==MeasureSpec.EXACTLY){
            result=size;
        }else {
            if (view!=null){
                result=view.getMeasuredHeight();
            }
            if (mode==MeasureSpec.AT_MOST){
                result=Math.min(result,size);
            }
        }
        return result;
    }
}
