/*
 * A compound view that inflates a layout holding a dot, a plain text and a clickable text, each
 * styled from layout attributes. The constructor reads every attribute into fields before initView
 * runs, because initView applies those fields to the inflated children. Taps on the clickable text
 * go to a MyCallback supplied through setCallback, and the click color and text can be changed
 * after construction.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtevex.utils.R

class MyTextView : ConstraintLayout {

    private val content: String?
    private val clickContent: String?
    private var contentColor: Int
    private var clickColor: Int
    private var showDot: Boolean

    private var callback: MyCallback? = null
    private var tvClick: TextView? = null

    interface MyCallback {
        fun click()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTextView)
        content = typedArray.getString(R.styleable.MyTextView_tv_content)
        clickContent = typedArray.getString(R.styleable.MyTextView_tv_click)
        contentColor = typedArray.getColor(R.styleable.MyTextView_content_color, Color.parseColor("#000000"))
        // Without a click_color attribute, the clickable text uses the library's c_yf_face_success
        // color.
        clickColor = typedArray.getColor(R.styleable.MyTextView_click_color, ContextCompat.getColor(context, R.color.c_yf_face_success))
        showDot = typedArray.getBoolean(R.styleable.MyTextView_showDot, false)
        typedArray.recycle()
        initView(context)
    }

    private fun initView(context: Context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_text_view, this)
        val view = inflate.findViewById<View>(R.id.v_dot)
        view.visibility = if (showDot) View.VISIBLE else View.GONE
        val tvContent = inflate.findViewById<TextView>(R.id.tv_content)
        // A missing or empty content attribute leaves whatever text the inflated layout defines.
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        }
        tvContent?.setTextColor(contentColor)
        tvClick = inflate.findViewById(R.id.tv_click)
        tvClick?.setTextColor(clickColor)
        if (!TextUtils.isEmpty(clickContent)) {
            tvClick?.text = clickContent
        }

        // The listener reads callback at tap time, so setCallback may be called after
        // construction; with no callback set, a tap does nothing.
        tvClick!!.setOnClickListener {
            if (callback != null) {
                callback!!.click()
            }
        }
    }

    fun setCallback(callback: MyCallback?) {
        this.callback = callback
    }

    fun setClickColor(color: Int) {
        tvClick?.setTextColor(color)
    }

    fun setClickContent(content: String?) {
        // Null or empty content is ignored, so this cannot clear the current text.
        if (!TextUtils.isEmpty(content)) {
            tvClick?.text = content
        }
    }
}
