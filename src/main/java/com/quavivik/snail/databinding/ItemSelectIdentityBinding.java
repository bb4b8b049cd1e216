/*
 * Binds the item_select_identity layout: a LinearLayoutCompat root with a nickname TextView and a
 * child with ID v. Callers inflate through either inflate overload or pass an existing view to
 * bind. bind finds both children in order and returns an instance, or throws naming the first ID
 * that is absent.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemSelectIdentityBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView nickname;

    /**
     * Typed as plain View, so any kind of view with that ID satisfies the lookup without a cast
     * failure.
     */
    @NonNull
    public final View v;

    private ItemSelectIdentityBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView nickname, @NonNull View v) {
        this.rootView = rootView;
        this.nickname = nickname;
        this.v = v;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the root that bind searches.
        View root = inflater.inflate(R.layout.item_select_identity, parent, false);
        // A null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectIdentityBinding bind(@NonNull View rootView) {
        // Each missing required child breaks out so its ID can be reported.
        int id;
        // nickname is checked before v. If both are missing, the message names nickname, since the
        // block stops at the first null.
        missingId: {
            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // Both children are present here; a root that is not a LinearLayoutCompat makes the
            // cast throw.
            return new ItemSelectIdentityBinding((LinearLayoutCompat) rootView, nickname, v);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
