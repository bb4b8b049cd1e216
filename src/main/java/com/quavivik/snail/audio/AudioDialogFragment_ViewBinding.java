/*
 * Connects five views of the mini player to AudioDialogFragment.audioClick, which switches on the
 * clicked view's id. Each listener ignores taps that follow too quickly. The view references are
 * kept so unbind can remove every listener. unbind may be called once; a second call throws
 * because target is already cleared.
 */
package com.quavivik.snail.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class AudioDialogFragment_ViewBinding implements Unbinder {
  private AudioDialogFragment target;

  private View ivAudioClose;

  private View ivAudioStart;

  private View sivAudio;

  private View llAudioTv;

  private View ivPlayType;

  /**
   * Each lookup throws if the id is absent from source, naming audioClick as the method that needs
   * it. The same debounced listener pattern is repeated for close, start, cover, text area and
   * play-type views.
   */
  public AudioDialogFragment_ViewBinding(AudioDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_audio_close, "method 'audioClick'");
    ivAudioClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_start, "method 'audioClick'");
    ivAudioStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_audio, "method 'audioClick'");
    sivAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_audio_tv, "method 'audioClick'");
    llAudioTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_type, "method 'audioClick'");
    ivPlayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioClick(p0);
      }
    });
  }

  /**
   * Clears target first so that a repeated call is detected, then detaches and drops all five
   * listeners.
   */
  @Override
  public void unbind() {
    AudioDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivAudioClose.setOnClickListener(null);
    ivAudioClose = null;
    ivAudioStart.setOnClickListener(null);
    ivAudioStart = null;
    sivAudio.setOnClickListener(null);
    sivAudio = null;
    llAudioTv.setOnClickListener(null);
    llAudioTv = null;
    ivPlayType.setOnClickListener(null);
    ivPlayType = null;
  }
}
