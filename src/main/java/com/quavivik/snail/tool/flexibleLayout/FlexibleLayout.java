/*
 * Handles touch in two stages. onInterceptTouchEvent watches a gesture that children may own and
 * takes it over once it becomes a downward drag. onTouchEvent then turns the finger's travel into
 * a header scale, a larger header bottom margin and a dim alpha. mBeingPulled marks a pull in
 * progress, and mRefreshing blocks a new one from release until onRefreshComplete. Two
 * ValueAnimators spring the header back and fade the dim views out. Each is cancelled before its
 * state is set directly, so a running animation never overwrites a newer value.
 */
package com.quavivik.snail.tool.flexibleLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Pull-to-zoom container. When the ready listener allows it, pulling down anywhere zooms the
 * header from its top edge and pushes what follows it down, by half the finger's travel up to the
 * max pull height; the dim views fade in with it. On release the header springs back and the pull
 * listener decides what to do; the dim views stay until resetDim, so a loading view among them can
 * show while a refresh runs. No new pull starts before then.
 */
public class FlexibleLayout extends FrameLayout implements IFlexible {

    /**
     * Half of the finger's travel becomes pulled height.
     */
    private static final float DAMPING = 0.5f;
    /**
     * Milliseconds, used for both the header spring-back and the dim fade-out.
     */
    private static final int RESET_DURATION = 300;

    private final int mTouchSlop;
    private View mHeader;
    private int mHeaderHeight;
    /**
     * The header's own bottom margin. A pull adds to it, and a reset returns to it.
     */
    private int mHeaderBottomMargin;
    /**
     * Starts as an empty array rather than null, so loops over it need no null check.
     */
    private ImageView[] mDimViews = new ImageView[0];
    private int mMaxPullHeight;
    private OnReadyPullListener mReadyListener;
    private OnPullListener mOnPullListener;

    private float mDownX;
    private float mDownY;
    /**
     * Y where the pull started, not where the finger went down. Travel is measured from here.
     */
    private float mStartY;
    /**
     * Last travel in pixels, never negative.
     */
    private int mOffset;
    /**
     * Extra height currently applied to the header. The spring-back animates from this value.
     */
    private int mPulledHeight;
    private boolean mBeingPulled;
    private boolean mRefreshing;
    private ValueAnimator mHeaderAnimator;
    private ValueAnimator mDimAnimator;

