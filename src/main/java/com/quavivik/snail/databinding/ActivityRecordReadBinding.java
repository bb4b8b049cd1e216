/*
 * Binds the activity_record_read layout: a close icon, the next and title text views, and a
 * ParentRecyclerView from the app's tool package. inflate builds the tree and defers to bind. bind
 * looks up the four views by ID in order and returns a binding only when all of them exist.
 * Otherwise it throws with the missing ID's resource name.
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
import com.quavivik.snail.tool.ParentRecyclerView;
import com.yh.mvp.base.widget.IconView;

public final class ActivityRecordReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IconView close;

  @NonNull
  public final TextView next;

  @NonNull
  public final ParentRecyclerView rvBook;

  @NonNull
  public final TextView title;

  private ActivityRecordReadBinding(@NonNull LinearLayoutCompat rootView, @NonNull IconView close,
      @NonNull TextView next, @NonNull ParentRecyclerView rvBook, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.next = next;
    this.rvBook = rvBook;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root for bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_record_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordReadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is set ahead of each lookup, the error path below reports exactly the view that
    // caused the break. For example, it reports R.id.rv_book when close and next exist but rv_book
    // does not.
    missingId: {
      id = R.id.close;
      IconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv_book;
      ParentRecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four views were found; the cast requires the bound view to be a
      // LinearLayoutCompat.
      return new ActivityRecordReadBinding((LinearLayoutCompat) rootView, close, next, rvBook,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
