/*
 * Wraps each subclass screen in a shared action-bar layout. onCreate installs the bound root as
 * the real content and hides the support action bar, and both setContentView overrides then put
 * the subclass layout inside the flContent frame instead of replacing the window. The left and
 * right setters show one view of a pair (image or text button) and hide the other. Both content
 * setters reset the status bar to the white default, so a custom status colour must be set after
 * setContentView.
 */
package com.evtevex.utils.base

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.evtevex.utils.R
import com.evtevex.utils.databinding.ComActivityActionBarBinding
import com.jaeger.library.StatusBarUtil

open class CoreActionBarActivity : BaseActivityLog() {

    /**
     * Assigned in onCreate; reading it earlier throws, as it is lateinit.
     */
    lateinit var mContent: AppCompatActivity

    /**
     * Inflated lazily on first access, so helpers called before onCreate still work on the same
     * instance that onCreate later installs as content.
     */
    val comActivityActionBar: ComActivityActionBarBinding by lazy {
        ComActivityActionBarBinding.inflate(layoutInflater)
    }

    /**
     * 隐藏右边文字
     */
    fun hideRightText() {
        comActivityActionBar.btRight.visibility = View.GONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The super version is needed because the overrides below insert into flContent, which
        // would try to add the root view into itself.
        super.setContentView(comActivityActionBar.root)
        supportActionBar?.hide()

        mContent = this
    }

    fun setBackgroundColor(@ColorRes res: Int = R.color.white) {
        comActivityActionBar.rlActionbar.setBackgroundResource(res)
    }

    override fun setContentView(layoutResID: Int) {
        // Inflates into flContent without clearing it, so a second call adds another layout beside
        // the first; the View overload removes existing children first.
        layoutInflater.inflate(layoutResID, comActivityActionBar.flContent)
        setStatusBar()
    }

    override fun setContentView(view: View) {
        comActivityActionBar.flContent.removeAllViews()
        comActivityActionBar.flContent.addView(view)
        setStatusBar()
    }

    /**
     * 设置返回键
     */
    fun setLeftBack(@DrawableRes resId: Int = R.mipmap.yf_arrow_left) {
        // The default click action is onBackPressed.
        setLeftImage(resId) { onBackPressed() }
    }

    /**
     * 设置左边图片和事件
     */
    fun setLeftImage(resId: Int, listener: View.OnClickListener?) {
        comActivityActionBar.ivLeft.setImageResource(resId)
        comActivityActionBar.ivLeft.setOnClickListener(listener)
        comActivityActionBar.ivLeft.visibility = View.VISIBLE
        comActivityActionBar.btLeft.visibility = View.GONE
    }

    /**
     * 设置左边文字和事件
     */
    fun setLeftText(title: String?, listener: View.OnClickListener?) {
        comActivityActionBar.btLeft.text = title
        comActivityActionBar.btLeft.setOnClickListener(listener)
        comActivityActionBar.btLeft.visibility = View.VISIBLE
        comActivityActionBar.ivLeft.visibility = View.GONE
    }

    /**
     * 设置右边功能，展示图片为去掉图标
     */
    fun setRightImage(resId: Int, listener: View.OnClickListener?) {
        // A resId of 0 or less together with a null listener clears and hides the image; any other
        // combination shows ivRight. The text button on the right is hidden in both cases.
        if (resId <= 0 && listener == null) {
            comActivityActionBar.ivRight.setImageBitmap(null)
            comActivityActionBar.ivRight.setOnClickListener(null)
            comActivityActionBar.ivRight.visibility = View.GONE
        } else {
            comActivityActionBar.ivRight.setImageResource(resId)
            comActivityActionBar.ivRight.setOnClickListener(listener)
            comActivityActionBar.ivRight.visibility = View.VISIBLE
        }
        comActivityActionBar.btRight.visibility = View.GONE
    }

    /**
     * 设置右边text功能，展示文字隐藏图标
     */
    fun setRightText(str: String?, color: Int) {
        comActivityActionBar.btRight.text = str
        comActivityActionBar.btRight.setTextColor(color)
        comActivityActionBar.btRight.visibility = View.VISIBLE
        comActivityActionBar.ivRight.visibility = View.GONE
    }

    /**
     * 设置右边text功能，展示文字隐藏图标
     * 带颜色和点击事件
     */

    fun setRightText(str: String?, @ColorRes colorId: Int, listener: View.OnClickListener?) {
        comActivityActionBar.btRight.text = str
        comActivityActionBar.btRight.setTextColor(ContextCompat.getColor(this, colorId))
        comActivityActionBar.btRight.setOnClickListener(listener)
        comActivityActionBar.btRight.visibility = View.VISIBLE
        comActivityActionBar.ivRight.visibility = View.GONE
    }

    /**
     * 设置状态条颜色
     */
    fun setStatusBar(@ColorRes colorId: Int = R.color.white) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, colorId), 0)
        // Light mode is applied every time, whatever colorId was passed.
        StatusBarUtil.setLightMode(this)
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String?, @ColorRes colorId: Int? = null) {
        // The title is parsed as HTML. Its colour changes only when colorId is given; otherwise
        // the previous colour stays.
        comActivityActionBar.tvCenter.text = (Html.fromHtml(title))
        comActivityActionBar.tvCenter.visibility = View.VISIBLE
        if (colorId != null) {
            comActivityActionBar.tvCenter.setTextColor(ContextCompat.getColor(this, colorId))
        }
    }

    fun setTitle(title: CharSequence?, type: TextView.BufferType?) {
        // Sets the text with the given buffer type and no HTML parsing.
        comActivityActionBar.tvCenter.setText(title, type)
        comActivityActionBar.tvCenter.visibility = View.VISIBLE
    }

    /**
     * 隐藏标题栏
     */

    fun setTitleGone() {
        // Hides the whole bar, including the left and right controls.
        comActivityActionBar.rlActionbar.visibility = View.GONE
    }

    /**
     * 展示右边文字
     */
    fun showRightText(str: String?) {
        // Keeps the current text colour and listener.
        comActivityActionBar.btRight.text = str
        comActivityActionBar.btRight.visibility = View.VISIBLE
        comActivityActionBar.ivRight.visibility = View.GONE
    }


    fun setBtnRightListener(listener: View.OnClickListener?) {
        // Only swaps the listener; visibility is unchanged, so pair it with showRightText or
        // setRightText.
        comActivityActionBar.btRight.setOnClickListener(listener)
    }


}
