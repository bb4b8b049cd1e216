/*
 * Binds the item_scan_book layout, a RelativeLayout root that holds one required
 * ShapeableImageView named iv. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks the image up by ID and either returns an instance or throws with the missing ID.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemScanBookBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView iv;

    private ItemScanBookBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, then binds.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the new root rather than the parent;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_scan_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanBookBinding bind(@NonNull View rootView) {
        // Each missing required child breaks out so its ID can be reported.
        int id;
        missingId: {
            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // This is the only path that returns. The root cast throws ClassCastException for a
            // view that is not a RelativeLayout.
            return new ItemScanBookBinding((RelativeLayout) rootView, iv);
        }
        // Reached only when iv is absent, so id is always R.id.iv here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
