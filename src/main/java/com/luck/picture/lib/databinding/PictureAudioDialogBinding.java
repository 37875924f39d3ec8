/*
 * Binds the audio dialog layout: a RelativeLayout root holding a SeekBar, a RelativeLayout and six
 * TextViews. Every instance is built by bind after eight id lookups, whether the view came from
 * one of the inflate overloads or from the caller. The first absent view aborts binding with a
 * NullPointerException naming its resource, so a returned binding never has a null field.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class PictureAudioDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final TextView tvMusicStatus;

  @NonNull
  public final TextView tvMusicTime;

  @NonNull
  public final TextView tvMusicTotal;

  @NonNull
  public final TextView tvPlayPause;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvStop;

  /**
   * Private and reached only through bind, so all eight view fields are non-null once an instance
   * exists.
   */
  private PictureAudioDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar musicSeekBar, @NonNull RelativeLayout rlSeekBar,
      @NonNull TextView tvMusicStatus, @NonNull TextView tvMusicTime,
      @NonNull TextView tvMusicTotal, @NonNull TextView tvPlayPause, @NonNull TextView tvQuit,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.musicSeekBar = musicSeekBar;
    this.rlSeekBar = rlSeekBar;
    this.tvMusicStatus = tvMusicStatus;
    this.tvMusicTime = tvMusicTime;
    this.tvMusicTotal = tvMusicTotal;
    this.tvPlayPause = tvPlayPause;
    this.tvQuit = tvQuit;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog layout without a parent, leaving the caller to attach or show the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attaching happens in one place, the addView below, and only when
    // attachToParent asks for it; a null parent there would throw.
    View root = inflater.inflate(R.layout.picture_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAudioDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Eight lookups run in declaration order, musicSeekBar first and tv_Stop last; each stores its
    // id first, so if for example tv_musicTotal is absent the block exits with id =
    // R.id.tv_musicTotal and the later three are never searched.
    missingId: {
      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.rlSeekBar;
      RelativeLayout rlSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_musicStatus;
      TextView tvMusicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicStatus == null) {
        break missingId;
      }

      id = R.id.tv_musicTime;
      TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTime == null) {
        break missingId;
      }

      id = R.id.tv_musicTotal;
      TextView tvMusicTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTotal == null) {
        break missingId;
      }

      id = R.id.tv_PlayPause;
      TextView tvPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_Quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_Stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // All eight views were found; the root must be a RelativeLayout or this cast throws.
      return new PictureAudioDialogBinding((RelativeLayout) rootView, musicSeekBar, rlSeekBar,
          tvMusicStatus, tvMusicTime, tvMusicTotal, tvPlayPause, tvQuit, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
