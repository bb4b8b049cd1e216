/*
 * Supplies a load-more footer for SmartRefreshLayout that shows a looping Lottie animation. Every
 * constructor inflates the same layout through initView; the layout then calls onStartAnimator
 * when loading begins, which makes the animation visible and plays it, and onFinish cancels it.
 * The other RefreshFooter callbacks are empty or return fixed values, so drag progress, state
 * changes and colours leave the view unchanged.
 */
package com.quavivik.snail.tool.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class MyFooterView extends RelativeLayout implements RefreshFooter {
    /**
     * Set only in initView, and every other method assumes it is non-null, so any new constructor
     * must also call initView.
     */
    LottieAnimationView mAnimationView;

    public MyFooterView(Context context) {
        super(context);
        initView(context);
    }

    public MyFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    public MyFooterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move together with the content as it is pulled up, rather
        // than staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mAnimationView.getVisibility() != View.VISIBLE) {
            // Visibility is forced first because the animation would otherwise run on a view that
            // may have been left hidden.
            mAnimationView.setVisibility(View.VISIBLE);
        }
        mAnimationView.playAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mAnimationView.cancelAnimation();
        // Returning 0 lets the layout close the footer right after the finish, with no extra
        // delay.
        return 0;
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);//此处初始化布局
        // Passing this as the root attaches the inflated layout directly to this RelativeLayout,
        // so view is this same instance and the lookup searches its children.
        View view = inflater.inflate(R.layout.view_load_more_rv, this);
        mAnimationView = view.findViewById(R.id.lot);
        // A repeat count of Integer.MAX_VALUE keeps the animation looping until onFinish cancels
        // it, and speed 2 plays it at twice its normal rate.
        mAnimationView.setRepeatCount(Integer.MAX_VALUE);
        mAnimationView.setSpeed(2f);
    }

    public void setAnimationViewJson(String animalName) {
        // Takes a Lottie asset file name and replaces the composition set by the layout.
        mAnimationView.setAnimation(animalName);
    }

    public void setAnimationViewJson(Animation animation) {
        // This overload takes a framework Animation, so it reaches View.setAnimation and sets a
        // view animation instead of a Lottie composition.
        mAnimationView.setAnimation(animation);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false tells the layout that this footer has no separate no-more-data display.
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean handView) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
