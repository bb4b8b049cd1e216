/*
 * Binds the activity_entering_book layout: inflate creates the tree from
 * R.layout.activity_entering_book, and bind resolves its fourteen required children by id before
 * wrapping them with the LinearLayoutCompat root. Lookups stop at the first absent id, whose
 * resource name goes into a NullPointerException. So bind either returns a binding with every
 * field non-null or throws.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

public final class ActivityEnteringBookBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final RelativeLayout addImg;

  @NonNull
  public final EditText authorName;

  @NonNull
  public final ShapeableImageView bookImg;

  @NonNull
  public final EditText bookName;

  @NonNull
  public final IconView closeAuthorName;

  @NonNull
  public final IconView closeBookName;

  @NonNull
  public final IconView closeIsbn;

  @NonNull
  public final EditText isbn;

  @NonNull
  public final LottieAnimationView lot;

  @NonNull
  public final AppCompatRadioButton rb1;

  @NonNull
  public final AppCompatRadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final IconView scan;

  /**
   * Private, so bind is the only path that creates instances, and every argument has already
   * passed its null check.
   */
  private ActivityEnteringBookBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView add,
      @NonNull RelativeLayout addImg, @NonNull EditText authorName,
      @NonNull ShapeableImageView bookImg, @NonNull EditText bookName,
      @NonNull IconView closeAuthorName, @NonNull IconView closeBookName,
      @NonNull IconView closeIsbn, @NonNull EditText isbn, @NonNull LottieAnimationView lot,
      @NonNull AppCompatRadioButton rb1, @NonNull AppCompatRadioButton rb2, @NonNull RadioGroup rg,
      @NonNull IconView scan) {
    this.rootView = rootView;
    this.add = add;
    this.addImg = addImg;
    this.authorName = authorName;
    this.bookImg = bookImg;
    this.bookName = bookName;
    this.closeAuthorName = closeAuthorName;
    this.closeBookName = closeBookName;
    this.closeIsbn = closeIsbn;
    this.isbn = isbn;
    this.lot = lot;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.scan = scan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root itself, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityEnteringBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not turned into LayoutParams
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnteringBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs.
    // Attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_entering_book, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Pass the root of a tree inflated from activity_entering_book. The ids are searched among its
   * descendants, and the root must be a LinearLayoutCompat.
   */
  @NonNull
  public static ActivityEnteringBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add;
      // add is typed TextView here, so if the view with this id is of another type, the assignment
      // throws ClassCastException.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_img;
      RelativeLayout addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.author_name;
      EditText authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.book_img;
      ShapeableImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.book_name;
      EditText bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.close_author_name;
      IconView closeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (closeAuthorName == null) {
        break missingId;
      }

      id = R.id.close_book_name;
      IconView closeBookName = ViewBindings.findChildViewById(rootView, id);
      if (closeBookName == null) {
        break missingId;
      }

      id = R.id.close_isbn;
      IconView closeIsbn = ViewBindings.findChildViewById(rootView, id);
      if (closeIsbn == null) {
        break missingId;
      }

      id = R.id.isbn;
      EditText isbn = ViewBindings.findChildViewById(rootView, id);
      if (isbn == null) {
        break missingId;
      }

      id = R.id.lot;
      LottieAnimationView lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      // rb1 and rb2 are looked up before their RadioGroup rg, so a missing button is reported
      // ahead of a missing group.
      id = R.id.rb1;
      AppCompatRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      AppCompatRadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // scan is the last lookup, so reaching the return means all fourteen views were found.
      id = R.id.scan;
      IconView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      return new ActivityEnteringBookBinding((LinearLayoutCompat) rootView, add, addImg,
          authorName, bookImg, bookName, closeAuthorName, closeBookName, closeIsbn, isbn, lot, rb1,
          rb2, rg, scan);
    }
    // Runs only after a break, with id holding the first missing view's id. For example, it holds
    // R.id.isbn when isbn is absent but the eight earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as "com.quavivik.snail:id/isbn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
