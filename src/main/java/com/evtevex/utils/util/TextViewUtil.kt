/*
 * Small text helpers for TextView and EditText. The two isChinese overloads classify characters by
 * Unicode block, and filterChinese uses them in an InputFilter to block CJK text and space-only
 * input. The rest are a link movement method that clears the selection on release, a shared touch
 * listener for nested scrolling, bold toggles and a marquee setup.
 */
package com.evtevex.utils.util

import android.graphics.Typeface
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils

object TextViewUtil {
    /**
     * 判断是否是中文
     *
     * @param c
     * char
     * @return boolean
     */
    private fun isChinese(c: Char): Boolean {
        // of() may return null for an unassigned code unit, and null matches none of the blocks.
        val ub: Character.UnicodeBlock? = Character.UnicodeBlock.of(c)
        // General punctuation and full-width forms count as "Chinese" too, so '，' or '—' are
        // rejected by filterChinese.
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
    }

    /**
     * 检测字符串中是否包含中文
     *
     * @param str
     * 待校验字符串
     * @return boolean
     */
    private fun isChinese(str: String): Boolean {
        // Returns true at the first match; an empty string returns false.
        for (c in str.toCharArray()) {
            if (isChinese(c)) {
                return true
            }
        }
        return false
    }


    /**
     * 文本移动让ScrollView、RecyclerView支持滑动
     * Description: 重写LinkMovementMethod的onTouchEvent方法，让TextView的autoLink点击事件与ScrollView或者RecyclerView 同时存在
     */
    class ClickLinkMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(
            widget: TextView,
            buffer: Spannable,
            event: MotionEvent
        ): Boolean {
            val ret: Boolean = super.onTouchEvent(widget, buffer, event)
            if (event.action == MotionEvent.ACTION_UP) {
                // Clearing the selection on release stops the tapped link from staying
                // highlighted.
                Selection.removeSelection(buffer)
            }
            return ret
        }
    }


    /**
     * 用于ScrollView中嵌套的RecyclerView与WebView的滚动冲突
     */
    val touchListener: View.OnTouchListener? =
        View.OnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN || event != null && event.action == MotionEvent.ACTION_MOVE) {
                // On down and move the parent is asked not to intercept, so the inner view keeps
                // the scroll.
                v?.parent?.requestDisallowInterceptTouchEvent(true)
            }

            if (event != null && event.action == MotionEvent.ACTION_UP) {
                // On up, interception is allowed again for the next gesture.
                v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the view's own touch handling.
            false
        }


    /**
     * @description 屏蔽中文和空白输入
     */
    fun filterChinese(et: EditText) {
        // Returning "" drops the inserted chunk and returning source keeps it; the whole chunk is
        // judged together, so a paste of "a b" is kept with its space while a typed " " is
        // dropped.
        val edFilter = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            //禁用中文和空格
            if (isChinese(source?.toString() ?: "") ||
                StringUtils.isEmpty(source?.toString()?.replace(" ", "") ?: "")) {
                ""
            } else {
                source
            }

        })
        // The array replaces any filters already on the EditText, such as a length limit.
        et.filters = edFilter
    }

    /**
     * @description 设置字体加粗
     */
    fun setTextBold(textView: TextView) {
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }

    fun setTextUnBold(textView: TextView) {
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }


    /**
     * A null TextView makes every step a no-op.
     */
    fun setTextMarquee(tv: TextView?) {
        tv?.ellipsize = TextUtils.TruncateAt.MARQUEE
        // 设置单行
        tv?.setSingleLine(true);
        // 设置为选中状态，跑马灯才会滚动
        tv?.isSelected = true;
        // 设置可以获取焦点
        tv?.isFocusable = true;
        // 获取焦点,因为这个控件有可能会因为其他的控件抢占掉焦点,就无法实现跑马灯的效果了
        tv?.isFocusableInTouchMode = true;
    }


}
