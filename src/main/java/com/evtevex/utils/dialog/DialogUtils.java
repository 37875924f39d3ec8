/*
 * Queues popup requests and builds the app's many dialogs, most of them through DialogController
 * with a layout held in a DialogViewHolder. addCoinBean appends a CoinDialogBean to a static queue
 * and calls showNextDialog, which on the UI thread takes the head entry and routes it by
 * dialogType to one of the show methods. It does this only when no dialog container is attached to
 * the top activity, the registration flag is clear and the top activity is not a floating-window
 * page. Most dialogs here call showNextDialog again from their dismiss listener, and dismissDialog
 * removes the top activity's dialog container before doing the same, so queued dialogs appear one
 * at a time. showCustomDialog and showChoseDialog are the shared builders behind most methods, and
 * results return as AnyListener strings, DialogSelectListener positions, LackMoneyCallback types
 * or w4 click callbacks.
 */
package com.evtevex.utils.dialog;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.contrarywind.view.WheelView;
import com.previewlibrary.wight.BezierBannerView;
import com.galrilix.meet.common.CommonReflect;
import com.galrilix.meet.mvvm.view.main.per.mission.MissionActivity;
import com.galrilix.meet.mvvm.view.main.per.setting.SettingBindPhoneActivity;
import com.evtevex.utils.R;
import com.evtevex.utils.bean.CoinDialogBean;
import com.evtevex.utils.bean.CommonResourceBean;
import com.evtevex.utils.bean.DialogResultBean;
import com.evtevex.utils.bean.Get1v1PriceModel;
import com.evtevex.utils.bean.IDNameBean;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.bean.MonthCard;
import com.evtevex.utils.bean.MonthCardInfo;
import com.evtevex.utils.bean.PayProductListBean;
import com.evtevex.utils.bean.RechargeBean;
import com.evtevex.utils.bean.SignInBean;
import com.evtevex.utils.bean.SocketBeanTv;
import com.evtevex.utils.bean.User;
import com.evtevex.utils.bean.UserInfoBean;
import com.evtevex.utils.common.ComAppAFManager;
import com.evtevex.utils.constant.AppConstants;
import com.evtevex.utils.constant.RxBusTags;
import com.evtevex.utils.constant.SpKeyConfig;
import com.evtevex.utils.databinding.DialogChatSelectSingleRvBinding;
import com.evtevex.utils.databinding.DialogCommonOkOrCancelHastitleBinding;
import com.evtevex.utils.databinding.DialogSetChatPriceBinding;
import com.evtevex.utils.databinding.DialogSetChatPriceMaxBinding;
import com.evtevex.utils.databinding.ViewChargeChatCardBinding;
import com.evtevex.utils.databinding.ViewSendGiftWithChatBinding;
import com.evtevex.utils.dialog.adapter.IntimacyAdapter;
import com.evtevex.utils.gift.bean.GiftCategoryEntity;
import com.evtevex.utils.image.ImageLoaderUtils;
import com.evtevex.utils.inter.AnyListener;
import com.evtevex.utils.inter.AnyListener2;
import com.evtevex.utils.manager.BuryingPointManager;
import com.evtevex.utils.manager.IMManager;
import com.evtevex.utils.manager.RouterManager;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.model.PayModel;
import com.evtevex.utils.model.ReChargeUtils;
import com.evtevex.utils.net.ApiURL;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.util.DensityUtil;
import com.evtevex.utils.util.FProcessUtil;
import com.evtevex.utils.util.FToastUtils;
import com.evtevex.utils.util.H5PosterUtil;
import com.evtevex.utils.util.LMediaPlayerManger;
import com.evtevex.utils.util.UIUtils;
import com.evtevex.utils.util.floating_window.FloatingWindowManager;
import com.evtevex.utils.widget.CodeCount;
import com.evtevex.utils.widget.bitmaptransformation.CircleImageView;
import com.evtevex.utils.widget.bitmaptransformation.GlideGifUtil;
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil;
import com.evtevex.utils.widget.bitmaptransformation.MyDividerItemDecoration;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import w4.DialogController;
import w4.DialogDismissListener;
import w4.DialogViewHolder;

/**
 * 弹窗管理类
 */
public class DialogUtils {
    /**
     * Lower bound for the "-" stepper in refreshEditTextCoin_Up_Down: once a decrement brings the
     * value to 5 or below, the "-" button text becomes "0" and further decrements stop.
     */
    private static final int CONST_PRIVATE_PHOTO_MIN = 5;
    /**
     * Upper bound for the "+" stepper; with Integer.MAX_VALUE the "+" button is disabled only when
     * a sum reaches the largest int.
     */
    private static final int CONST_PRIVATE_PHOTO_MAX = Integer.MAX_VALUE;
    /**
     * While true, showNextDialog dispatches nothing from the queue. The dialogType 8 branch sets
     * it before opening the registration page, and it stays set until some caller clears this
     * public flag.
     */
    public static boolean isShowRegister = false;

    // 待依次显示的弹窗队列
    private static List<CoinDialogBean> coinLocalCache = new ArrayList<>();



    /**
     * Entries can be added from any thread. The dispatch itself is moved to the UI thread by
     * showNextDialog, and nothing shows if another dialog is already attached.
     */
    public static void addCoinBean(CoinDialogBean coinDialogBean) {
        coinLocalCache.add(coinDialogBean);
        showNextDialog();
    }

