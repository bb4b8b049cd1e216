/*
 * Wraps the inflated dialog_not_audio_explain tree in fifteen final fields under a
 * LinearLayoutCompat root: seven image views and eight text views. Both inflate overloads end in
 * bind, which must find all fifteen children before the private constructor runs, so a binding is
 * either complete or never created. The fields never change, which ties each instance to the
 * single view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class DialogNotAudioExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Six image views follow in pairs named one, two and three; the pairing comes only from the
   * names and IDs, and bind treats each one as separately required.
   */
  @NonNull
  public final ImageView audioExplainImgOneOne;

  @NonNull
  public final ImageView audioExplainImgOneTwo;

  @NonNull
  public final ImageView audioExplainImgThreeOne;

  @NonNull
  public final ImageView audioExplainImgThreeTwo;

  @NonNull
  public final ImageView audioExplainImgTwoOne;

  @NonNull
  public final ImageView audioExplainImgTwoTwo;

  /**
   * Five explanation text views; there is no audio_explain_three_one, so the three group has one
   * text view where one and two have two.
   */
  @NonNull
  public final TextView audioExplainOne;

  @NonNull
  public final TextView audioExplainOneOne;

  @NonNull
  public final TextView audioExplainThree;

  @NonNull
  public final TextView audioExplainTwo;

  @NonNull
  public final TextView audioExplainTwoOne;

  @NonNull
  public final ImageView ivDown;

  /**
   * Fields are declared in alphabetical order of their names, which puts numberThree before
   * numberTwo; the constructor and bind keep that same order.
   */
  @NonNull
  public final TextView numberOne;

  @NonNull
  public final TextView numberThree;

  @NonNull
  public final TextView numberTwo;

  /**
   * Parameters follow the alphabetical field order; since many share a type, swapping two
   * same-typed arguments in the call from bind would compile and silently bind the wrong views.
   */
  private DialogNotAudioExplainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView audioExplainImgOneOne, @NonNull ImageView audioExplainImgOneTwo,
      @NonNull ImageView audioExplainImgThreeOne, @NonNull ImageView audioExplainImgThreeTwo,
      @NonNull ImageView audioExplainImgTwoOne, @NonNull ImageView audioExplainImgTwoTwo,
      @NonNull TextView audioExplainOne, @NonNull TextView audioExplainOneOne,
      @NonNull TextView audioExplainThree, @NonNull TextView audioExplainTwo,
      @NonNull TextView audioExplainTwoOne, @NonNull ImageView ivDown, @NonNull TextView numberOne,
      @NonNull TextView numberThree, @NonNull TextView numberTwo) {
    this.rootView = rootView;
    this.audioExplainImgOneOne = audioExplainImgOneOne;
    this.audioExplainImgOneTwo = audioExplainImgOneTwo;
    this.audioExplainImgThreeOne = audioExplainImgThreeOne;
    this.audioExplainImgThreeTwo = audioExplainImgThreeTwo;
    this.audioExplainImgTwoOne = audioExplainImgTwoOne;
    this.audioExplainImgTwoTwo = audioExplainImgTwoTwo;
    this.audioExplainOne = audioExplainOne;
    this.audioExplainOneOne = audioExplainOneOne;
    this.audioExplainThree = audioExplainThree;
    this.audioExplainTwo = audioExplainTwo;
    this.audioExplainTwoOne = audioExplainTwoOne;
    this.ivDown = ivDown;
    this.numberOne = numberOne;
    this.numberThree = numberThree;
    this.numberTwo = numberTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotAudioExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotAudioExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root gets that parent's layout params but stays detached unless
    // attachToParent is true; true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_not_audio_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotAudioExplainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so that order decides which ID
      // is reported when several are missing.
      id = R.id.audio_explain_img_one_one;
      ImageView audioExplainImgOneOne = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainImgOneOne == null) {
        break missingId;
      }

      id = R.id.audio_explain_img_one_two;
      ImageView audioExplainImgOneTwo = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainImgOneTwo == null) {
        break missingId;
      }

      id = R.id.audio_explain_img_three_one;
      ImageView audioExplainImgThreeOne = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainImgThreeOne == null) {
        break missingId;
      }

      id = R.id.audio_explain_img_three_two;
      ImageView audioExplainImgThreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainImgThreeTwo == null) {
        break missingId;
      }

      id = R.id.audio_explain_img_two_one;
      ImageView audioExplainImgTwoOne = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainImgTwoOne == null) {
        break missingId;
      }

      id = R.id.audio_explain_img_two_two;
      ImageView audioExplainImgTwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainImgTwoTwo == null) {
        break missingId;
      }

      id = R.id.audio_explain_one;
      TextView audioExplainOne = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainOne == null) {
        break missingId;
      }

      id = R.id.audio_explain_one_one;
      TextView audioExplainOneOne = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainOneOne == null) {
        break missingId;
      }

      id = R.id.audio_explain_three;
      TextView audioExplainThree = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainThree == null) {
        break missingId;
      }

      id = R.id.audio_explain_two;
      TextView audioExplainTwo = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainTwo == null) {
        break missingId;
      }

      id = R.id.audio_explain_two_one;
      TextView audioExplainTwoOne = ViewBindings.findChildViewById(rootView, id);
      if (audioExplainTwoOne == null) {
        break missingId;
      }

      // iv_down is the twelfth check, so its absence is reported only when all eleven earlier
      // children were found.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.number_one;
      TextView numberOne = ViewBindings.findChildViewById(rootView, id);
      if (numberOne == null) {
        break missingId;
      }

      id = R.id.number_three;
      TextView numberThree = ViewBindings.findChildViewById(rootView, id);
      if (numberThree == null) {
        break missingId;
      }

      // The last of fifteen checks; reaching the return below means every child was found.
      id = R.id.number_two;
      TextView numberTwo = ViewBindings.findChildViewById(rootView, id);
      if (numberTwo == null) {
        break missingId;
      }

      // The root cast runs only here, after all fifteen lookups, so a root that is not a
      // LinearLayoutCompat passes every child check and then throws ClassCastException.
      return new DialogNotAudioExplainBinding((LinearLayoutCompat) rootView, audioExplainImgOneOne,
          audioExplainImgOneTwo, audioExplainImgThreeOne, audioExplainImgThreeTwo,
          audioExplainImgTwoOne, audioExplainImgTwoTwo, audioExplainOne, audioExplainOneOne,
          audioExplainThree, audioExplainTwo, audioExplainTwoOne, ivDown, numberOne, numberThree,
          numberTwo);
    }
    // Example: if audio_explain_two and number_one are both missing, the search stops at
    // audio_explain_two, the tenth check, and only that ID's resource name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
