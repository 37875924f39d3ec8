/*
 * A header view for a home recommendation list that inflates one of three header layouts, picked
 * by the app package name from AppConstants.pName() and three speed-match flags from
 * CommonResourceBean, then hides entries that are switched off. Construction runs in two passes:
 * the flags choose the layout and what to hide, then a tester/test-server/audit pass may hide
 * more. A host must then call initViews with an activity to set up the avatar banner, the GIF
 * icons and the click listeners. Entry clicks lead to match starters that stop while a call or a
 * matching floating window is active. The host also pushes ticker messages, the online count and
 * countdown start/stop calls.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.tencent.qcloud.meet_tim.tuikit.live.TUIKitLive
import com.galrilix.meet.widget.autoscroll.tv.TvView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.bean.SocketBeanTv
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.ClickUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.floating_window.ENUM_FLOATING_WINDOW_TYPE
import com.evtevex.utils.util.floating_window.FloatingWindowManager
import kotlin.math.roundToInt

class View_HomeFragmengRecommendHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Bound to tv_video_2 after inflation; it stays null when the chosen layout has no such id.
     */
    private var onlineCountView: TextView? = null
    /**
     * The scrolling ticker bound to tv_view1 that updateTvView, resetTvView and stopAutoScroll
     * drive.
     */
    private var tvView: TvView? = null
    init {
        // 根据列表布局布局，初始化数据
        val openAudioSpeed = CommonResourceBean.isOpenAudioSpeed()
        val openVideoSpeed = CommonResourceBean.isOpenVideoSpeed()
        val open10Speed = CommonResourceBean.isOpen10Speed()

        // Each branch inflates into this FrameLayout, so every findViewById below searches only
        // the inflated header.
        when(AppConstants.pName()) {
            AppConstants.MAJIA.NEARBYAPPOINTMENT,
            AppConstants.MAJIA.MEET,
            AppConstants.MAJIA.CITYMET,
            AppConstants.MAJIA.HUXI,
            AppConstants.MAJIA.COMEMEET,
            AppConstants.MAJIA.SEARCHLOVE,
            AppConstants.MAJIA.WEMISS,
            -> {
                // All three matches on: header3 with every entry visible.
                if (openAudioSpeed && openVideoSpeed && open10Speed) {
                    LayoutInflater.from(context).inflate(R.layout.view_fragment_home_list_recomand_header3, this)
                } else if ((!(openAudioSpeed || openVideoSpeed)) || (!(openAudioSpeed || openVideoSpeed) && open10Speed) ||
                    (!openAudioSpeed && openVideoSpeed && !open10Speed) || (openAudioSpeed && !openVideoSpeed && !open10Speed)
                ) {
                    // Reached when audio and video are both off (whatever the 10 flag is), or when
                    // exactly one of them is on while the 10 flag is off. For example audio=true,
                    // video=false, 10=false lands here and hides the whole top group.
                    LayoutInflater.from(context).inflate(R.layout.view_fragment_home_list_recomand_header3, this)
                    findViewById<View>(R.id.cl_group_top)?.visibility = GONE
                } else if (!openAudioSpeed) {
                    // Audio off with video and 10 on: header2 without the audio entry speed2.
                    LayoutInflater.from(context).inflate(R.layout.view_fragment_home_list_recomand_header2, this)
                    findViewById<View>(R.id.speed2)?.visibility = GONE
                } else if (!openVideoSpeed) {
                    // Video off with audio and 10 on: the video entry, its avatar banner and the
                    // online-count text are hidden.
                    LayoutInflater.from(context).inflate(R.layout.view_fragment_home_list_recomand_header2, this)
                    findViewById<View>(R.id.speed1)?.visibility = GONE
                    findViewById<View>(R.id.iv_video_1)?.visibility = GONE
                    findViewById<View>(R.id.tv_video_2)?.visibility = GONE
                } else {
                    // Audio and video on with 10 off: only the 10 entry speed3 is hidden.
                    LayoutInflater.from(context).inflate(R.layout.view_fragment_home_list_recomand_header2, this)
                    findViewById<View>(R.id.speed3)?.visibility = GONE
                }
            }


            AppConstants.MAJIA.SHEMISS,
            AppConstants.MAJIA.NIGHTLOVE,
            -> {
                // These packages always use header2; the top group shows only when both audio and
                // video are on, and the 10 flag is not consulted.
                LayoutInflater.from(context).inflate(R.layout.view_fragment_home_list_recomand_header2, this)
                if (!(openAudioSpeed && openVideoSpeed))
                    findViewById<View>(R.id.cl_group_top)?.visibility = GONE
            }


            AppConstants.MAJIA.FOREGATHER,
            -> {
                // The layout is inflated once before the same case split as above, so the branches
                // only hide views, here including each entry's text labels.
                LayoutInflater.from(context).inflate(R.layout.view_fragment_home_list_recomand_header, this)
                if (openAudioSpeed && openVideoSpeed && open10Speed) {
                    // everything enabled: all entries stay visible
                } else if ((!(openAudioSpeed || openVideoSpeed)) || (!(openAudioSpeed || openVideoSpeed) && open10Speed) ||
                    (!openAudioSpeed && openVideoSpeed && !open10Speed) || (openAudioSpeed && !openVideoSpeed && !open10Speed)
                ) {
                    findViewById<View>(R.id.cl_group_top)?.visibility = GONE
                } else if (!openAudioSpeed) {
                    findViewById<View>(R.id.speed2)?.visibility = GONE
                    findViewById<View>(R.id.tv_audio)?.visibility = GONE
                    findViewById<View>(R.id.tv_audio_2)?.visibility = GONE
                } else if (!openVideoSpeed) {
                    findViewById<View>(R.id.speed1)?.visibility = GONE
                    findViewById<View>(R.id.iv_video_1)?.visibility = GONE
                    findViewById<View>(R.id.tv_video)?.visibility = GONE
                    findViewById<View>(R.id.tv_video_2)?.visibility = GONE
                } else {
                    findViewById<View>(R.id.speed3)?.visibility = GONE
                    findViewById<View>(R.id.tv_free)?.visibility = GONE
                    findViewById<View>(R.id.tv_free_2)?.visibility = GONE
                }
            }

            AppConstants.MAJIA.ASJY,
            -> {
                LayoutInflater.from(context).inflate(R.layout.view_fragment_home_list_recomand_header, this)
                if (openAudioSpeed && openVideoSpeed && open10Speed) {
                    // With all matches on, ASJY hides v4, the task entry that initViews wires to
                    // onTaskEntryClick.
                    findViewById<View>(R.id.v4)?.visibility = GONE
                } else if ((!(openAudioSpeed || openVideoSpeed)) || (!(openAudioSpeed || openVideoSpeed) && open10Speed) ||
                    (!openAudioSpeed && openVideoSpeed && !open10Speed) || (openAudioSpeed && !openVideoSpeed && !open10Speed)
                ) {
                    // Unlike the other packages, ASJY hides each entry and the banner one by one
                    // instead of hiding cl_group_top.
                    findViewById<View>(R.id.speed2)?.visibility = GONE
                    findViewById<View>(R.id.speed1)?.visibility = GONE
                    findViewById<View>(R.id.speed3)?.visibility = GONE
                    findViewById<View>(R.id.iv_video_1)?.visibility = GONE
                    findViewById<View>(R.id.v4)?.visibility = GONE
                } else if (!openAudioSpeed) {
                    findViewById<View>(R.id.speed2)?.visibility = GONE
                } else if (!openVideoSpeed) {
                    findViewById<View>(R.id.speed1)?.visibility = GONE
                    findViewById<View>(R.id.iv_video_1)?.visibility = GONE
                } else {
                    findViewById<View>(R.id.speed3)?.visibility = GONE
                }
            }

            else -> {
                // Any package name not listed above makes construction fail.
                throw RuntimeException("包名不存在")
            }
        }

        // Get views after layout is inflated
        onlineCountView = findViewById(R.id.tv_video_2)
        tvView = findViewById(R.id.tv_view1)

        // This second pass runs only for non-testers and can hide views that the flag pass left
        // visible, never the reverse.
        if (!AppConstants.IS_TESTER()) {
            when (AppConstants.pName()) {
                AppConstants.MAJIA.NEARBYAPPOINTMENT,
                AppConstants.MAJIA.MEET,
                AppConstants.MAJIA.CITYMET,
                AppConstants.MAJIA.HUXI,
                AppConstants.MAJIA.COMEMEET,
                AppConstants.MAJIA.WEMISS,
                AppConstants.MAJIA.SHEMISS,
                    -> {
                    // On the test server the whole top group, its start and end margin views and
                    // every entry are hidden for these packages.
                    if (AppConstants.isTestServer()) {
                        findViewById<View>(R.id.cl_group_top)?.visibility = GONE
                        findViewById<View>(R.id.v_start_margin)?.visibility = GONE
                        findViewById<View>(R.id.speed1)?.visibility = GONE
                        findViewById<View>(R.id.speed2)?.visibility = GONE
                        findViewById<View>(R.id.speed3)?.visibility = GONE
                        findViewById<View>(R.id.iv_video_1)?.visibility = GONE
                        findViewById<View>(R.id.tv_video_2)?.visibility = GONE
                        findViewById<View>(R.id.v_end_margin)?.visibility = GONE
                    }
                }

                AppConstants.MAJIA.NIGHTLOVE,
                    -> {
                    // NIGHTLOVE hides the same set of views as the branch above.
                    if (AppConstants.isTestServer()) {
                        findViewById<View>(R.id.cl_group_top)?.visibility = GONE
                        findViewById<View>(R.id.v_start_margin)?.visibility = GONE
                        findViewById<View>(R.id.speed1)?.visibility = GONE
                        findViewById<View>(R.id.speed2)?.visibility = GONE
                        findViewById<View>(R.id.speed3)?.visibility = GONE
                        findViewById<View>(R.id.iv_video_1)?.visibility = GONE
                        findViewById<View>(R.id.tv_video_2)?.visibility = GONE
                        findViewById<View>(R.id.v_end_margin)?.visibility = GONE
                    }
                }

                // FOREGATHER hides only the top group on the test server.
                AppConstants.MAJIA.FOREGATHER -> if (AppConstants.isTestServer()) findViewById<View>(R.id.cl_group_top).visibility = GONE

                AppConstants.MAJIA.ASJY -> {
                    // When the audit switch is on, ASJY hides the same views as its all-off case
                    // in the flag pass.
                    if (AppConstants.auditSwitch()) {
                        findViewById<View>(R.id.speed2)?.visibility = GONE
                        findViewById<View>(R.id.speed1)?.visibility = GONE
                        findViewById<View>(R.id.speed3)?.visibility = GONE
                        findViewById<View>(R.id.iv_video_1)?.visibility = GONE
                        findViewById<View>(R.id.v4)?.visibility = GONE
                    }
                }
                else -> {}
            }
        }
    }

    // Banner adapter for the avatar carousel
    val ivList = mutableListOf<Int>()
    /**
     * Each page shows one drawable resource id from ivList.
     */
    val videoImageAdapter = object : BannerAdapter<Int, VH_IV>(ivList) {
        override fun onBindView(iv: VH_IV?, data: Int?, position: Int, size: Int) {
            // A null data item falls back to resource id 0.
            iv?.imageView?.setImageResource(data ?: 0)
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH_IV {
            // Inflated with the parent for layout params but not attached, as a RecyclerView
            // holder requires.
            return VH_IV(LayoutInflater.from(parent?.context).inflate(R.layout.item_image_1, parent, false))
        }
    }

    /**
     * Returns early only when the layout has no iv_video_1; a view hidden with GONE is still found
     * and still set up.
     */
    private fun setupVideoBanner(activity: FragmentActivity) {
        val banner: Banner<Int, BannerAdapter<Int, VH_IV>> = this@View_HomeFragmengRecommendHeader.findViewById(R.id.iv_video_1) ?: return
        // Clearing first keeps repeated initViews calls from stacking duplicate avatars.
        ivList.clear()
        // User sex "2" gets the six "b" avatars; every other value, including null, gets the seven
        // others.
        if ("2" == UserManager.getUserSex()) {
            ivList.add(R.mipmap.avatar_sh_b_1)
            ivList.add(R.mipmap.avatar_sh_b_2)
            ivList.add(R.mipmap.avatar_sh_b_3)
            ivList.add(R.mipmap.avatar_sh_b_4)
            ivList.add(R.mipmap.avatar_sh_b_5)
            ivList.add(R.mipmap.avatar_sh_b_6)
        } else {
            ivList.add(R.mipmap.avatar_sh_1)
            ivList.add(R.mipmap.avatar_sh_2)
            ivList.add(R.mipmap.avatar_sh_3)
            ivList.add(R.mipmap.avatar_sh_4)
            ivList.add(R.mipmap.avatar_sh_5)
            ivList.add(R.mipmap.avatar_sh_6)
            ivList.add(R.mipmap.avatar_sh_7)
        }
        // Width is derived from the layout height, e.g. a height of 100 px gives a width of 230
        // px.
        banner.layoutParams.width = (banner.layoutParams.height * 2.3).roundToInt()
        // The lifecycle observer ties looping to the activity; setAdapter with true enables
        // infinite looping, user swipes are disabled, pages advance every 1500 ms with a 500 ms
        // scroll, and the gallery effect's first argument is 30 for SHEMISS and 15 otherwise.
        banner
            .addBannerLifecycleObserver(activity)
            .setAdapter(videoImageAdapter, true).setUserInputEnabled(false).isAutoLoop(true).setOrientation(
                ViewPager2.ORIENTATION_HORIZONTAL,
            )
            .setBannerGalleryEffect(if (AppConstants.pName()==AppConstants.MAJIA.SHEMISS) 30 else 15, 1, 0.6f)
            .setLoopTime(1500)
            .setScrollTime(500)
    }

    private fun onTaskEntryClick(v: View) {
        // Throttles repeated taps through ClickUtil before any routing.
        if (ClickUtil.isTooFastClick()) return
        // NEARBYAPPOINTMENT and ASJY open the rank list page with type "999"; MEET, HUXI and
        // COMEMEET open the task centre page; other packages do nothing.
        when (AppConstants.pName()) {
            AppConstants.MAJIA.NEARBYAPPOINTMENT,
            AppConstants.MAJIA.ASJY,
                -> {
                RouterManager.h5Activity(null, "app/rankList/index.html", "", "", 0, type = "999")
            }
            AppConstants.MAJIA.MEET,
            AppConstants.MAJIA.HUXI,
            AppConstants.MAJIA.COMEMEET,
                -> {
                RouterManager.h5Activity(null, "app/taskCenter/index.html", "任务中心", "", 0)
            }
            else -> {}
        }
    }

    /**
     * Click handlers for speed1 to speed4 only forward to the public starters, which can also be
     * called directly.
     */
    private fun onVideoSpeedClick(v: View) {
        startVideoSpeedMatch()
    }

    private fun onAudioSpeedClick(v: View) {
        startAudioSpeedMatch()
    }

    private fun on10SpeedClick(v: View) {
        start10SpeedMatch()
    }

    private fun onRankingClick(v: View) {
        openRankingList()
    }

    // Type "99" is pushed, everything else is inserted into the scrolling view
    fun updateTvView(it: SocketBeanTv?) {
        if (it == null) return
        when (it.type) {
            "99" -> tvView?.pushTv(it)
            else -> tvView?.insertTv(it)
        }
    }

    /**
     * Stops the ticker's countdown; does nothing when tv_view1 is absent.
     */
    fun resetTvView() {
        tvView?.stopCountDown()
    }

    /**
     * Must run after construction; the GIF icons load only for ASJY and only into image views the
     * constructor left VISIBLE.
     */
    fun initViews(activity: FragmentActivity) {
        if (AppConstants.pName()==AppConstants.MAJIA.ASJY) {
            this.findViewById<ImageView?>(R.id.img_audio)?.apply {
                if (this.visibility == VISIBLE) Glide.with(this.context).asGif().load(R.mipmap.icon_banner_audio).into(this)
            }
            this.findViewById<ImageView?>(R.id.img_juice)?.apply {
                if (this.visibility == VISIBLE) Glide.with(this.context).asGif().load(R.mipmap.icon_banner_juice).into(this)
            }
            this.findViewById<ImageView?>(R.id.img_speed_10)?.apply {
                if (this.visibility == VISIBLE) Glide.with(this.context).asGif().load(R.mipmap.icon_banner_heart).into(this)
            }
        }
        setupVideoBanner(activity)
        // Click listeners for the entry views
        this.findViewById<View?>(R.id.v4)?.setOnClickListener { onTaskEntryClick(it) }
        // speed1 starts video matching and speed2 starts audio matching. Ids missing from the
        // chosen layout get no listener.
        this.findViewById<View?>(R.id.speed1)?.setOnClickListener { onVideoSpeedClick(it) }
        this.findViewById<View?>(R.id.speed2)?.setOnClickListener { onAudioSpeedClick(it) }
        // speed3 starts the 10 match and speed4 opens the ranking list.
        this.findViewById<View?>(R.id.speed3)?.setOnClickListener { on10SpeedClick(it) }
        this.findViewById<View?>(R.id.speed4)?.setOnClickListener { onRankingClick(it) }
    }

    /**
     * Fills the home_call_online_count format with the count as text; without tv_video_2 the safe
     * call does nothing.
     */
    fun setOnlineCount(onlineCount: Int) {
        if (onlineCountView != null) {
            onlineCountView?.text = String.format(
                context.getString(R.string.home_call_online_count),
                onlineCount.toString(),
            )
        } else {
            onlineCountView?.text = String.format(
                context.getString(R.string.home_call_online_count),
                onlineCount.toString(),
            )
        }
    }

    /**
     * Calls startCountDown on the ticker; does nothing when tv_view1 is absent.
     */
    fun stopAutoScroll() {
        tvView?.startCountDown()
    }

    // 开启视频速配
    fun startVideoSpeedMatch() {
        if (TUIKitLive.isCalling()) {
            Commom.toast("当前在通话中")
            return
        }
        if (FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO) {
            Commom.toast("视频速配中");
            return
        }
        if (FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO_10) {
            Commom.toast("心动速配中");
            return
        }
        // A failed real-name check returns here without a toast of its own.
        if (!UserManager.isWomanRealName()) return
        RouterManager.openQuickMatingActivity(false, 1)
    }

    // 打开排行榜
    fun openRankingList() {
        // The listed packages go to the "_for" ranking route and every other package to the plain
        // one.
        ARouter.getInstance().build(
            when {
                listOf(
                    AppConstants.MAJIA.FOREGATHER,
                    AppConstants.MAJIA.ASJY,
                    AppConstants.MAJIA.COMEMEET,
                    AppConstants.MAJIA.MEET,
                    AppConstants.MAJIA.WEMISS,
                    AppConstants.MAJIA.HUXI,
                    AppConstants.MAJIA.CITYMET,
                ).contains(AppConstants.pName()) -> "/YFFS/RankingListActivity_for"

                else -> "/YFFS/RankingListActivity"
            },
        ).navigation()
    }

    // 开启语音速配
    fun startAudioSpeedMatch() {
        if (TUIKitLive.isCalling()) {
            Commom.toast("当前在通话中")
            return
        }
        if (FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_AUDIO) {
            Commom.toast("语音速配中")
            return
        }
        if (!UserManager.isWomanRealName()) return
        RouterManager.openQuickMatingActivity(false, 2)
    }

    /*
     * 开启心动速配
     * 视频速配&& 语音速配都调用同一个接口，入参不一样
     * */
    fun start10SpeedMatch() {
        if (TUIKitLive.isCalling()) {
            Commom.toast("当前在通话中")
            return
        }

        if (FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_AUDIO) {
            Commom.toast("语音速配中");
            return
        }

        if (FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO) {
            Commom.toast("视频速配中");
            return
        }
        if (!UserManager.isWomanRealName()) return
        RouterManager.openQuickMatingActivity(false, 3)
    }

    /**
     * Holder for item_image_1; that layout must contain R.id.iv for imageView to bind.
     */
    inner class VH_IV(v: View) : RecyclerView.ViewHolder(v) {
        val imageView: ImageView = v.findViewById(R.id.iv)
    }
}
