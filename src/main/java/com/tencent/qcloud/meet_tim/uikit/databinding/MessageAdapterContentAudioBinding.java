/*
 * Binds the message_adapter_content_audio layout, exposing its content container, play icon and
 * duration text as final fields. inflate creates the tree and passes the root to bind. bind looks
 * up the three children in order and throws with the missing id's name if any is absent, so a
 * returned binding never has a null field. The root must be a RelativeLayout.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class MessageAdapterContentAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioContentLl;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioTimeTv;

  /**
   * Private, so only bind creates instances, after confirming that all three views exist.
   */
  private MessageAdapterContentAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioContentLl, @NonNull ImageView audioPlayIv,
      @NonNull TextView audioTimeTv) {
    this.rootView = rootView;
    this.audioContentLl = audioContentLl;
    this.audioPlayIv = audioPlayIv;
    this.audioTimeTv = audioTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root when asked. attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.audio_content_ll;
      // A null result means the id was not found under rootView. The break skips the later
      // lookups, so id keeps this view's id for the message.
      LinearLayout audioContentLl = ViewBindings.findChildViewById(rootView, id);
      if (audioContentLl == null) {
        break missingId;
      }

      id = R.id.audio_play_iv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.audio_time_tv;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new MessageAdapterContentAudioBinding((RelativeLayout) rootView, audioContentLl,
          audioPlayIv, audioTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
