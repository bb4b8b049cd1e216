/*
 * Binds the activity_user_info layout, rooted in a RelativeLayout, to typed references for twelve
 * children: three EditTexts, a LottieAnimationView, a nested RelativeLayout, a ShapeableImageView
 * and six TextViews. The inflate methods build the view tree and hand its root to bind; bind can
 * also be called directly on an existing root. bind resolves all twelve IDs one after another and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * ID not found. The binding keeps only references, so the views stay owned by the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etGroup0;

  @NonNull
  public final EditText etGroup1;

  @NonNull
  public final EditText etProfession;

  @NonNull
  public final LottieAnimationView lot;

  /**
   * A RelativeLayout found among the children, a separate view from the root.
   */
  @NonNull
  public final RelativeLayout rlLot;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSnail;

  /**
   * Private; bind is the only caller and passes twelve views it has already checked for null.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText etGroup0,
      @NonNull EditText etGroup1, @NonNull EditText etProfession,
      @NonNull LottieAnimationView lot, @NonNull RelativeLayout rlLot,
      @NonNull ShapeableImageView sivHead, @NonNull TextView tvBirthday,
      @NonNull TextView tvIdentity, @NonNull TextView tvPhone, @NonNull TextView tvSave,
      @NonNull TextView tvSex, @NonNull TextView tvSnail) {
    this.rootView = rootView;
    this.etGroup0 = etGroup0;
    this.etGroup1 = etGroup1;
    this.etProfession = etProfession;
    this.lot = lot;
    this.rlLot = rlLot;
    this.sivHead = sivHead;
    this.tvBirthday = tvBirthday;
    this.tvIdentity = tvIdentity;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSnail = tvSnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false in this call; the manual addView below handles attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break from this block carries the ID of the view that
    // was not found. Lookups run in the order of the fields, and a later missing view is never
    // reported while an earlier one is missing.
    missingId: {
      id = R.id.et_group0;
      EditText etGroup0 = ViewBindings.findChildViewById(rootView, id);
      if (etGroup0 == null) {
        break missingId;
      }

      id = R.id.et_group1;
      EditText etGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (etGroup1 == null) {
        break missingId;
      }

      id = R.id.et_profession;
      EditText etProfession = ViewBindings.findChildViewById(rootView, id);
      if (etProfession == null) {
        break missingId;
      }

      // The same lookup helper works for any View subclass; the result is typed by the variable it
      // is assigned to.
      id = R.id.lot;
      LottieAnimationView lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.rl_lot;
      RelativeLayout rlLot = ViewBindings.findChildViewById(rootView, id);
      if (rlLot == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = ViewBindings.findChildViewById(rootView, id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_snail;
      TextView tvSnail = ViewBindings.findChildViewById(rootView, id);
      if (tvSnail == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, etGroup0, etGroup1, etProfession,
          lot, rlLot, sivHead, tvBirthday, tvIdentity, tvPhone, tvSave, tvSex, tvSnail);
    }
    // Example: if tv_save is absent after the first nine lookups pass, id equals R.id.tv_save and
    // the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
