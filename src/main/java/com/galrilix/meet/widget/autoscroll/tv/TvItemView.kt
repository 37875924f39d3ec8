/*
 * Displays one "on TV" broadcast, either a call between two users (type "101") with both names
 * colored, or a gift from one user to another with the gift part colored. The countdown length
 * comes from the bean's suoping field. While the bean is locked, each tick writes the remaining
 * seconds into the button and taps on it are ignored; unlocked taps open a screen through an
 * ARouter route. Binding may also trigger a gift animation before the text is filled, and the
 * countdown starts once the views are set.
 */
package com.galrilix.meet.widget.autoscroll.tv

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.MainActivity
import com.galrilix.meet.widget.autoscroll.AutoScrollViewInter
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.SocketBeanTv
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.AnimUtils
import com.evtevex.utils.util.FProcessUtil

/**
 * 上电视的逻辑
 */
class TvItemView @JvmOverloads constructor(context: Context) :
    AutoScrollViewInter<SocketBeanTv>(context),
    View.OnClickListener {
    lateinit var iv: ImageView
    lateinit var tvContent: TextView
    lateinit var tvBtn: TextView

    override val layoutId: Int get() {
        return R.layout.view_tv
    }

    /**
     * mBean is assigned before startCountDown in bindTv, so this reflects the current bean; e.g.
     * "12" gives 12, while "0", "abc", null or a missing bean (its exception is caught) give 5.
     */
    override val countDownSeconds: Long get() {
        var time = 5L
        try {
            val suoping = mBean!!.suoping
            time = if (suoping != null) suoping.toLong() else 5L
        } catch (e: Exception) {
        }
        return if (time > 0) time else 5L
    }

    override fun initViews() {
        iv = findViewById<ImageView>(R.id.iv)
        tvContent = findViewById<TextView>(R.id.tv_1)
        tvBtn = findViewById<TextView>(R.id.tv_2)
        findViewById<View>(R.id.tv_2).setOnClickListener(this)
    }

    override fun onCountDown(seconds: Long) {
        val bean = mBean
        // Unlocked beans keep the button's static label; only locked ones show the remaining
        // seconds.
        if (bean != null && bean.isLock()) {
            tvBtn.text = String.format(
                Utils.getApp().getString(com.evtevex.utils.R.string.tv_locked_time),
                seconds.toString()
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_2 -> {
                if (mBean?.isLock() == true) {
                    return
                }
                ARouter.getInstance().build("/YFFS/TvActivity").navigation()
            }
        }
    }

    override fun bindBean(tv: SocketBeanTv?) {
        disposeCountDown()
        bindTv(tv)
    }

    /**
     * 绑定数据
     */
    private fun bindTv(tv: SocketBeanTv?) {
        if (null == tv) {
            disposeCountDown()
            iv.setImageResource(R.drawable.default_avatar)
            tvContent.text = ""
            tvBtn.text = "上电视"
            mBean = null
            return
        }
        mBean = tv
        // Runs before, and outside, the guarded block below, so a failure while filling the text
        // cannot stop the animation.
        playGiftAnimation(tv)

        val locked: Boolean = tv.isLock()
        // Any exception while filling the views is swallowed; the countdown below still starts.
        try {
            if (tv.type == "101") {
                // When the viewer's sex equals the sender's, the receiver's avatar is shown,
                // otherwise the sender's.
                val imgUrl = if (UserManager.getUserSex() == tv.from_sex) {
                    tv.to_head
                } else {
                    tv.from_head
                }
                ImageLoaderUtils.show(iv, InitBean.imgAddPrefix(imgUrl))
                iv.setVisibility(View.VISIBLE)
            } else {
                iv.setVisibility(View.GONE)
            }

            tvContent.setTextColor(ContextCompat.getColor(Utils.getApp(), com.evtevex.utils.R.color.tv_up_color_text_normal))
            // When locked, the button text is left for onCountDown to overwrite with the remaining
            // time.
            if (!locked) {
                tvBtn.text = ("上电视")
            }

            // With from "A" and to "B" the text is "A 和 B 亲密通话中…": index1 = 2 and index2 = 6, so
            // the spans cover [0,2), [3,6) and [6,12); the last six characters are "亲密通话中…".
            if (tv.type == "101") {
                val tips = tv.from_name + " 和 " + tv.to_name + " 亲密通话中…"
                val ss = SpannableStringBuilder(tips)
                val index1: Int = tips.indexOf("和", 0, false)
                val index2: Int = tips.indexOf("亲密", 0, false)
                ss.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            com.evtevex.utils.R.color.tv_up_color_call_text_user_from
                        )
                    ), 0, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            com.evtevex.utils.R.color.tv_up_color_call_text_user_to
                        )
                    ), index1 + 1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            com.evtevex.utils.R.color.tv_up_color_call_text_calling
                        )
                    ), index2, index2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvContent.text = ss
            } else {
                // With from "A", to "B", gift "花" and count 3 the text is "A送给B花x3"; the gift part
                // starts at index 4, so the colored span is [4,7), running to the end.
                val tips: String =
                    tv.from_name + "送给" + tv.to_name + tv.liwu_name + "x" + tv.liwu_num
                val ss = SpannableStringBuilder()
                ss.append(tips)
                val index: Int =
                    tips.indexOf(tv.liwu_name + "x" + tv.liwu_num, 0, false)
                val index2 = tips.length
                ss.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            com.evtevex.utils.R.color.tv_up_color_text_gift
                        )
                    ),
                    index,
                    index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvContent.setMovementMethod(LinkMovementMethod.getInstance())
                tvContent.text = ss
            }
        } catch (ignored: Exception) {
        }
        startCountDown()
    }

    /**
     * 弹礼物动画
     * 仅当顶层页面是 MainActivity 且当前为第 0 个标签时播放
     */
    private fun playGiftAnimation(tv: SocketBeanTv?) {
        if (tv == null) return
        // Each check exits quietly: the animation needs texiao "1" plus non-empty liwu_id and
        // svgn_url.
        if (tv.texiao != "1") {
            return
        }
        if (StringUtils.isEmpty(tv.liwu_id)) return
        if (StringUtils.isEmpty(tv.svgn_url)) return
        val activity = FProcessUtil.getTopActivity()
        if (activity is MainActivity && activity.currentTab1 == 0) {
            AnimUtils.showGiftAnimation(tv.liwu_id, tv.svgn_url)
        }
    }
}
