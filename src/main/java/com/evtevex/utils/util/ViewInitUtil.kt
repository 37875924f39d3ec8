/*
 * Builds tag-style TextViews and their rounded backgrounds. Tag colours come from fixed HSB values
 * converted by ColorUtil into a "#RRGGBB" string, with a grey fallback. generateTagSelector pairs
 * an unselected and a selected colour into a StateListDrawable that the view's selected flag
 * switches between. tvWordWrapData clears a WordWrapView and fills it with one clickable tag per
 * comma-separated item.
 */
package com.evtevex.utils.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.R
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.widget.WordWrapView

import okhttp3.internal.toHexString

object ViewInitUtil {

    /**
     * 生成一个渐变色
     */
    fun generateGradientDrawable(color: String, radius: Float): GradientDrawable {
        // The colour set by the helper is overwritten here, so only its radius is kept;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        val randomGradientDrawable = generateRandomGradientDrawable(radius)
        randomGradientDrawable.setColor(Color.parseColor(color))
        return randomGradientDrawable
    }

    fun generateRandomGradientDrawable(radius: Float): GradientDrawable {
        val gDrawable = GradientDrawable()
        gDrawable.cornerRadius = radius
        gDrawable.setColor(Color.parseColor(randomTagBgColor()))
        return gDrawable
    }

    fun generateRandomTagView(context: Context, selectBean: IDNameBean): TextView {
        val view = TextView(context)
        // Every tag built here gets the same id, R.id.tag_id.
        view.id = R.id.tag_id
        view.textSize = 13f
        view.setTextColor(Color.parseColor("#999999"))
        view.text = selectBean.name
        view.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(7f), SizeUtils.dp2px(12f), SizeUtils.dp2px(7f))
        val unSelectBgColor =
            selectBean.bgUnSelected
        val selectBgColor =
            selectBean.bgSelected
        // The selector follows isSelected, so toggling it later swaps between the two colours
        // without rebuilding the background.
        view.background = generateTagSelector(unSelectBgColor, selectBgColor)
        view.isSelected = selectBean.select
        return view
    }

    fun generateTagSelector(defColor: String, selectedColor: String): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        val selectedBgDrawable = GradientDrawable()
        // Drawn corners cannot exceed half the shorter side, so 200px gives pill-shaped ends on
        // any shorter tag.
        selectedBgDrawable.cornerRadius = 200f
        selectedBgDrawable.setColor(Color.parseColor(selectedColor))

        val defBgDrawable = GradientDrawable()
        defBgDrawable.cornerRadius = 200f
        defBgDrawable.setColor(Color.parseColor(defColor))

        // StateListDrawable uses the first entry that matches, and the empty state set matches
        // everything, so it must be added last as the fallback.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedBgDrawable)
        stateListDrawable.addState(IntArray(0), defBgDrawable)
        return stateListDrawable
    }

    /**
     * 标签随机颜色
     */
    fun randomTagBgColor(default: String = "#C6C6C6"): String {
        // Each channel becomes lowercase hex without padding. For example, rgb (224, 160, 5) gives
        // "#e0a05", six characters, so the default is returned.
        val rgb = ColorUtil.hsb2rgb(AppConstants.TAG_HSB_1, 0.35f, 0.88f)
        if (rgb?.size == 3) {
            // 补零的结果未被使用, 长度不足 7 时返回默认颜色
            val red = rgb[0].toHexString()
            if (red.length == 1) "0$red"
            val green = rgb[1].toHexString()
            if (green.length == 1) "0$green"
            val blue = rgb[2].toHexString()
            if (blue.length == 1) "0$blue"
            val tagBgColor = "#$red$green$blue"
            if (tagBgColor.length == 7) {
                return tagBgColor
            }
        }
        return default
    }

    fun switchTagTvBackground(select: Boolean) {

    }

    fun tvWordWrapData(
        wordWrapView: WordWrapView,
        content: String?,
        listener: ClickListener? = null
    ) {
        wordWrapView.removeAllViews()

        // Null, empty or blank content yields no tags, which also keeps the !! from failing. Parts
        // are not trimmed: "a, b" gives "a" and " b", and "a,,b" gives an empty tag.
        val list = if (StringUtils.isTrimEmpty(content)) emptyList() else content!!.split(",")
        list.forEach { item ->
            val tv = TextView(wordWrapView.context)
            tv.textSize = 13f
            tv.setTextColor(Color.WHITE)
            tv.text = item

            // This repeats randomTagBgColor's derivation without the fallback, so an item gets no
            // view when the string is not 7 characters.
            val rgb = ColorUtil.hsb2rgb(AppConstants.TAG_HSB_1, 0.35f, 0.88f)
            if (rgb?.size == 3) {
                val gDrawable = GradientDrawable()

                // 补零的结果未被使用, 长度不足 7 时不添加标签
                val red = rgb[0].toHexString()
                if (red.length == 1) "0$red"
                val green = rgb[1].toHexString()
                if (green.length == 1) "0$green"
                val blue = rgb[2].toHexString()
                if (blue.length == 1) "0$blue"
                val tagBgColor = "#$red$green$blue"
                if (tagBgColor.length == 7) {
                    gDrawable.setColor(Color.parseColor(tagBgColor))
                    gDrawable.cornerRadius = 200f
                    tv.background = gDrawable
                    tv.setOnClickListener {
                        // The listener is optional; when it is null, clicking does nothing.
                        listener?.click(tv, item)
                    }

                    wordWrapView.addView(tv)
                }
            }
        }
    }

    /**
     * Receives the clicked tag and its untrimmed split text.
     */
    interface ClickListener {
        fun click(tv: TextView, content: String)
    }
}
