/*
 * Binds the item_set_speek layout, whose root is itself a TextView. bind casts the root and stores
 * it as both rootView and tv, so there are no child lookups and no missing-ID error.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemSetSpeekBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final TextView tv;

    private ItemSetSpeekBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetSpeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetSpeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_set_speek, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetSpeekBinding bind(@NonNull View rootView) {
        // Explicit null check, because the root is the only view and the cast would otherwise be
        // the first use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        TextView tv = (TextView) rootView;

        return new ItemSetSpeekBinding((TextView) rootView, tv);
    }
}
