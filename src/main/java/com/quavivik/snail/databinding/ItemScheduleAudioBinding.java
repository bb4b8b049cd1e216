/*
 * Binds the item_schedule_audio layout: a RelativeLayout root with a play IconView and two
 * TextViews for a name and a time. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and pass the root to bind. bind resolves the three children in
 * a fixed order. It builds an instance only when all three are found; otherwise it throws with the
 * first missing ID.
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
import com.yh.mvp.base.widget.IconView;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemScheduleAudioBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IconView iconPlay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemScheduleAudioBinding(@NonNull RelativeLayout rootView,
            @NonNull IconView iconPlay, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.iconPlay = iconPlay;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind needs, while
        // the parent is still used for layout params.
        View root = inflater.inflate(R.layout.item_schedule_audio, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleAudioBinding bind(@NonNull View rootView) {
        // Each missing required child breaks out so its ID can be reported.
        int id;
        // Lookup order is icon_play, tv_name, tv_time. If both text views are missing, only
        // tv_name is reported, because the search stops at the first null.
        missingId: {
            id = R.id.icon_play;
            IconView iconPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconPlay == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All three children were found; casting the root to RelativeLayout throws for any
            // other root type.
            return new ItemScheduleAudioBinding((RelativeLayout) rootView, iconPlay, tvName,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
