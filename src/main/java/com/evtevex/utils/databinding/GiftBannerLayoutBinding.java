/*
 * Wraps the gift_banner_layout layout, whose root is a RelativeLayout. bind collects seven
 * required children and stores them in final fields: an ImageView, a LinearLayout, four TextViews
 * and a MarqueeTextView. Both inflate overloads route through bind, so callers get either a
 * complete binding or an exception naming the first missing child. Each call builds a new binding
 * object.
 */
package com.evtevex.utils.databinding;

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

import com.evtevex.utils.R;
import com.evtevex.utils.widget.MarqueeTextView;

public final class GiftBannerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerGiftIcon;

  @NonNull
  public final LinearLayout llGiftBannerContent;

  @NonNull
  public final TextView tvBannerAnchorName;

  @NonNull
  public final TextView tvBannerCenterName;

  @NonNull
  public final TextView tvBannerGiftName;

  @NonNull
  public final TextView tvBannerSenderName;

  /**
   * The layout element with this id must be a MarqueeTextView. Any other class fails with
   * ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final MarqueeTextView tvNoteDescription;

  private GiftBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerGiftIcon, @NonNull LinearLayout llGiftBannerContent,
      @NonNull TextView tvBannerAnchorName, @NonNull TextView tvBannerCenterName,
      @NonNull TextView tvBannerGiftName, @NonNull TextView tvBannerSenderName,
      @NonNull MarqueeTextView tvNoteDescription) {
    this.rootView = rootView;
    this.ivBannerGiftIcon = ivBannerGiftIcon;
    this.llGiftBannerContent = llGiftBannerContent;
    this.tvBannerAnchorName = tvBannerAnchorName;
    this.tvBannerCenterName = tvBannerCenterName;
    this.tvBannerGiftName = tvBannerGiftName;
    this.tvBannerSenderName = tvBannerSenderName;
    this.tvNoteDescription = tvNoteDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent for layout params, so the caller attaches getRoot()
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater derives layout params from it but does not attach. Attaching, if
    // asked for, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Seven lookups run in a fixed order, each leaving id set to the child just tried. If the
    // first six exist but tv_note_description does not, the break carries R.id.tv_note_description
    // to the throw below.
    missingId: {
      id = R.id.iv_banner_gift_icon;
      ImageView ivBannerGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerGiftIcon == null) {
        break missingId;
      }

      id = R.id.ll_gift_banner_content;
      LinearLayout llGiftBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBannerContent == null) {
        break missingId;
      }

      id = R.id.tv_banner_anchor_name;
      TextView tvBannerAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_banner_center_name;
      TextView tvBannerCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCenterName == null) {
        break missingId;
      }

      id = R.id.tv_banner_gift_name;
      TextView tvBannerGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerGiftName == null) {
        break missingId;
      }

      id = R.id.tv_banner_sender_name;
      TextView tvBannerSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerSenderName == null) {
        break missingId;
      }

      id = R.id.tv_note_description;
      MarqueeTextView tvNoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDescription == null) {
        break missingId;
      }

      // All seven children are non-null here. The RelativeLayout cast is the last check and
      // rejects a root of another type.
      return new GiftBannerLayoutBinding((RelativeLayout) rootView, ivBannerGiftIcon,
          llGiftBannerContent, tvBannerAnchorName, tvBannerCenterName, tvBannerGiftName,
          tvBannerSenderName, tvNoteDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
