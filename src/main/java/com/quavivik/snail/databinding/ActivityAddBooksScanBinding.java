/*
 * Binds the scan-to-add-books layout to typed fields, including a DecoratedBarcodeView and a
 * RecyclerView. inflate creates the view tree under an optional parent and delegates to bind. bind
 * searches the root for eight required children in a fixed order and stops at the first one
 * absent, reporting its resource name in a NullPointerException. A successful bind needs a
 * RelativeLayout root, and the resulting fields never hold null.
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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * A view binding that holds references to the views in R.layout.activity_add_books_scan
 */
public final class ActivityAddBooksScanBinding implements ViewBinding {
    /**
     * Root view as received by bind, cast to RelativeLayout; getRoot returns this same object.
     */
    @NonNull private final RelativeLayout rootView;

    /**
     * The view for R.id.accomplish
     */
    @NonNull public final TextView accomplish;

    /**
     * The view for R.id.count_down
     */
    @NonNull public final TextView countDown;

    /**
     * The view for R.id.dbv
     */
    @NonNull public final DecoratedBarcodeView dbv;

    /**
     * The view for R.id.ll_bottom
     */
    @NonNull public final LinearLayoutCompat llBottom;

    /**
     * The view for R.id.ll_count_down
     */
    @NonNull public final LinearLayoutCompat llCountDown;

    /**
     * The view for R.id.rv
     */
    @NonNull public final RecyclerView rv;

    /**
     * The view for R.id.tv_bottom_hint
     */
    @NonNull public final TextView tvBottomHint;

    /**
     * The view for R.id.tv_scan_num
     */
    @NonNull public final TextView tvScanNum;

    private ActivityAddBooksScanBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView accomplish, @NonNull TextView countDown,
            @NonNull DecoratedBarcodeView dbv, @NonNull LinearLayoutCompat llBottom,
            @NonNull LinearLayoutCompat llCountDown, @NonNull RecyclerView rv,
            @NonNull TextView tvBottomHint, @NonNull TextView tvScanNum) {
        this.rootView = rootView;
        this.accomplish = accomplish;
        this.countDown = countDown;
        this.dbv = dbv;
        this.llBottom = llBottom;
        this.llCountDown = llCountDown;
        this.rv = rv;
        this.tvBottomHint = tvBottomHint;
        this.tvScanNum = tvScanNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBooksScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment, so the caller decides where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBooksScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately keeps the returned view the layout
        // root, which is what bind expects. With attachToParent true, a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_add_books_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBooksScanBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup breaks out it still holds the id of that
        // missing view for the message below.
        int id;
        missingId: {
            // Lookups run in this order, so if both accomplish and dbv are absent the error names
            // accomplish.
            id = R.id.accomplish;
            TextView accomplish = ViewBindings.findChildViewById(rootView, id);
            if (accomplish == null) {
                break missingId;
            }

            id = R.id.count_down;
            TextView countDown = ViewBindings.findChildViewById(rootView, id);
            if (countDown == null) {
                break missingId;
            }

            id = R.id.dbv;
            // findChildViewById returns the view typed by the target variable. A view with this id
            // that is not a DecoratedBarcodeView therefore fails with ClassCastException here
            // rather than coming back as null.
            DecoratedBarcodeView dbv = ViewBindings.findChildViewById(rootView, id);
            if (dbv == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_count_down;
            LinearLayoutCompat llCountDown = ViewBindings.findChildViewById(rootView, id);
            if (llCountDown == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_bottom_hint;
            TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomHint == null) {
                break missingId;
            }

            id = R.id.tv_scan_num;
            TextView tvScanNum = ViewBindings.findChildViewById(rootView, id);
            if (tvScanNum == null) {
                break missingId;
            }

            // Only reached when all eight lookups succeeded; the RelativeLayout cast fails with
            // ClassCastException for any other root type.
            return new ActivityAddBooksScanBinding((RelativeLayout) rootView, accomplish, countDown,
                    dbv, llBottom, llCountDown, rv, tvBottomHint, tvScanNum);
        }
        // Builds the message from the resource name of the failing id, for example
        // "com.quavivik.snail:id/dbv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
