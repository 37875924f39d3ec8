/*
 * Gives typed access to the dialog_chat_select_single_rv layout: three price rows with their text
 * views, a LinearLayout, an inner ConstraintLayout, a RecyclerView and a cancel text view. inflate
 * builds the layout and passes its root to bind, which resolves the ten ids in field order. bind
 * returns a complete binding only when every id is found, and otherwise throws on the first one
 * missing. getRoot returns the outer ConstraintLayout that holds all of them.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogChatSelectSingleRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioAudioPrice;

  /**
   * Matched by the id constraintLayout beneath the root, so this is a different object from the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentPrice;

  @NonNull
  public final RelativeLayout rlAudioPrice;

  @NonNull
  public final RelativeLayout rlMsgPrice;

  @NonNull
  public final RelativeLayout rlVoicePrice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsgPrice;

  @NonNull
  public final TextView tvVoicePrice;

  /**
   * Private; bind passes views here only after all ten lookups have succeeded, and each is stored
   * once in a final field.
   */
  private DialogChatSelectSingleRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioAudioPrice, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout contentPrice, @NonNull RelativeLayout rlAudioPrice,
      @NonNull RelativeLayout rlMsgPrice, @NonNull RelativeLayout rlVoicePrice,
      @NonNull RecyclerView rv, @NonNull TextView tvCancel, @NonNull TextView tvMsgPrice,
      @NonNull TextView tvVoicePrice) {
    this.rootView = rootView;
    this.audioAudioPrice = audioAudioPrice;
    this.constraintLayout = constraintLayout;
    this.contentPrice = contentPrice;
    this.rlAudioPrice = rlAudioPrice;
    this.rlMsgPrice = rlMsgPrice;
    this.rlVoicePrice = rlVoicePrice;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvMsgPrice = tvMsgPrice;
    this.tvVoicePrice = tvVoicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSelectSingleRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSelectSingleRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root that bind expects; if
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_chat_select_single_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSelectSingleRvBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing, since the block
    // is left at the first failure.
    missingId: {
      id = R.id.audio_audio_price;
      TextView audioAudioPrice = ViewBindings.findChildViewById(rootView, id);
      if (audioAudioPrice == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content_price;
      LinearLayout contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.rl_audio_price;
      RelativeLayout rlAudioPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioPrice == null) {
        break missingId;
      }

      id = R.id.rl_msg_price;
      RelativeLayout rlMsgPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgPrice == null) {
        break missingId;
      }

      id = R.id.rl_voice_price;
      RelativeLayout rlVoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoicePrice == null) {
        break missingId;
      }

      // R.id.rv is one id value for every layout that declares it, but the search is limited to
      // this rootView, so a RecyclerView with that id in another layout is not picked up.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg_price;
      TextView tvMsgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPrice == null) {
        break missingId;
      }

      id = R.id.tv_voice_price;
      TextView tvVoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // ten lookups succeed.
      return new DialogChatSelectSingleRvBinding((ConstraintLayout) rootView, audioAudioPrice,
          constraintLayout, contentPrice, rlAudioPrice, rlMsgPrice, rlVoicePrice, rv, tvCancel,
          tvMsgPrice, tvVoicePrice);
    }
    // Example: if the first six lookups succeed and rv is absent, id is R.id.rv here, the message
    // ends with id/rv, and tv_cancel, tv_msg_price and tv_voice_price are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
