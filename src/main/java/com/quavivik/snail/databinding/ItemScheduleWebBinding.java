/*
 * Binds the item_schedule_web layout, whose root is itself a MyWebView. bind casts that root and
 * stores it as both the root and the web field, so no child lookup happens and no ID can be
 * reported missing.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.MyWebView;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemScheduleWebBinding implements ViewBinding {
    @NonNull
    private final MyWebView rootView;

    /**
     * The same object as rootView, not a child of it.
     */
    @NonNull
    public final MyWebView web;

    private ItemScheduleWebBinding(@NonNull MyWebView rootView, @NonNull MyWebView web) {
        this.rootView = rootView;
        this.web = web;
    }

    @Override
    @NonNull
    public MyWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_schedule_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleWebBinding bind(@NonNull View rootView) {
        // A null root is rejected up front with the message rootView, because the cast is the only
        // other step.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        MyWebView web = (MyWebView) rootView;

        return new ItemScheduleWebBinding((MyWebView) rootView, web);
    }
}
