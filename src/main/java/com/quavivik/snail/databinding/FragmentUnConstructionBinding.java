/*
 * Inflates fragment_un_construction and binds btn_go, its one required child, to a binding whose
 * root is the layout's LinearLayoutCompat. inflate attaches the root only when the caller's flag
 * asks for it, then runs bind. bind throws a NullPointerException naming btn_go if the button is
 * missing, and a ClassCastException if the root is not a LinearLayoutCompat.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

/**
 * Binding for fragment_un_construction, whose root is a LinearLayoutCompat.
 */
public final class FragmentUnConstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnGo;

  private FragmentUnConstructionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnGo) {
    this.rootView = rootView;
    this.btnGo = btnGo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_un_construction, parent, false);
    // parent must be non-null when attachToParent is true, as the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnConstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      return new FragmentUnConstructionBinding((LinearLayoutCompat) rootView, btnGo);
    }
    // Reached only by breaking out of the block; id still holds the lookup that failed, for
    // example R.id.btn_go, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
