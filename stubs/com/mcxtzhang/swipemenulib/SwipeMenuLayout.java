/*
 * Stand-in for mcxtzhang's SwipeMenuLayout (com.mcxtzhang.swipemenulib), which no registry serves
 * here: not the real library, only what the app calls. A list row whose first child is the content
 * and whose other children are a menu laid out to its right; a horizontal swipe to the left
 * reveals the menu. One row is open at a time: touching another row closes it, and so does a tap on
 * the open row (on its content or on a menu button, after the button's own click).
 */

package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.WeakReference;

public class SwipeMenuLayout extends ViewGroup {

    private static WeakReference<SwipeMenuLayout> openMenu;

    private final int touchSlop;
    private final int minFlingVelocity;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private boolean tapOnOpenContent;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    /**
     * Turning swiping off also closes an open menu at once.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    private void quickClose() {
        cancelAnimator();
        scrollTo(0, 0);
        clearOpen();
    }

    private void smoothTo(int target) {
        cancelAnimator();
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        animator.start();
        if (target == 0) {
            clearOpen();
        } else {
            openMenu = new WeakReference<>(this);
        }
    }

    private void cancelAnimator() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private void clearOpen() {
        if (openMenu != null && openMenu.get() == this) {
            openMenu = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        // Content fills the row; menu items take their own width and the row's height.
        content.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        menuWidth = 0;
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            int childHeightSpec = lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, innerHeight), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
            child.measure(childWidthSpec, childHeightSpec);
            menuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            SwipeMenuLayout open = openMenu != null ? openMenu.get() : null;
            // In this stub a touch on another row closes the open row, and the touch still reaches
            // this row's children. The library, with its default iOS-style blocking, works
            // differently: a touch on another row only closes the open row, and that row gets no
            // click or swipe until the menu is shut.
            if (open != null && open != this) {
                open.smoothTo(0);
            }
        }
        boolean wasDragging = dragging;
        boolean result = super.dispatchTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP && !wasDragging && getScrollX() > 0
                && ev.getX() + getScrollX() >= getWidth() - getPaddingRight()) {
            // A tap on a menu button: the button has had its click, now the row closes.
            post(() -> smoothTo(0));
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                cancelAnimator();
                // While open, a touch on the visible part of the content only closes the row.
                tapOnOpenContent = getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
                return tapOnOpenContent;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfHorizontal(ev)) {
                    dragTo(ev.getX());
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean startDragIfHorizontal(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = downX;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    private void dragTo(float x) {
        int scroll = (int) (getScrollX() + lastX - x);
        scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
        lastX = x;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfHorizontal(ev)) {
                    dragTo(ev.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float velocity = 0;
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        velocity = velocityTracker.getXVelocity();
                    }
                    boolean open;
                    // The fling threshold here is four times the system's minimum fling velocity.
                    // The library uses a fixed 1000 pixels per second for this decision.
                    if (Math.abs(velocity) > minFlingVelocity) {
                        open = velocity < 0;
                    } else {
                        open = getScrollX() > menuWidth / 2;
                    }
                    smoothTo(open ? menuWidth : 0);
                } else if (tapOnOpenContent) {
                    smoothTo(0);
                }
                dragging = false;
                tapOnOpenContent = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        quickClose();
        super.onDetachedFromWindow();
    }
}
