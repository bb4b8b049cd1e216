/*
 * A ViewPager whose height follows the page at the child index equal to the current item, not the
 * tallest page. onMeasure first lets ViewPager measure normally. It then measures that child with
 * the same specs and replaces the measured height with one derived from the child and the parent's
 * height mode.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child is looked up by an index equal to getCurrentItem(). If no child has that
        // index, view is null and the height falls back to the spec alone.
        View view = getChildAt(getCurrentItem());
        if (view != null){
            view.measure(widthMeasureSpec,heightMeasureSpec);
        }
        //按当前页的高度重新设置宽高
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    /**
     * With EXACTLY, the spec size wins. Otherwise the child's height is used, capped by the size
     * under AT_MOST. For example, AT_MOST 800 with a 1200 px page gives 800, and UNSPECIFIED gives
     * 1200.
     */
    private int measureHeight(int heightMeasureSpec, View view) {
        int result = 0;

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);

        if (mode == MeasureSpec.EXACTLY){
            result = size;
        }else {
            if(view!=null){
                result= view.getMeasuredHeight();
            }
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min( result ,size );
            }
        }
        return result;
    }

    public void measeureView(View child){
        int w = View.MeasureSpec.makeMeasureSpec( 0,View.MeasureSpec.UNSPECIFIED );
        int h = View.MeasureSpec.makeMeasureSpec( 0,View.MeasureSpec.UNSPECIFIED );

        child.measure( w,h );

        int widthMeasureSpec = child.getMeasuredWidth();

        int heightMeasureSpec = child.getMeasuredHeight();
    }
}
