/*
 * Builds the view animations used around the app: arrow rotations, slide-in and slide-out
 * translations, and two show-or-hide helpers that also change visibility. The builder methods only
 * create and return animations, and the caller starts them. The two helpers check the view's
 * current visibility first, so a repeated show or hide call is ignored. Their hide paths differ:
 * one waits for the animation to end before setting GONE, the other sets GONE right away.
 */
package com.quavivik.snail.tool;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画 工具类
 *
 */
public class AnimaTionUtils {

    /**
     * Flips an arrow half a turn, from 0 to 180 degrees, around its centre over 450 ms.
     * setFillAfter keeps it pointing the flipped way after the animation ends.
     */
    public static RotateAnimation buildShowArrowAnima() {
        RotateAnimation rotateAnimation = new RotateAnimation(
                0,
                180,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotateAnimation.setDuration(450);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }
    /**
     * Reverses the flip from 180 back to 0 degrees. At only 10 ms it is a near-instant snap.
     */
    public static RotateAnimation buildDismissArrowAnima() {
        RotateAnimation rotateAnimation = new RotateAnimation(
                180,
                0,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotateAnimation.setDuration(10);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }
    
    
    
    // 只有缩放动画
    public static AnimationSet popShowAnima() {
    	// false means a child keeps its own interpolator instead of sharing the set's.
    	AnimationSet mAnimationSet = new AnimationSet(false);
    	mAnimationSet.addAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true));
        return mAnimationSet;
    }
    
    // 只有位移动画
    public static Animation onCreateShowTranslateAnimation() {
    	// Slides the view up from one full own height below into place. The Y offset goes from 1
    	// to 0, and X does not change.
    	TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, 
    			Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(450);
		animation.setInterpolator(new DecelerateInterpolator(1));
		return animation;
	}
    // 只有位移动画 2
    public static Animation onCreateShowTranslateAnimation2() {
    	// Slides in from the right, moving X from one own width to 0 over 350 ms at a constant
    	// speed.
    	TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, 
    			Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(350);
		animation.setInterpolator(new LinearInterpolator());
		return animation;
	}
	
 // 只有隐藏动画
    public static Animation onCreateDismissTranslateAnimation() {
    	// Slides down and out by one own height, moving Y from 0 to 1 over 350 ms.
    	TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, 
    			Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1f);
		animation.setDuration(350);
		animation.setInterpolator(new DecelerateInterpolator(1));
		return animation;
	}
    // 只有隐藏动画 2
    public static Animation onCreateDismissTranslateAnimation2() {
    	// Slides out to the right by one own width over 450 ms.
    	TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f, 
    			Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(450);
		animation.setInterpolator(new DecelerateInterpolator(1));
		return animation;
	}


    /**
     * 根据给定的view 与视图的开启状态
     * 进行view的动画处理
     * @param show 是否显示
     * @param view 需要做动画的view
     */
    public static void showOrHindeAnimation(boolean show, final View view) {
        // Showing a view that is already VISIBLE, or hiding one that is not VISIBLE, returns
        // early. No animation starts in those cases.
        if (show) {
            //控件为显示状态 ，直接跳过
            if (view.getVisibility() == View.VISIBLE) return;
            view.setVisibility(View.VISIBLE);
        }else{
            if (view.getVisibility() != View.VISIBLE) return;
        }

        // Show moves Y from 1 to 0, which slides the view up into place. Hide moves Y from 0 to 1,
        // which slides it down by its own height.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, show?1:0, Animation.RELATIVE_TO_SELF, show?0:1);
        animation.setDuration(300);
        // setFillAfter keeps the final offset. Without it, a hidden view would jump back before it
        // becomes GONE.
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the hide path acts at the end. It sets the view to GONE and then clears the
                // filled-after transform, so a later show starts from a clean state.
                if (!show) {
                    view.setVisibility(View.GONE);
                    view.clearAnimation();
                }
            }
        });
    }

    public static void showOrHindeAnimation1(boolean show, final View view) {
        if (show) {
            //控件为显示状态 ，直接跳过
            if (view.getVisibility() == View.VISIBLE) return;
            view.setVisibility(View.VISIBLE);
        }else{
            if (view.getVisibility() != View.VISIBLE) return;
        }
        // Combines a scale and a fade. The show flag picks the direction of both.
        AnimationSet mAnimationSet = new AnimationSet(false);
        mAnimationSet.addAnimation(
                show?SimpleAnimationUtils.getDefaultScaleAnimation(true):SimpleAnimationUtils.getDefaultScaleAnimation(false)
        );
        mAnimationSet.addAnimation(
                show?SimpleAnimationUtils.getDefaultAlphaAnimation(true):SimpleAnimationUtils.getDefaultAlphaAnimation(false)
        );

        // Setting the duration on the set also applies the 450 ms to each child animation.
        mAnimationSet.setDuration(450);
        mAnimationSet.setFillAfter(true);
        mAnimationSet.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(mAnimationSet);

        // On hide, visibility becomes GONE right after the animation starts, with no end listener
        // waiting for it.
        if (!show) {
            view.setVisibility(View.GONE);
        }

    }
    
    
}
