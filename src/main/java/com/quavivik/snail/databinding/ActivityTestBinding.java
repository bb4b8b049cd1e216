/*
 * Binds the activity_test layout, rooted in a LinearLayoutCompat, to typed references for seven
 * children: a text view, an IconView, three LinearLayoutCompat sections, a RecyclerView and an
 * EditText. inflate creates the view tree from the layout and forwards its root to bind, while
 * code holding an inflated root can call bind directly. bind resolves each child by ID in a fixed
 * order and either returns a binding with every field set or throws naming the first absent ID.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object bind received, only cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
   * Private constructor; bind calls it only after all seven lookups return non-null views.
   */
  private ActivityTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView enteringBookCase, @NonNull IconView ivClean,
      @NonNull LinearLayoutCompat llDialog, @NonNull LinearLayoutCompat llErr,
      @NonNull LinearLayoutCompat llScan, @NonNull RecyclerView rvBookcase,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.enteringBookCase = enteringBookCase;
    this.ivClean = ivClean;
    this.llDialog = llDialog;
    this.llErr = llErr;
    this.llScan = llScan;
    this.rvBookcase = rvBookcase;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so breaking out of this block leaves id set to
    // the missing view for the message after the block.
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

      // Reached only when none of the seven lookups broke out, so every argument is non-null; the
      // cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityTestBinding((LinearLayoutCompat) rootView, enteringBookCase, ivClean,
          llDialog, llErr, llScan, rvBookcase, search);
    }
    // Example: if rv_bookcase is absent, the five earlier lookups pass, id equals
    // R.id.rv_bookcase, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
