/*
 * Wraps the fragment_search_home layout, whose root is a NestedScrollView, and exposes four
 * required views as final fields. The inflate overloads build the layout and defer to bind, which
 * checks each ID in turn and throws a NullPointerException naming the first missing one.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.donkingliang.labels.LabelsView;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LabelsView labHistory;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private FragmentSearchHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LabelsView labHistory, @NonNull RecyclerView rv, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.labHistory = labHistory;
    this.rv = rv;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so the missing ID is known after a break. For example, if title1 is
   * absent, lab_history and rv are found first, id is left at R.id.title1, and that name appears
   * in the exception.
   */
  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lab_history;
      LabelsView labHistory = ViewBindings.findChildViewById(rootView, id);
      if (labHistory == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // throws a ClassCastException here.
      return new FragmentSearchHomeBinding((NestedScrollView) rootView, labHistory, rv, title1,
          title2);
    }
    // Resolves the ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
