/*
 * Binds the views of a layout whose root is a NestedScrollView. The static bind method looks up
 * each required child id in a fixed order, stops at the first id it cannot find and throws a
 * NullPointerException naming that id's resource. When every lookup succeeds, it passes all found
 * views, in lookup order, to the private constructor, which keeps a subset of them in public final
 * fields. getRoot returns the scroll view itself, and since bind is the only caller of the
 * constructor, each public field holds a view that was null-checked.
 */
package com.galrilix.meet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;
import com.galrilix.meet.mvvm.view.main.fragment.me.MeItemView;

/**
 * Instances are immutable: every field is final and is set once by the private constructor, whose
 * only caller is bind.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind as rootView, narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * Holds the view with id cl_bai.
   */
  @NonNull
  public final MeItemView clBai;

  /**
   * Holds the view with id cl_me_auto.
   */
  @NonNull
  public final MeItemView autoItem;

  /**
   * Holds the view with id cl_me_help_center.
   */
  @NonNull
  public final MeItemView helpCenterItem;

  /**
   * Holds the view with id cl_me_invitation.
   */
  @NonNull
  public final MeItemView clMeInvitation;

  /**
   * Holds the view with id cl_me_task.
   */
  @NonNull
  public final MeItemView clMeTask;

  /**
   * Holds the view with id cl_me_task_actvie, spelled that way in the resource.
   */
  @NonNull
  public final MeItemView taskActiveItem;

  /**
   * Holds the view with id cl_me_top.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Holds the view with id cl_me_visitor.
   */
  @NonNull
  public final MeItemView visitorItem;

  /**
   * Holds the view with id cl_recharge.
   */
  @NonNull
  public final ConstraintLayout clRecharge;

  /**
   * Holds the view with id cl_salable_card.
   */
  @NonNull
  public final ConstraintLayout clSalableCard;

  /**
   * Holds the view with id cl_setting.
   */
  @NonNull
  public final ConstraintLayout settingLayout;

  /**
   * Holds the view with id empty_pending; it is typed only as View, so no subclass methods are
   * available without a cast.
   */
  @NonNull
  public final View emptyPendingView;

  /**
   * Holds the view with id iv.
   */
  @NonNull
  public final ImageFilterView avatarImage;

  /**
   * Holds the view with id iv_vip_br.
   */
  @NonNull
  public final ImageView ivVipBr;

  /**
   * Holds the view with id ll_tv.
   */
  @NonNull
  public final LinearLayout llTv;

  /**
   * Holds the view with the library id ll_wallet, not the view with the app id cl_wallet, although
   * bind also requires that one.
   */
  @NonNull
  public final ConstraintLayout llWallet;

  /**
   * Holds the view with id tv_buddy_count; it reaches the constructor through the parameter named
   * ivVipText.
   */
  @NonNull
  public final TextView tvBuddyCount;

  /**
   * Holds the view with id tv_fans_count; it reaches the constructor through the parameter named
   * ivTestText.
   */
  @NonNull
  public final TextView tvFansCount;

  /**
   * Holds the view with id tv_follow_count; it reaches the constructor through the parameter named
   * tvBuddyText.
   */
  @NonNull
  public final TextView tvFollowCount;

  /**
   * Holds the view with id tv_friend_count; it reaches the constructor through the parameter named
   * tvBuddyCountText.
   */
  @NonNull
  public final TextView tvFriendCount;

  /**
   * Holds the view with id tv_id; the field name does not follow the id.
   */
  @NonNull
  public final TextView tvFansText;

  /**
   * Holds the view with id tv_integral_3.
   */
  @NonNull
  public final TextView tvFansCountText;

  /**
   * Holds the view with id tv_me_coin_2.
   */
  @NonNull
  public final TextView tvFollowText;

  /**
   * Holds the view with id tv_me_integer.
   */
  @NonNull
  public final TextView tvFollowCountText;

  /**
   * Holds the view with id tv_name.
   */
  @NonNull
  public final TextView tvFriendText;

  /**
   * Holds the view with id tv_salable_describe.
   */
  @NonNull
  public final TextView tvFriendCountText;

  /**
   * Holds the view with id tv_server.
   */
  @NonNull
  public final TextView tvIdText;

  /**
   * Holds the view with id tv_vip_1.
   */
  @NonNull
  public final TextView tvIntegralText;

  /**
   * Holds the view with id tv_vip_2.
   */
  @NonNull
  public final TextView tvIntegralTwoText;

  /**
   * Holds the view with id tv_vip_3.
   */
  @NonNull
  public final TextView tvIntegralThreeText;

  /**
   * Holds the view with id tv_wallet_1_new.
   */
  @NonNull
  public final TextView tvMeCoinText;

  /**
   * Holds the view with id tv_wallet_2.
   */
  @NonNull
  public final TextView tvMeCoinTwoText;

  /**
   * Holds the view with id tv_wallet_2_new.
   */
  @NonNull
  public final TextView tvMeIntegerText;

  /**
   * Holds the view with id v_top; this field and the four below are plain View references with ids
   * view10, view7, view8 and view9.
   */
  @NonNull
  public final View topDividerView;

  @NonNull
  public final View dividerView10;

  @NonNull
  public final View dividerView7;

  @NonNull
  public final View dividerView8;

  @NonNull
  public final View dividerView9;

  /**
   * Receives every view bind found, in bind's lookup order, and stores only those that have a
   * field. Several fields are set from a parameter with a different name; for example,
   * tvBuddyCount comes from ivVipText, which bind fills with the tv_buddy_count view. Most
   * parameters share the type TextView, so reordering the arguments in bind still compiles but
   * wires fields to the wrong views. The parameter list and the call in bind must therefore change
   * together.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull MeItemView baiItem, @NonNull ConstraintLayout integralLayout,
      @NonNull MeItemView authItem, @NonNull MeItemView autoItem,
      @NonNull MeItemView helpCenterItem, @NonNull MeItemView invitationItem,
      @NonNull MeItemView serviceItem, @NonNull MeItemView taskItem,
      @NonNull MeItemView taskActiveItem, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout vipLayout, @NonNull MeItemView visitorItem,
      @NonNull ConstraintLayout rechargeLayout, @NonNull ConstraintLayout redPacketLayout,
      @NonNull ConstraintLayout salableCardLayout, @NonNull ConstraintLayout settingLayout,
      @NonNull ConstraintLayout meWalletLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull View emptyPendingView, @NonNull ImageView imageView2,
      @NonNull ImageFilterView avatarImage, @NonNull TextView ivTestView,
      @NonNull TextView ivVipView, @NonNull ImageView vipBorderImage, @NonNull LinearLayout textLayout,
      @NonNull ConstraintLayout walletLayout, @NonNull RecyclerView recycler,
      @NonNull TextView buddyLabelText, @NonNull TextView ivVipText, @NonNull TextView fansLabelText,
      @NonNull TextView ivTestText, @NonNull TextView followLabelText,
      @NonNull TextView tvBuddyText, @NonNull TextView friendLabelText,
      @NonNull TextView tvBuddyCountText, @NonNull TextView tvFansText,
      @NonNull TextView integralLabelText, @NonNull TextView integralTwoLabelText,
      @NonNull TextView tvFansCountText, @NonNull TextView meCoinLabelText,
      @NonNull TextView tvFollowText, @NonNull TextView tvFollowCountText,
      @NonNull TextView tvFriendText, @NonNull TextView rate1Text, @NonNull TextView rate2Text,
      @NonNull TextView redPacketTitleText, @NonNull TextView tvFriendCountText,
      @NonNull TextView salableNameText, @NonNull TextView tvIdText,
      @NonNull TextView tvIntegralText, @NonNull TextView tvIntegralTwoText,
      @NonNull TextView tvIntegralThreeText, @NonNull TextView wallet1Text,
      @NonNull TextView tvMeCoinText, @NonNull TextView tvMeCoinTwoText,
      @NonNull TextView tvMeIntegerText, @NonNull View topDividerView,
      @NonNull View dividerView10, @NonNull View dividerView7, @NonNull View dividerView8,
      @NonNull View dividerView9) {
    this.rootScrollView = rootScrollView;
    this.clBai = baiItem;
    this.autoItem = autoItem;
    this.helpCenterItem = helpCenterItem;
    this.clMeInvitation = invitationItem;
    this.clMeTask = taskItem;
    this.taskActiveItem = taskActiveItem;
    this.topLayout = topLayout;
    this.visitorItem = visitorItem;
    this.clRecharge = rechargeLayout;
    this.clSalableCard = salableCardLayout;
    this.settingLayout = settingLayout;
    this.emptyPendingView = emptyPendingView;
    this.avatarImage = avatarImage;
    this.ivVipBr = vipBorderImage;
    this.llTv = textLayout;
    this.llWallet = walletLayout;
    this.tvBuddyCount = ivVipText;
    this.tvFansCount = ivTestText;
    this.tvFollowCount = tvBuddyText;
    this.tvFriendCount = tvBuddyCountText;
    this.tvFansText = tvFansText;
    this.tvFansCountText = tvFansCountText;
    this.tvFollowText = tvFollowText;
    this.tvFollowCountText = tvFollowCountText;
    this.tvFriendText = tvFriendText;
    this.tvFriendCountText = tvFriendCountText;
    this.tvIdText = tvIdText;
    this.tvIntegralText = tvIntegralText;
    this.tvIntegralTwoText = tvIntegralTwoText;
    this.tvIntegralThreeText = tvIntegralThreeText;
    this.tvMeCoinText = tvMeCoinText;
    this.tvMeCoinTwoText = tvMeCoinTwoText;
    this.tvMeIntegerText = tvMeIntegerText;
    this.topDividerView = topDividerView;
    this.dividerView10 = dividerView10;
    this.dividerView7 = dividerView7;
    this.dividerView8 = dividerView8;
    this.dividerView9 = dividerView9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance that was given to bind, already typed as NestedScrollView, so
    // callers need no cast.
    return rootScrollView;
  }

  /**
   * Every id below must be present under rootView, whether or not its view ends up in a field, and
   * rootView itself must be a NestedScrollView. Because the lookups run in a fixed order, the
   * error names only the first absent id: if both cl_me_auth and cl_setting are missing, the
   * exception names cl_me_auth.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_bai;
      // findChildViewById returns null for an absent id, and its generic result is cast to the
      // variable's type. A view that has the right id but a different class therefore fails with
      // ClassCastException rather than the missing-view error.
      MeItemView baiItem = ViewBindings.findChildViewById(rootView, id);
      if (baiItem == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      ConstraintLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.cl_me_auth;
      MeItemView authItem = ViewBindings.findChildViewById(rootView, id);
      if (authItem == null) {
        break missingId;
      }

      id = R.id.cl_me_auto;
      MeItemView autoItem = ViewBindings.findChildViewById(rootView, id);
      if (autoItem == null) {
        break missingId;
      }

      id = R.id.cl_me_help_center;
      MeItemView helpCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterItem == null) {
        break missingId;
      }

      id = R.id.cl_me_invitation;
      MeItemView invitationItem = ViewBindings.findChildViewById(rootView, id);
      if (invitationItem == null) {
        break missingId;
      }

      id = R.id.cl_me_service;
      MeItemView serviceItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceItem == null) {
        break missingId;
      }

      id = R.id.cl_me_task;
      MeItemView taskItem = ViewBindings.findChildViewById(rootView, id);
      if (taskItem == null) {
        break missingId;
      }

      id = R.id.cl_me_task_actvie;
      MeItemView taskActiveItem = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveItem == null) {
        break missingId;
      }

      id = R.id.cl_me_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.cl_me_vip;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.cl_me_visitor;
      MeItemView visitorItem = ViewBindings.findChildViewById(rootView, id);
      if (visitorItem == null) {
        break missingId;
      }

      id = R.id.cl_recharge;
      ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.cl_red_packet;
      ConstraintLayout redPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPacketLayout == null) {
        break missingId;
      }

      id = R.id.cl_salable_card;
      ConstraintLayout salableCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (salableCardLayout == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // cl_wallet is a separate lookup from the library ll_wallet one further down, and both views
      // must exist for bind to succeed.
      id = R.id.cl_wallet;
      ConstraintLayout meWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (meWalletLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_pending;
      View emptyPendingView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPendingView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_test;
      TextView ivTestView = ViewBindings.findChildViewById(rootView, id);
      if (ivTestView == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      TextView ivVipView = ViewBindings.findChildViewById(rootView, id);
      if (ivVipView == null) {
        break missingId;
      }

      id = R.id.iv_vip_br;
      ImageView vipBorderImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBorderImage == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // This id comes from the com.evtevex.utils R class, not the app's own R. The view must carry
      // that library's id in this layout.
      id = com.evtevex.utils.R.id.ll_wallet;
      ConstraintLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_buddy;
      TextView buddyLabelText = ViewBindings.findChildViewById(rootView, id);
      if (buddyLabelText == null) {
        break missingId;
      }

      id = R.id.tv_buddy_count;
      // The tv_buddy_count view goes into a variable named ivVipText; from here to the end,
      // variable names often differ from the ids they are filled from.
      TextView ivVipText = ViewBindings.findChildViewById(rootView, id);
      if (ivVipText == null) {
        break missingId;
      }

      id = R.id.tv_fans_1;
      TextView fansLabelText = ViewBindings.findChildViewById(rootView, id);
      if (fansLabelText == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView ivTestText = ViewBindings.findChildViewById(rootView, id);
      if (ivTestText == null) {
        break missingId;
      }

      id = R.id.tv_follow_1;
      TextView followLabelText = ViewBindings.findChildViewById(rootView, id);
      if (followLabelText == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvBuddyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyText == null) {
        break missingId;
      }

      id = R.id.tv_friend_1;
      TextView friendLabelText = ViewBindings.findChildViewById(rootView, id);
      if (friendLabelText == null) {
        break missingId;
      }

      id = R.id.tv_friend_count;
      TextView tvBuddyCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyCountText == null) {
        break missingId;
      }

      id = R.id.tv_id;
      // The tv_id view is held in a variable named tvFansText and from there is stored in the
      // tvFansText field.
      TextView tvFansText = ViewBindings.findChildViewById(rootView, id);
      if (tvFansText == null) {
        break missingId;
      }

      id = R.id.tv_integral_1;
      TextView integralLabelText = ViewBindings.findChildViewById(rootView, id);
      if (integralLabelText == null) {
        break missingId;
      }

      id = R.id.tv_integral_2;
      TextView integralTwoLabelText = ViewBindings.findChildViewById(rootView, id);
      if (integralTwoLabelText == null) {
        break missingId;
      }

      id = R.id.tv_integral_3;
      TextView tvFansCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCountText == null) {
        break missingId;
      }

      id = R.id.tv_me_coin;
      TextView meCoinLabelText = ViewBindings.findChildViewById(rootView, id);
      if (meCoinLabelText == null) {
        break missingId;
      }

      id = R.id.tv_me_coin_2;
      TextView tvFollowText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tv_me_integer;
      TextView tvFollowCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCountText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvFriendText = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendText == null) {
        break missingId;
      }

      id = R.id.tv_rate_1;
      TextView rate1Text = ViewBindings.findChildViewById(rootView, id);
      if (rate1Text == null) {
        break missingId;
      }

      id = R.id.tv_rate_2;
      TextView rate2Text = ViewBindings.findChildViewById(rootView, id);
      if (rate2Text == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_title;
      TextView redPacketTitleText = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTitleText == null) {
        break missingId;
      }

      id = R.id.tv_salable_describe;
      TextView tvFriendCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCountText == null) {
        break missingId;
      }

      id = R.id.tv_salable_name;
      TextView salableNameText = ViewBindings.findChildViewById(rootView, id);
      if (salableNameText == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvIdText = ViewBindings.findChildViewById(rootView, id);
      if (tvIdText == null) {
        break missingId;
      }

      id = R.id.tv_vip_1;
      TextView tvIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralText == null) {
        break missingId;
      }

      id = R.id.tv_vip_2;
      TextView tvIntegralTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTwoText == null) {
        break missingId;
      }

      id = R.id.tv_vip_3;
      TextView tvIntegralThreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralThreeText == null) {
        break missingId;
      }

      id = R.id.tv_wallet_1;
      TextView wallet1Text = ViewBindings.findChildViewById(rootView, id);
      if (wallet1Text == null) {
        break missingId;
      }

      id = R.id.tv_wallet_1_new;
      // tv_wallet_1_new, not tv_wallet_1, is the view that ends up in the tvMeCoinText field;
      // tv_wallet_1 is only passed to the constructor.
      TextView tvMeCoinText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeCoinText == null) {
        break missingId;
      }

      id = R.id.tv_wallet_2;
      TextView tvMeCoinTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeCoinTwoText == null) {
        break missingId;
      }

      id = R.id.tv_wallet_2_new;
      TextView tvMeIntegerText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegerText == null) {
        break missingId;
      }

      id = R.id.v_top;
      // v_top and the four lookups after it take plain View, so any view class with these ids
      // passes the type check.
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.view10;
      View dividerView10 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView10 == null) {
        break missingId;
      }

      id = R.id.view7;
      View dividerView7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View dividerView8 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View dividerView9 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView9 == null) {
        break missingId;
      }

      // This point is reached only when all lookups succeeded. The cast requires rootView itself
      // to be a NestedScrollView, and any other root fails here with ClassCastException. The
      // arguments follow the lookup order above, which must match the constructor's parameter
      // order one for one.
      return new FragmentMeBinding((NestedScrollView) rootView, baiItem, integralLayout, authItem,
          autoItem, helpCenterItem, invitationItem, serviceItem, taskItem, taskActiveItem, topLayout,
          vipLayout, visitorItem, rechargeLayout, redPacketLayout, salableCardLayout, settingLayout,
          meWalletLayout, constraintLayout, emptyPendingView, imageView2, avatarImage, ivTestView,
          ivVipView, vipBorderImage, textLayout, walletLayout, recycler, buddyLabelText, ivVipText,
          fansLabelText, ivTestText, followLabelText, tvBuddyText, friendLabelText, tvBuddyCountText,
          tvFansText, integralLabelText, integralTwoLabelText, tvFansCountText, meCoinLabelText,
          tvFollowText, tvFollowCountText, tvFriendText, rate1Text, rate2Text, redPacketTitleText,
          tvFriendCountText, salableNameText, tvIdText, tvIntegralText, tvIntegralTwoText,
          tvIntegralThreeText, wallet1Text, tvMeCoinText, tvMeCoinTwoText, tvMeIntegerText,
          topDividerView, dividerView10, dividerView7, dividerView8, dividerView9);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing cl_setting yields a message ending in id/cl_setting.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout mismatch surfaces at bind time as a NullPointerException, before any field of a
    // binding can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
