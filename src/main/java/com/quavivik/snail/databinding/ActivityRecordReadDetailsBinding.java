/*
 * Caches typed references to the twenty required views of the activity_record_read_details layout
 * for callers to use directly. Each inflate overload builds the tree and hands it to bind. bind
 * resolves the views by ID in the order of the constructor's parameters and passes them with the
 * root to the private constructor, or throws on the first missing one. Compared with the
 * activity_record_life binding, it has etReadRealize and rlyEdt2 in place of llTime and time. The
 * other eighteen view fields are named and typed alike.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

/**
 * All fields are final and assigned once, so an instance always refers to the single view tree
 * that bind checked.
 */
public final class ActivityRecordReadDetailsBinding implements ViewBinding {
  /**
   * The layout root as passed to bind and cast there; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addRecordVoice;

  @NonNull
  public final TextView audioLeftTime;

  @NonNull
  public final TextView audioRightTime;

  @NonNull
  public final IconView close;

  @NonNull
  public final EditText etNoteTitle;

  @NonNull
  public final EditText etReadRealize;

  @NonNull
  public final EditText etReadTime;

  @NonNull
  public final IconView ivClose;

  @NonNull
  public final IconView ivPlay;

  @NonNull
  public final RelativeLayout llyRoot;

  @NonNull
  public final LottieAnimationView loadingLotViceo;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final RelativeLayout rlAddRecord;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlRecordReadingTogetherTimeHint;

  @NonNull
  public final RelativeLayout rlyEdt2;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private so that bind is the only caller. By then every argument has been found non-null, and
   * the constructor just stores them.
   */
  private ActivityRecordReadDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addRecordVoice, @NonNull TextView audioLeftTime,
      @NonNull TextView audioRightTime, @NonNull IconView close, @NonNull EditText etNoteTitle,
      @NonNull EditText etReadRealize, @NonNull EditText etReadTime, @NonNull IconView ivClose,
      @NonNull IconView ivPlay, @NonNull RelativeLayout llyRoot,
      @NonNull LottieAnimationView loadingLotViceo, @NonNull TextView next,
      @NonNull RecyclerView photos, @NonNull RelativeLayout rlAddRecord,
      @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlRecordReadingTogetherTimeHint,
      @NonNull RelativeLayout rlyEdt2, @NonNull SeekBar seekProgress, @NonNull TextView title,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.addRecordVoice = addRecordVoice;
    this.audioLeftTime = audioLeftTime;
    this.audioRightTime = audioRightTime;
    this.close = close;
    this.etNoteTitle = etNoteTitle;
    this.etReadRealize = etReadRealize;
    this.etReadTime = etReadTime;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.llyRoot = llyRoot;
    this.loadingLotViceo = loadingLotViceo;
    this.next = next;
    this.photos = photos;
    this.rlAddRecord = rlAddRecord;
    this.rlAudio = rlAudio;
    this.rlRecordReadingTogetherTimeHint = rlRecordReadingTogetherTimeHint;
    this.rlyEdt2 = rlyEdt2;
    this.seekProgress = seekProgress;
    this.title = title;
    this.tvLoading = tvLoading;
  }

  /**
   * Hands back the exact view bind was given, the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout_ attributes are not applied as layout
   * params.
   */
  @NonNull
  public static ActivityRecordReadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordReadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only shapes the root's layout params.
    // The manual addView below keeps root as the layout's root, which bind needs; with attach on,
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_record_read_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordReadDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its ID in id. A break out of this labeled block therefore carries
    // the failing ID to the single error path after it.
    missingId: {
      id = R.id.add_record_voice;
      // findChildViewById returns null if rootView holds no descendant with this ID; the same
      // three steps repeat below for every field.
      TextView addRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (addRecordVoice == null) {
        break missingId;
      }

      id = R.id.audio_left_time;
      TextView audioLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (audioLeftTime == null) {
        break missingId;
      }

      id = R.id.audio_right_time;
      TextView audioRightTime = ViewBindings.findChildViewById(rootView, id);
      if (audioRightTime == null) {
        break missingId;
      }

      id = R.id.close;
      IconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_note_title;
      EditText etNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (etNoteTitle == null) {
        break missingId;
      }

      id = R.id.et_read_realize;
      EditText etReadRealize = ViewBindings.findChildViewById(rootView, id);
      if (etReadRealize == null) {
        break missingId;
      }

      id = R.id.et_read_time;
      EditText etReadTime = ViewBindings.findChildViewById(rootView, id);
      if (etReadTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      IconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      IconView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llyRoot;
      RelativeLayout llyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyRoot == null) {
        break missingId;
      }

      id = R.id.loading_lot_viceo;
      LottieAnimationView loadingLotViceo = ViewBindings.findChildViewById(rootView, id);
      if (loadingLotViceo == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.rl_add_record;
      RelativeLayout rlAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlAddRecord == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_record_reading_together_time_hint;
      RelativeLayout rlRecordReadingTogetherTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordReadingTogetherTimeHint == null) {
        break missingId;
      }

      id = R.id.rlyEdt2;
      RelativeLayout rlyEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (rlyEdt2 == null) {
        break missingId;
      }

      id = R.id.seek_progress;
      SeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast requires the bound view to
      // be a LinearLayoutCompat, and any other view type fails here with a ClassCastException.
      return new ActivityRecordReadDetailsBinding((LinearLayoutCompat) rootView, addRecordVoice,
          audioLeftTime, audioRightTime, close, etNoteTitle, etReadRealize, etReadTime, ivClose,
          ivPlay, llyRoot, loadingLotViceo, next, photos, rlAddRecord, rlAudio,
          rlRecordReadingTogetherTimeHint, rlyEdt2, seekProgress, title, tvLoading);
    }
    // Example: if rlyEdt2 is absent but every earlier view exists, sixteen lookups pass and id is
    // R.id.rlyEdt2. The message then ends with that resource's full name in package:type/entry
    // form. Later views such as seek_progress are never checked. The exception replaces a null
    // return, so no partly bound instance escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
