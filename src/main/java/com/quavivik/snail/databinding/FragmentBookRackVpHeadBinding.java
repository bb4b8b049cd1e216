/*
 * Binds fragment_book_rack_vp_head: a LinearLayoutCompat root, exposed as llNot, with tv_login and
 * tv_msg TextViews beneath it. The inflate overloads inflate detached, optionally add the root to
 * a parent and call bind. bind throws a NullPointerException naming the first of the two ids it
 * cannot find.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class FragmentBookRackVpHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llNot;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsg;

  private FragmentBookRackVpHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llNot, @NonNull TextView tvLogin, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llNot = llNot;
    this.tvLogin = tvLogin;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRackVpHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRackVpHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_book_rack_vp_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRackVpHeadBinding bind(@NonNull View rootView) {
    // llNot is the root itself and is cast before the lookups, so a root that is not a
    // LinearLayoutCompat throws ClassCastException before any missing-id check.
    LinearLayoutCompat llNot = (LinearLayoutCompat) rootView;

    // id is set before each lookup, so the message after a break names the TextView that was
    // absent, tv_login if both are.
    int id;
    missingId: {
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new FragmentBookRackVpHeadBinding((LinearLayoutCompat) rootView, llNot, tvLogin,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
