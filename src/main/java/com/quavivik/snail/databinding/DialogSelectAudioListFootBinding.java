/*
 * Binds the dialog_select_audio_list_foot layout, whose root is itself a TextView. There are no
 * child lookups: bind casts the root once and stores it both as the root and as notHave.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;

public final class DialogSelectAudioListFootBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView object as rootView, so changes made through either reference show
   * in both.
   */
  @NonNull
  public final TextView notHave;

  private DialogSelectAudioListFootBinding(@NonNull TextView rootView, @NonNull TextView notHave) {
    this.rootView = rootView;
    this.notHave = notHave;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAudioListFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAudioListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_audio_list_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAudioListFootBinding bind(@NonNull View rootView) {
    // The only check bind makes. A root that is not a TextView fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView notHave = (TextView) rootView;

    return new DialogSelectAudioListFootBinding((TextView) rootView, notHave);
  }
}
