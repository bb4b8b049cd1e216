/*
 * Binds the buy course layout to typed fields: a SmartRefreshLayout and RecyclerView, plus the
 * ll_not container and the tv_not text. inflate builds the tree, and bind checks for each of the
 * four children in order. It returns the binding when all exist, or throws a NullPointerException
 * naming the first missing id.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding that holds references to the views in R.layout.activity_buy_course
 */
public final class ActivityBuyCourseBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    /**
     * The view for R.id.ll_not
     */
    @NonNull public final LinearLayoutCompat llNot;

    /**
     * The view for R.id.rv
     */
    @NonNull public final RecyclerView rv;

    /**
     * The view for R.id.srl
     */
    @NonNull public final SmartRefreshLayout srl;

    /**
     * The view for R.id.tv_not
     */
    @NonNull public final TextView tvNot;

    private ActivityBuyCourseBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat llNot, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull TextView tvNot) {
        this.rootView = rootView;
        this.llNot = llNot;
        this.rv = rv;
        this.srl = srl;
        this.tvNot = tvNot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here so the returned view is the layout root that bind expects. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_buy_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyCourseBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the throw names the view that was absent.
        int id;
        missingId: {
            // Order matters for the message: if ll_not and srl are both absent, the error reports
            // ll_not.
            id = R.id.ll_not;
            LinearLayoutCompat llNot = ViewBindings.findChildViewById(rootView, id);
            if (llNot == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            // A view with this id of a class other than SmartRefreshLayout fails the cast on this
            // assignment rather than returning null.
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_not;
            TextView tvNot = ViewBindings.findChildViewById(rootView, id);
            if (tvNot == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
            return new ActivityBuyCourseBinding((RelativeLayout) rootView, llNot, rv, srl, tvNot);
        }
        // The resource name, for example "com.quavivik.snail:id/srl", makes the message readable where
        // the raw id number is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
