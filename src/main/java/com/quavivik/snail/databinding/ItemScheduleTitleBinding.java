/*
 * Binds the item_schedule_title layout, whose root is itself a TextView. bind does no child
 * lookups: it casts the root and stores it twice, so tvTitle and getRoot return the same object.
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
public final class ItemScheduleTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Not a separate child: this is the root TextView under a second name.
     */
    @NonNull
    public final TextView tvTitle;

    private ItemScheduleTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_schedule_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleTitleBinding bind(@NonNull View rootView) {
        // The null check is explicit because the root is the only view. A null root throws here
        // with the message rootView instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException; this binding has no missing-ID
        // path.
        TextView tvTitle = (TextView) rootView;

        return new ItemScheduleTitleBinding((TextView) rootView, tvTitle);
    }
}
