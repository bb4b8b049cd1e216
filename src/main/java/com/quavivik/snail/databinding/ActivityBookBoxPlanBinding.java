/*
 * Binds the book box plan layout, whose single required child is the MyWebView with id web under a
 * LinearLayoutCompat root. inflate builds the tree, and bind either returns the binding or throws
 * naming the missing id.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.MyWebView;

/**
 * A view binding that holds references to the views in R.layout.activity_book_box_plan
 */
public final class ActivityBookBoxPlanBinding implements ViewBinding {
    @NonNull private final LinearLayoutCompat rootView;

    /**
     * The view for R.id.web
     */
    @NonNull public final MyWebView web;

    private ActivityBookBoxPlanBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MyWebView web) {
        this.rootView = rootView;
        this.web = web;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookBoxPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookBoxPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's own root. A true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_book_box_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookBoxPlanBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the labeled block has a single exit: break when web is absent,
        // otherwise return.
        missingId: {
            id = R.id.web;
            MyWebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
            return new ActivityBookBoxPlanBinding((LinearLayoutCompat) rootView, web);
        }
        // Maps the failed id back to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
