/*
 * Binds the phone-binding layout, whose root view is itself the NoScrollViewPager with id vp, so
 * no child lookup is needed. inflate creates the layout, and bind wraps the root, storing the same
 * object as both rootView and vp.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.NoScrollViewPager;

/**
 * A view binding that holds references to the views in R.layout.activity_bind_phone
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull private final NoScrollViewPager rootView;

    /**
     * The view for R.id.vp
     */
    @NonNull public final NoScrollViewPager vp;

    private ActivityBindPhoneBinding(@NonNull NoScrollViewPager rootView,
            @NonNull NoScrollViewPager vp) {
        this.rootView = rootView;
        this.vp = vp;
    }

    @Override
    @NonNull
    public NoScrollViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the casts below, which accept null, and
        // produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is anything other than a
        // NoScrollViewPager.
        NoScrollViewPager vp = (NoScrollViewPager) rootView;

        return new ActivityBindPhoneBinding((NoScrollViewPager) rootView, vp);
    }
}
