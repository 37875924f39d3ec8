/*
 * Binds the view_user_detail_header layout, rooted at a ConstraintLayout, to thirty-two typed
 * child references. These include a ViewPager, a BezierBannerView, image, text and space views,
 * and three Layer helpers. Both inflate overloads inflate the layout and hand its root to bind,
 * and bind can also be called directly on a view that is already inflated. bind resolves the ids
 * one after another and throws on the first that is missing. The constructor therefore only ever
 * receives non-null views, and every binding it returns is complete.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.wight.BezierBannerView;
import com.evtevex.utils.R;

public final class ViewUserDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BezierBannerView comes from an outside library. bind only checks that a view with this id
   * exists below the root and can be assigned to this type.
   */
  @NonNull
  public final BezierBannerView bezierBannerView2;

  /**
   * Declared as plain View, so the lookup accepts a widget of any class with this id.
   * tvOnlineState and tvUserInfoEditBag are declared the same way.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Space here is androidx.legacy.widget.Space, not android.widget.Space. The layout element must
   * be assignable to the androidx class, or the assignment in bind throws ClassCastException;
   * chat4 follows the same rule.
   */
  @NonNull
  public final Space chat1;

  @NonNull
  public final ImageFilterView chat2;

  @NonNull
  public final TextView chat3;

  @NonNull
  public final Space chat4;

  /**
   * bind attaches no adapter to this ViewPager; it only stores the reference.
   */
  @NonNull
  public final ViewPager ifvCoverVp;

  @NonNull
  public final ImageFilterView ifvFaceValue;

  @NonNull
  public final ImageFilterView ifvFollow;

  @NonNull
  public final ImageFilterView ifvHeader;

  @NonNull
  public final ImageFilterView ifvPlayIcon;

  @NonNull
  public final ImageView inAvatar;

  @NonNull
  public final ImageFilterView ivGuard1;

  @NonNull
  public final ImageView ivVipLabel;

  /**
   * Layer is a ConstraintLayout helper that applies transforms to the views it references. It has
   * an id of its own under the root, so it is looked up like any other child.
   */
  @NonNull
  public final Layer layerChatFreely;

  @NonNull
  public final Layer layerUserInfo;

  @NonNull
  public final Layer layerVoice;

  @NonNull
  public final TextView ltAddDot;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFreelyChat;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvOnlineDes;

  @NonNull
  public final View tvOnlineState;

  @NonNull
  public final TextView tvRealIdcard;

  @NonNull
  public final TextView tvSameCity;

  @NonNull
  public final TextView tvTuhao;

  @NonNull
  public final View tvUserInfoEditBag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerifyMan;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final ImageFilterView viewVoicePlay;

  /**
   * Private, so bind is the only way to build an instance. bind calls the constructor only after
   * all thirty-two lookups have returned non-null.
   */
  private ViewUserDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BezierBannerView bezierBannerView2, @NonNull View bottomLine, @NonNull Space chat1,
      @NonNull ImageFilterView chat2, @NonNull TextView chat3, @NonNull Space chat4,
      @NonNull ViewPager ifvCoverVp, @NonNull ImageFilterView ifvFaceValue,
      @NonNull ImageFilterView ifvFollow, @NonNull ImageFilterView ifvHeader,
      @NonNull ImageFilterView ifvPlayIcon, @NonNull ImageView inAvatar,
      @NonNull ImageFilterView ivGuard1, @NonNull ImageView ivVipLabel,
      @NonNull Layer layerChatFreely, @NonNull Layer layerUserInfo, @NonNull Layer layerVoice,
      @NonNull TextView ltAddDot, @NonNull TextView tvAge, @NonNull TextView tvFreelyChat,
      @NonNull TextView tvId, @NonNull TextView tvLoc, @NonNull TextView tvOnlineDes,
      @NonNull View tvOnlineState, @NonNull TextView tvRealIdcard, @NonNull TextView tvSameCity,
      @NonNull TextView tvTuhao, @NonNull View tvUserInfoEditBag, @NonNull TextView tvUserName,
      @NonNull TextView tvVerifyMan, @NonNull TextView tvVoiceTime,
      @NonNull ImageFilterView viewVoicePlay) {
    this.rootView = rootView;
    this.bezierBannerView2 = bezierBannerView2;
    this.bottomLine = bottomLine;
    this.chat1 = chat1;
    this.chat2 = chat2;
    this.chat3 = chat3;
    this.chat4 = chat4;
    this.ifvCoverVp = ifvCoverVp;
    this.ifvFaceValue = ifvFaceValue;
    this.ifvFollow = ifvFollow;
    this.ifvHeader = ifvHeader;
    this.ifvPlayIcon = ifvPlayIcon;
    this.inAvatar = inAvatar;
    this.ivGuard1 = ivGuard1;
    this.ivVipLabel = ivVipLabel;
    this.layerChatFreely = layerChatFreely;
    this.layerUserInfo = layerUserInfo;
    this.layerVoice = layerVoice;
    this.ltAddDot = ltAddDot;
    this.tvAge = tvAge;
    this.tvFreelyChat = tvFreelyChat;
    this.tvId = tvId;
    this.tvLoc = tvLoc;
    this.tvOnlineDes = tvOnlineDes;
    this.tvOnlineState = tvOnlineState;
    this.tvRealIdcard = tvRealIdcard;
    this.tvSameCity = tvSameCity;
    this.tvTuhao = tvTuhao;
    this.tvUserInfoEditBag = tvUserInfoEditBag;
    this.tvUserName = tvUserName;
    this.tvVerifyMan = tvVerifyMan;
    this.tvVoiceTime = tvVoiceTime;
    this.viewVoicePlay = viewVoicePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params for the inflated root. The explicit
    // addView follows, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so when a lookup fails the view has already been added to
    // parent even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view jumps out of the block and reports the missing id.
    int id;
    // The labeled block gives every lookup one shared exit. Each break leaves with id still set to
    // the failing resource. The code after the block runs only in that case, because the success
    // path returns from inside.
    missingId: {
      // The lookup order decides which id is reported when several are absent. If both chat_2 and
      // tv_age are missing, chat_2 is checked first, so its name appears in the exception.
      id = R.id.bezierBannerView2;
      // findChildViewById infers its return type from this assignment. A view with this id that is
      // some other class throws ClassCastException here, not the missing-id exception; the same
      // holds for every typed lookup below.
      BezierBannerView bezierBannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bezierBannerView2 == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Any view carrying this id satisfies the check because the variable is typed as View; only
      // its absence fails.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.chat_1;
      Space chat1 = ViewBindings.findChildViewById(rootView, id);
      if (chat1 == null) {
        break missingId;
      }

      id = R.id.chat_2;
      ImageFilterView chat2 = ViewBindings.findChildViewById(rootView, id);
      if (chat2 == null) {
        break missingId;
      }

      id = R.id.chat_3;
      TextView chat3 = ViewBindings.findChildViewById(rootView, id);
      if (chat3 == null) {
        break missingId;
      }

      id = R.id.chat_4;
      Space chat4 = ViewBindings.findChildViewById(rootView, id);
      if (chat4 == null) {
        break missingId;
      }

      id = R.id.ifv_cover_vp;
      ViewPager ifvCoverVp = ViewBindings.findChildViewById(rootView, id);
      if (ifvCoverVp == null) {
        break missingId;
      }

      id = R.id.ifv_face_value;
      ImageFilterView ifvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (ifvFaceValue == null) {
        break missingId;
      }

      id = R.id.ifv_follow;
      ImageFilterView ifvFollow = ViewBindings.findChildViewById(rootView, id);
      if (ifvFollow == null) {
        break missingId;
      }

      id = R.id.ifv_header;
      ImageFilterView ifvHeader = ViewBindings.findChildViewById(rootView, id);
      if (ifvHeader == null) {
        break missingId;
      }

      id = R.id.ifv_play_icon;
      ImageFilterView ifvPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ifvPlayIcon == null) {
        break missingId;
      }

      id = R.id.in_avatar;
      ImageView inAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guard_1;
      ImageFilterView ivGuard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuard1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_label;
      ImageView ivVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel == null) {
        break missingId;
      }

      id = R.id.layer_chat_freely;
      // The three Layer lookups are checked in this order, so if all three are absent only
      // layer_chat_freely is named.
      Layer layerChatFreely = ViewBindings.findChildViewById(rootView, id);
      if (layerChatFreely == null) {
        break missingId;
      }

      id = R.id.layer_user_info;
      Layer layerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerUserInfo == null) {
        break missingId;
      }

      id = R.id.layer_voice;
      Layer layerVoice = ViewBindings.findChildViewById(rootView, id);
      if (layerVoice == null) {
        break missingId;
      }

      id = R.id.ltAddDot;
      TextView ltAddDot = ViewBindings.findChildViewById(rootView, id);
      if (ltAddDot == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_freely_chat;
      TextView tvFreelyChat = ViewBindings.findChildViewById(rootView, id);
      if (tvFreelyChat == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_online_des;
      TextView tvOnlineDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDes == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      // Typed as View, like bottomLine, so the layout may use any widget class for this id without
      // bind failing.
      View tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_real_idcard;
      TextView tvRealIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvRealIdcard == null) {
        break missingId;
      }

      id = R.id.tv_same_city;
      TextView tvSameCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCity == null) {
        break missingId;
      }

      id = R.id.tv_tuhao;
      TextView tvTuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvTuhao == null) {
        break missingId;
      }

      id = R.id.tv_user_info_edit_bag;
      View tvUserInfoEditBag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoEditBag == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_verify_man;
      TextView tvVerifyMan = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMan == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view_voice_play;
      ImageFilterView viewVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewVoicePlay == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order.
      // Many of them share a type, such as the TextViews and ImageFilterViews, so swapping two
      // would compile but wire fields to the wrong views.
      return new ViewUserDetailHeaderBinding((ConstraintLayout) rootView, bezierBannerView2,
          bottomLine, chat1, chat2, chat3, chat4, ifvCoverVp, ifvFaceValue, ifvFollow, ifvHeader,
          ifvPlayIcon, inAvatar, ivGuard1, ivVipLabel, layerChatFreely, layerUserInfo, layerVoice,
          ltAddDot, tvAge, tvFreelyChat, tvId, tvLoc, tvOnlineDes, tvOnlineState, tvRealIdcard,
          tvSameCity, tvTuhao, tvUserInfoEditBag, tvUserName, tvVerifyMan, tvVoiceTime,
          viewVoicePlay);
    }
    // Reached only through a break. getResourceName renders id as a package:type/name string, so
    // the message identifies the absent view by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
