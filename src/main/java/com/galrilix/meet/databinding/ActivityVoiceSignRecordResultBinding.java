/*
 * Declares the view parameters that the recording-result screen's binding receives, in the order
 * ActivityVoiceSignRecordResultBindingImpl casts them. Only the component, root and local-field
 * count reach ViewDataBinding.
 */
package com.galrilix.meet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtevex.utils.widget.bitmaptransformation.CircleImageView;

public abstract class ActivityVoiceSignRecordResultBinding extends ViewDataBinding {
  protected ActivityVoiceSignRecordResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, ImageView ivBack, ImageView ivBgResult,
      ImageView ivUpload, TextView soundText, TextView tvAgeSex, TextView tvCity,
      TextView tvConstellation, TextView tvNickname, TextView tvRecordRestart) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
