/*
 * Fills a group-detail footer from an ImGroupBean: a score progress bar with its text, weekly and
 * total contribution ranks, current and next level labels, the owner's avatar, name and age, the
 * member count, and four member slots. bindData runs the score math inside a try, so a failure
 * there only swaps the bar and its text for placeholders. All the other labels are set after the
 * try in every case. Tapping the member-count row opens the member list for the group id through
 * openFamilyMemberList.
 */
package com.galrilix.meet.mvvm.view.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.galrilix.meet.R
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.CommonUtil
import kotlin.math.roundToInt

class ImGroupDetailBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(com.gdyffs.wemiss.R.layout.layout_im_group_bottom, this)
    }
    fun bindData(bean: ImGroupBean?) {
        try {
            val levelCurrent = bean?.gScoreCurrentLevel ?: "1"
            // A missing level defaults to "1", but a non-numeric one becomes 100. The next lines
            // replace a parsed 0 with 100, so the division below never divides by zero.
            val levelCurrentReal = levelCurrent.toIntOrNull() ?: 100
            val scoreCurrent = bean?.gScoreCurrent ?: "0"
            val currentScore = scoreCurrent.toIntOrNull() ?: 0
            val levelNext = if (levelCurrentReal == 0) 100 else levelCurrentReal

            // Example: score "30" and level "200" give 30/200 = 0.15, shown as "30/200" with a bar
            // 15% of the screen wide. Ratios below 0.01 are raised to 0.02, and ratios above 0.99
            // are held at 0.99.
            var rate = currentScore / levelNext.toFloat()
            if (rate < 0.01) {
                rate = 0.02f
            } else if (rate > 0.99f) {
                rate = 0.99f
            }

            findViewById<TextView>(R.id.tv_level_score).text = "$currentScore/$levelNext"

            // 进度条宽度按积分占比乘以屏幕宽度
            findViewById<View>(R.id.v_level_cur).layoutParams.width = (ScreenUtils.getScreenWidth() * rate).roundToInt()
        } catch (e: Exception) {
            // Any exception in the block above lands here and shows "-/-" with a bar 1% of the
            // screen wide.
            findViewById<TextView>(R.id.tv_level_score).text = "-/-"
            findViewById<View>(R.id.v_level_cur).layoutParams.width = (ScreenUtils.getScreenWidth() * 0.01).roundToInt()
        }

        findViewById<TextView>(R.id.tv_week_ranking).text = "第${bean?.gWeekContribution}名"
        findViewById<TextView>(R.id.tv_total_ranking).text = "第${bean?.gTotalContribution}名"
        findViewById<TextView>(R.id.tv_level_cur).text = "LV${bean?.gLevelCurrent}"
        findViewById<TextView>(R.id.tv_level_next).text = "LV${bean?.gLevelNext}"
        ImageLoaderUtils.displayImageBorder(this.context, InitBean.imgAddPrefix(bean?.ownerAvatar), findViewById(R.id.iv_group),
            SizeUtils.dp2px(5.0f), 0)
        findViewById<TextView>(R.id.tv_group_name).text = bean?.ownerName
        findViewById<TextView>(R.id.tv_age).text = CommonUtil.ageByBirth(bean?.ownerBirth).toString()
        findViewById<TextView>(R.id.tv_group_member_count).text = "群成员 ${bean?.gMembersCount}/${bean?.gMembersMaxCount}"
        // The listener captures the gid present at bind time, and a later bindData replaces it.
        findViewById<View>(R.id.v_group_members).setOnClickListener { openFamilyMemberList(bean?.gid) }
        ImageLoaderUtils.displayImageBorder(this.context, InitBean.imgAddPrefix(bean?.ownerAvatar), findViewById(R.id.iv_group_1), SizeUtils.dp2px(5.0f), 0)
        // Slots 2 to 4 are reset on every bind with an image built from an empty path and an empty
        // label. Only slot 1 shows the owner's avatar.
        ImageLoaderUtils.displayImageBorder(this.context, InitBean.imgAddPrefix(""), findViewById(R.id.iv_group_2), SizeUtils.dp2px(5.0f), 0)
        findViewById<TextView>(R.id.tv_group_2).text = ""
        ImageLoaderUtils.displayImageBorder(this.context, InitBean.imgAddPrefix(""), findViewById(R.id.iv_group_3), SizeUtils.dp2px(5.0f), 0)
        findViewById<TextView>(R.id.tv_group_3).text = ""
        ImageLoaderUtils.displayImageBorder(this.context, InitBean.imgAddPrefix(""), findViewById(R.id.iv_group_4), SizeUtils.dp2px(5.0f), 0)
        findViewById<TextView>(R.id.tv_group_4).text = ""
    }

    private fun openFamilyMemberList(id: String?) {
        RouterManager.openFamilyMemberListActivity(id)
    }
}
