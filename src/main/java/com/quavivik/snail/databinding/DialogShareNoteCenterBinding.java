/*
 * Wraps the note-sharing dialog layout and holds final references to twenty-three descendant views
 * plus its LinearLayoutCompat root. These include image views, text views, nested RelativeLayout
 * and LinearLayoutCompat containers, a LabelView and a NoTouchRecyclerView. The inflate overloads
 * build the tree from R.layout.dialog_share_note_center and delegate to bind. bind searches the
 * ids one by one in a fixed order and stops at the first absent one, naming it in the exception.
 * The constructor is private, so every instance leaves bind with all fields filled.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.NoTouchRecyclerView;
import com.quavivik.snail.tool.labelview.LabelView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogShareNoteCenterBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; unlike llDialog in other dialogs, no public field
   * repeats it here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivSaveShare;

  /**
   * A LinearLayoutCompat found by its own id, distinct from the root even though it shares the
   * root's type.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView numberOfWords;

  @NonNull
  public final ImageView quality;

  @NonNull
  public final TextView readBooksNum;

  @NonNull
  public final TextView recommendAge;

  /**
   * The RelativeLayout fields are separate containers, each found by its own id; none of them is
   * the root.
   */
  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlCenterContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * The three LinearLayoutCompat fields that follow are each resolved by id and checked for null
   * independently.
   */
  @NonNull
  public final LinearLayoutCompat saveShare;

  @NonNull
  public final LinearLayoutCompat saveWechar;

  @NonNull
  public final LinearLayoutCompat saveWecharCircle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeableImageView topImg;

  /**
   * Typed as the app's own LabelView; bind checks only that the view with this id exists and casts
   * to this type.
   */
  @NonNull
  public final LabelView topLabel;

  @NonNull
  public final NoTouchRecyclerView topRv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView wxaCode;

  /**
   * Takes every view in the same order that bind finds them. Adding or removing a view means
   * changing the field list, this signature, the assignments and the call in bind together.
   */
  private DialogShareNoteCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView head, @NonNull ImageView ivDown, @NonNull ImageView ivSaveShare,
      @NonNull LinearLayoutCompat llBottom, @NonNull TextView notes,
      @NonNull TextView numberOfWords, @NonNull ImageView quality, @NonNull TextView readBooksNum,
      @NonNull TextView recommendAge, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlCenterContent, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlUser, @NonNull LinearLayoutCompat saveShare,
      @NonNull LinearLayoutCompat saveWechar, @NonNull LinearLayoutCompat saveWecharCircle,
      @NonNull TextView title, @NonNull ShapeableImageView topImg, @NonNull LabelView topLabel,
      @NonNull NoTouchRecyclerView topRv, @NonNull TextView tvClose, @NonNull TextView userName,
      @NonNull ImageView wxaCode) {
    this.rootView = rootView;
    this.head = head;
    this.ivDown = ivDown;
    this.ivSaveShare = ivSaveShare;
    this.llBottom = llBottom;
    this.notes = notes;
    this.numberOfWords = numberOfWords;
    this.quality = quality;
    this.readBooksNum = readBooksNum;
    this.recommendAge = recommendAge;
    this.rlCenter = rlCenter;
    this.rlCenterContent = rlCenterContent;
    this.rlContent = rlContent;
    this.rlUser = rlUser;
    this.saveShare = saveShare;
    this.saveWechar = saveWechar;
    this.saveWecharCircle = saveWecharCircle;
    this.title = title;
    this.topImg = topImg;
    this.topLabel = topLabel;
    this.topRv = topRv;
    this.tvClose = tvClose;
    this.userName = userName;
    this.wxaCode = wxaCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareNoteCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareNoteCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; attaching to parent, when asked, is
    // done below.
    View root = inflater.inflate(R.layout.dialog_share_note_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareNoteCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty-three lookups run in alphabetical order of their id names, and the block exits at the
    // first one that returns null. For example, with title missing, the sixteen lookups from head
    // to save_wechar_circle succeed, the seventeenth fails with id set to R.id.title, and top_img
    // through wxa_code are never searched.
    missingId: {
      id = R.id.head;
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_save_share;
      ImageView ivSaveShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // The generic result is cast to LinearLayoutCompat on assignment; a view with this id of
      // another type throws ClassCastException instead of falling through to the missing-id path.
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.number_of_words;
      TextView numberOfWords = ViewBindings.findChildViewById(rootView, id);
      if (numberOfWords == null) {
        break missingId;
      }

      id = R.id.quality;
      ImageView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.read_books_num;
      TextView readBooksNum = ViewBindings.findChildViewById(rootView, id);
      if (readBooksNum == null) {
        break missingId;
      }

      id = R.id.recommend_age;
      TextView recommendAge = ViewBindings.findChildViewById(rootView, id);
      if (recommendAge == null) {
        break missingId;
      }

      id = R.id.rl_center;
      // rl_center, rl_center_content and rl_content are three distinct ids, each searched and
      // null-checked on its own.
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_center_content;
      RelativeLayout rlCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.save_share;
      LinearLayoutCompat saveShare = ViewBindings.findChildViewById(rootView, id);
      if (saveShare == null) {
        break missingId;
      }

      id = R.id.save_wechar;
      LinearLayoutCompat saveWechar = ViewBindings.findChildViewById(rootView, id);
      if (saveWechar == null) {
        break missingId;
      }

      id = R.id.save_wechar_circle;
      LinearLayoutCompat saveWecharCircle = ViewBindings.findChildViewById(rootView, id);
      if (saveWecharCircle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_img;
      ShapeableImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_label;
      LabelView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.top_rv;
      // The cast on assignment requires this view to be a NoTouchRecyclerView; a plain
      // RecyclerView under this id would throw ClassCastException.
      NoTouchRecyclerView topRv = ViewBindings.findChildViewById(rootView, id);
      if (topRv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wxa_code;
      // This is the last lookup; passing it means every required child is present.
      ImageView wxaCode = ViewBindings.findChildViewById(rootView, id);
      if (wxaCode == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups return non-null. The root cast adds one more
      // requirement: the inflated root must be a LinearLayoutCompat.
      return new DialogShareNoteCenterBinding((LinearLayoutCompat) rootView, head, ivDown,
          ivSaveShare, llBottom, notes, numberOfWords, quality, readBooksNum, recommendAge,
          rlCenter, rlCenterContent, rlContent, rlUser, saveShare, saveWechar, saveWecharCircle,
          title, topImg, topLabel, topRv, tvClose, userName, wxaCode);
    }
    // Turns the failing id into its resource name, so the message names only the first missing
    // view in lookup order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
