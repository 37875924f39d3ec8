/*
 * Provides a reusable title bar. The title, the right text and its colour come from XML attributes
 * when the view is built. The back icon calls onBackPressed on the hosting Activity. Taps on the
 * right text are passed to onClick, which can be set at any time.
 */
package com.evtevex.utils.widget.bitmaptransformation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtevex.utils.R

/**
 * description:标题栏
 */
@SuppressLint("Recycle")
class TitleBar @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(mContext, attrs, defStyleAttr) {
    private val content: String?
    private val rightContent: String?
    private var rightColor: Int
    private var rightView: TextView? = null
    var onClick: (() -> Unit)? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        content = array.getString(R.styleable.TitleBar_title)
        rightContent = array.getString(R.styleable.TitleBar_rightContent)
        // -1 means "no colour given". As an ARGB int, -1 is opaque white, so a white rightColor is
        // treated as unset.
        rightColor = array.getColor(R.styleable.TitleBar_rightColor, -1)
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.title_bar, this)
        val ivBack = view.findViewById<ImageView>(R.id.iv_back)
        rightView=view.findViewById<TextView>(R.id.tv_right)
        // With no title attribute, the layout's own text for tv_title stays.
        if (!TextUtils.isEmpty(content)) {
            view.findViewById<TextView>(R.id.tv_title).text = content
        }
        GlideUtil.setTouchDelegate(ivBack, 20)
        ivBack.setOnClickListener {
            (mContext as Activity).onBackPressed()
        }
        if (!TextUtils.isEmpty(rightContent)) {
            rightView?.text=rightContent
            // The colour is applied only when a right text was also given in XML.
            if (rightColor!=-1){
                rightView?.setTextColor(rightColor)
            }
        }
        // onClick is looked up at tap time, so setOnRightClick can come after inflation. While it
        // is null, a tap does nothing.
        rightView?.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setOnRightClick(onClick: (() -> Unit)){
        this.onClick=onClick
    }

    /**
     * This changes only the text. Any colour was applied once, during init.
     */
    fun setRightContent(content: String){
        rightView?.text=content
    }
}
