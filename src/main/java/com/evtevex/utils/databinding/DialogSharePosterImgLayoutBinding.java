/*
 * Builds a holder for the dialog_share_poster_img_layout layout, following the same
 * inflate-then-bind sequence as the other bindings. bind resolves fifteen required descendants by
 * ID and stops at the first one that is absent. It then casts the root to ConstraintLayout and
 * stores every view in a final field. The fields mix ConstraintLayout, ImageView, TextView, a
 * ViewPager, a BezierBannerView and a plain View, and each lookup is checked against its field's
 * declared class.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.wight.BezierBannerView;
import com.evtevex.utils.R;

public final class DialogSharePosterImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCopyUrl;

  @NonNull
  public final ImageView closeShare;

  @NonNull
  public final ImageView copyGroupImg;

  @NonNull
  public final TextView copyGroupTv;

  @NonNull
  public final ImageView friendGroupImg;

  @NonNull
  public final TextView friendGroupTv;

  @NonNull
  public final TextView shareTitle;

  /**
   * Exposed as the ViewPager instance found in the layout; pages and adapter are not set up by
   * this class.
   */
  @NonNull
  public final ViewPager shareVp;

  @NonNull
  public final TextView tv1;

  /**
   * Declared with the library class BezierBannerView, so the layout view with ID v_con must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BezierBannerView vCon;

  /**
   * Declared as plain View, so any widget class with ID v_slide_share_vp passes the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View vSlideShareVp;

  @NonNull
  public final ConstraintLayout weFriendShare;

  @NonNull
  public final ImageView weImg;

  @NonNull
  public final ConstraintLayout weShare;

  @NonNull
  public final TextView weTv;

  /**
   * Takes the root plus fifteen views in the same order bind looks them up; only bind calls it,
   * and only with non-null arguments.
   */
  private DialogSharePosterImgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCopyUrl, @NonNull ImageView closeShare,
      @NonNull ImageView copyGroupImg, @NonNull TextView copyGroupTv,
      @NonNull ImageView friendGroupImg, @NonNull TextView friendGroupTv,
      @NonNull TextView shareTitle, @NonNull ViewPager shareVp, @NonNull TextView tv1,
      @NonNull BezierBannerView vCon, @NonNull View vSlideShareVp,
      @NonNull ConstraintLayout weFriendShare, @NonNull ImageView weImg,
      @NonNull ConstraintLayout weShare, @NonNull TextView weTv) {
    this.rootView = rootView;
    this.clCopyUrl = clCopyUrl;
    this.closeShare = closeShare;
    this.copyGroupImg = copyGroupImg;
    this.copyGroupTv = copyGroupTv;
    this.friendGroupImg = friendGroupImg;
    this.friendGroupTv = friendGroupTv;
    this.shareTitle = shareTitle;
    this.shareVp = shareVp;
    this.tv1 = tv1;
    this.vCon = vCon;
    this.vSlideShareVp = vSlideShareVp;
    this.weFriendShare = weFriendShare;
    this.weImg = weImg;
    this.weShare = weShare;
    this.weTv = weTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind then casts;
    // the parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_share_poster_img_layout, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; the caller must then pass a non-null parent, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterImgLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the first of the fifteen views that is
    // missing, not the last one checked.
    int id;
    missingId: {
      id = R.id.cl_copy_url;
      // A null result means no descendant of rootView has this ID; leaving the labeled block skips
      // the remaining lookups and the constructor.
      ConstraintLayout clCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (clCopyUrl == null) {
        break missingId;
      }

      id = R.id.close_share;
      ImageView closeShare = ViewBindings.findChildViewById(rootView, id);
      if (closeShare == null) {
        break missingId;
      }

      id = R.id.copy_group_img;
      ImageView copyGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (copyGroupImg == null) {
        break missingId;
      }

      id = R.id.copy_group_tv;
      TextView copyGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (copyGroupTv == null) {
        break missingId;
      }

      id = R.id.friend_group_img;
      ImageView friendGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (friendGroupImg == null) {
        break missingId;
      }

      id = R.id.friend_group_tv;
      TextView friendGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (friendGroupTv == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_vp;
      // Assigning to ViewPager casts the generic result, so a share_vp view of another class fails
      // here with ClassCastException, not with the missing-view exception.
      ViewPager shareVp = ViewBindings.findChildViewById(rootView, id);
      if (shareVp == null) {
        break missingId;
      }

      id = R.id.tv1;
      // tv1 is looked up and required like every other view here; a layout without it makes bind
      // throw even if all other views are present.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v_con;
      BezierBannerView vCon = ViewBindings.findChildViewById(rootView, id);
      if (vCon == null) {
        break missingId;
      }

      id = R.id.v_slide_share_vp;
      View vSlideShareVp = ViewBindings.findChildViewById(rootView, id);
      if (vSlideShareVp == null) {
        break missingId;
      }

      id = R.id.we_friend_share;
      ConstraintLayout weFriendShare = ViewBindings.findChildViewById(rootView, id);
      if (weFriendShare == null) {
        break missingId;
      }

      id = R.id.we_img;
      ImageView weImg = ViewBindings.findChildViewById(rootView, id);
      if (weImg == null) {
        break missingId;
      }

      id = R.id.we_share;
      ConstraintLayout weShare = ViewBindings.findChildViewById(rootView, id);
      if (weShare == null) {
        break missingId;
      }

      id = R.id.we_tv;
      TextView weTv = ViewBindings.findChildViewById(rootView, id);
      if (weTv == null) {
        break missingId;
      }

      // The constructor is reached only if all fifteen lookups succeed; the root must then also be
      // a ConstraintLayout or this cast throws.
      return new DialogSharePosterImgLayoutBinding((ConstraintLayout) rootView, clCopyUrl,
          closeShare, copyGroupImg, copyGroupTv, friendGroupImg, friendGroupTv, shareTitle, shareVp,
          tv1, vCon, vSlideShareVp, weFriendShare, weImg, weShare, weTv);
    }
    // Converts the ID left in id into its package:type/entry resource name for the exception
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
