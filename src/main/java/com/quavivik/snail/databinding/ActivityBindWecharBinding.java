/*
 * Binds the activity_bind_wechar layout to typed fields for a button and four text views. inflate
 * produces the view tree, optionally attached to a parent. bind finds each required child under
 * the root by id and either returns the binding or throws a NullPointerException that names the
 * first id it could not find.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

/**
 * A view binding that holds references to the views in R.layout.activity_bind_wechar
 */
public final class ActivityBindWecharBinding implements ViewBinding {
    /**
     * Layout root as a RelativeLayout, exposed through getRoot.
     */
    @NonNull private final RelativeLayout rootView;

    /**
     * The view for R.id.btn_wx_login
     */
    @NonNull public final Button btnWxLogin;

    /**
     * The view for R.id.title
     */
    @NonNull public final TextView title;

    /**
     * The view for R.id.tv_explain
     */
    @NonNull public final TextView tvExplain;

    /**
     * The view for R.id.tv_nu_bind
     */
    @NonNull public final TextView tvNuBind;

    /**
     * The view for R.id.tv_nu_have_wx
     */
    @NonNull public final TextView tvNuHaveWx;

    private ActivityBindWecharBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWxLogin,
            @NonNull TextView title, @NonNull TextView tvExplain, @NonNull TextView tvNuBind,
            @NonNull TextView tvNuHaveWx) {
        this.rootView = rootView;
        this.btnWxLogin = btnWxLogin;
        this.title = title;
        this.tvExplain = tvExplain;
        this.tvNuBind = tvNuBind;
        this.tvNuHaveWx = tvNuHaveWx;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindWecharBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindWecharBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the layout root. Attaching through addView
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bind_wechar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindWecharBinding bind(@NonNull View rootView) {
        // Assigned before each lookup; after a break it still holds the id that failed.
        int id;
        // The five lookups run in declaration order inside this block. The first null exits to the
        // throw, so later views are not searched.
        missingId: {
            id = R.id.btn_wx_login;
            // A Button is required for this id; a view of another type with the same id fails the
            // cast at this assignment.
            Button btnWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnWxLogin == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_nu_bind;
            TextView tvNuBind = ViewBindings.findChildViewById(rootView, id);
            if (tvNuBind == null) {
                break missingId;
            }

            id = R.id.tv_nu_have_wx;
            TextView tvNuHaveWx = ViewBindings.findChildViewById(rootView, id);
            if (tvNuHaveWx == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new ActivityBindWecharBinding((RelativeLayout) rootView, btnWxLogin, title,
                    tvExplain, tvNuBind, tvNuHaveWx);
        }
        // Example message: "Missing required view with ID: com.quavivik.snail:id/tv_explain".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