    /**
     * Asks the user to pick one gift from a three-column grid. The listener gets the chosen gift's
     * id on confirm, or null when the close icon is tapped. The whole body runs on the UI thread
     * because it inflates views and reads the shared list.
     */
    public static void askGift(Context context, final List<GiftCategoryEntity.GiftEntity> list, AnyListener listener) {
        ThreadUtils.runOnUiThread(() -> {
            // An empty list would leave nothing to preselect and list.get(0) would throw, so the
            // method stops after a toast.
            if (list.size() < 1) {
                ToastUtils.showShort("礼物列表初始化失败");
                return;
            }
            // Preselects the first gift so that a confirm without a tap still returns an id. The
            // select flags are written into the caller's list objects, so they persist after the
            // dialog closes.
            list.get(0).select = true;

            DialogViewHolder dialogv2 = new DialogViewHolder(R.layout.dialog_ask_gift);
            // Dismissing by any path advances the popup queue.
            DialogController dialog2 = DialogController.newDialog(context).setContentHolder(dialogv2).setContentBackgroundResource(R.color.transparent).setCancelable(true).setGravity(Gravity.CENTER).setOnDismissListener(new DialogDismissListener() {
                @Override
                public void onDismiss(DialogController dialog) {
                    showNextDialog();
                }
            }).setOnClickListener((dialog1, child1) -> {
                // Confirm returns the id of the first gift whose select flag is true. If no
                // listener was given, the dialog just closes.
                if (child1.getId() == R.id.dia_tv_sure) {
                    if (listener != null) {
                        GiftCategoryEntity.GiftEntity giftInfo = null;
                        for (GiftCategoryEntity.GiftEntity s : list) {
                            if (s.select) {
                                giftInfo = s;
                                break;
                            }
                        }
                        // This guard is reached only if the caller's list had its flags cleared
                        // elsewhere, since the first item starts selected and taps always leave
                        // exactly one item selected.
                        if (giftInfo == null) {
                            ToastUtils.showShort("请选择礼物");
                            return;
                        }
                        listener.result(giftInfo.getId());

                    }
                    dialog1.dismiss();
                }else if (child1.getId() == R.id.iv_close) {
                    // The close icon reports null, so the caller can tell a cancel apart from a
                    // chosen gift id.
                    if (listener != null) {
                        listener.result(null);
                    }
                    dialog1.dismiss();
                }
            }).create();
            dialog2.show();

            // The grid is set up after show(), using the view inflated into the holder.
            RecyclerView recyclerView = (RecyclerView) dialogv2.getInflatedView().findViewById(R.id.rv);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

            // The plain convert binds name, price, icon and the selection ring. The payload
            // overload below reapplies only the ring.
            BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<GiftCategoryEntity.GiftEntity, BaseViewHolder>(R.layout.item_ask_gift, list) {
                @Override
                protected void convert(BaseViewHolder holder, GiftCategoryEntity.GiftEntity giftEntity) {
                    holder.setText(R.id.tv_name, giftEntity.getTitle());
                    holder.setText(R.id.tv_coin, giftEntity.getPrice());
                    ImageLoaderUtils.INSTANCE.setImAvatarBorder(holder.itemView.getContext(), InitBean.imgAddPrefix(giftEntity.getIcon()),
                            (ImageView) holder.getView(R.id.iv),
                            0, 0, R.drawable.default_avatar,
                            true, "");
                    holder.setBackgroundResource(R.id.iv_bg, giftEntity.select ? R.drawable.shape_10_f8844d : 0);

                }

                // Called when a change notification carries a payload, as the item click handler
                // sends. Only the background is refreshed, so gift icons are not reloaded on every
                // selection change.
                @Override
                protected void convert(@NonNull BaseViewHolder holder, GiftCategoryEntity.GiftEntity item, @NonNull List<?> payloads) {
                    super.convert(holder, item, payloads);
                    holder.setBackgroundResource(R.id.iv_bg, item.select ? R.drawable.shape_10_f8844d : 0);
                }
            };
            baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    // Single-choice rule: the tapped position becomes true and every other item
                    // false. For example, tapping position 2 in a list of 5 leaves flags
                    // F,F,T,F,F.
                    for (int i = 0; i < list.size(); i++) {
                        GiftCategoryEntity.GiftEntity s = list.get(i);
                        s.select = position == i;
                    }

                    // Sending payload 1 over the whole range routes each visible row through the
                    // payload convert, so only ring backgrounds are redrawn.
                    baseQuickAdapter.notifyItemRangeChanged(0, list.size(), 1);

                }
            });
            recyclerView.setAdapter(baseQuickAdapter);
        });

    }


    /**
     * 聊天卡充值提示
     */
    @SuppressLint("SetTextI18n")
    public static void chargeChatCard(Context context, String gift, String sendGift, AnyListener listener) {
        // Only the gift button reports back, with an empty string. Close and hang-up just dismiss,
        // and the dismiss listener advances the queue.
        View inflate = showCustomDialog(context, R.layout.view_charge_chat_card, true, (dialog, child) -> {
            if (child.getId() == R.id.ll_gift) {
                listener.result("");
                dialog.dismiss();

            } else if (child.getId() == R.id.iv_close) {
                dialog.dismiss();
            } else if (child.getId() == R.id.ll_hangup) {
                dialog.dismiss();
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
        // Binds directly to the returned view, so this needs a non-null context; showCustomDialog
        // returns null for a null context.
        ViewChargeChatCardBinding chargeChatCardBinding = ViewChargeChatCardBinding.bind(inflate);
        chargeChatCardBinding.containerContent.setText(gift);
        // The second argument is shown as the coin price on the gift button, with the unit
        // appended.
        chargeChatCardBinding.llGift.setText(sendGift + " 金币");

    }

    /**
     * Handles a payment-method tap from showLackMoneyDialog. It records the tap, removes the
     * dialog, passes the method type and the chosen package to the callback, and optionally sends
     * the call screen to the background.
     */
    private static void clickWay(Context context, String type, RechargeBean rechargeBean, boolean backDesk, LackMoneyCallback callback) {

        try {
            // The event value is "1" when the method type is "1" and "0" for any other type, such
            // as "2".
            BuryingPointManager.INSTANCE.basePoint("u_Recharge_pop_up_Type01", 0, type.equals("1") ? "1" : "0");

            // Removes the dialog before the callback runs. A failure in the tracking call or the
            // removal is swallowed, so the callback still runs.
            dismissDialog(context);
        } catch (Exception e) {

        }
        if (callback != null) {
            callback.money(type, rechargeBean);
            //充值去后台
            if (backDesk) {
                IMManager.INSTANCE.callActivityAndSpeedMoveToBack();
            }
        }
    }

    /**
     * 关闭当前弹窗并显示下一个
     */
    public static void dismissDialog(@Nullable Context context) {
        // Everything is wrapped in a catch-all, so a missing top activity or window makes this a
        // silent no-op and skips the queue advance as well.
        try {
            Activity activity;
            // Falls back to the foreground activity when no context is given or the context is not
            // an Activity, such as an application context.
            if (context == null) {
                activity = FProcessUtil.INSTANCE.getTopActivity();
            } else if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = FProcessUtil.INSTANCE.getTopActivity();
            }
            // Dialogs here live as a view with this id inside the activity's content frame.
            // Removing that view hides the dialog without going through DialogController.dismiss.
            View view = activity.findViewById(R.id.dialogplus_outmost_container);
            if (view != null) {
                ViewGroup decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                decorView.removeView(view);
            }
            // Advances the queue directly, because removing the view may not trigger the
            // controller's dismiss listener.
            showNextDialog();
        } catch (Exception e2) {
        }
    }

    /**
     * 邀请码说明
     */
    public static void h5PosterDes(Activity activity) {
        // Shows the shared invitation text as a cancelable announcement dialog with no listener,
        // so its OK button falls through to showNextDialog.
        showProclamationDialog(activity, true, "邀请码说明",
                CommonResourceBean.getCommonResource().invitecon, null);
    }

    /**
     * 海报图片分享
     */
    public static void h5PosterImageShare(final Activity activity, final String url) {

        // Poster URLs come from the shared common-resource bean, and a null list is treated like
        // an empty one.
        ArrayList<String> list = CommonResourceBean.getCommonResource().invitation_poster_url_list;
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
        }
        // With no posters there is nothing to page through or share, so the method stops after a
        // toast.
        if (list.size() < 1) {
            ToastUtils.showShort("海报资源未获取到");
            return;
        }

        //在子线程中生成二维码
        final int[] curPosition = {0};
        // QR code generation for the share URL is started on the IO pool before the dialog is
        // built, so it runs alongside inflation instead of blocking the UI thread.
        ThreadUtils.getIoPool().execute(() -> H5PosterUtil.INSTANCE.createH5PosterQrCode(url));
        DialogViewHolder dialogCommon = new DialogViewHolder(R.layout.dialog_share_poster_img_layout);
        ArrayList<String> finalList = list;
        // Every button closes the dialog, and the dismiss listener then advances the queue.
        DialogController dialog = DialogController.newDialog(activity).setContentHolder(dialogCommon).setContentBackgroundResource(R.color.transparent).setCancelable(true).setOnDismissListener(dialog1 -> showNextDialog()).setGravity(Gravity.CENTER).setOnClickListener((dialog1, child) -> {
            int id = child.getId();
            // The icon, the text and the surrounding container of each share target map to the
            // same action, so a tap anywhere on the target works.
            if (id == R.id.we_share || id == R.id.we_img || id == R.id.we_tv) {
                try {
                    // The share entry points are looked up by name on CommonReflect and called as
                    // static methods with the current poster URL and the share URL. Any reflection
                    // or share failure is ignored, and the dialog closes anyway.
                    Class<?> share = CommonReflect.class;
                    Method shareImageByWechat = share.getMethod("shareImageByWechat", String.class, String.class);
                    shareImageByWechat.invoke(null, finalList.get(curPosition[0]), url);
                } catch (Exception e) {
                    ;
                }
                dialog1.dismiss();

            } else if (id == R.id.we_friend_share || id == R.id.friend_group_img || id == R.id.friend_group_tv) {
                try {
                    Class<?> share = CommonReflect.class;
                    Method shareImageByWechat = share.getMethod("shareImageByWechatMoment", String.class, String.class);
                    shareImageByWechat.invoke(null, finalList.get(curPosition[0]), url);
                } catch (Exception e) {
                    ;
                }
                dialog1.dismiss();
            } else if (id == R.id.cl_copy_url || id == R.id.copy_group_img || id == R.id.copy_group_tv) {
                // Saving renders the poster for the current page combined with the URL into a
                // bitmap on the UI thread, writes it to the album as JPEG and confirms with a
                // toast.
                Bitmap bitmap = H5PosterUtil.INSTANCE.createH5PosterImage(finalList.get(curPosition[0]), url);
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                ToastUtils.showShort("已保存至相册中");

                dialog1.dismiss();
            } else if (child.getId() == R.id.close_share) {
                dialog1.dismiss();
            }
        }).create();
        dialog.show();


        // The ViewPager shows one page per poster URL through MyViewPagerAdapter and
        // ZoomOutPageTransformer.
        ViewPager mViewPager = (ViewPager) dialogCommon.getInflatedView().findViewById(R.id.share_vp);
        View view_slide_share_vp = dialogCommon.getInflatedView().findViewById(R.id.v_slide_share_vp);
        // An overlay view over the pager forwards its touch events to it, so swipes on the overlay
        // still move the pages.
        view_slide_share_vp.setOnTouchListener((v1, event) -> mViewPager.dispatchTouchEvent(event));
        // Keeps up to four pages on each side of the current one attached, so neighbouring posters
        // stay built and visible under the zoom transform.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(activity, list);
        mViewPager.setAdapter(viewPagerAdapter);

        BezierBannerView bezierBannerView = (BezierBannerView) dialogCommon.getInflatedView().findViewById(R.id.v_con);
        // The Bezier indicator follows the pager once it is attached.
        bezierBannerView.attachToViewpager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the index used by the share and save buttons in step with the visible
                // poster.
                curPosition[0] = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // With two or more posters the pager opens on the second one. The listener is already
        // attached, so curPosition becomes 1 as well.
        if (list.size() > 1) {
            mViewPager.setCurrentItem(1, true);
        }

    }

    /**
     * 分享的单页 只显示分享，复制链接
     */
    public static void h5PosterUrlShare(final Activity activity, final String url) {
        // The share URL is derived once, and every button in the share sheet uses the same value.
        final String requestShareUrl = H5PosterUtil.INSTANCE.requestShareUrl(url);
        // Reuses the generic bottom share sheet and supplies the click handling for its targets.
        DialogUtils.showShareDialog(activity, (dialog, child) -> {
            int id = child.getId();
            if (id == R.id.we_share || id == R.id.we_img || id == R.id.we_tv) {
                try {
                    Class<?> share = CommonReflect.class;
                    Method shareUrlByWechat = share.getMethod("shareUrlByWechat", String.class, String.class, String.class);
                    // Shares a link card whose title and description come from string resources,
                    // the description formatted with the app's short name. Failures are swallowed
                    // and the sheet still closes.
                    shareUrlByWechat.invoke(null, requestShareUrl, StringUtils.getString(R.string.wechat_share_friend_title), StringUtils.getString(R.string.wechat_share_friend_des, AppConstants.Companion.simpleName()));
                } catch (Exception e) {
                    ;
                }
                dialog.dismiss();

            } else if (id == R.id.we_friend_share || id == R.id.friend_group_img || id == R.id.friend_group_tv) {
                try {
                    Class<?> share = CommonReflect.class;
                    Method shareUrlByWechat = share.getMethod("shareUrlByWechatMoment", String.class, String.class, String.class);
                    shareUrlByWechat.invoke(null, requestShareUrl, StringUtils.getString(R.string.wechat_share_moment_title, AppConstants.Companion.simpleName()), AppUtils.getAppName());
                } catch (Exception e) {
                    ;
                }
                dialog.dismiss();
            } else if (id == R.id.cl_copy_url || id == R.id.qq_group_img || id == R.id.qq_group_tv) {
                UIUtils.setPrimaryClip(activity, requestShareUrl);
                ToastUtils.showShort("已复制链接～");
                dialog.dismiss();
            } else if (id == R.id.close_share) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 通用自定图片dialog
     * imgUrl  展示图片url
     * listener 点击回调："1"确定，"0"取消，"2"点击图片
     */
    public static void imgCancelOkDialog(Context context, boolean cancelable, String imgUrl, AnyListener listener) {
        // The listener gets "1" for OK, "0" for cancel and "2" for a tap on the image.
        View inflate = showCustomDialog(context, R.layout.dialog_img, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.dia_tv_ok) {
                listener.result("1");
                dialog.dismiss();

                // OK and cancel call showNextDialog themselves, in addition to the call made by
                // showCustomDialog's dismiss handling.
                showNextDialog();
            } else if (child.getId() == R.id.dia_tv_cancel) {
                listener.result("0");
                dialog.dismiss();

                showNextDialog();
            } else if (child.getId() == R.id.iv) {
                dialog.dismiss();
                listener.result("2");
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
        // A null context gives a null view; the dialog was never shown, so there is nothing to
        // fill in.
        if (inflate == null) {
            return;
        }
        // With a blank URL the layout's default image stays in place.
        if (!StringUtils.isTrimEmpty(imgUrl)) {
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv);
            ImageLoaderUtils.INSTANCE.displayImageBySquareCheckViewWhOnPost(imgUrl, imageView, 0, 0, 0, 0, true);
        }

    }

    /**
     * Returns true when the top activity's class name is in the floating-window manager's list. It
     * returns false when there is no top activity.
     */
    private static boolean isFloatActivity() {
        boolean isFloat = false;
        Activity topActivity = FProcessUtil.INSTANCE.getTopActivity();
        if (topActivity == null) {
            return false;
        }
        String name = topActivity.getComponentName().getClassName();
        // An empty class name leaves the result false, so the queue is not held back.
        if (!StringUtils.isEmpty(name)) {
            FloatingWindowManager.Companion companion = FloatingWindowManager.Companion;
            FloatingWindowManager floatingWindowManager = companion.getInstance();
            List<String> activityList = floatingWindowManager.getActivityList();
            if (activityList.contains(name)) {
                isFloat = true;
            } else {
                isFloat = false;
            }
        }
        return isFloat;
    }

    /**
     * 顶部页面当前是否正在显示弹窗
     */
    public static boolean isShowing() {
        // Any exception while inspecting the window is swallowed and reported as no dialog
        // showing.
        boolean isShow = false;
        try {
            Activity topActivity = FProcessUtil.INSTANCE.getTopActivity();
            if (topActivity == null) {
                return false;
            }
            // Matches dismissDialog: a dialog counts as showing only while its outermost container
            // is a direct child of the content frame.
            View view = topActivity.findViewById(R.id.dialogplus_outmost_container);
            if (view != null) {
                ViewGroup decorView = topActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                isShow = decorView.indexOfChild(view) >= 0;
            }
        } catch (Exception e) {
        }
        return isShow;
    }

    /**
     * 从队列中取出下一个弹窗并显示
     */
    public static void showNextDialog() {
        // The registration flag and the floating-window check are tested on the calling thread.
        // The isShowing check and the dequeue run on the UI thread, so the queue head is read
        // where views are.
        if (!isShowRegister && !isFloatActivity()) {
            // blankj's runOnUiThread runs the block immediately when already on the main thread
            // and posts it otherwise.
            ThreadUtils.runOnUiThread(() -> {
                // Only one queued dialog is shown at a time; a request made while one is open
                // returns here, and the next request after a dismiss picks up the head.
                if (isShowing() || coinLocalCache.size() <= 0) {
                    return;
                }
                // The head entry is removed before it is handled. An entry whose branch fails to
                // show a dialog is lost rather than retried.
                CoinDialogBean coinDialogBean = coinLocalCache.get(0);
                coinLocalCache.remove(0);
                // A null entry is dropped, and the next entry waits for another showNextDialog
                // call.
                if (coinDialogBean == null) {
                    return;
                }
                // Each dialogType picks a show method. Types without a case fall to default and
                // are consumed without showing anything. Those, and type 5 which only posts an
                // event, do not advance the queue themselves.
                switch (coinDialogBean.dialogType) {
                    case 1:
                        // Type 1 shows the coin reward dialog with the bean's amount and
                        // description on the foreground activity.
                        showCoinDialog(FProcessUtil.INSTANCE.getTopActivity(), true, coinDialogBean.money, coinDialogBean.feco);
                        break;
                    case 2:
                        showMonthCardDialog(coinDialogBean);
                        break;
                    case 4:
                        showSignDay(coinDialogBean);
                        break;
                    case 5:
                        // Type 5 shows no dialog. It only posts the bean's payload through
                        // RxBusTags, so the remaining entries wait for the next showNextDialog
                        // call.
                        RxBusTags.INSTANCE.msgCoinClose(coinDialogBean.oneKeySayBean);
                        break;
                    case 6:
                        // Type 6 shows the registration reward dialog and hides the soft keyboard
                        // of the current activity so it does not cover the popup.
                        ThreadUtils.runOnUiThread(() -> showRegisterSuccessfulDialog(FProcessUtil.INSTANCE.getTopActivity(), true, coinDialogBean));
                        KeyboardUtils.hideSoftInput(ComAppAFManager.getInstance().currentActivity());
                        break;
                    case 7:
                    case 16:
                        // Types 7 and 16 both show a non-cancelable announcement with the bean's
                        // title and text. With a null listener its OK button advances the queue.
                        ThreadUtils.runOnUiThread(() -> showProclamationDialog(FProcessUtil.INSTANCE.getTopActivity(), false,
                                coinDialogBean.title, coinDialogBean.describe, null));
                        break;
                    case 8:
                        // Set before the activity opens, so queue dispatch stays paused while the
                        // registration page is up.
                        isShowRegister = true;
                        RegisterPerfectInformationActivityDialog.Companion.skipTo(FProcessUtil.INSTANCE.getTopActivity(),
                                coinDialogBean.registerPerfectBean);
                        break;
                    case 9:
                        showCardGuideDialog(FProcessUtil.INSTANCE.getTopActivity(), true, coinDialogBean.slideType);
                        break;
                    case 10:
                        showSlideCardDialog(FProcessUtil.INSTANCE.getTopActivity(), true, coinDialogBean.slideType);
                        break;
                    case 12:
                        sendGiftWithChat(FProcessUtil.INSTANCE.getTopActivity(), coinDialogBean.socketBean, true, coinDialogBean.intimacyNum);
                        break;
                    case 13: {
                        Activity topActivity = FProcessUtil.INSTANCE.getTopActivity();
                        // The foreground activity becomes the result listener only if it
                        // implements AnyListener; otherwise the pay-failed dialog just advances
                        // the queue on dismiss.
                        showPayFailedDialog(topActivity, topActivity instanceof AnyListener ? (AnyListener) topActivity : null);
                        break;
                    }
                    case 14:
                        showUserFirstLoginOkCancel();
                        break;
                    case 15:
                        // Type 15 shows the recharge guide when one is attached, then falls
                        // through, so a choice dialog built from the same bean is also shown.
                        if (coinDialogBean.rechargeGuide != null) {
                            DialogCommon.INSTANCE.rechargeGuideDialog(FProcessUtil.INSTANCE.getTopActivity(), true, coinDialogBean.rechargeGuide);
                        }
                        // 继续执行 case 101
                    case 101:
                        // Type 101 builds a choice dialog from the bean and reports through
                        // mListener2 with DialogResultBean codes: 1 for confirm, 2 for cancel, 3
                        // for dismiss without a button.
                        showChoseDialog(FProcessUtil.INSTANCE.getTopActivity(), coinDialogBean.titleBold, coinDialogBean.title,
                                coinDialogBean.btnCancel, coinDialogBean.btnOk, coinDialogBean.cancelAble, (dialog, child) -> {
                                    // A null child carries no button id, so there is nothing to
                                    // report.
                                    if (child == null) {
                                        return;
                                    }
                                    if (child.getId() == R.id.dia_tv_cancel) {
                                        AnyListener2<DialogResultBean> mListener2 = coinDialogBean.mListener2;
                                        if (mListener2 != null) {
                                            mListener2.result(new DialogResultBean(2, coinDialogBean.title));
                                            // The listener is cleared after its first report. The
                                            // dismiss that follows a button tap then finds null
                                            // and does not report code 3 on top of 1 or 2.
                                            coinDialogBean.mListener2 = null;
                                        }
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } else if (child.getId() == R.id.dia_tv_sure) {
                                        AnyListener2<DialogResultBean> mListener2 = coinDialogBean.mListener2;
                                        if (mListener2 != null) {
                                            mListener2.result(new DialogResultBean(1, coinDialogBean.title));
                                            coinDialogBean.mListener2 = null;
                                        }
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                }, dialog -> {
                                    // Reached when the dialog closes some other way, such as an
                                    // outside tap or back press. It also runs after a button tap,
                                    // where the listener has already been cleared.
                                    AnyListener2<DialogResultBean> mListener2 = coinDialogBean.mListener2;
                                    if (mListener2 != null) {
                                        mListener2.result(new DialogResultBean(3, coinDialogBean.title));
                                        coinDialogBean.mListener2 = null;
                                    }
                                });
                        break;
                    case 102:
                        // Type 102 shows an image popup. Tapping the image opens the bean's jump
                        // link, which is stored URL-encoded and decoded here first.
                        imgCancelOkDialog(FProcessUtil.INSTANCE.getTopActivity(), true, coinDialogBean.imgUrl, value -> {
                            if ("2".equals(value)) {
                                RouterManager.Companion.openUrlActivity(EncodeUtils.urlDecode(coinDialogBean.imgJumpLink));
                            }
                        });
                        break;
                    // Unknown types, including 3 and 11, are dropped without a dialog.
                    default:
                        break;
                }
            });
        }
    }

    /**
     * 显示协议确认框 写死 协议跳转内容
     */
    public static void showAgreementDialog(Context context, AnyListener listener) {
        // The listener gets "1" for agree and "0" for dissent. No dismiss listener is passed, but
        // showCustomDialog still advances the queue on dismiss.
        View inflate = showCustomDialog(context, R.layout.fragment_agree_login, true,
                (dialog, child) -> {
                    if (child.getId() == R.id.tvAgree) {
                        if (listener != null) {
                            listener.result("1");
                        }
                        dialog.dismiss();

                    } else if (child.getId() == R.id.tvDissent) {
                        if (listener != null) {
                            listener.result("0");
                        }
                        dialog.dismiss();
                    }
                }, null, Gravity.CENTER);
        if (inflate == null) {
            return;
        }

        TextView tvContent = (TextView) inflate.findViewById(R.id.tvLoginAgreementContent);
        SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        // The span offsets below are char indices into this exact text, counting the four leading
        // spaces. Any edit to the wording or spacing shifts the clickable ranges.
        String yhAgreement = "    本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照隐私协议的规定使用和披露您的个人信息。可阅读《用户服务协议》和《隐私政策》";
        mBuilder.append(yhAgreement);
        //用户服务协议为 70-78字符
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                RouterManager.Companion.h5Activity(null, "app/protocol/index.html", "用户服务协议", "", 0, "", "2",
                        false, 0, R.color.white, false,
                        R.color.white, false, R.color.white, true, true, false);
            }
        };
        // Spans use start-inclusive, end-exclusive offsets, so 70 to 78 covers chars 70 through
        // 77.
        mBuilder.setSpan(clickableSpan, 70, 78, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The highlight color is read as a string from a color resource and then parsed, so the
        // resource must resolve to a parseable "#RRGGBB"-style value.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(Utils.getApp().getString(R.color.login_privacy_text_click)));
        mBuilder.setSpan(foregroundColorSpan, 70, 78, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouterManager.Companion.h5Activity(null, "app/protocol/index.html", "隐私政策", "", 0, "", "1",
                        false, 0, R.color.white, false,
                        R.color.white, false, R.color.white, true, true, false);
            }
        };
        //隐私为 79-85字符
        mBuilder.setSpan(clickableSpan1, 79, 85, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor(Utils.getApp().getString(R.color.login_privacy_text_click)));
        mBuilder.setSpan(foregroundColorSpan1, 79, 85, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpan ranges, and the
        // two policy links would not open.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(mBuilder);
        tvContent.setGravity(Gravity.LEFT);
    }

    /**
     * 是否认证
     */
    public static void showAuthDialog(Context context, String text) {
        // An empty or whitespace-only text falls back to a default title. The exact text is kept
        // for choosing the auth route on confirm.
        String title = text;
        if (StringUtils.isTrimEmpty(title)) {
            title = "未实名认证";
        }
        showChoseDialog(context, title, "", "否", "认证", true, (dialog, child) -> {
            if (child.getId() == R.id.dia_tv_sure) {
                // Only the exact real-person-auth text opens the guidance screen. A null, blank or
                // any other text opens the real-name screen.
                if (Objects.equals("未真人认证", text)) {
                    RouterManager.Companion.openAuthGuidance();
                } else {
                    RouterManager.Companion.openAuthName();
                }
                dialog.dismiss();
            } else if (child.getId() == R.id.dia_tv_cancel) {
                dialog.dismiss();
            }
        }, null);
    }


    /**
     * 出生年月选择
     */
    public static void showBirthdayPicker(final Activity activity, OnTimeSelectListener listener) {
        // The selectable range runs from 100 years before today to 18 years before today, and the
        // picker opens at the latest allowed date. For example, if today is in year Y, choices
        // span Y-100 to Y-18.
        Calendar startDate = Calendar.getInstance();
        // 上限设置
        startDate.add(Calendar.YEAR, -100);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, -18);

        // The six booleans enable year, month and day and hide hour, minute and second. The picker
        // attaches to the activity's content frame rather than a separate window.
        new TimePickerBuilder(activity, listener).setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).
                setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(ContextCompat.getColor((Utils.getApp()), R.color.c_151515)).setCancelColor(ContextCompat.getColor((Utils.getApp()), R.color.c_151515)).
                setTitleBgColor(ContextCompat.getColor((Utils.getApp()), R.color.c_F4F4F4))
                .setRangDate(startDate, endDate).setDate(endDate).build().show();
    }

    /**
     * 划卡引导弹窗（1-首次滑动引导，2-互相喜欢动画，播放完自动关闭）
     */
    public static void showCardGuideDialog(Context context, boolean cancelable, int cardGuideTye) {
        // Type 2 is forced non-cancelable whatever the caller passes, so the animation cannot be
        // closed early by outside taps or back.
        boolean dismissLoad = cancelable;
        if (cardGuideTye == 2) {
            dismissLoad = false;
        }
        View inflate = showCustomDialog(context, R.layout.dialog_slide_card_guide, dismissLoad,
                (dialog, child) -> {
                    if (child.getId() == R.id.img) {
                        if (cardGuideTye == 1) {
                            // For type 1, a tap on the guide image records that the first slide
                            // guide has been seen and closes it. Taps while type 2 plays are
                            // ignored.
                            SPUtils.getInstance().put("sp_key_first_enter_slide_guide", false);
                            dialog.dismiss();
                        }
                    }

                }, dialog -> showNextDialog(), Gravity.CENTER);
        if (inflate == null) {
            return;
        }

        if (cardGuideTye == 2) {
            ImageView img = inflate.findViewById(R.id.img);
            // Type 2 loads the GIF, skipping the memory cache, and closes itself once one loop has
            // played.
            Glide.with(context)
                    .asGif()
                    .load(R.mipmap.slide_card_love_each_other)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {


                            // The decoder delays are read on a new thread. Any failure, including
                            // a missing field, is swallowed, and the dialog then stays open until
                            // closed another way.
                            new Thread(() -> {
                                try {
                                    //设置播放次数(重要)
                                    resource.setLoopCount(1);

                                    // The frame delays are not exposed directly. Fields named
                                    // "frameLoader" and "gifDecoder" are read through
                                    // GlideGifUtil.getValue, and if either is missing or of
                                    // another type, no close is scheduled.
                                    Drawable.ConstantState constantState = resource.getConstantState();
                                    if (constantState != null) {
                                        GlideGifUtil gifUtil = GlideGifUtil.INSTANCE;
                                        Object frameLoader = gifUtil.getValue(constantState, "frameLoader");
                                        if (frameLoader != null) {
                                            Object gifDecoder = gifUtil.getValue(frameLoader, "gifDecoder");
                                            if (gifDecoder instanceof GifDecoder) {
                                                GifDecoder decoder = ((GifDecoder) gifDecoder);
                                                int sumDuration = 0;
                                                //获取总时长(重要)
                                                for (int i = 0; i < resource.getFrameCount(); i++) {
                                                    // Adds each frame's delay in milliseconds to get one
                                                    // loop's length. For example, 20 frames at 50 ms
                                                    // each give 1000 ms.
                                                    sumDuration += decoder.getDelay(i);
                                                }

                                                // postDelayed runs the close on the UI thread after
                                                // one loop, even though it is scheduled from the
                                                // worker thread.
                                                img.postDelayed(() -> {
                                                    try {
                                                        dismissDialog(context);
                                                    } catch (Exception e) {
                                                    }

                                                }, sumDuration);
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }).start();


                            // Returning false lets Glide still put the drawable into the
                            // ImageView.
                            return false;
                        }
                    })
                    .into(img);
        }


    }


    /**
     * 聊天页底部选择弹窗（含价格设置入口）
     */
    public static DialogController showChatSelectSingleMultiple(Context context, List<String> list, DialogSelectListener selectListener) {
        // A bottom sheet of text rows. The listener gets the row text and index, ("价格", 1/2/3) for
        // the three price rows, or ("", -1) on cancel.
        DialogViewHolder dialogv2 = new DialogViewHolder(R.layout.dialog_chat_select_single_rv);
        // Set when a row is picked, so the dismiss listener reports a cancel only when nothing was
        // chosen.
        boolean[] isSelect = new boolean[]{false};
        DialogController dialogController = DialogController.newDialog(context).setContentHolder(dialogv2).setContentBackgroundResource(R.color.transparent).setCancelable(true).setGravity(Gravity.BOTTOM).setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(DialogController dialog) {
                // An outside tap or back press that closes the sheet without a choice is reported
                // as ("", -1).
                if (!isSelect[0] && selectListener != null) {
                    selectListener.select("", -1);
                }
                showNextDialog();
            }
        }).setOutMostMargin(0, 0, 0, 0).setOnBackPressListener((DialogController dialog) -> {
            dialog.dismiss();

        }).create();
        dialogController.show();
        DialogChatSelectSingleRvBinding chatSelectSingleRvBinding = DialogChatSelectSingleRvBinding.bind(dialogv2.getInflatedView());
        User user = UserManager.INSTANCE.getUser();
        // The price-setting block shows only when the current user's sex field is "2". The user
        // must be non-null here.
        if (user.sex.equals("2")) {
            chatSelectSingleRvBinding.contentPrice.setVisibility(View.VISIBLE);
        } else {
            chatSelectSingleRvBinding.contentPrice.setVisibility(View.GONE);
        }
        // The price rows report positions 1, 2 and 3 for message, voice and video, which match the
        // type argument of showSetPrice.
        chatSelectSingleRvBinding.rlMsgPrice.setOnClickListener(v -> {
            selectListener.select("价格", 1);
            dismissDialog(context);
        });
        chatSelectSingleRvBinding.rlVoicePrice.setOnClickListener(v -> {
            selectListener.select("价格", 2);
            dismissDialog(context);
        });
        chatSelectSingleRvBinding.rlAudioPrice.setOnClickListener(v -> {
            selectListener.select("价格", 3);
            dismissDialog(context);
        });

        RecyclerView recyclerView = chatSelectSingleRvBinding.rv;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_select_single_chat_rv_item, list) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv, item);
            }
        };
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The flag is set before the dialog is removed, so any dismiss callback it
                // triggers does not also report a cancel.
                isSelect[0] = true;
                try {
                    dismissDialog(context);
                } catch (Exception e) {

                }
                // The listener runs after the view is removed, so it can open another dialog
                // without the sheet still attached.
                selectListener.select(list.get(position), position);
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);

        View btnCancel = dialogv2.getInflatedView().findViewById(R.id.tv_cancel);
        btnCancel.setOnClickListener(v -> {
            try {
                dismissDialog(context);
            } catch (Exception e1) {

            }
            // The cancel button reports ("", -1) itself after removing the view.
            selectListener.select("", -1);

        });
        return dialogController;
    }

    /**
     * 设置价格
     */
    public static void showSetPrice(Context context, Get1v1PriceModel p, int type, DialogSelectListener selectListener) {
        // Type 1, 2 or 3 picks message, voice or video texts from the price model; any other type
        // keeps the layout's defaults. The dialog-level click listener is empty because the two
        // buttons get their own listeners below.
        View inflate = showCustomDialog(context, R.layout.dialog_set_chat_price, true, (dialog, child) -> {


        }, dialog -> {
            showNextDialog();

        }, Gravity.CENTER);
        DialogSetChatPriceBinding priceBinding = DialogSetChatPriceBinding.bind(inflate);
        // Needs a non-null context: the view is bound right away, and showCustomDialog returns
        // null for a null context.
        inflate.findFocus();
        if (type == 1) {
            priceBinding.tvAlert.setText(p.chat_footer_text);
            priceBinding.editText.setHint(p.chat_input_text);
            priceBinding.tvTitleContent.setText(p.header_title_text1);
        } else if (type == 2) {

            priceBinding.tvAlert.setText(p.vioce_footer_text);
            priceBinding.editText.setHint(p.vioce_input_text);
            priceBinding.tvTitleContent.setText(p.header_title_text2);
        } else if (type == 3) {
            priceBinding.tvAlert.setText(p.video_footer_text);
            priceBinding.editText.setHint(p.video_input_text);
            priceBinding.tvTitleContent.setText(p.header_title_text3);
        }
        priceBinding.tvLabelContent.setText(p.header_text);
        priceBinding.tvResetDefault.setOnClickListener(view -> {
            // Resetting reports ("default", 0); OK reports the typed text with position 1. The
            // text is not validated here.
            selectListener.select("default", 0);
            dismissDialog(context);
        });

        priceBinding.tvOk.setOnClickListener(view -> {
            selectListener.select(priceBinding.editText.getText().toString(), 1);
            dismissDialog(context);
        });
    }

    /**
     * 设置最大价格
     */
    public static void showSetPriceMax(Context context, DialogSelectListener selectListener) {
        // Like showSetPrice, but OK reports an empty string with position 1, so the caller reads
        // the entered value elsewhere.
        View inflate = showCustomDialog(context, R.layout.dialog_set_chat_price_max, true, (dialog, child) -> {


        }, dialog -> {
            showNextDialog();
        }, Gravity.CENTER);
        DialogSetChatPriceMaxBinding priceBinding = DialogSetChatPriceMaxBinding.bind(inflate);

        priceBinding.tvResetDefault.setOnClickListener(view -> {
            selectListener.select("default", 0);
            dismissDialog(context);
        });

        priceBinding.tvOk.setOnClickListener(view -> {
            selectListener.select("", 1);
            dismissDialog(context);
        });
    }


    //分享弹窗
    public static void showShareDialog(Context context, w4.DialogClickListener listener) {
        // The caller's listener receives every click. Because the sheet is cancelable, outside
        // taps also close it and advance the queue.
        DialogViewHolder dialogCommon = new DialogViewHolder(R.layout.dialog_share_layout);

        DialogController dialog = DialogController.newDialog(context).
                setContentHolder(dialogCommon).setContentBackgroundResource(R.color.transparent)
                .setCancelable(true).setOnDismissListener(new DialogDismissListener() {
                    @Override
                    public void onDismiss(DialogController dialog) {
                        showNextDialog();
                    }
                }).setGravity(Gravity.BOTTOM)
                .setOnClickListener(listener).create();
        dialog.show();
    }


    /**
     * Shows the daily check-in dialog from a queued bean, non-cancelable, on the UI thread. Only
     * the "1" result, from the check-in button, triggers the check-in request.
     */
    public static void showSignDay(CoinDialogBean coinDialogBean) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showSignInDayDialog(FProcessUtil.INSTANCE.getTopActivity(), false, coinDialogBean.signInBeanList, new AnyListener() {
                    @Override
                    public void result(@Nullable Object value) {
                        if (value.equals("1")) {
                            DialogUtils.signIn();
                        }
                    }
                });

            }
        });
    }

    /**
     * Asks the server to check in. On a non-null result it stores the new chat-card count and
     * shows a toast for the reward type and amount; a null result does nothing.
     */
    private static void signIn() {
        NetCommon.INSTANCE.signDay(bean -> {
            if (bean != null) {
                SpKeyConfig.INSTANCE.putSignInCardNum(bean.chat_card_num);
                FToastUtils.INSTANCE.toastCoinOrCard(bean.typer, bean.countnr);
            }
        });
    }

    /**
     * 每日签到
     */
    public static void showSignInDayDialog(Context context, boolean cancelable, List<SignInBean> list, AnyListener listener) {
        // Any click on the dialog's views calls showNextDialog, including the check-in and close
        // buttons. The check-in button reports "1" after dismissing.
        View inflate = showCustomDialog(context, R.layout.dialog_sign_in_form, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.img_sign_in) {
                dialog.dismiss();

                listener.result("1");
            } else if (child.getId() == R.id.img_cancel) {
                dialog.dismiss();
            }
            showNextDialog();
        }, null, Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler);
        // A four-column grid in which the last day takes half the row. For example, with 7 days
        // the rows are 4 single cells, then 2 single cells plus the last item spanning 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == list.size() - 1) {
                    return gridLayoutManager.getSpanCount() / 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // Each cell shows the day number, the reward amount with an "x" prefix and the
        // description. The icon depends on the reward type and on whether it is the last, larger
        // cell.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<SignInBean, BaseViewHolder>(R.layout.dialog_sign_in_day_item, list) {
            @Override
            protected void convert(BaseViewHolder holder, SignInBean item) {
                holder.setText(R.id.tv_day_num, String.valueOf(item.dayNumber));
                holder.setText(R.id.tv_card_num, "x" + item.cardNumber);
                //签到item图片
                int adapterPosition = holder.getAdapterPosition();
                int resId;
                // Type "1" uses the coin icons; every other type uses the card icons.
                if ("1".equals(item.typer)) {
                    //金币
                    if (adapterPosition == list.size() - 1) {
                        resId = R.mipmap.icon_sign_in_gift_coin;
                    } else {
                        resId = R.mipmap.icon_sign_in_photo_coin;
                    }
                    holder.setText(R.id.tv_describe, item.describe);
                } else {
                    if (adapterPosition == list.size() - 1) {
                        resId = R.mipmap.icon_sign_in_gift;
                    } else {
                        resId = R.mipmap.icon_sign_in_photo;
                    }
                    holder.setText(R.id.tv_describe, item.describe);
                }
                holder.setImageResource(R.id.img_photo, resId);
                //已签到
                holder.setGone(R.id.v_sign_in_already, item.isSign == 0);
                holder.setGone(R.id.img_sign_in_already, item.isSign == 0);

            }
        };

        recyclerView.setAdapter(baseQuickAdapter);
    }


    /**
     * 未语音签名提示
     *
     * @param userInfoBean 用户对象
     */
    public static void showSignatureDialog(Context context, UserInfoBean userInfoBean) {
        // Confirming opens voice-signature recording for the given user info; cancel only closes.
        showChoseDialog(context, "未语音签名", "", "否", "认证", true, (dialog, child) -> {
            if (child.getId() == R.id.dia_tv_sure) {

                RouterManager.Companion.openVoiceSignActivity(userInfoBean);
                dialog.dismiss();
            } else if (child.getId() == R.id.dia_tv_cancel) {
                dialog.dismiss();
            }
        }, null);
    }

    /**
     * 单按钮确认弹窗
     *
     * @param title 标题
     */
    @SuppressLint("SetTextI18n")
    public static void showSimpleTrueDialog(Context context, String title, w4.DialogClickListener clickListener) {
        // The title is set on a separately inflated view, which is then wrapped in the holder so
        // the text is in place before showing.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_simpled_confirm_layout, null);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        titleTv.setText(title);
        DialogViewHolder dialog1 = new DialogViewHolder(view);
        // Non-cancelable, so only the caller's click handling can close it.
        DialogController dialog2 = DialogController.newDialog(context).setContentHolder(dialog1).setContentBackgroundResource(R.color.transparent).setCancelable(false).setGravity(Gravity.CENTER).setOnClickListener(clickListener).setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(DialogController dialog) {
                showNextDialog();
            }
        }).setMargin(0, 0, 0, 0).create();
        dialog2.show();
    }

    /**
     * 单按钮确认弹窗（标题、内容、按钮文字）
     */
    public static void showSimpleTrueDialog2(Context context, String title, String content, String right, boolean cancelable, w4.DialogClickListener listener, DialogDismissListener dismissListener) {
        // Title, message and button text are set on an inflated view. A blank button text keeps
        // the layout's default label.
        LayoutInflater inflater = LayoutInflater.from(context);
        final View viewall = inflater.inflate(R.layout.logout_must_view, null);
        TextView titleTv = (TextView) viewall.findViewById(R.id.tv_login_out_title);
        if (!StringUtils.isTrimEmpty(right)) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        TextView tv_login_out_message = viewall.findViewById(R.id.tv_login_out_message);
        tv_login_out_message.setText(content);
        TextView tv_true = viewall.findViewById(R.id.tv_true);
        if (!StringUtils.isTrimEmpty(right)) {
            tv_true.setText(right);
        }

        DialogViewHolder dialog = new DialogViewHolder(viewall);
        // 35 dp side margins keep the card off the screen edges.
        DialogController dialog1 = DialogController.newDialog(context).setContentHolder(dialog).setContentBackgroundResource(R.color.transparent).setCancelable(cancelable).setMargin(SizeUtils.dp2px(35), 0, SizeUtils.dp2px(35), 0).setGravity(Gravity.CENTER).
                setOnClickListener(listener).setOnDismissListener(new DialogDismissListener() {
                    @Override
                    public void onDismiss(DialogController dialog) {
                        // The caller's dismiss listener runs before the queue advances, which
                        // differs from showChoseDialog's order.
                        if (dismissListener != null) {
                            dismissListener.onDismiss(dialog);
                        }
                        showNextDialog();
                    }
                }).create();
        dialog1.show();
    }

    /**
     * 滑卡提示弹窗
     */
    @SuppressLint("SetTextI18n")
    public static void showSlideCardDialog(Context context, boolean cancelable, int slideType) {
        // OK opens the follow-up screen for types 4 and 8 only; other types simply close. The
        // context must be an Activity for type 8.
        final View inflate = showCustomDialog(context, R.layout.dialog_slide_card_ok_cancel, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.tv_ok) {
                dialog.dismiss();
                if (slideType == 4) {//4-认证弹窗
                    RouterManager.Companion.openAuth(true);
                } else if (slideType == 8) {
                    UserInfoBean userInfoBean = UserManager.INSTANCE.getUserInfoBean();
                    // Type 8 needs the stored user info and throws if it is null.
                    Objects.requireNonNull(userInfoBean);
                    RouterManager.Companion.openPerInfoEditActivity((Activity) context, userInfoBean);
                }
            } else if (child.getId() == R.id.tv_cancel) {
                dialog.dismiss();
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);

        if (inflate == null) {
            return;
        }


        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        View v_bg_1 = inflate.findViewById(R.id.v_bg);
        // Each slideType changes the title and, for some types, the button text and style. Types
        // 2, 5, 6 and 7 keep the layout's background and colors; 3, 4 and 8 hide the background
        // and switch to the dark-text style.
        if (slideType == 2) {
            tv_title.setText("开通Vip找回不小心左滑的Ta~");
        } else if (slideType == 3) {//撤回提示，只提示一次
            v_bg_1.setVisibility(View.INVISIBLE);

            tv_title.setTextColor(ContextCompat.getColor(context, R.color.c_111));
            tv_title.setText("可找回不小心左滑的卡片哦~");
            tv_ok.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_ok.setText("我知道了");
            tv_ok.setBackgroundResource(R.drawable.card_ok_000_gradient_bg);
            // The revocation hint flag is cleared as soon as the dialog is built, not on a tap, so
            // the hint shows once even if dismissed by back.
            SPUtils.getInstance().put("SP_KEY_FIRST__SLIDE_REVOCATION_HINT", false);
        } else if (slideType == 4) {//认证弹窗
            v_bg_1.setVisibility(View.INVISIBLE);

            tv_title.setTextColor(ContextCompat.getColor(context, R.color.c_111));
            tv_title.setText("请先进行认证哦");
            tv_ok.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_ok.setText("去认证");
            tv_ok.setBackgroundResource(R.drawable.card_ok_000_gradient_bg);
        } else if (slideType == 5) {
            tv_title.setText("开通Vip查看谁喜欢了我");
        } else if (slideType == 6) {
            tv_title.setText("开通VIP体验颜值专区～");
        } else if (slideType == 7) {
            tv_title.setText("今日喜欢次数已用完，开通SVIP可\n喜欢Ta哦~");
            tv_ok.setText("去开SVIP");
        } else if (slideType == 8) {//上传头像
            v_bg_1.setVisibility(View.INVISIBLE);

            tv_title.setTextColor(ContextCompat.getColor(context, R.color.c_111));
            tv_title.setText("上传头像真实交友，或开通\nVIP继续划卡哦~");
            tv_ok.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_ok.setText("去上传");
            tv_ok.setBackgroundResource(R.drawable.card_ok_000_gradient_bg);
        }
    }

    public static DialogController showTest(Context context, w4.DialogClickListener listener) {
        DialogViewHolder dialogv2 = new DialogViewHolder(R.layout.dialog_select_moments);
        // A transparent overlay means the screen behind is not dimmed, unlike dialogs built by
        // showCustomDialog.
        DialogController dialog = DialogController.newDialog(context).setContentHolder(dialogv2).setContentBackgroundResource(R.color.transparent).setCancelable(true).setOverlayBackgroundResource(R.color.transparent).setGravity(Gravity.CENTER).setOnClickListener(listener).setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(DialogController dialog) {
                showNextDialog();
            }
        }).setOutMostMargin(0, 0, 0, 0).setOnBackPressListener((DialogController dialog1) -> {
            dialog1.dismiss();
        }).create();
        dialog.show();
        return dialog;
    }

    /**
     * 时间选择（开始时间/结束时间）
     */
    public static void showTimePicker(boolean isStart, final Activity activity, OnTimeSelectListener listener) {
        // Allows dates from 9 years ago up to now and opens at now. The type array enables year
        // through minute; seconds stay hidden.
        Calendar startDate = Calendar.getInstance();
        // 上限设置
        startDate.add(Calendar.YEAR, -9);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 0);
        new TimePickerBuilder(activity, listener).setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).setType(new boolean[]{true, true, true, true, true, false})
                .setSubmitColor(ContextCompat.getColor((Utils.getApp()), R.color.c_151515)).setCancelColor(ContextCompat.getColor((Utils.getApp()), R.color.c_151515)).setTitleBgColor(ContextCompat.getColor((Utils.getApp()), R.color.c_F4F4F4))
                .setTitleText(isStart ? "开始时间" : "结束时间").setRangDate(startDate, endDate).setDate(endDate).build().show();
    }


    /**
     * Shows the cached wheel image and text. Closing by any route other than the close button
     * opens the wheel screen.
     */
    public static void showTurntableDialog(Context context) {
        String turntableContent = SPUtils.getInstance().getString("sp_key_turntable_content", "");
        int layoutId = R.layout.dialog_turntable_content;

        // Records whether the close button caused the dismiss, so the dismiss listener can tell it
        // from other closes.
        final boolean[] isClick = {false};
        View inflate = showCustomDialog(context, layoutId, true, (dialog, child) -> {
            if (child.getId() == R.id.v_close) {
                isClick[0] = true;
            }
            // Any click on a view of the dialog closes it. Only the close button marks it as
            // declined.
            dialog.dismiss();
        }, dialog -> {
            // Outside taps, back presses and clicks on other views all lead to the wheel screen.
            if (!isClick[0]) {

                RouterManager.Companion.openTurntable();
            }
            showNextDialog();
        }, Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        //显示图片
        ImageView iv = inflate.findViewById(R.id.iv);
        // The image is loaded from a local file whose path was stored in preferences earlier.
        String fileName = SPUtils.getInstance().getString("sp_key_turntable_file_name");
        Glide.with(context)
                .load(new File(fileName))
                .into(iv);
        TextView tv = inflate.findViewById(R.id.tv);
        tv.setText(turntableContent);
    }

    /**
     * 免打扰模式提示
     */
    public static void showUserFirstLoginOkCancel() {

        // OK accepts and advances the queue. Cancel sends a toggle request with "1" before
        // closing, and on a failed request advances the queue again.
        View view = showCustomDialog(FProcessUtil.INSTANCE.getTopActivity(), R.layout.dialog_common_ok_or_cancel_hastitle, false, (dialog, child) -> {
            if (child.getId() == R.id.tv_ok) {
                dialog.dismiss();
                showNextDialog();
            } else if (child.getId() == R.id.tv_cancel) {
                requestCupid("1");
                dialog.dismiss();
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
        // Binds to the returned view directly, so a foreground activity must exist.
        DialogCommonOkOrCancelHastitleBinding contentBinding = DialogCommonOkOrCancelHastitleBinding.bind(view);
        contentBinding.tvTitle.setText("免打扰模式");
        contentBinding.tvContent1.setText("接受缘分用户推送和金币充值提醒");
        contentBinding.tvContent2.setText("您可以在我的-设置-免打扰设置开启或关闭");
        contentBinding.tvCancel.setText("不接受");
        contentBinding.tvOk.setText("接受");


    }

    /**
     * The queue is advanced here only when the toggle fails; a success relies on the dialog's own
     * dismiss handling.
     */
    private static void requestCupid(String type) {
        NetCommon.INSTANCE.cupidToggle(type, result -> {
            if (!result) {
                showNextDialog();
            }
        });
    }


    /**
     * Blank card text falls back to a default prompt. The dialog is built on the UI thread, so
     * this may be called from background threads.
     */
    public static void showVipDialog(Context context, String cardList, String from) {
        String content;
        if (StringUtils.isTrimEmpty(cardList)) {
            content = "会员专享，快去开通吧！";
        } else {
            content = cardList;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showChoseDialog(context, content, "", "否", "开通", true, (dialog, child) -> {
                    if (child.getId() == R.id.dia_tv_sure) {
                        // 99 and the caller's source tag are passed to the VIP screen.
                        RouterManager.Companion.openVipActivity(null, 99, from);
                        dialog.dismiss();
                    } else if (child.getId() == R.id.dia_tv_cancel) {
                        dialog.dismiss();
                    }
                }, null);
            }
        });
    }

    /**
     * 充值失败
     */
    public static void showPayFailedDialog(Context activity, AnyListener listener) {
        // Retry reports "13" to the listener on dismiss. Contacting support opens the service chat
        // and clears its unread count.
        DialogViewHolder dialogCommon = new DialogViewHolder(R.layout.dialog_pay_failed_tips);
        final boolean[] isClick = new boolean[]{false};
        DialogController.newDialog(activity).setContentHolder(dialogCommon).setContentBackgroundResource(R.color.transparent).setCancelable(true).setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(DialogController dialog) {
                // When retry was tapped and a listener exists, the queue is not advanced here.
                // Outside taps, back and the support button advance it.
                if (listener != null && isClick != null && isClick.length == 1 && isClick[0]) {
                    listener.result("13");
                } else {
                    showNextDialog();
                }
            }
        }).setGravity(Gravity.CENTER).setOnClickListener((dialog, child) -> {
            int id = child.getId();
            if (id == R.id.dia_tv_sure) {
                isClick[0] = true;
                dialog.dismiss();
            } else if (id == R.id.dia_tv_cancel) {
                // Builds a deep link to the chat screen with the service account's IM id as uid.
                String uid = "yffs://meet.com/YFFS/ChatActivity?uid=" + ApiURL.Companion.getTenImServiceIM();
                RouterManager.Companion.openUrlActivity(uid);

                RxBusTags.INSTANCE.imNewServiceMsgClear();
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * 底部单选列表弹窗
     */
    public static DialogController showSelectSingleMultiple(Context context, List<String> list, DialogSelectListener selectListener) {
        // Same contract as showChatSelectSingleMultiple without the price section, with thin
        // dividers between rows.
        DialogViewHolder dialogv2 = new DialogViewHolder(R.layout.dialog_select_single_rv);
        boolean[] isSelect = new boolean[]{false};
        DialogController dialogController = DialogController.newDialog(context).setContentHolder(dialogv2).setContentBackgroundResource(R.color.transparent).setCancelable(true).setGravity(Gravity.BOTTOM).setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(DialogController dialog) {
                if (!isSelect[0] && selectListener != null) {
                    selectListener.select("", -1);
                }
                showNextDialog();
            }
        }).setOutMostMargin(0, 0, 0, 0).setOnBackPressListener((DialogController dialog) -> {
            dialog.dismiss();

        }).create();
        dialogController.show();

        RecyclerView recyclerView = (RecyclerView) dialogv2.getInflatedView().findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Dividers are 0.8 dp high in a light gray, converted to pixels for this screen's density.
        MyDividerItemDecoration divider = new MyDividerItemDecoration(
                DensityUtil.INSTANCE.dip2px(0.8f), ContextCompat.getColor(context, R.color.c_f5f5f5), true);
        recyclerView.addItemDecoration(divider);

        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_select_single_rv_item, list) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv, item);
            }
        };
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marking the choice first keeps the dismiss callback from also reporting ("",
                // -1).
                isSelect[0] = true;
                try {
                    dismissDialog(context);
                } catch (Exception e) {

                }
                selectListener.select(list.get(position), position);
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);

        View btnCancel = dialogv2.getInflatedView().findViewById(R.id.tv_cancel);
        btnCancel.setOnClickListener(v -> {
            try {
                dismissDialog(context);
            } catch (Exception ignored) {

            }
            selectListener.select("", -1);
        });

        return dialogController;

    }

    @SuppressLint("NotifyDataSetChanged")
    public static void showLackMoneyDialog(final Context context, boolean cancelable, final ArrayList<RechargeBean> datas, boolean backDesk, LackMoneyCallback callback) {
        // The popup-source event reports "0" when the user's coin balance parses to a positive
        // number and "1" when the user is missing, the balance is empty or it is 0 or less.
        BuryingPointManager.INSTANCE.basePoint("u_Recharge_pop_up_Source", 1, UserManager.INSTANCE.getUser() != null && !StringUtils.isEmpty(UserManager.INSTANCE.getUser().goldcoin) &&
                Integer.parseInt(UserManager.INSTANCE.getUser().goldcoin) > 0 ? "0" : "1");

        // A recharge prompt listing coin packages with payment buttons. The callback gets "1" or
        // "2" with the chosen package from clickWay, and "3" with null when the dialog closes.
        View inflate = showCustomDialog(context, R.layout.dialog_lack_money, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.tv_agreement) {
                RouterManager.Companion.h5Activity(((Activity) context), "app/protocol/index.html", "用户充值协议", "", 0, "", "3",
                        false, 0, R.color.white, false,
                        R.color.white, false, R.color.white, true, true, false);
            } else if (child.getId() == R.id.img_close) {
                dialog.dismiss();
            }
        }, dialog -> {
            //关闭弹窗时回调
            if (callback != null) {
                callback.money("3", null);
            }
        }, Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        // Enlarges the close button's touch area by 50 around it, so the small icon is easier to
        // hit.
        GlideUtil.INSTANCE.setTouchDelegate(inflate.findViewById(R.id.img_close), 50);

        // Holds the selected index for the payment-button lambdas; the item click listener updates
        // it.
        AtomicInteger selectPosition = new AtomicInteger();
        selectPosition.set(0);
        // datas must be non-empty: the first package is preselected, so a payment tap without
        // choosing still has a package.
        datas.get(0).isSelected = true;
        TextView selectTv = (TextView) inflate.findViewById(R.id.tv_agreement_select);
        selectTv.setSelected(true);
        selectTv.setOnClickListener(v -> selectTv.setSelected(!selectTv.isSelected()));
        // Each option shows only when the int stored under its key is below 1. If both are hidden,
        // the whole payment row is hidden too.
        boolean isAliPay = SPUtils.getInstance().getInt("C60b1b7d79e1da") < 1;
        boolean isWechatPay = SPUtils.getInstance().getInt("C60e6bcabbd136") < 1;

        if (!isAliPay && !isWechatPay) {
            inflate.findViewById(R.id.rg).setVisibility(View.GONE);
            inflate.findViewById(R.id.rb_apy).setVisibility(View.GONE);
            inflate.findViewById(R.id.rb_wei).setVisibility(View.GONE);
        } else {
            inflate.findViewById(R.id.rg).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.rb_apy).setVisibility(isAliPay ? View.VISIBLE : View.GONE);
            inflate.findViewById(R.id.rb_wei).setVisibility(isWechatPay ? View.VISIBLE : View.GONE);
            // With only one option available, the row image is swapped to that option's graphic.
            if (!isAliPay) {
                ((ImageView) inflate.findViewById(R.id.rg)).setImageResource(R.mipmap.icon_rechare_guide_way_weixin);
            }
            if (!isWechatPay) {
                ((ImageView) inflate.findViewById(R.id.rg)).setImageResource(R.mipmap.icon_rechare_guide_way_alipay);
            }
            // The option with view id rb_apy passes type "2" and rb_wei passes "1", matching the
            // LackMoneyCallback meanings.
            inflate.findViewById(R.id.rb_apy).setOnClickListener(v -> {
                clickWay(context, "2", datas.get(selectPosition.get()), backDesk, callback);
            });
            inflate.findViewById(R.id.rb_wei).setOnClickListener(v -> {
                clickWay(context, "1", datas.get(selectPosition.get()), backDesk, callback);
            });
        }

        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Each row shows the package's badge, description, coin titles and price. Selected rows
        // use the highlighted backgrounds and white price text.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.dialog_lack_money_item, datas) {
            @Override
            protected void convert(BaseViewHolder holder, RechargeBean item) {
                holder.setGone(R.id.img_icon, item.type != 1);
                // typer 0 hides the badge; 1 shows the new-user label and any other value the
                // recommended label.
                holder.setGone(R.id.tv_sign, item.typer == 0);
                holder.setText(R.id.tv_sign, item.typer == 1 ? "新人专享" : "推荐");
                holder.setGone(R.id.tv_signboard, TextUtils.isEmpty(item.describe));
                holder.setText(R.id.tv_signboard, TextUtils.isEmpty(item.describe) ? "" : item.describe);

                holder.setText(R.id.tv_money, TextUtils.isEmpty(item.title) ? "" : item.title);

                holder.setVisible(R.id.tv_money_present, !TextUtils.isEmpty(item.title2));
                holder.setText(R.id.tv_money_present, TextUtils.isEmpty(item.title2) ? "" : item.title2);

                holder.setText(R.id.tv_real_money, String.valueOf(item.price));

                holder.setBackgroundResource(R.id.item_bg, item.isSelected ? R.drawable.shape_bg_lack_money_select : R.drawable.shape_bg_lack_money_normal);
                holder.setBackgroundResource(R.id.v_bg_real_money, item.isSelected ? R.mipmap.icon_rechare_guide_right_item_selected : R.mipmap.icon_rechare_guide_right_item_normal);

                holder.setBackgroundResource(R.id.tv_sign, item.isSelected ? R.drawable.shape_3_fffb6616 : R.drawable.shape_3_fff);
                holder.setTextColor(R.id.tv_real_money_1, ContextCompat.getColor(context, item.isSelected ? R.color.white : R.color.c_fb6616));
                holder.setTextColor(R.id.tv_real_money, ContextCompat.getColor(context, item.isSelected ? R.color.white : R.color.c_fb6616));
            }
        };
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A single selection: the index the payment buttons read changes, and every bean's
                // isSelected is rewritten so only the tapped row stays highlighted.
                selectPosition.set(position);

                for (int i = 0; i < datas.size(); i++) {
                    RechargeBean bean = datas.get(i);
                    bean.isSelected = i == position;
                }
                // All rows are rebound because both the previous and the new selection change
                // their look.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * Month card type "2" offers the daily coin claim; type "3" offers renewal. Other types and a
     * missing card show nothing.
     */
    public static void showMonthCardDialog(CoinDialogBean coinDialogBean) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MonthCardInfo cardInfo = coinDialogBean.cardInfo;
                if (cardInfo != null) {
                    // month_type must be non-null here; "2" shows the three reward rows and the
                    // claim button.
                    if (cardInfo.month_type.equals("2")) {
                        DialogUtils.showMonthDayPresentDialogNew(FProcessUtil.INSTANCE.getTopActivity(), false, cardInfo.coin1, cardInfo.coin2, cardInfo.coin3, cardInfo.coin, new AnyListener() {
                            @Override
                            public void result(@Nullable Object value) {
                                if (value.equals("1")) {//领取
                                    ReChargeUtils.INSTANCE.getMonthDayCoin();
                                }
                            }
                        });
                    } else if (cardInfo.month_type.equals("3")) {//续订
                        // The renewal prompt is cancelable. Tapping renew records the event and,
                        // after 200 ms, opens the bottom sheet for choosing a card and a payment
                        // method.
                        DialogUtils.showMonthExpireDialog(FProcessUtil.INSTANCE.getTopActivity(), true, cardInfo.content, new AnyListener() {
                            @Override
                            public void result(@Nullable Object value) {
                                if (value.equals("1")) {
                                    BuryingPointManager.INSTANCE.basePoint("u_Monthly_card_Source", 1, "1");

                                    // The 200 ms delay lets the expiry dialog close before the
                                    // renewal sheet is added to the same activity.
                                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            DialogUtils.showMonthDayExpireDialogNew(FProcessUtil.INSTANCE.getTopActivity(), true,
                                                    (type, cardNum, order, packId) -> {
                                                        // Payment results with type "1" or "2" go to hike
                                                        // with the card, order and package ids; other
                                                        // results are ignored.
                                                        if (type.equals("1") || type.equals("2")) {
                                                            ReChargeUtils.INSTANCE.hike(cardNum, order, packId);
                                                        }
                                                    });
                                        }
                                    }, 200);
                                }
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * 月卡续费
     */
    public static void showMonthDayExpireDialogNew(Context context, boolean cancelable, PayModel.PayMonthCard listener) {
        // A renewal sheet with three month-card tabs and payment buttons. Its click handler is
        // empty because each view gets its own listener once the product list arrives.
        final View inflate = showCustomDialog(context, R.layout.dialog_coin_pay2_month, cancelable, (dialog, child) -> {
        }, null, Gravity.BOTTOM);
        if (inflate == null) {
            return;
        }

        TextView tv1 = inflate.findViewById(R.id.tv_1);
        TextView tv2 = inflate.findViewById(R.id.tv_2);
        TextView tv3 = inflate.findViewById(R.id.tv_3);

        View vv2 = (View) inflate.findViewById(R.id.vv_2);
        TextView tv_vv_2 = (TextView) inflate.findViewById(R.id.tv_vv_2);

        TextView tv_des_1 = (TextView) inflate.findViewById(R.id.tv_des_1);
        TextView tv_des_3 = (TextView) inflate.findViewById(R.id.tv_des_3);

        View v_alipy = inflate.findViewById(R.id.v_alipy);
        View v_wechat = inflate.findViewById(R.id.v_wechat);
        ImageView v_4 = (ImageView) inflate.findViewById(R.id.v_4);
        View v_btn_pay_single = (View) inflate.findViewById(R.id.v_btn_pay_single);

        // Filled by the product callback and shared with the tab listeners; selectCard holds the
        // tab chosen for payment.
        List<MonthCard> cardList = new ArrayList<>();
        //选择月卡
        final MonthCard[] selectCard = {null};
        // Tabs and payment buttons are wired only when exactly three products arrive. With any
        // other count they stay without listeners.
        PayProductListBean.requestByLocalOrServer(list -> {
            if (list == null || list.size() != 3) {
                return;
            }
            cardList.clear();
            cardList.addAll(list);
            tv1.setText(((MonthCard) list.get(0)).card_name);
            tv2.setText(((MonthCard) list.get(1)).card_name);
            tv3.setText(((MonthCard) list.get(2)).card_name);
            // Tab listeners keep exactly one card selected and refresh the prices and background
            // through refreshVipMonthsView. Tapping the already selected tab does nothing.
            tv1.setOnClickListener(v -> selectFirstMonthCard(cardList, selectCard, tv1, tv2, tv3, vv2, tv_vv_2, tv_des_1, tv_des_3, v));
            tv2.setOnClickListener(v -> {
                MonthCard o = cardList.get(1);
                if (o.isSelected) {
                    return;
                }
                o.isSelected = true;
                cardList.get(0).isSelected = false;
                cardList.get(2).isSelected = false;
                selectCard[0] = o;
                refreshVipMonthsView(cardList, tv1, tv2, tv3, vv2, tv_vv_2, tv_des_1, tv_des_3);
            });
            tv3.setOnClickListener(v -> {
                MonthCard o = cardList.get(2);
                if (o.isSelected) {
                    return;
                }
                o.isSelected = true;
                cardList.get(0).isSelected = false;
                cardList.get(1).isSelected = false;
                selectCard[0] = o;
                refreshVipMonthsView(cardList, tv1, tv2, tv3, vv2, tv_vv_2, tv_des_1, tv_des_3);
            });
            // Selects the first card programmatically, so a payment tap always has a card once the
            // list has loaded.
            tv1.performClick();

            v_alipy.setOnClickListener(v -> {
                // A payment tap before the product list has loaded finds no selected card and only
                // shows a toast.
                MonthCard selectCard_ = selectCard[0];
                if (selectCard_ == null) {
                    ToastUtils.showShort("初始化失败");
                    return;
                }
                BuryingPointManager.INSTANCE.basePoint("u_Monthly_card_type01", 1, "0");
                // payPramMonth is called with true from the v_alipy button and with false from
                // v_wechat. The sheet is removed right after the request starts.
                new PayModel().payPramMonth(selectCard_.id, true, listener);

                try {
                    dismissDialog(context);
                } catch (Exception e1) {

                }
            });

            v_wechat.setOnClickListener(v -> {
                MonthCard selectCard_ = selectCard[0];
                if (selectCard_ == null) {
                    ToastUtils.showShort("初始化失败");
                    return;
                }
                BuryingPointManager.INSTANCE.basePoint("u_Monthly_card_type01", 1, "1");
                new PayModel().payPramMonth(selectCard_.id, false, listener);

                try {
                    dismissDialog(context);
                } catch (Exception e1) {

                }
            });

        }, false);


        //协议
        TextView tv_agreement = (TextView) inflate.findViewById(R.id.tv_agreement);
        // The agreement text is HTML from a string resource. Tapping it opens the recharge
        // agreement page.
        tv_agreement.setText(Html.fromHtml(Utils.getApp().getString(R.string.text_agreement_read)));

        tv_agreement.setOnClickListener(view -> {
            RouterManager.Companion.h5Activity(((Activity) context), "app/protocol/index.html", "用户充值协议", "", 0, "", "3",
                    false, 0, R.color.white, false,
                    R.color.white, false, R.color.white, true, true, false);
        });

        // With both options, a combined image and both buttons show. With one, a single-button
        // background replaces the image. With neither, every payment view is hidden.
        boolean isWechatPay = SPUtils.getInstance().getInt("C60e6bcabbd136") < 1;
        boolean isAliPay = SPUtils.getInstance().getInt("C60b1b7d79e1da") < 1;
        if (isWechatPay && isAliPay) {
            v_btn_pay_single.setVisibility(View.GONE);
            v_4.setVisibility(View.VISIBLE);
            v_4.setImageResource(R.drawable.pay_ali_wechat_129);

            v_alipy.setVisibility(View.VISIBLE);
            v_wechat.setVisibility(View.VISIBLE);
        } else if (isWechatPay) {
            //微信
            v_btn_pay_single.setVisibility(View.VISIBLE);
            v_4.setVisibility(View.GONE);
            v_btn_pay_single.setBackgroundResource(R.drawable.pay_ali_wechat_129_wechat);

            v_alipy.setVisibility(View.GONE);
            v_wechat.setVisibility(View.VISIBLE);
        } else if (isAliPay) {
            v_btn_pay_single.setVisibility(View.VISIBLE);
            v_4.setVisibility(View.GONE);
            v_btn_pay_single.setBackgroundResource(R.drawable.pay_ali_wechat_129_ali);

            v_alipy.setVisibility(View.VISIBLE);
            v_wechat.setVisibility(View.GONE);
        } else {
            v_btn_pay_single.setVisibility(View.GONE);
            v_4.setVisibility(View.GONE);
            v_4.setVisibility(View.GONE);

            v_alipy.setVisibility(View.GONE);
            v_wechat.setVisibility(View.GONE);
        }
    }

    /**
     * Each reward row with a blank text is hidden together with its marker; the content text
     * always shows.
     */
    public static void showMonthDayPresentDialogNew(Context context, boolean cancelable, String tv1_, String tv2_, String tv3_, String content_, AnyListener listener) {
        View inflate = showCustomDialog(context, R.layout.dialog_months_card_give_day, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.tv_btn) {
                listener.result("1");
                dialog.dismiss();

                showNextDialog();
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        TextView tv1 = (TextView) inflate.findViewById(R.id.tv1);
        View v1 = (View) inflate.findViewById(R.id.v1);
        View v2 = (View) inflate.findViewById(R.id.v2);
        View v3 = (View) inflate.findViewById(R.id.v3);
        TextView tv_1 = (TextView) inflate.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) inflate.findViewById(R.id.tv_2);
        TextView tv_3 = (TextView) inflate.findViewById(R.id.tv_3);
        if (StringUtils.isTrimEmpty(tv1_)) {
            v1.setVisibility(View.GONE);
            tv_1.setVisibility(View.GONE);
        } else {
            v1.setVisibility(View.VISIBLE);
            tv_1.setVisibility(View.VISIBLE);
            tv_1.setText(tv1_);
        }
        if (StringUtils.isTrimEmpty(tv2_)) {
            v2.setVisibility(View.GONE);
            tv_2.setVisibility(View.GONE);
        } else {
            v2.setVisibility(View.VISIBLE);
            tv_2.setVisibility(View.VISIBLE);
            tv_2.setText(tv2_);
        }
        if (StringUtils.isTrimEmpty(tv3_)) {
            v3.setVisibility(View.GONE);
            tv_3.setVisibility(View.GONE);
        } else {
            v3.setVisibility(View.VISIBLE);
            tv_3.setVisibility(View.VISIBLE);
            tv_3.setText(tv3_);
        }

        // A null content clears the headline text.
        tv1.setText(content_);
    }

    /**
     * 月卡到期
     */
    public static void showMonthExpireDialog(Context context, boolean cancelable, String content, AnyListener listener) {
        // Renew reports "1"; cancel only closes. Any "###" in the content becomes a line break.
        final View inflate = showCustomDialog(context, R.layout.dialog_month_card_expire, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.tv_cancel) {
                dialog.dismiss();
            } else if (child.getId() == R.id.tv_renew) {
                listener.result("1");
                dialog.dismiss();
            }
        }, null, Gravity.CENTER);
        if (inflate == null) {
            return;
        }

        TextView tv_describe = (TextView) inflate.findViewById(R.id.tv_describe);
        if (!StringUtils.isTrimEmpty(content)) {
            // For example, "Expired###Renew now" shows as two lines.
            if (content.contains("###")) {
                content = content.replace("###", "\n");
            }
            tv_describe.setText(content);
        }
    }


    //续费成功
    public static void showMonthSuccessfulDialog(Context context, String cardName, int type, String coin, boolean cancelable, AnyListener listener) {
        //type 为0时只提示续费成功，不显示弹窗
        if (type == 0) {
            // Type 0 only toasts and builds no dialog, so the listener is not called and the queue
            // is not advanced here.
            ToastUtils.showShort("续费成功.");
            return;
        }
        // The button reports "1" and closes. The dismiss listener also reports "1", so callers
        // should expect the result from either path.
        final View inflate = showCustomDialog(context, R.layout.dialog_month_card_successful, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.tv_btn) {
                listener.result("1");
                dialog.dismiss();
            }
        }, dialog -> {
            if (listener != null) {
                listener.result("1");
            }
        }, Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        TextView tv_money = inflate.findViewById(R.id.tv_money);
        tv_money.setText("+" + coin + "金币");
        TextView tv1 = inflate.findViewById(R.id.tv1);
        tv1.setText("恭喜获得" + cardName);
        View v1 = (View) inflate.findViewById(R.id.v1);
        // Types 1 to 3 pick a matching background image; any other nonzero type uses the first.
        if (type == 1) {
            v1.setBackgroundResource(R.mipmap.img_months_card_give_11);
        } else if (type == 2) {
            v1.setBackgroundResource(R.mipmap.img_months_card_give_22);
        } else if (type == 3) {
            v1.setBackgroundResource(R.mipmap.img_months_card_give_33);
        } else {
            v1.setBackgroundResource(R.mipmap.img_months_card_give_11);
        }

    }

    /**
     * 通用确定/取消弹窗，type为1时确定后跳转绑定手机
     */
    public static void showCommonOkCancelDialog(Context context, boolean cancelable, int type) {
        // On OK, type 1 opens the bind-phone settings screen and other types only close. A failure
        // to start it is printed and otherwise ignored.
        showCustomDialog(context, R.layout.dialog_common_simple_ok_cancel, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.tv_ok) {
                dialog.dismiss();

                if (type == 1) {
                    try {
                        com.blankj.utilcode.util.ActivityUtils.startActivity(SettingBindPhoneActivity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (child.getId() == R.id.tv_cancel) {
                dialog.dismiss();
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
    }

    /**
     * 通用确定/取消弹窗（标题、内容）
     */
    public static void showCommonOkOrCancel(Context context, boolean cancelable, String title, String content, AnyListener listener) {
        // OK reports "1" when a listener exists and otherwise advances the queue itself. Cancel
        // only closes.
        View inflate = showCustomDialog(context, R.layout.dialog_common_ok_or_cancel, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.tv_ok) {
                dialog.dismiss();
                if (listener != null) {
                    listener.result("1");
                } else {
                    showNextDialog();
                }
            } else if (child.getId() == R.id.tv_cancel) {
                dialog.dismiss();
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        // A title or content that is null or empty is hidden, not left showing the layout's
        // placeholder.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            // For example, "Line one###Line two" shows as two lines.
            tv_content.setText(content.contains("###") ? content.replace("###", "\n") : content);
        } else {
            tv_content.setVisibility(View.GONE);
        }
    }

    /**
     * 人脸识别失败
     */
    public static void showFaceFailedDialog(Context context) {
        // Non-cancelable, so the confirm button is the only way to close it.
        showCustomDialog(context, R.layout.dialog_face_failed, false, (dialog, child) -> {
            if (child.getId() == R.id.dia_tv_sure) {
                dialog.dismiss();
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
    }

    /**
     * 亲密度说明
     */
    @SuppressLint("SetTextI18n")
    public static void showIntimacyDialog(Context context, boolean cancelable,
                                          int intimacy, String boyImgUrl, String girlImgUrl) {
        // Tapping the close icon or the container closes it.
        View inflate = showCustomDialog(context, R.layout.dialog_intimacy_explain, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.img_close || child.getId() == R.id.cl) {
                dialog.dismiss();
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        TextView tv_intimacy = inflate.findViewById(R.id.tv_intimacy);
        CircleImageView img_boy = (CircleImageView) inflate.findViewById(R.id.img_boy);
        CircleImageView img_girl = (CircleImageView) inflate.findViewById(R.id.img_girl);
        RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.rv);
        // Shows the value with a degree-Celsius suffix; for example, 35 shows as 35℃.
        tv_intimacy.setText("亲密度：" + intimacy + "℃");
        if (!StringUtils.isTrimEmpty(boyImgUrl)) {
            // The context must be an Activity because the avatar loader takes one. A blank URL
            // keeps the placeholder.
            GlideUtil.INSTANCE.loadCornersIms((Activity) context, boyImgUrl, img_boy, 0);
        }
        if (!StringUtils.isTrimEmpty(girlImgUrl)) {
            GlideUtil.INSTANCE.loadCornersIms((Activity) context, girlImgUrl, img_girl, 0);
        }

        rv.setLayoutManager(new LinearLayoutManager(context));
        // The rows come from IntimacyAdapter, driven by the current intimacy value.
        rv.setAdapter(new IntimacyAdapter(context, intimacy));

    }

    /**
     * 公告弹窗
     */
    @SuppressLint("SetTextI18n")
    public static void showProclamationDialog(Context context, boolean cancelable, String title,
                                              String content, AnyListener listener) {
        // OK reports "1" to the listener if there is one and otherwise advances the queue. An
        // empty title keeps the layout's default heading.
        View inflate = showCustomDialog(context, R.layout.dialog_proclamation, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.tv_ok) {
                dialog.dismiss();
                if (listener != null) {
                    listener.result("1");
                } else {
                    showNextDialog();
                }
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            if (content.contains("###")) {
                content = content.replace("###", "\n");
            }
            // Every ASCII space is removed after line breaks are restored. For example, "Rule
            // 1###Rule 2" becomes "Rule1" and "Rule2" on two lines; other space characters stay.
            if (content.contains(" ")) {
                content = content.replace(" ", "");
            }
            tv_content.setText(content);
        }
    }

    /**
     * 注册成功送卡
     */
    @SuppressLint("SetTextI18n")
    public static void showRegisterSuccessfulDialog(Context context, boolean cancelable, CoinDialogBean coinDialogBean) {
        // Tapping the background, the images, the title or the description closes it.
        View inflate = showCustomDialog(context, R.layout.dialog_register_successful_present_card, cancelable,
                (dialog, child) -> {
                    if (child.getId() == R.id.cl_bg || child.getId() == R.id.v_bg || child.getId() == R.id.v_bg_2
                            || child.getId() == R.id.v_bg_1 || child.getId() == R.id.tv_title || child.getId() == R.id.tv_describe) {
                        dialog.dismiss();

                        showNextDialog();
                    }
                }, dialog -> showNextDialog(), Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        ConstraintLayout cl_bg = (ConstraintLayout) inflate.findViewById(R.id.cl_bg);
        ImageView v_bg = (ImageView) inflate.findViewById(R.id.v_bg);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tv_describe = (TextView) inflate.findViewById(R.id.tv_describe);
        TextView tv_card_num = (TextView) inflate.findViewById(R.id.tv_card_num);
        TextView tv_other_describe = (TextView) inflate.findViewById(R.id.tv_other_describe);
        if (!TextUtils.isEmpty(coinDialogBean.title)) {
            tv_title.setText(coinDialogBean.title);
        }
        if (!TextUtils.isEmpty(coinDialogBean.describe)) {
            tv_describe.setText(coinDialogBean.describe);
        }
        // A count of zero or less keeps the layout's default count text.
        if (coinDialogBean.cardNumber > 0) {
            tv_card_num.setText("x" + coinDialogBean.cardNumber);
        }
        if (!TextUtils.isEmpty(coinDialogBean.otherDescribe)) {
            tv_other_describe.setText(coinDialogBean.otherDescribe);
        }
        //放大缩小动态
        Animator animator = AnimatorInflater.loadAnimator(context, R.animator.scale_x_y);
        // The scale animator defined in resources pulses the card container while it is shown.
        animator.setTarget(cl_bg);
        animator.start();
        // Spins the glow image 720,000 degrees over 6,000,000 ms (100 minutes), or 0.12 degrees
        // per ms: one turn every 3 seconds at a steady speed, restarting when it ends.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 2000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(100 * 60 * 1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // 匀速旋转
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // 停在终点位置
        rotateAnimation.setFillAfter(true);
        v_bg.setAnimation(rotateAnimation);
        // Plays the bundled reward sound through the shared media player when the raw resource
        // opens.
        AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(R.raw.present_card);
        if (descriptor != null) {
            LMediaPlayerManger.getInstance().playLocalSource(descriptor);
        }
    }

    /**
     * 赠送礼物弹窗
     *
     * @param curNum 达到的亲密度，为null时显示默认标题
     */
    @SuppressLint("SetTextI18n")
    public static void sendGiftWithChat(Context context, SocketBeanTv souceBean, boolean cancelable, String curNum) {
        // The gift button posts the source bean on the "event_send_gift_submit" bus and closes.
        // Close and hang-up only close.
        View inflate = showCustomDialog(context, R.layout.view_send_gift_with_chat, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.ll_gift) {
                com.jeremyliao.liveeventbus.LiveEventBus.get("event_send_gift_submit").post(souceBean);

                dialog.dismiss();
            } else if (child.getId() == R.id.iv_close) {
                dialog.dismiss();
            } else if (child.getId() == R.id.ll_hangup) {
                dialog.dismiss();
            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
        // Binds the returned view directly, so the context must be non-null.
        ViewSendGiftWithChatBinding withChatBinding = ViewSendGiftWithChatBinding.bind(inflate);

        //礼物url
        String url = InitBean.imgAddPrefix(souceBean.liwu_path);
        Glide.with(context).load(url).into(withChatBinding.giftImg);
        // In the COMEMEET build the gift button text is black.
        if (AppConstants.Companion.pName() == AppConstants.MAJIA.COMEMEET) {
            withChatBinding.llGift.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        // Closes the top dialog when called. It is handed to the countdown helpers below.
        AnyListener stringAnyListener = new AnyListener() {
            @Override
            public void result(@Nullable Object value) {
                dismissDialog(context);

            }
        };
        // Types 1, 2, 3 and 9 show the intimacy title, or the default title when curNum is null,
        // start a 5000 ms countdown in 1000 ms steps on the gift button and hide hang-up.
        if (souceBean.types.equals("1") || souceBean.types.equals("2") || souceBean.types.equals("3") || souceBean.types.equals("9")) {
            if (curNum == null) {
                withChatBinding.containerTitle.setText("温馨提示");
            } else {
                withChatBinding.containerTitle.setText("亲密度到达" + curNum);
                if (AppConstants.Companion.pName() == AppConstants.MAJIA.SEARCHLOVE) {
                    withChatBinding.containerTitle.setTextColor(ContextCompat.getColor(context, R.color.c_ffb413));

                }
            }
            withChatBinding.containerContent.setText("送个礼物纪念下？");
            //倒计时实现
            CodeCount count = new CodeCount(5000, 1000, withChatBinding.llGift, context);
            count.setListener(stringAnyListener);
            count.start();
            withChatBinding.llHangup.setVisibility(View.GONE);
        } else if (souceBean.types.equals("4") || souceBean.types.equals("5") || souceBean.types.equals("6")) {
            // Types 4 to 6 behave like the group above but always use the default title.
            withChatBinding.containerTitle.setText("温馨提示");
            withChatBinding.containerContent.setText("送个礼物纪念下？");
            //倒计时实现
            CodeCount count = new CodeCount(5000, 1000, withChatBinding.llGift, context);
            count.setListener(stringAnyListener);
            count.start();
            withChatBinding.llHangup.setVisibility(View.GONE);
        } else if (souceBean.types.equals("7")) {
            // Type 7 is the call-ended prompt, with the same countdown and no hang-up button.
            withChatBinding.containerTitle.setText("通话结束");
            withChatBinding.containerContent.setText("喜欢她送她个小礼物");
            withChatBinding.llHangup.setVisibility(View.GONE);
            //倒计时实现
            CodeCount count = new CodeCount(5000, 1000, withChatBinding.llGift, context);
            count.setListener(stringAnyListener);
            count.start();
        } else if (souceBean.types.equals("8")) {
            // Type 8 names the required gift and keeps hang-up visible. No countdown is started,
            // so the dialog stays until tapped.
            withChatBinding.containerTitle.setText("温馨提示");
            withChatBinding.containerContent.setText("亲密度不足无法完成操作哦~ \n送她个" + souceBean.liwu_name + "解锁全部功能");
            if (AppConstants.Companion.pName() == AppConstants.MAJIA.SEARCHLOVE) {
                withChatBinding.containerContent.setTextColor(ContextCompat.getColor(context, R.color.c_yf_unread_error));

            }
            // Any other types value keeps the layout's default texts.
            withChatBinding.llHangup.setVisibility(View.VISIBLE);
        }

    }
    /**
     * A bottom sheet of up to three option lines. The caller's listener handles clicks, and the
     * third line and its divider are hidden when its text is blank.
     */
    public static DialogController showSelectSingle(Context context, String content1, String content2,String content3, String color1, String color2,String color3, w4.DialogClickListener listener) {
        DialogViewHolder dialogv2 = new DialogViewHolder(R.layout.dialog_select_single);
        DialogController dialog = DialogController.newDialog(context).setContentHolder(dialogv2).setContentBackgroundResource(R.color.transparent).setCancelable(true).setGravity(Gravity.BOTTOM).setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(DialogController dialog) {
                showNextDialog();
            }
        }).setOnClickListener(listener).setOutMostMargin(0, 0, 0, 0).setOnBackPressListener((DialogController dialog1) -> {
            dialog1.dismiss();

        }).create();
        dialog.show();

        TextView tv_1 = (TextView) dialogv2.getInflatedView().findViewById(R.id.tv_1);
        tv_1.setText(content1);
        // Each color string goes to Color.parseColor. A blank or unparseable value keeps the
        // layout color, because parse errors are caught.
        if(!StringUtils.isTrimEmpty(color1)){
            try {
                tv_1.setTextColor(Color.parseColor(color1));
            } catch (Exception e) {
            }
        }

        TextView tv_2 = (TextView) dialogv2.getInflatedView().findViewById(R.id.tv_2);
        tv_2.setText(content2);
        if(!StringUtils.isTrimEmpty(color2)){
            try {
                tv_2.setTextColor(Color.parseColor(color2));
            } catch (Exception e) {
            }
        }

        TextView tv_3 = (TextView) dialogv2.getInflatedView().findViewById(R.id.tv_3);
        // A blank third option hides both the text and the divider above it, leaving a two-option
        // sheet.
        if (StringUtils.isTrimEmpty(content3)) {
            tv_3.setVisibility(View.GONE);
            dialogv2.getInflatedView().findViewById(R.id.v_3).setVisibility(View.GONE);
        } else {
            tv_3.setText(content3);
            if(!StringUtils.isTrimEmpty(color3)){
                try {
                    tv_3.setTextColor(Color.parseColor(color3));
                } catch (Exception ignored) {
                }
            }
        }
        return dialog;
    }


    /**
     * 性别选择弹窗
     */
    public static DialogController showSelectSexDialogWithoutSave(Context context, w4.DialogClickListener listener) {
        // Not cancelable by outside taps, but the back-press listener still closes it. The
        // caller's listener handles the choices.
        DialogViewHolder dialogCommon = new DialogViewHolder(R.layout.dialog_select_sex_without_save);
        DialogController dialog = DialogController.newDialog(context).setContentHolder(dialogCommon).
                setContentBackgroundResource(R.color.transparent).setCancelable(false).setGravity(Gravity.BOTTOM).setOnClickListener(listener).setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(DialogController dialog) {
                showNextDialog();
            }
        }).setOutMostMargin(0, 0, 0, 0).setOnBackPressListener((DialogController dialog1) -> {
            dialog1.dismiss();

        }).create();
        dialog.show();
        return dialog;
    }

    /**
     * 动态操作选择
     */
    public static DialogController showSelectMoments(Context context, boolean isFollow, int momentsType, w4.DialogClickListener listener) {
        // A bottom action sheet for a moment, whose rows are trimmed by the two flags.
        DialogViewHolder dialogv2 = new DialogViewHolder(R.layout.dialog_select_moments);
        DialogController dialog = DialogController.newDialog(context).setContentHolder(dialogv2).setContentBackgroundResource(R.color.transparent).setCancelable(true).setGravity(Gravity.BOTTOM).setOnClickListener(listener).setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(DialogController dialog) {
                showNextDialog();
            }
        }).setOutMostMargin(0, 0, 0, 0).setOnBackPressListener((DialogController dialog1) -> {
            dialog1.dismiss();

        }).create();
        dialog.show();
        // momentsType 0 hides the delete row and its divider; any other value keeps it.
        if (momentsType == 0) {
            dialogv2.getInflatedView().findViewById(R.id.tv_del).setVisibility(View.GONE);
            dialogv2.getInflatedView().findViewById(R.id.v_del).setVisibility(View.GONE);
        }
        // When isFollow is false the follow row and its divider are hidden.
        if (!isFollow) {
            dialogv2.getInflatedView().findViewById(R.id.tv_follow).setVisibility(View.GONE);
            dialogv2.getInflatedView().findViewById(R.id.v_follow).setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * 选中第一张月卡
     */
    public static void selectFirstMonthCard(List cardList, MonthCard[] selectCard, TextView tv1, TextView tv2, TextView tv3, View v_bg_1, TextView tv_vv_2, TextView tv_des_1, TextView tv_des_3, View mPayTitleCardGuide) {
        // Expects at least three MonthCard items. If the first is already selected nothing
        // changes, which also makes the initial performClick a no-op when the first card arrives
        // preselected.
        MonthCard o = (MonthCard) cardList.get(0);
        if (o.isSelected) {
            return;
        }
        // Keeps exactly one selected card and records it in selectCard[0] for the payment buttons.
        o.isSelected = true;
        ((MonthCard) cardList.get(1)).isSelected = false;
        ((MonthCard) cardList.get(2)).isSelected = false;
        selectCard[0] = o;
        refreshVipMonthsView(cardList, tv1, tv2, tv3, v_bg_1, tv_vv_2, tv_des_1, tv_des_3);

    }

    public static void refreshVipMonthsView(List<MonthCard> cardList, TextView tv1, TextView tv2, TextView tv3, View v_bg_, TextView text_details, TextView text_des,
                                            TextView vip_month_tv_des) {
        // Finds the selected card and disables its tab, leaving the other two enabled as the
        // selected style. It also switches the background and fills price and coin texts from that
        // card.
        for (int i = 0; i < cardList.size(); i++) {
            MonthCard o = cardList.get(i);
            // A null card stops the refresh early, leaving the views as they were.
            if (o == null) {
                return;
            }
            if (o.isSelected) {
                if (i == 0) {
                    tv1.setEnabled(false);
                    tv2.setEnabled(true);
                    tv3.setEnabled(true);
                    v_bg_.setBackgroundResource(R.mipmap.img_months_card_1);
                } else if (i == 1) {
                    tv1.setEnabled(true);
                    tv2.setEnabled(false);
                    tv3.setEnabled(true);
                    v_bg_.setBackgroundResource(R.mipmap.img_months_card_2);
                } else if (i == 2) {
                    tv1.setEnabled(true);
                    tv2.setEnabled(true);
                    tv3.setEnabled(false);
                    v_bg_.setBackgroundResource(R.mipmap.img_months_card_3);
                }
                // For example, price 30, pay_give 300 and day_give 10 show "30元", "立得300金币" and
                // "还可领取10金币".
                text_details.setText(o.price + "元");
                text_des.setText("立得" + o.pay_give + "金币");
                vip_month_tv_des.setText("还可领取" + o.day_give + "金币");
            }
        }
    }


    /**
     * 通用选择弹窗
     */
    public static View showChoseDialog(Context context, String title, String msg, String cancelText, String okText, boolean cancelable, w4.DialogClickListener listener, DialogDismissListener dismissListener) {
        // Uses the side-by-side button layout.
        return showChoseDialog(context, title, msg, cancelText, okText, cancelable, listener, dismissListener, false);
    }


    /**
     * The listener gets "1" when the rb_wei radio is checked and "2" otherwise at pay time, and
     * "3" when the dialog closes.
     */
    public static void showFirstRechargeDialog(Context context, boolean cancelAble, boolean backDesk, AnyListener listener) {
        View inflate = showCustomDialog(context, R.layout.dialog_first_recharge, cancelAble, (dialog, child) -> {
            if (child.getId() == R.id.tv_agreement) {
                RouterManager.Companion.h5Activity(((Activity) context), "app/protocol/index.html", "用户充值协议", "", 0, "", "3",
                        false, 0, R.color.white, false,
                        R.color.white, false, R.color.white, true, true, false);
            } else if (child.getId() == R.id.img_close) {
                dialog.dismiss();
            }
        }, dialog -> {
            if (listener != null) {
                listener.result("3");
            }
        }, Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        TextView selectTv = (TextView) inflate.findViewById(R.id.tv_agreement_select);
        TextView availablePay = (TextView) inflate.findViewById(R.id.tv_recharge);
        selectTv.setSelected(true);

        RadioButton rbWei = (RadioButton) inflate.findViewById(R.id.rb_wei);
        RadioButton rbAli = (RadioButton) inflate.findViewById(R.id.rb_apy);
        // Each radio shows only when the int under its key is below 1.
        rbAli.setVisibility(SPUtils.getInstance().getInt("C60b1b7d79e1da") < 1 ? View.VISIBLE : View.GONE);
        rbWei.setVisibility(SPUtils.getInstance().getInt("C60e6bcabbd136") < 1 ? View.VISIBLE : View.GONE);

        // Preselects rb_wei if visible, otherwise rb_apy. If neither is visible nothing is
        // checked, and paying reports "2".
        if (rbWei.getVisibility() == View.VISIBLE) {
            rbWei.performClick();
        } else if (rbAli.getVisibility() == View.VISIBLE) {
            rbAli.performClick();
        }
        selectTv.setOnClickListener(v -> selectTv.setSelected(!selectTv.isSelected()));
        availablePay.setOnClickListener(v -> {
            // Paying needs the agreement box checked. It starts checked, and each tap toggles it.
            if (!selectTv.isSelected()) {
                ToastUtils.showShort("请阅读并勾选《充值协议》");
                return;
            }
            try {
                dismissDialog(context);
            } catch (Exception e) {

            }
            if (listener != null) {
                // The dialog is removed before the listener runs. As in clickWay, the call screen
                // is sent to the background only when a listener exists.
                listener.result(rbWei.isChecked() ? "1" : "2");
                //充值去后台
                if (backDesk) {
                    IMManager.INSTANCE.callActivityAndSpeedMoveToBack();
                }
            }
        });
    }

    /**
     * 金币充值支付弹窗
     */
    public static View showCoinPayDialog2(String rechargeMoney, PayProductListBean.ProductListBean coinPackageBean, MonthCard monthCard, Context context, w4.DialogClickListener clickListener) {
        // Builds a bottom payment sheet for a coin package, with an optional month-card add-on,
        // and returns its root view. Amounts are kept in view tags so updateCoinTotal can add them
        // up.
        LayoutInflater inflater = LayoutInflater.from(context);
        final View viewall = inflater.inflate(R.layout.dialog_coin_pay2, null);
        boolean isAliPay = SPUtils.getInstance().getInt("C60b1b7d79e1da") < 1;
        boolean isWechatPay = SPUtils.getInstance().getInt("C60e6bcabbd136") < 1;

        // The shared image v_4 and the buttons follow the same availability rule: both hidden when
        // neither option is available, and the image swapped to the single available option.
        if (!isAliPay && !isWechatPay) {
            viewall.findViewById(R.id.v_4).setVisibility(View.GONE);
            viewall.findViewById(R.id.v_alipy).setVisibility(View.GONE);
            viewall.findViewById(R.id.v_wechat).setVisibility(View.GONE);

        } else {
            viewall.findViewById(R.id.v_4).setVisibility(View.VISIBLE);
            View viewById = viewall.findViewById(R.id.v_alipy);
            viewById.setVisibility(isAliPay ? View.VISIBLE : View.GONE);
            viewall.findViewById(R.id.v_wechat).setVisibility(isWechatPay ? View.VISIBLE : View.GONE);

            if (!isAliPay) {
                ((ImageView) viewall.findViewById(R.id.v_4)).setImageResource(R.drawable.pay_wechat_216);
            }
            if (!isWechatPay) {
                ((ImageView) viewall.findViewById(R.id.v_4)).setImageResource(R.drawable.pay_ali_216);
            }
        }

        //充值金额
        ((TextView) viewall.findViewById(R.id.tv_10)).setText("充值金额 " + rechargeMoney + "元");
        ((TextView) viewall.findViewById(R.id.tv_10)).setTag(rechargeMoney);

        ((TextView) viewall.findViewById(R.id.tv_coin_1)).setText("" + coinPackageBean.goldcoin + "金币");
        ((TextView) viewall.findViewById(R.id.tv_coin_1)).setTag(coinPackageBean.goldcoin);

        // An empty bonus label hides the bonus group, so tv_coin_2 gets no tag and adds nothing to
        // the total.
        if (StringUtils.isEmpty(coinPackageBean.icon_sign_type)) {
            viewall.findViewById(R.id.g11).setVisibility(View.GONE);
        } else {
            viewall.findViewById(R.id.g11).setVisibility(View.VISIBLE);
            ((TextView) viewall.findViewById(R.id.tv_12)).setText(coinPackageBean.icon_sign_type);
            ((TextView) viewall.findViewById(R.id.tv_coin_2)).setText("" + coinPackageBean.addcoin + "金币");
            ((TextView) viewall.findViewById(R.id.tv_coin_2)).setTag(coinPackageBean.addcoin);

        }
        // The first total is computed before the month-card section is filled, so it covers only
        // the package price and coins.
        updateCoinTotal(viewall);

        viewall.findViewById(R.id.tv_agreement_select).setSelected(true);
        DialogViewHolder dialog = new DialogViewHolder(viewall);
        // This sheet sets no dismiss listener, so closing it does not advance the queue.
        DialogController dialog1 = DialogController.newDialog(context).setContentHolder(dialog).setContentBackgroundResource(R.color.transparent).setCancelable(true).setGravity(Gravity.BOTTOM).setOnClickListener(clickListener).create();
        dialog1.show();

        // Without a month card the add-on group is hidden and its tags stay unset.
        if (monthCard == null) {
            viewall.findViewById(R.id.g2).setVisibility(View.GONE);
        } else {
            viewall.findViewById(R.id.g2).setVisibility(View.VISIBLE);
            ((TextView) viewall.findViewById(R.id.tv_21)).setText("开通月卡每天免费领" + monthCard.day_give_coin + "金币");
            ((TextView) viewall.findViewById(R.id.tv_22)).setText(monthCard.price + "元/月");
            ((TextView) viewall.findViewById(R.id.tv_22)).setTag(monthCard.price);

            ((ImageView) viewall.findViewById(R.id.iv_23)).setSelected(false);
            ((TextView) viewall.findViewById(R.id.tv_24)).setText(monthCard.pay_give_coin + "金币");
            ((TextView) viewall.findViewById(R.id.tv_24)).setTag(monthCard.pay_give_coin);

            // The add-on checkbox starts off. Each tap flips it and recomputes the totals, adding
            // or removing the card's price and bonus coins.
            viewall.findViewById(R.id.iv_23).setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                updateCoinTotal(viewall);
            });
        }

        return viewall;
    }

    @SuppressLint("SetTextI18n")
    public static void showCoinDialog(Context context, boolean cancelable, String coin_, String des_) {

        // OK closes and opens the mission screen; the close icon only closes.
        View inflate = showCustomDialog(context, R.layout.dialog_icon_taskl, cancelable, (dialog, child) -> {
            if (child.getId() == R.id.tv_ok) {
                dialog.dismiss();

                try {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(MissionActivity.class);
                } catch (Exception e) {
                }
            } else if (child.getId() == R.id.img_close) {
                dialog.dismiss();

            }
        }, dialog -> showNextDialog(), Gravity.CENTER);
        if (inflate == null) {
            return;
        }
        TextView tv_describe = (TextView) inflate.findViewById(R.id.tv_describe);
        TextView tv_coin_ = (TextView) inflate.findViewById(R.id.tv_coin);
        tv_coin_.setText("+" + coin_ + "金币");
        tv_describe.setText(des_);
    }

    @SuppressLint("SetTextI18n")
    private static void updateCoinTotal(View viewall) {
        // total adds the package price and, when the add-on is selected, the card price. p1 adds
        // package coins, bonus coins and, with the add-on, the card's coins. A missing or
        // non-numeric tag throws inside its own catch and adds 0.
        float total = 0.0f;
        float p1 = 0.0f;

        try {
            // For example, tags 100, 20 and "6" give 120 coins and 6.00. Selecting an add-on with
            // tags 300 and 30 makes them 420.00 coins and 36.00.
            p1 += Float.parseFloat(viewall.findViewById(R.id.tv_coin_1).getTag().toString());
        } catch (Exception e) {
        }

        try {
            p1 += Float.parseFloat(viewall.findViewById(R.id.tv_coin_2).getTag().toString());
        } catch (Exception e) {
        }

        try {
            total += Float.parseFloat(viewall.findViewById(R.id.tv_10).getTag().toString());
        } catch (Exception e) {
        }

        // The add-on's coins and price count only while its checkbox is selected.
        if (viewall.findViewById(R.id.iv_23).isSelected()) {

            try {
                p1 += Float.parseFloat(viewall.findViewById(R.id.tv_24).getTag().toString());
            } catch (Exception e) {
            }

            try {
                total += Float.parseFloat(viewall.findViewById(R.id.tv_22).getTag().toString());
            } catch (Exception e) {
            }

        }
        ((TextView) viewall.findViewById(R.id.tv_31)).setText("合计：" + NumberUtils.format(p1, 2) + "金币");
        ((TextView) viewall.findViewById(R.id.tv_32)).setText(NumberUtils.format(total, 2));

    }

    /**
     * 通过加减按钮调整输入框中的金币数
     */
    private static void refreshEditTextCoin_Up_Down(boolean isUp, EditText editText, TextView tvUp, TextView tvDown) {
        // The button texts hold the step: "+1" or "-1" when active, "0" when at a bound.
        // Non-numeric input throws and is swallowed, leaving all views unchanged.
        try {
            // Integer.valueOf accepts a leading plus, so "+1" parses as 1.
            int current = Integer.valueOf(editText.getText().toString());
            int result;
            if (isUp) {
                // A step of 0 means the button is at its bound, so the tap is ignored.
                Integer step = Integer.valueOf(tvUp.getText().toString());
                if (step.intValue() == 0) {
                    return;
                }
                result = current + step.intValue();
                // Reaching the maximum sets the "+" text to "0" and grays it. Any step re-enables
                // "-" since the value is now above the minimum.
                if (result >= CONST_PRIVATE_PHOTO_MAX) {
                    tvUp.setText("0");
                    updateTv(false, 1, tvUp);
                } else {
                    tvUp.setText("+1");
                    updateTv(true, 1, tvUp);
                }
                tvDown.setText("-1");
                updateTv(true, 2, tvDown);
            } else {
                // For example, with current 6 and step -1, the result is 5, which is at or below
                // the minimum of 5. "-" becomes "0" and grayed, "+" is re-enabled and the field
                // shows 5.
                Integer step = Integer.valueOf(tvDown.getText().toString());
                if (step.intValue() == 0) {
                    return;
                }
                result = current + step.intValue();
                if (result <= CONST_PRIVATE_PHOTO_MIN) {
                    tvDown.setText("0");
                    updateTv(false, 2, tvDown);
                } else {
                    tvDown.setText("-1");
                    updateTv(true, 2, tvDown);
                }
                tvUp.setText("+1");
                updateTv(true, 1, tvUp);
            }
            // The new value is written only after both buttons are updated; the early returns
            // leave the field untouched.
            editText.setText("" + result);
        } catch (Exception e) {
        }
    }

    /**
     * 加减按钮样式，type 1为加，2为减
     */
    private static void updateTv(boolean enable, int type, TextView tv) {
        // Type 1 uses the orange "+" style and type 2 the blue "-" style. Disabled buttons of
        // either type get the gray style.
        if (enable) {
            if (type == 1) {
                tv.setTextColor(Color.parseColor("#FA8445"));
                tv.setBackgroundResource(R.drawable.shape_ring_100_fa8445);
            } else if (type == 2) {
                tv.setTextColor(Color.parseColor("#7488FA"));
                tv.setBackgroundResource(R.drawable.shape_ring_100_7488fa);
            }
        } else {
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setBackgroundResource(R.drawable.shape_ring_100_e0e0e0);
        }
    }

    /**
     * Dismisses the given dialog and ignores the view.
     */
    private static void onClick(DialogController dialog, View view) {
        dialog.dismiss();
    }

    private static void onClick2(DialogController dialog, View view) {
        dialog.dismiss();
    }

    private static void onClick3(DialogController dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Scales pages between 0.8 and 1.0 by distance from the center and nudges side pages slightly
     * inward.
     */
    public static class ZoomOutPageTransformer implements ViewPager.PageTransformer {

        private static final float MAX_SCALE = 1.0f;
        private static final float MIN_SCALE = 0.8f;

        @Override
        public void transformPage(View view, float position) {

            if (position <= 1) {

                // For example, at position 0.5 the factor is 0.8 + 0.5 × 0.2 = 0.9; the centered
                // page at 0 gets 1.0.
                float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);

                // Pages on the right move left by twice the factor in pixels and pages on the left
                // move right by the same amount. For 0.9 that is 1.8 px.
                if (position > 0) {

                    view.setScaleX(scaleFactor);
                    view.setTranslationX(-scaleFactor * 2);
                    view.setScaleY(scaleFactor);
                } else if (position < 0) {
                    view.setScaleX(scaleFactor);
                    view.setTranslationX(scaleFactor * 2);
                    view.setScaleY(scaleFactor);

                } else {

                    view.setScaleX(scaleFactor);

                    view.setScaleY(scaleFactor);
                }
            } else {
                // Pages more than one width to the right stay at the minimum scale.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }

        }

    }

    /**
     * Shrinks and rotates pages around the Y axis by their offset, with the scale never below
     * 0.85.
     */
    public static class GallyPageTransformer implements ViewPager.PageTransformer {
        private static final float min_scale = 0.85f;

        @Override
        public void transformPage(View view, float position) {
            // For example, at position -0.5 the scale is max(0.85, 0.5) = 0.85 and the rotation is
            // 20 degrees; at 0.1 they are 0.9 and -4 degrees.
            float scale = Math.max(min_scale, 1 - Math.abs(position));
            float rotate = 40 * Math.abs(position);
            // Logs every position on each scroll frame.
            Log.d("ss", "position" + position);
            if (position < 0) {
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setRotationY(rotate);
            } else if (position >= 0 && position < 1) {
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setRotationY(-rotate);
            } else if (position >= 1) {

                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setRotationY(-rotate);
            }

        }
    }

    /**
     * Pages one poster image per URL. Views are cached by position, so a page that was removed and
     * comes back reuses its view.
     */
    public static class MyViewPagerAdapter extends PagerAdapter {
        private Context mContext;
        private List<String> mlists;

        /**
         * Cached views are kept after destroyItem, so the map holds one view per position ever
         * shown.
         */
        private HashMap<Integer, View> mViewIntegerHashMap = new HashMap<>();

        public MyViewPagerAdapter(Context context, List<String> lists) {
            mContext = context;
            mlists = lists;
        }

        @Override
        public int getCount() {
            return mlists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            // A view is inflated only the first time its position is requested; later requests
            // reuse it.
            if (mViewIntegerHashMap.get(position) == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_poster_img_layout_vp_item, null, false);
                mViewIntegerHashMap.put(position, view);
            } else {
                view = mViewIntegerHashMap.get(position);
            }
            // The reused view must have been detached by destroyItem before it is added again; a
            // view still attached to a parent cannot be added a second time.
            container.addView(view);

            ImageView iv = view.findViewById(R.id.ifv);
            // Each poster URL is prefixed with the image host, and the launcher icon serves as
            // placeholder and error image.
            Glide.with(view.getContext())
                    .load(InitBean.imgAddPrefix(mlists.get(position)))
                    .error(R.mipmap.yffs_ic_launcher_round)
                    .placeholder(R.mipmap.yffs_ic_launcher_round)
                    .into(iv);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in the cache for reuse.
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * Receives "1" or "2" with the chosen package from the payment buttons, or "3" with null when
     * the recharge dialog closes.
     */
    public interface LackMoneyCallback {


        //type 1微信,2支付宝,3关闭弹窗
        void money(String type, RechargeBean data);
    }

    /**
     * Implementations here get the chosen text with its index, or ("", -1) for a cancel.
     */
    public interface DialogSelectListener {
        void select(String content, int pos);
    }

    public interface SingleSelectListener<T> {
        void selected(T item);
    }

    /**
     * 通用底部选择dialog（支持IDNameBean）
     *
     * @param context     上下文
     * @param title       标题
     * @param selectedId  当前选中的ID
     * @param data        数据列表
     * @param cancelable  是否能取消
     * @param listener    选择回调
     * @param <T>         泛型类型
     */
    public static <T> DialogController showChooseDialogWithContent(Context context, String title, String selectedId,
                                                    final ArrayList<T> data, boolean cancelable, final SingleSelectListener<T> listener) {
        // A bottom wheel picker over any list. IDNameBean items show their name and are matched to
        // selectedId by id; other items use toString.
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.dialog_pickerview, null);

        WheelView wheelView = view.findViewById(R.id.wv);
        wheelView.setCyclic(false);

        // 创建适配器
        WheelAdapter<String> bridgeAdapter = new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return data.size();
            }

            @Override
            public String getItem(int index) {
                // Items that are not IDNameBean are shown with toString().
                T item = data.get(index);
                if (item instanceof IDNameBean) {
                    return ((IDNameBean) item).name;
                }
                return item.toString();
            }

            @Override
            public int indexOf(String o) {
                // Scans from the start while items are IDNameBean and returns the first id match.
                // At the first other item it stops and falls back to data.indexOf, which matches
                // only a list item equal to the string. For example, with ids "3" and "7", "7"
                // gives 1 and "9" gives -1.
                if (o == null) return -1;
                // 在 data 里找到 id == o 的索引
                for (int idx = 0; idx < data.size(); idx++) {
                    T item = data.get(idx);
                    if (item instanceof IDNameBean) {
                        if (o.equals(((IDNameBean) item).id)) {
                            return idx;
                        }
                    } else {
                        break;
                    }
                }
                return data.indexOf(o);
            }
        };
        
        wheelView.setAdapter(bridgeAdapter);
        // The wheel opens at the item matching selectedId; the result of indexOf is passed on
        // unchecked.
        wheelView.setCurrentItem(bridgeAdapter.indexOf(selectedId));

        // 设置标题
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        DialogViewHolder dialogContent = new DialogViewHolder(view);
        DialogController dialog = DialogController.newDialog(context).setContentHolder(dialogContent).setContentBackgroundResource(R.color.transparent)
                .setCancelable(cancelable).setGravity(Gravity.BOTTOM).setOnDismissListener(new DialogDismissListener() {
                    @Override
                    public void onDismiss(DialogController dialog) {
                        showNextDialog();
                    }
                }).setOutMostMargin(0, 0, 0, 0).create();
        dialog.show();

        // 设置按钮点击事件
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Confirm returns the item under the wheel only when its index is within the list, then
        // removes the dialog and advances the queue. Cancel uses the controller's own dismiss
        // instead.
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            int currentItem = wheelView.getCurrentItem();
            if (listener != null && currentItem >= 0 && currentItem < data.size()) {
                listener.selected(data.get(currentItem));
            }
            dismissDialog(context);
        });

        return dialog;
    }

    /**
     * 通用底部选择dialog（支持User）
     *
     * @param context     上下文
     * @param title       标题
     * @param selectedId  当前选中的ID
     * @param data        数据列表
     * @param cancelable  是否能取消
     * @param listener    选择回调
     * @param <T>         泛型类型
     */
    public static <T> DialogController showChooseDialogWithContentForPeople(Context context, String title, String selectedId,
                                                             final ArrayList<T> data, boolean cancelable, final SingleSelectListener<T> listener) {
        // Same as showChooseDialogWithContent, but User items show their nickname and are matched
        // to selectedId by uid.
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.dialog_pickerview, null);

        WheelView wheelView = view.findViewById(R.id.wv);
        wheelView.setCyclic(false);

        // 创建适配器
        WheelAdapter<String> bridgeAdapter = new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return data.size();
            }

            @Override
            public String getItem(int index) {
                T item = data.get(index);
                if (item instanceof User) {
                    return ((User) item).nickname;
                }
                return item.toString();
            }

            @Override
            public int indexOf(String o) {
                if (o == null) return -1;
                // 在 data 里找到 uid == o 的索引
                for (int idx = 0; idx < data.size(); idx++) {
                    // Like the IDNameBean version, the scan stops at the first non-User item and
                    // falls back to an exact list lookup of the string.
                    T item = data.get(idx);
                    if (item instanceof User) {
                        if (o.equals(((User) item).uid)) {
                            return idx;
                        }
                    } else {
                        break;
                    }
                }
                return data.indexOf(o);
            }
        };
        
        wheelView.setAdapter(bridgeAdapter);
        // The wheel opens on the user whose uid equals selectedId.
        wheelView.setCurrentItem(bridgeAdapter.indexOf(selectedId));

        // 设置标题
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        DialogViewHolder dialogContent = new DialogViewHolder(view);
        DialogController dialog = DialogController.newDialog(context).setContentHolder(dialogContent).setContentBackgroundResource(R.color.transparent)
                .setCancelable(cancelable).setGravity(Gravity.BOTTOM).setOnDismissListener(new DialogDismissListener() {
                    @Override
                    public void onDismiss(DialogController dialog) {
                        showNextDialog();
                    }
                }).setOutMostMargin(0, 0, 0, 0).create();
        dialog.show();

        // 设置按钮点击事件
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Confirm returns the user under the wheel if the index is valid, then removes the dialog.
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            int currentItem = wheelView.getCurrentItem();
            if (listener != null && currentItem >= 0 && currentItem < data.size()) {
                listener.selected(data.get(currentItem));
            }
            dismissDialog(context);
        });

        return dialog;
    }

    /**
     * 通用选择弹窗，isBottom 为 true 时使用竖排按钮布局
     */
    public static View showChoseDialog(Context context, String title, String msg, String cancelText, String okText, boolean cancelable, w4.DialogClickListener listener, DialogDismissListener dismissListener, boolean isBottom) {

        // isBottom picks the stacked-button layout, false the side-by-side one. Both must supply
        // the same view ids.
        View view = LayoutInflater.from(context).inflate(isBottom ?
                R.layout.dialog_canel_ok_vertical_with_content
                : R.layout.dialog_chose, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_item = view.findViewById(R.id.dia_tv_title);
        // okText goes into the view with id dia_tv_sure and cancelText into dia_tv_cancel,
        // whatever the local variable names say.
        TextView tv_cancle = view.findViewById(R.id.dia_tv_sure);
        TextView tv_ok = view.findViewById(R.id.dia_tv_cancel);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // msg is always set, so a null or empty message leaves the line blank rather than keeping
        // layout text.
        tv_item.setText(msg);
        // An empty cancel text hides that button, giving a single-button dialog.
        if (!TextUtils.isEmpty(cancelText)) {
            tv_ok.setText(cancelText);
        } else {
            tv_ok.setVisibility(View.GONE);
        }

        // An empty OK text keeps the layout's default label.
        if (!TextUtils.isEmpty(okText)) {
            tv_cancle.setText(okText);
        }

        DialogViewHolder dialog = new DialogViewHolder(view);
        // Uses a custom exit animation. Returns the content view, not the controller, so callers
        // close it through the click callback's dialog argument.
        DialogController dialog1 = DialogController.newDialog(context).setContentHolder(dialog).setContentBackgroundResource(R.color.transparent).setCancelable(cancelable).setGravity(Gravity.CENTER).setOnClickListener(listener).setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(DialogController dialog) {
                // The queue advances before the caller's dismiss listener runs.
                showNextDialog();
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        }).setOutAnimation(R.anim.out_10).create();
        dialog1.show();
        return view;

    }

    /**
     * 通用自定义布局弹窗，gravity 不大于0时居中
     */
    public static View showCustomDialog(Context context, int layoutId, boolean cancelable, w4.DialogClickListener listener, DialogDismissListener dismissListener, int gravity) {
        // A null context shows nothing and returns null. Callers that bind or search the returned
        // view must handle that.
        if (context == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        DialogViewHolder holder = new DialogViewHolder(view);
        // A gravity of 0 or below falls back to Gravity.CENTER (17); for example, passing 0
        // centers the dialog, and Gravity.BOTTOM (80) is kept.
        int realGravity = gravity <= 0 ? Gravity.CENTER : gravity;
        // Every dialog from this builder dims the screen with the custom overlay color and has a
        // transparent content background, so the layout draws its own card.
        DialogController.newDialog(context).setContentHolder(holder).setOverlayBackgroundResource(R.color.dialog_custom_bg_color).setContentBackgroundResource(R.color.transparent).setCancelable(cancelable)
                .setGravity(realGravity).setOnDismissListener(dialog -> {
                    // The queue advances first, then the caller's dismiss listener runs. Callers
                    // whose own listener also calls showNextDialog rely on its isShowing and
                    // empty-queue checks.
                    showNextDialog();
                    if (dismissListener != null) {
                        dismissListener.onDismiss(dialog);
                    }
                }).setOnClickListener(listener).create().show();
        // Returns the inflated root so the caller can fill in views after the dialog is already on
        // screen.
        return view;
    }

    /**
     * 带内容的关闭提示弹窗
     */
    public static DialogController showCloseDialogWithContent(Context context, String title, String content,
                                               String sure, boolean cancelable, w4.DialogClickListener listener,
                                               DialogDismissListener dismissListener) {

        // A centered notice with a title, content and one button. An empty title is hidden, and
        // empty content or button text keeps the layout's defaults.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_close_with_content, null);
        TextView tv_title = view.findViewById(R.id.dia_tv_title);
        TextView tv_content = view.findViewById(R.id.dia_tv_content);
        TextView tv_dialog_introduce_des = view.findViewById(R.id.dia_tv_sure);

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        if (!TextUtils.isEmpty(sure)) {
            tv_dialog_introduce_des.setText(sure);
        }

        DialogViewHolder dialog1 = new DialogViewHolder(view);

        DialogController dialog2 = DialogController.newDialog(context).setContentHolder(dialog1).setContentBackgroundResource(R.color.transparent).setCancelable(cancelable).
                setGravity(Gravity.CENTER).setOnClickListener(listener).setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(DialogController dialog) {
                // As in showChoseDialog, the queue advances before the caller's dismiss listener
                // runs.
                showNextDialog();
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        }).create();
        dialog2.show();
        return dialog2;
    }

}