    public FlexibleLayout(Context context) {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Default maximum of 100 dp, in pixels.
        mMaxPullHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeader(View header) {
        mHeader = header;
        if (header.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // Captured before any pull has changed the margin, so a reset can restore it.
            mHeaderBottomMargin = ((ViewGroup.MarginLayoutParams) header.getLayoutParams()).bottomMargin;
        }
    }

    /**
     * Views whose image alpha follows the pull, from 0 up to 255 at the max pull height.
     */
    public void setDimView(ImageView... dimViews) {
        mDimViews = dimViews == null ? new ImageView[0] : dimViews;
    }

    public void setMaxPullHeight(int maxPullHeight) {
        // At least 1, because changeRefreshView divides by it.
        mMaxPullHeight = Math.max(1, maxPullHeight);
    }

    public void setReadyListener(OnReadyPullListener readyListener) {
        mReadyListener = readyListener;
    }

    public void setOnPullListener(OnPullListener onPullListener) {
        mOnPullListener = onPullListener;
    }

    /**
     * Fades the dim views out and lets a new pull start.
     */
    public void resetDim() {
        onRefreshComplete();
    }

    @Override
    public boolean isReady() {
        return mReadyListener != null && mReadyListener.isReady();
    }

    @Override
    public boolean isHeaderReady() {
        return mHeader != null && mHeader.getHeight() > 0;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mBeingPulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // A pull starts only on a mostly vertical downward move past the touch slop. It
                // also needs no refresh in progress, a laid-out header and the ready listener's
                // consent. Upward or sideways moves stay with the children.
                if (!mBeingPulled && dy > mTouchSlop && dy > Math.abs(dx)
                        && !mRefreshing && isHeaderReady() && isReady()) {
                    startPull(ev.getY());
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child, which receives a cancel,
        // and later moves arrive at onTouchEvent.
        return mBeingPulled;
    }

    private void startPull(float y) {
        mBeingPulled = true;
        // Measuring from the point where the slop was crossed stops the header from jumping by the
        // slop distance on the first move.
        mStartY = y;
        mOffset = 0;
        // Stops a spring-back that is still running, so it does not fight the new pull.
        cancel(mHeaderAnimator);
        // Scaling and the extra margin leave the header's own height as laid out.
        mHeaderHeight = mHeader.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Claiming the down only when a pull could start keeps later moves coming here
                // when no child took the gesture.
                return !mRefreshing && isHeaderReady() && isReady();
            case MotionEvent.ACTION_MOVE:
                if (!mBeingPulled) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && dy > Math.abs(ev.getX() - mDownX)
                            && !mRefreshing && isHeaderReady() && isReady()) {
                        startPull(ev.getY());
                    }
                    // Until the pull starts, moves are consumed but change nothing.
                    return true;
                }
                // Dragging back above the start point clamps to 0, so the header never shrinks
                // below its laid-out size.
                mOffset = Math.max(0, (int) (ev.getY() - mStartY));
                changeHeader(mOffset);
                changeRefreshView(mOffset);
                if (mOnPullListener != null) {
                    mOnPullListener.onPull(mOffset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A gesture that never became a pull ends without touching the header, the dim
                // views or the refresh state.
                if (mBeingPulled) {
                    mBeingPulled = false;
                    resetHeader();
                    changeRefreshViewOnActionUp(mOffset);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int pulledHeight(int offset) {
        // Example: 300 px of travel gives 150, which a max pull height of 100 caps at 100.
        return Math.min((int) (offset * DAMPING), mMaxPullHeight);
    }

    /**
     * @param s the finger's travel since the pull started, in pixels
     */
    @Override
    public void changeHeader(int s) {
        if (mHeader == null || mHeaderHeight <= 0) {
            return;
        }
        applyHeader(pulledHeight(s));
    }

    private void applyHeader(int pulled) {
        mPulledHeight = pulled;
        // Example: a 200 px header pulled by 100 scales to 300 / 200 = 1.5.
        float scale = (mHeaderHeight + pulled) / (float) mHeaderHeight;
        mHeader.setPivotX(mHeader.getWidth() / 2f);
        // A pivot on the top edge, centred horizontally, makes the header grow downward and evenly
        // to both sides.
        mHeader.setPivotY(0);
        mHeader.setScaleX(scale);
        mHeader.setScaleY(scale);
        ViewGroup.LayoutParams params = mHeader.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = mHeaderBottomMargin + pulled;
            mHeader.setLayoutParams(params);
        }
    }

    @Override
    public void resetHeader() {
        if (mHeader == null || mPulledHeight == 0) {
            return;
        }
        cancel(mHeaderAnimator);
        // Animates the pulled height back to 0 and re-applies the scale and margin on every frame.
        mHeaderAnimator = ValueAnimator.ofInt(mPulledHeight, 0);
        mHeaderAnimator.setDuration(RESET_DURATION);
        mHeaderAnimator.setInterpolator(new DecelerateInterpolator());
        mHeaderAnimator.addUpdateListener(animation -> applyHeader((Integer) animation.getAnimatedValue()));
        mHeaderAnimator.start();
    }

    @Override
    public void changeRefreshView(int s) {
        // A fade-out still running from the last refresh would otherwise overwrite the alpha set
        // here.
        cancel(mDimAnimator);
        // Example: 50 px pulled against a 100 px maximum gives 50 * 255 / 100 = 127.
        setDimAlpha(Math.min(255, pulledHeight(s) * 255 / mMaxPullHeight));
    }

    /**
     * The pull is over: the layout counts as refreshing until resetDim, and the pull listener is
     * told, with the last travel already reported through onPull.
     */
    @Override
    public void changeRefreshViewOnActionUp(int s) {
        mRefreshing = true;
        if (mOnPullListener != null) {
            mOnPullListener.onRelease();
        } else {
            // With no listener, nothing would call resetDim, so the refresh ends at once and the
            // next pull is allowed.
            onRefreshComplete();
        }
    }

    @Override
    public void onRefreshComplete() {
        mRefreshing = false;
        cancel(mDimAnimator);
        // The first dim view's alpha is taken as the starting point of the fade for all of them.
        int from = mDimViews.length > 0 ? mDimViews[0].getImageAlpha() : 0;
        // With nothing to fade, every dim view is set to 0 directly and no animator is created.
        if (from == 0) {
            setDimAlpha(0);
            return;
        }
        mDimAnimator = ValueAnimator.ofInt(from, 0);
        mDimAnimator.setDuration(RESET_DURATION);
        mDimAnimator.addUpdateListener(animation -> setDimAlpha((Integer) animation.getAnimatedValue()));
        mDimAnimator.start();
    }

    private void setDimAlpha(int alpha) {
        for (ImageView view : mDimViews) {
            if (view != null) {
                view.setImageAlpha(alpha);
            }
        }
    }

    private void cancel(ValueAnimator animator) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Running animators would otherwise keep updating the header and dim views after this
        // layout leaves the window.
        cancel(mHeaderAnimator);
        cancel(mDimAnimator);
        super.onDetachedFromWindow();
    }
}
