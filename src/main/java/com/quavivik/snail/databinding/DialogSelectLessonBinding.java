/*
 * Wraps the lesson selection dialog layout and holds final references to its ImageView, its
 * RecyclerView and two TextViews. The inflate overloads build the tree from
 * R.layout.dialog_select_lesson and pass the root to bind. bind checks the four ids in turn and
 * throws, naming the id, at the first one it cannot find. Callers then use the fields rather than
 * searching the tree.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

/**
 * 选择课程
 */
public final class DialogSelectLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvLessonNums;

  /**
   * The constructor is private, so instances exist only through bind, which passes it four views
   * already checked non-null.
   */
  private DialogSelectLessonBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
      @NonNull RecyclerView rv, @NonNull TextView tvLesson, @NonNull TextView tvLessonNums) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.rv = rv;
    this.tvLesson = tvLesson;
    this.tvLessonNums = tvLessonNums;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; the root is attached below only
    // if attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_select_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLessonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block exits at the first missing view. For example, if iv_down and rv are found but
    // tv_lesson is not, id holds R.id.tv_lesson and tv_lesson_nums is never searched.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_lesson;
      // The generic lookup result is cast to TextView on assignment, so a view with this id of
      // another type throws ClassCastException instead of returning null.
      TextView tvLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvLesson == null) {
        break missingId;
      }

      id = R.id.tv_lesson_nums;
      TextView tvLessonNums = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonNums == null) {
        break missingId;
      }

      return new DialogSelectLessonBinding((LinearLayoutCompat) rootView, ivDown, rv, tvLesson,
          tvLessonNums);
    }
    // The message names only the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
