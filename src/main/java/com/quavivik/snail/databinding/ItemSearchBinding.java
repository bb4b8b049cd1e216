/*
 * Binds the item_search layout: a LinearLayoutCompat root with one ShapeableImageView and two
 * TextViews, one for a title and one for content. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and pass the root to bind. bind resolves each child
 * by ID and returns an instance only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemSearchBinding implements ViewBinding {
    /**
     * Root of the layout, cast from the view bind was given; getRoot returns it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView ivItem;

    @NonNull
    public final TextView tvItemContent;

    @NonNull
    public final TextView tvItemTitle;

    private ItemSearchBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeableImageView ivItem, @NonNull TextView tvItemContent,
            @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.ivItem = ivItem;
        this.tvItemContent = tvItemContent;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the value it returns is the layout root that bind
        // expects; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_search, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        // Each missing required child breaks out so its ID can be reported.
        int id;
        // The order here is iv_item, tv_item_content, tv_item_title, which differs from the field
        // order. If content and title are both missing, content is the one reported.
        missingId: {
            id = R.id.iv_item;
            ShapeableImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.tv_item_content;
            TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Reached once all three children are non-null; casting a root that is not a
            // LinearLayoutCompat throws.
            return new ItemSearchBinding((LinearLayoutCompat) rootView, ivItem, tvItemContent,
                    tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
