/*
 * Binds the about screen's inflated layout to typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. The root must be a LinearLayoutCompat, and all
 * six children must be present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

/**
 * A view binding that holds references to the views in R.layout.activity_about
 */
public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, handed out by getRoot; it is the same view that bind received,
     * cast to LinearLayoutCompat.
     */
    @NonNull private final LinearLayoutCompat rootView;

    /**
     * The view for R.id.rl_agreement
     */
    @NonNull public final RelativeLayout rlAgreement;

    /**
     * The view for R.id.rl_children
     */
    @NonNull public final RelativeLayout rlChildren;

    /**
     * The view for R.id.rl_official
     */
    @NonNull public final RelativeLayout rlOfficial;

    /**
     * The view for R.id.rl_privacy
     */
    @NonNull public final RelativeLayout rlPrivacy;

    /**
     * The view for R.id.tv_official
     */
    @NonNull public final TextView tvOfficial;

    /**
     * The view for R.id.tv_version_num
     */
    @NonNull public final TextView tvVersionNum;

    private ActivityAboutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlChildren,
            @NonNull RelativeLayout rlOfficial, @NonNull RelativeLayout rlPrivacy,
            @NonNull TextView tvOfficial, @NonNull TextView tvVersionNum) {
        this.rootView = rootView;
        this.rlAgreement = rlAgreement;
        this.rlChildren = rlChildren;
        this.rlOfficial = rlOfficial;
        this.rlPrivacy = rlPrivacy;
        this.tvOfficial = tvOfficial;
        this.tvVersionNum = tvVersionNum;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not resolved against
        // any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches by hand below, so bind receives the inflated
        // layout root rather than the parent. parent must be non-null when attachToParent is true,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below, skipping the remaining
        // lookups and the constructor.
        missingId: {
            id = R.id.rl_agreement;
            RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
            if (rlAgreement == null) {
                break missingId;
            }

            id = R.id.rl_children;
            RelativeLayout rlChildren = ViewBindings.findChildViewById(rootView, id);
            if (rlChildren == null) {
                break missingId;
            }

            id = R.id.rl_official;
            RelativeLayout rlOfficial = ViewBindings.findChildViewById(rootView, id);
            if (rlOfficial == null) {
                break missingId;
            }

            id = R.id.rl_privacy;
            RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (rlPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_official;
            TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficial == null) {
                break missingId;
            }

            id = R.id.tv_version_num;
            TextView tvVersionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionNum == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the cast throws ClassCastException if
            // the layout's root is not a LinearLayoutCompat.
            return new ActivityAboutBinding((LinearLayoutCompat) rootView, rlAgreement, rlChildren,
                    rlOfficial, rlPrivacy, tvOfficial, tvVersionNum);
        }
        // Turns the numeric id into its full resource name for the message, for example
        // "com.quavivik.snail:id/rl_privacy".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
