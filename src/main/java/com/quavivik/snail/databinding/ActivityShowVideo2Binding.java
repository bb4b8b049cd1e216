/*
 * Binds the activity_show_video2 layout: a LottieAnimationView, a RecyclerView and the app's
 * MyVideo view, all under a LinearLayoutCompat root. The inflate overloads build the view tree and
 * hand it to bind. bind looks up the three children in order and throws an exception naming the
 * first missing ID. Only when all three are found does it call the private constructor, whose
 * fields stay fixed for the life of the binding.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.quavivik.snail.video.MyVideo;

public final class ActivityShowVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView lot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyVideo video;

  private ActivityShowVideo2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView lot, @NonNull RecyclerView rv, @NonNull MyVideo video) {
    this.rootView = rootView;
    this.lot = lot;
    this.rv = rv;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual attach below keeps the returned root
    // as the value bound, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVideo2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // Each step records its ID before searching, so a null breaks out with id naming the failure;
    // lot is checked first, then rv, then video.
    missingId: {
      id = R.id.lot;
      LottieAnimationView lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.video;
      // The result is assigned to the app's MyVideo class, so a view with this ID of another type
      // throws ClassCastException instead of being reported as missing.
      MyVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException otherwise, after
      // all three lookups pass.
      return new ActivityShowVideo2Binding((LinearLayoutCompat) rootView, lot, rv, video);
    }
    // For a missing rv, the resource name ends in id/rv and is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
