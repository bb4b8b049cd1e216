/*
 * Binds the item_select_user layout: a LinearLayoutCompat root with an ImageView, a
 * ShapeableImageView and a name TextView. Either inflate overload produces the root and passes it
 * to bind, optionally adding it to the parent. bind resolves the three children by ID in order and
 * builds an instance only if all exist. Otherwise it throws with the first missing ID.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemSelectUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Declared as a plain ImageView, unlike siv, which is a ShapeableImageView.
     */
    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ShapeableImageView siv;

    @NonNull
    public final TextView tvName;

    private ItemSelectUserBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivVip,
            @NonNull ShapeableImageView siv, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivVip = ivVip;
        this.siv = siv;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not the parent; attachment
        // is done below with addView.
        View root = inflater.inflate(R.layout.item_select_user, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectUserBinding bind(@NonNull View rootView) {
        // Each missing required child breaks out so its ID can be reported.
        int id;
        // Lookup order is iv_vip, siv, tv_name. With iv_vip present and siv missing, id holds
        // R.id.siv when the break runs and tv_name is skipped.
        missingId: {
            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.siv;
            ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
            if (siv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Only reached when all three children are non-null; the root must be a
            // LinearLayoutCompat.
            return new ItemSelectUserBinding((LinearLayoutCompat) rootView, ivVip, siv, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
