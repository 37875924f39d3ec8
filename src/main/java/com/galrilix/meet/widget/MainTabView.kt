/*
 * A four-tab bottom bar (home, moments, im, me) inflated from a layout, with an icon, a label, a
 * numeric badge and a small dot per tab. Taps reach onClick, which maps the view id to an index
 * and calls setChecked. setChecked updates icon and label enabled states, clears the badges for
 * tabs 0 and 1, starts a permission check for tab 2 unless on a test server, and then notifies
 * onTabCheckListener. For each tab, the count badge and the dot exclude each other: a positive
 * count hides the dot, and showing the dot resets the count to zero.
 */
package com.galrilix.meet.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.R.id as MeetId
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.PermissionUtilF

class MainTabView : FrameLayout, View.OnClickListener {
    /**
     * The list order is home, moments, im, me, set by bindIconViews; setChecked relies on it, so
     * index 0 to 3 matches onClick's mapping. textViews follows the same order.
     */
    private val imageViews: MutableList<ImageView> = ArrayList()
    private val textViews: MutableList<TextView> = ArrayList()

    var onTabCheckListener: OnTabCheckListener? = null

    /**
     * The three constructors run the same steps. The row is inflated without attaching and then
     * added, which puts it as the single child of this FrameLayout.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_main_tab, this, false)
        addView(view)
        bindIconViews(view)
        bindTextViews(view)
        bindClickListeners(view)
        // Disabling clipping lets the children draw outside their own bounds.
        clipChildren = false
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_main_tab, this, false)
        addView(view)
        bindIconViews(view)
        bindTextViews(view)
        bindClickListeners(view)
        clipChildren = false
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_main_tab, this, false)
        addView(view)
        bindIconViews(view)
        bindTextViews(view)
        bindClickListeners(view)
        clipChildren = false
    }

    /**
     * 显示主页
     */
    private fun openMainActivity() {
        // The route is opened when the permission check below reports denied or granting.
        RouterManager.openUrlActivity("yffs://meet.com/YFFS/MainActivity?p=11")
    }

    /**
     * 初始化点击事件
     */
    private fun bindClickListeners(view: View) {
        view.findViewById<View>(R.id.v_home).setOnClickListener(this)
        view.findViewById<View>(R.id.v_moments).setOnClickListener(this)
        view.findViewById<View>(R.id.v_im).setOnClickListener(this)
        view.findViewById<View>(R.id.v_me).setOnClickListener(this)
    }

    /**
     * 绑定图标
     */
    private fun bindIconViews(view: View) {
        imageViews.add(view.findViewById(R.id.iv_home))
        imageViews.add(view.findViewById(R.id.iv_moments))
        imageViews.add(view.findViewById(R.id.iv_im))
        imageViews.add(view.findViewById(R.id.iv_me))
    }

    /**
     * 绑定文字说明
     */
    private fun bindTextViews(view: View) {
        textViews.add(view.findViewById(R.id.tv_home))
        textViews.add(view.findViewById(R.id.tv_moments))
        textViews.add(view.findViewById(R.id.tv_im))
        textViews.add(view.findViewById(R.id.tv_me))
    }

    /**
     * 动态更新角标
     */
    @SuppressLint("SetTextI18n")
    private fun updateBadge(tv: TextView, dotCount: Int) {
        // Sizes scale with screen density. With a density of 3, a count of 150 becomes a 60x60 px
        // badge reading "99+", and a count of 5 becomes 45x45 px reading "5". A count of exactly
        // 99 already shows "99+". Zero or negative counts hide the badge but leave its last size
        // unchanged.
        val lp = tv.layoutParams
        when {
            dotCount >= 99 -> {
                lp.width = (ScreenUtils.getScreenDensity() * 20).toInt()
                lp.height = (ScreenUtils.getScreenDensity() * 20).toInt()
                tv.layoutParams = lp
                tv.text = "99+"
                tv.visibility = VISIBLE
            }
            dotCount > 0 -> {
                lp.width = (ScreenUtils.getScreenDensity() * 15).toInt()
                lp.height = (ScreenUtils.getScreenDensity() * 15).toInt()
                tv.layoutParams = lp
                tv.text = dotCount.toString()
                tv.visibility = VISIBLE
            }
            else -> {
                tv.text = "0"
                tv.visibility = INVISIBLE
            }
        }
    }

