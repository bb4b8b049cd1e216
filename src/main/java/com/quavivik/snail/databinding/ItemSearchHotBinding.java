/*
 * Binds the item_search_hot layout: a LinearLayoutCompat root holding a ShapeableImageView and
 * three TextViews for content, a number and a quantity. The inflate overloads inflate the layout
 * unattached and pass it to bind, optionally adding it to the parent first. bind looks up four
 * children by ID and takes ll from the root itself, then returns an instance or throws with the
 * first missing ID.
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
public final class ItemSearchHotBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the ll field holds this same object.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView ivBook;

    /**
     * Holds the root view, cast again, not a child found by ID.
     */
    @NonNull
    public final LinearLayoutCompat ll;

    @NonNull
    public final TextView tvItemContent;

    @NonNull
    public final TextView tvItemNum;

    @NonNull
    public final TextView tvItemQuantity;

    private ItemSearchHotBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeableImageView ivBook, @NonNull LinearLayoutCompat ll,
            @NonNull TextView tvItemContent, @NonNull TextView tvItemNum,
            @NonNull TextView tvItemQuantity) {
        this.rootView = rootView;
        this.ivBook = ivBook;
        this.ll = ll;
        this.tvItemContent = tvItemContent;
        this.tvItemNum = tvItemNum;
        this.tvItemQuantity = tvItemQuantity;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root instead of the parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.item_search_hot, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHotBinding bind(@NonNull View rootView) {
        // Each missing required child breaks out so its ID can be reported.
        int id;
        // Checks run iv_book, tv_item_content, tv_item_num, tv_item_quantity, and the first null
        // stops the block. For example, a missing tv_item_num leaves id at R.id.tv_item_num, and
        // tv_item_quantity is never checked.
        missingId: {
            id = R.id.iv_book;
            ShapeableImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            // ll is the root itself, so it needs no lookup and can never be the missing view. A
            // root of another type throws ClassCastException here, before the remaining lookups.
            LinearLayoutCompat ll = (LinearLayoutCompat) rootView;

            id = R.id.tv_item_content;
            TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_num;
            TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNum == null) {
                break missingId;
            }

            id = R.id.tv_item_quantity;
            TextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvItemQuantity == null) {
                break missingId;
            }

            // Reached only when all four looked-up children exist; rootView and ll are passed as
            // the same object.
            return new ItemSearchHotBinding((LinearLayoutCompat) rootView, ivBook, ll,
                    tvItemContent, tvItemNum, tvItemQuantity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
