/*
 * Binds the views of the fragment_she_miss_me layout to typed fields so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order and then passes all of them to
 * the private constructor. The constructor keeps only some of them as public fields; the rest are
 * required by bind but not stored. If any lookup fails, bind throws a NullPointerException naming
 * the first missing id, so a layout edit that drops or renames a required view fails at bind time
 * instead of on a later field access. An instance holds nothing but final view references fixed at
 * construction.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class FragmentSheMissMeBinding implements ViewBinding {
  /**
   * The top element of the layout; bind casts the passed root to this type and getRoot returns it,
   * so every other field points into this tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is set once by the constructor from a view found in bind and never
   * reassigned, and bind builds an instance only after every lookup returned non-null.
   */
  @NonNull
  public final ConstraintLayout clActCenter;

  @NonNull
  public final ConstraintLayout clFriends;

  /**
   * This and the next seven cl fields carry a Me in their names that their constructor parameters
   * lack, though the ids they come from do have it (cl_me_help_center and so on).
   */
  @NonNull
  public final ConstraintLayout clMeHelpCenter;

  @NonNull
  public final ConstraintLayout clMeInvitation;

  @NonNull
  public final ConstraintLayout clMePoint;

  @NonNull
  public final ConstraintLayout clMePrivilege;

  @NonNull
  public final ConstraintLayout clMeService;

  @NonNull
  public final ConstraintLayout clMeTaskCenter;

  @NonNull
  public final ConstraintLayout clMeVip;

  @NonNull
  public final ConstraintLayout clMeVipFor;

  @NonNull
  public final ConstraintLayout clMyVisitor;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clVerifyCenter;

  /**
   * One of two ImageFilterView fields: ifvImg comes from ifv_img and ivPic comes from the id iv,
   * whose name does not match the field.
   */
  @NonNull
  public final ImageFilterView ifvImg;

  @NonNull
  public final ImageFilterView ivPic;

  /**
   * Declared as a TextView, so the view at iv_vip must be a TextView or a subclass; any other type
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivVip;

  /**
   * Filled from the constructor's ivVipBadge argument, which bind finds under iv_vip_br.
   */
  @NonNull
  public final ImageView ivVipBr;

  /**
   * A ConstraintLayout Layer helper found under layer_user_info; bind requires it like any other
   * view.
   */
  @NonNull
  public final Layer layerUserInfo;

  @NonNull
  public final TextView taskCenterLabel;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRate;

  @NonNull
  public final TextView tvVerifyMan;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final TextView tvVip2;

  @NonNull
  public final TextView tvVip3;

  @NonNull
  public final TextView tvVipFor1;

  @NonNull
  public final TextView tvVipFor2;

  @NonNull
  public final TextView tvWalletAction;

  /**
   * The View-typed fields accept any view class at their ids because View is the widest type, so
   * only a missing id can make their lookups fail.
   */
  @NonNull
  public final View vNewUserBag;

  @NonNull
  public final View vRedBag;

  @NonNull
  public final View vRedBag2;

  @NonNull
  public final View vRedBag3;

  @NonNull
  public final View vVip;

  /**
   * Bound from the id view2; viewThree, viewFour and viewFive likewise map to view3, view4 and
   * view5.
   */
  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  /**
   * Takes every view bind found, in bind's lookup order. clIntegral, the three llContent layouts,
   * textView3 and textView4 get no field, so they are dropped here. Only bind can call it because
   * it is private.
   */
  private FragmentSheMissMeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clActCenter, @NonNull ConstraintLayout clFriends,
      @NonNull ConstraintLayout clIntegral, @NonNull ConstraintLayout clHelpCenter,
      @NonNull ConstraintLayout clInvitation, @NonNull ConstraintLayout clPoint,
      @NonNull ConstraintLayout clPrivilege, @NonNull ConstraintLayout clService,
      @NonNull ConstraintLayout clTaskCenter, @NonNull ConstraintLayout clVip,
      @NonNull ConstraintLayout clVipFor, @NonNull ConstraintLayout clMyVisitor,
      @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clVerifyCenter,
      @NonNull ImageFilterView ifvImg, @NonNull ImageFilterView ivPic, @NonNull TextView ivVip,
      @NonNull ImageView ivVipBadge, @NonNull Layer layerUserInfo,
      @NonNull LinearLayout llContentBottom, @NonNull LinearLayout llContentCenter,
      @NonNull LinearLayout llContentTop, @NonNull TextView taskCenterLabel,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView tvActName,
      @NonNull TextView tvIntegral, @NonNull TextView tvMyScore, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRate, @NonNull TextView tvVerifyMan,
      @NonNull TextView tvVip1, @NonNull TextView tvVip2, @NonNull TextView tvVip3,
      @NonNull TextView tvVipFor1, @NonNull TextView tvVipFor2, @NonNull TextView tvWalletAction,
      @NonNull View vNewUserBag, @NonNull View vRedBag, @NonNull View vRedBag2,
      @NonNull View vRedBag3, @NonNull View vVip, @NonNull View viewTwo,
      @NonNull View viewThree, @NonNull View viewFour, @NonNull View viewFive) {
    this.rootView = rootView;
    this.clActCenter = clActCenter;
    this.clFriends = clFriends;
    // From here down to clMeVipFor, a parameter without Me feeds the field with Me, for example
    // clHelpCenter to clMeHelpCenter; keep the pairing if a parameter is renamed or reordered.
    this.clMeHelpCenter = clHelpCenter;
    this.clMeInvitation = clInvitation;
    this.clMePoint = clPoint;
    this.clMePrivilege = clPrivilege;
    this.clMeService = clService;
    this.clMeTaskCenter = clTaskCenter;
    this.clMeVip = clVip;
    this.clMeVipFor = clVipFor;
    this.clMyVisitor = clMyVisitor;
    this.clSetting = clSetting;
    this.clVerifyCenter = clVerifyCenter;
    this.ifvImg = ifvImg;
    this.ivPic = ivPic;
    this.ivVip = ivVip;
    // Field and parameter names differ here, but both refer to the view at iv_vip_br.
    this.ivVipBr = ivVipBadge;
    this.layerUserInfo = layerUserInfo;
    this.taskCenterLabel = taskCenterLabel;
    this.tvActName = tvActName;
    this.tvIntegral = tvIntegral;
    this.tvMyScore = tvMyScore;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserRate = tvUserRate;
    this.tvVerifyMan = tvVerifyMan;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
    this.tvVip3 = tvVip3;
    this.tvVipFor1 = tvVipFor1;
    this.tvVipFor2 = tvVipFor2;
    this.tvWalletAction = tvWalletAction;
    this.vNewUserBag = vNewUserBag;
    this.vRedBag = vRedBag;
    this.vRedBag2 = vRedBag2;
    this.vRedBag3 = vRedBag3;
    this.vVip = vVip;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
  }

  /**
   * Returns the same root that bind received, typed as the scroll view, so attaching it to a
   * hierarchy shows every bound view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater gives the root no layout params from a container and the
   * root is not attached; the caller has to add it somewhere itself.
   */
  @NonNull
  public static FragmentSheMissMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false so the inflater only uses parent to build layout params,
   * then adds the root itself when asked. This way the returned binding always wraps the layout
   * root; inflating with attach true would return parent instead.
   */
  @NonNull
  public static FragmentSheMissMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_she_miss_me, parent, false);
    // parent is dereferenced here, so a caller passing attachToParent true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, stops at the first id with no match, and builds
   * the binding only when all are present. id always holds the id now being checked, so when the
   * labelled block is left it names the one that failed. Example: if cl_act_center and cl_friends
   * exist but cl_integral does not, id is R.id.cl_integral when the break runs, and the exception
   * message ends with that view's resource name. Views after the failing one are never looked up.
   */
  @NonNull
  public static FragmentSheMissMeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and lands on the error path below. The
    // label and the later String share the name missingId but live in separate Java namespaces, so
    // they do not clash.
    missingId: {
      id = R.id.cl_act_center;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view of another type at this id throws
      // ClassCastException rather than returning null.
      ConstraintLayout clActCenter = ViewBindings.findChildViewById(rootView, id);
      if (clActCenter == null) {
        break missingId;
      }

      id = R.id.cl_friends;
      ConstraintLayout clFriends = ViewBindings.findChildViewById(rootView, id);
      if (clFriends == null) {
        break missingId;
      }

      // cl_integral must exist or bind fails, even though the constructor stores it in no field.
      id = R.id.cl_integral;
      ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.cl_me_help_center;
      ConstraintLayout clHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (clHelpCenter == null) {
        break missingId;
      }

      id = R.id.cl_me_invitation;
      ConstraintLayout clInvitation = ViewBindings.findChildViewById(rootView, id);
      if (clInvitation == null) {
        break missingId;
      }

      id = R.id.cl_me_point;
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.cl_me_privilege;
      ConstraintLayout clPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (clPrivilege == null) {
        break missingId;
      }

      id = R.id.cl_me_service;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.cl_me_task_center;
      ConstraintLayout clTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (clTaskCenter == null) {
        break missingId;
      }

      id = R.id.cl_me_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.cl_me_vip_for;
      ConstraintLayout clVipFor = ViewBindings.findChildViewById(rootView, id);
      if (clVipFor == null) {
        break missingId;
      }

      id = R.id.cl_my_visitor;
      ConstraintLayout clMyVisitor = ViewBindings.findChildViewById(rootView, id);
      if (clMyVisitor == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.cl_verify_center;
      ConstraintLayout clVerifyCenter = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyCenter == null) {
        break missingId;
      }

      id = R.id.ifv_img;
      ImageFilterView ifvImg = ViewBindings.findChildViewById(rootView, id);
      if (ifvImg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageFilterView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      TextView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_br;
      ImageView ivVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.layer_user_info;
      Layer layerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerUserInfo == null) {
        break missingId;
      }

      // The three llContent layouts, and textView3 and textView4 further down, are likewise
      // required but not stored; removing any of them from the layout still makes bind throw.
      id = R.id.ll_content_bottom;
      LinearLayout llContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContentBottom == null) {
        break missingId;
      }

      id = R.id.ll_content_center;
      LinearLayout llContentCenter = ViewBindings.findChildViewById(rootView, id);
      if (llContentCenter == null) {
        break missingId;
      }

      id = R.id.ll_content_top;
      LinearLayout llContentTop = ViewBindings.findChildViewById(rootView, id);
      if (llContentTop == null) {
        break missingId;
      }

      id = R.id.task_center_label;
      TextView taskCenterLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterLabel == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_act_name;
      TextView tvActName = ViewBindings.findChildViewById(rootView, id);
      if (tvActName == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_rate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      id = R.id.tv_verify_man;
      TextView tvVerifyMan = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMan == null) {
        break missingId;
      }

      id = R.id.tv_vip_1;
      TextView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_2;
      TextView tvVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_3;
      TextView tvVip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip3 == null) {
        break missingId;
      }

      id = R.id.tv_vip_for_1;
      TextView tvVipFor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFor1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_for_2;
      TextView tvVipFor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFor2 == null) {
        break missingId;
      }

      id = R.id.tv_wallet_action;
      TextView tvWalletAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAction == null) {
        break missingId;
      }

      id = R.id.v_new_user_bag;
      View vNewUserBag = ViewBindings.findChildViewById(rootView, id);
      if (vNewUserBag == null) {
        break missingId;
      }

      id = R.id.v_red_bag;
      View vRedBag = ViewBindings.findChildViewById(rootView, id);
      if (vRedBag == null) {
        break missingId;
      }

      id = R.id.v_red_bag2;
      View vRedBag2 = ViewBindings.findChildViewById(rootView, id);
      if (vRedBag2 == null) {
        break missingId;
      }

      id = R.id.v_red_bag3;
      View vRedBag3 = ViewBindings.findChildViewById(rootView, id);
      if (vRedBag3 == null) {
        break missingId;
      }

      id = R.id.v_vip;
      View vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      id = R.id.view2;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.view3;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view4;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view5;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose top element is not a NestedScrollView throws
      // ClassCastException even after every child was found. The argument order must match the
      // constructor's parameter list exactly, because several neighbouring parameters share a type
      // and a swap would still compile.
      return new FragmentSheMissMeBinding((NestedScrollView) rootView, clActCenter, clFriends,
          clIntegral, clHelpCenter, clInvitation, clPoint, clPrivilege, clService, clTaskCenter,
          clVip, clVipFor, clMyVisitor, clSetting, clVerifyCenter, ifvImg, ivPic, ivVip, ivVipBadge,
          layerUserInfo, llContentBottom, llContentCenter, llContentTop, taskCenterLabel, textView3,
          textView4, tvActName, tvIntegral, tvMyScore, tvUserId, tvUserName, tvUserRate,
          tvVerifyMan, tvVip1, tvVip2, tvVip3, tvVipFor1, tvVipFor2, tvWalletAction, vNewUserBag,
          vRedBag, vRedBag2, vRedBag3, vVip, viewTwo, viewThree, viewFour, viewFive);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message
    // and runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not declare or catch
    // it; it signals that the layout does not match the views this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