    /**
     * 招呼红点
     */
    fun setHomeDotCount(count: Int) {
        // This setter and setHomeDotVisible call each other but cannot loop. A positive count only
        // calls it with false, and true only passes a count of 0, which does not call back.
        val dotCount = findViewById<TextView>(MeetId.tv_home_dot)
        if (count > 0) {
            // The dot is hidden before the number is shown, so the two never appear together.
            setHomeDotVisible(false)
        }
        updateBadge(dotCount, count)
    }

    /**
     * 招呼新数据小红点
     */
    fun setHomeDotVisible(visible: Boolean) {
        val view = findViewById<View>(MeetId.v_home_dot)
        // Showing the dot first clears the numeric badge through updateBadge's zero branch.
        if (visible) {
            setHomeDotCount(0)
        }
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 聊天列表数量
     */
    fun setImDotCount(count: Int) {
        // The chat tab follows the same count-versus-dot rule as the home tab.
        val dotCount = findViewById<TextView>(MeetId.tv_im_dot)
        if (count > 0) {
            setImDotVisible(false)
        }
        updateBadge(dotCount, count)
    }

    /**
     * 聊天列表新数据小红点
     */
    fun setImDotVisible(visible: Boolean) {
        val view = findViewById<View>(MeetId.v_im_dot)
        if (visible) {
            setImDotCount(0)
        }
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 我的红点
     */
    fun setMeDotCount(count: Int) {
        val meDotCount = findViewById<TextView>(MeetId.tv_me_dot)
        if (count > 0) {
            setMeDotVisible(false)
        }
        updateBadge(meDotCount, count)
    }

    /**
     * 我的新数据小红点
     */
    fun setMeDotVisible(visible: Boolean) {
        // The me tab keeps the same pairing, but setChecked never clears it.
        val view = findViewById<View>(MeetId.v_me_dot)
        if (visible) {
            setMeDotCount(0)
        }
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 动态红点
     */
    fun setMomentsDotCount(count: Int) {
        // The moments tab follows the same rule, and setChecked(1) resets both its indicators.
        val monentsDotCount = findViewById<TextView>(MeetId.tv_moments_dot)
        if (count > 0) {
            setMomentsDotVisible(false)
        }
        updateBadge(monentsDotCount, count)
    }

    /**
     * 动态新数据小红点
     */
    fun setMomentsDotVisible(visible: Boolean) {
        val view = findViewById<View>(MeetId.v_moments_dot)
        if (visible) {
            setMomentsDotCount(0)
        }
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        // A null view, or an id that is not one of the four tabs, does nothing.
        when (v?.id) {
            R.id.v_home -> setChecked(0)
            R.id.v_moments -> setChecked(1)
            R.id.v_im -> setChecked(2)
            R.id.v_me -> setChecked(3)
        }
    }

    /**
     * 切换tab
     */
    fun setChecked(index: Int) {
        if (imageViews.size > 0) {
            // The chosen tab is disabled and all others are enabled. An index outside 0 to 3
            // leaves every icon and label enabled.
            for (i in imageViews.indices) {
                val imageView = imageViews[i]
                imageView.isEnabled = i != index
            }
        }
        if (textViews.size > 0) {
            for (i in textViews.indices) {
                val textView = textViews[i]
                textView.isEnabled = i != index
            }
        }
        // Only tabs 0 and 1 clear their indicators here. Tab 2 keeps its badge, and tab 3 does
        // nothing extra.
        when (index) {
            0 -> {
                setHomeDotVisible(false)
                setHomeDotCount(0)
            }
            1 -> {
                setMomentsDotVisible(false)
                setMomentsDotCount(0)
            }
            2 -> {
                // On a test server the permission check is skipped completely.
                if (!AppConstants.isTestServer()) {
                    PermissionUtilF.checkPermission("消息模块", object : PermissionUtilF.PermissionInterface {
                        // When permission is granted nothing happens here, and the tab stays
                        // selected.
                        override fun granted() {
                        }

                        override fun denied() {
                            openMainActivity()
                        }

                        override fun granting() {
                            openMainActivity()
                        }
                    }, *PermissionUtilF.PERMISSION_CAMERA_RECORD)
                }
            }
        }

        // The listener is told about every index passed in, including programmatic calls and
        // indices outside 0 to 3. It is called right after checkPermission returns.
        onTabCheckListener?.onTabChecked(index)
    }

    /**
     * Callers set this through onTabCheckListener to react after the tab visuals have been
     * updated.
     */
    interface OnTabCheckListener {
        fun onTabChecked(position: Int)
    }

}
