/*
 * Holds typed references to the views of the item_record_read_book layout: a RelativeLayout root
 * and nine required children, five of them IconViews named start1 to start5. Callers either
 * inflate the layout through one of the inflate overloads, which end in bind, or pass an already
 * inflated view straight to bind. bind looks up each child by ID in a fixed order and either
 * returns a fully populated instance or throws. Every public field is therefore set once and is
 * never null afterwards.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemRecordReadBookBinding implements ViewBinding {
    /**
     * Root of the inflated layout: the same object bind received, cast to RelativeLayout, and the
     * value getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final ShapeableImageView ivBookImg;

    @NonNull
    public final IconView ivClean;

    @NonNull
    public final RelativeLayout rlBook;

    /**
     * start1 through start5 are five separate IconView children, each required and each looked up
     * by its own ID.
     */
    @NonNull
    public final IconView start1;

    @NonNull
    public final IconView start2;

    @NonNull
    public final IconView start3;

    @NonNull
    public final IconView start4;

    @NonNull
    public final IconView start5;

    private ItemRecordReadBookBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bookName, @NonNull ShapeableImageView ivBookImg,
            @NonNull IconView ivClean, @NonNull RelativeLayout rlBook, @NonNull IconView start1,
            @NonNull IconView start2, @NonNull IconView start3, @NonNull IconView start4,
            @NonNull IconView start5) {
        this.rootView = rootView;
        this.bookName = bookName;
        this.ivBookImg = ivBookImg;
        this.ivClean = ivClean;
        this.rlBook = rlBook;
        this.start1 = start1;
        this.start2 = start2;
        this.start3 = start3;
        this.start4 = start4;
        this.start5 = start5;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordReadBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordReadBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. With true, inflate
        // would return the parent instead of the new root, and bind would search the wrong view.
        // Passing the parent still lets its layout params apply to the root.
        View root = inflater.inflate(R.layout.item_record_read_book, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordReadBookBinding bind(@NonNull View rootView) {
        // Each missing required child breaks out so its ID can be reported.
        int id;
        // Children are checked in this order, and the first null one ends the search. For example,
        // if book_name is found but iv_book_img is not, id still holds R.id.iv_book_img when the
        // break runs, and start1 to start5 are never looked up.
        missingId: {
            id = R.id.book_name;
            TextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            id = R.id.iv_book_img;
            ShapeableImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
            if (ivBookImg == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            IconView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.rl_book;
            RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
            if (rlBook == null) {
                break missingId;
            }

            id = R.id.start1;
            IconView start1 = ViewBindings.findChildViewById(rootView, id);
            if (start1 == null) {
                break missingId;
            }

            id = R.id.start2;
            IconView start2 = ViewBindings.findChildViewById(rootView, id);
            if (start2 == null) {
                break missingId;
            }

            id = R.id.start3;
            IconView start3 = ViewBindings.findChildViewById(rootView, id);
            if (start3 == null) {
                break missingId;
            }

            id = R.id.start4;
            IconView start4 = ViewBindings.findChildViewById(rootView, id);
            if (start4 == null) {
                break missingId;
            }

            id = R.id.start5;
            IconView start5 = ViewBindings.findChildViewById(rootView, id);
            if (start5 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ItemRecordReadBookBinding((RelativeLayout) rootView, bookName, ivBookImg,
                    ivClean, rlBook, start1, start2, start3, start4, start5);
        }
        // getResourceName returns the name in package:type/entry form, so the message names the
        // absent ID in readable form rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
