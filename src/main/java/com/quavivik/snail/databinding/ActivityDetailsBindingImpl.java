/*
 * Maps the id'd views of an inflated activity_details tree into a 21-slot array, hands each slot
 * to the parent constructor, and then runs a minimal dirty-flag cycle. The layout binds no
 * variables and observes no fields, so invalidateAll sets one bit and requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.quavivik.snail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavivik.snail.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slots 1 to 20 come from
     * here and slot 0 is the root, read below as rltRoot, giving the 21 slots requested in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.rl_img, 2);
        sViewsWithIds.put(R.id.iv_book, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_author, 5);
        sViewsWithIds.put(R.id.lab, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.rl_tab, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.tab1, 10);
        sViewsWithIds.put(R.id.llyTabVp, 11);
        sViewsWithIds.put(R.id.vp, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.ll_main_bottom, 14);
        sViewsWithIds.put(R.id.ll_share, 15);
        sViewsWithIds.put(R.id.ll_collect, 16);
        sViewsWithIds.put(R.id.iv_collect, 17);
        sViewsWithIds.put(R.id.rl_lot, 18);
        sViewsWithIds.put(R.id.iv_loading, 19);
        sViewsWithIds.put(R.id.lot, 20);
    }

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view listed in sViewsWithIds at its
        // index. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which matches onFieldChange
        // returning false. Each cast must match the view's class in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.yh.mvp.base.widget.IconView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.donkingliang.labels.LabelsView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.quavivik.snail.tool.indicator.MagicIndicator) bindings[9]
            , (com.quavivik.snail.tool.indicator.MagicIndicator) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.quavivik.snail.tool.AutofitHeightViewPager) bindings[12]
            );
        // Clears the tag the layout put on its root before setRootTag stores this binding on the
        // root view.
        this.rltRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding step. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll. The
     * constructor then narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
