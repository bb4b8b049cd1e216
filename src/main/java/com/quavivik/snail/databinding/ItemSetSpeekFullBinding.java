/*
 * Binds the item_set_speek_full layout, whose root is a TextView. bind casts that root once and
 * keeps it as both the root and the tv field, so the two always refer to the same view.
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
public final class ItemSetSpeekFullBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Not a child: the root TextView under a second name.
     */
    @NonNull
    public final TextView tv;

    private ItemSetSpeekFullBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetSpeekFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetSpeekFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as this TextView, which the cast in bind
        // needs; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_set_speek_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetSpeekFullBinding bind(@NonNull View rootView) {
        // A null root throws here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than TextView throws ClassCastException; this binding has no lookup
        // by ID.
        TextView tv = (TextView) rootView;

        return new ItemSetSpeekFullBinding((TextView) rootView, tv);
    }
}
