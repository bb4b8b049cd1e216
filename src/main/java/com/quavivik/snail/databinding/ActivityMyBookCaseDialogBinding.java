/*
 * Holds typed references to the views of the activity_my_book_case_dialog layout, built by bind
 * either on an existing view tree or after inflate has inflated the layout. bind searches the root
 * for eight required children by id. It returns a binding only when every one is present, and
 * otherwise throws with the name of the first missing id. The root must be a RelativeLayout and is
 * kept apart from the looked-up children.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class ActivityMyBookCaseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enteringBookCase;

  @NonNull
  public final IconView ivClean;

  @NonNull
  public final LinearLayoutCompat llDialog;

  @NonNull
  public final LinearLayoutCompat llErr;

  @NonNull
  public final LinearLayoutCompat llScan;

  @NonNull
  public final RecyclerView rvBookcase;

  @NonNull
  public final EditText search;

  /**
   * Typed as plain View, so bind accepts a view of any class for the v id and fails only if that
   * id is missing.
   */
  @NonNull
  public final View v;

  private ActivityMyBookCaseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enteringBookCase, @NonNull IconView ivClean,
      @NonNull LinearLayoutCompat llDialog, @NonNull LinearLayoutCompat llErr,
      @NonNull LinearLayoutCompat llScan, @NonNull RecyclerView rvBookcase,
      @NonNull EditText search, @NonNull View v) {
    this.rootView = rootView;
    this.enteringBookCase = enteringBookCase;
    this.ivClean = ivClean;
    this.llDialog = llDialog;
    this.llErr = llErr;
    this.llScan = llScan;
    this.rvBookcase = rvBookcase;
    this.search = search;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBookCaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookCaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_book_case_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBookCaseDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; the
    // lookup order, from entering_book_case to v, decides which one is reported when several are
    // absent.
    missingId: {
      id = R.id.entering_book_case;
      TextView enteringBookCase = ViewBindings.findChildViewById(rootView, id);
      if (enteringBookCase == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      IconView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayoutCompat llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.ll_err;
      LinearLayoutCompat llErr = ViewBindings.findChildViewById(rootView, id);
      if (llErr == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayoutCompat llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.rv_bookcase;
      RecyclerView rvBookcase = ViewBindings.findChildViewById(rootView, id);
      if (rvBookcase == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root is never searched for; a root of another class fails with ClassCastException
      // here, which only happens after all eight lookups have succeeded.
      return new ActivityMyBookCaseDialogBinding((RelativeLayout) rootView, enteringBookCase,
          ivClean, llDialog, llErr, llScan, rvBookcase, search, v);
    }
    // getResourceName turns the id into its full resource name, so the exception names the missing
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
