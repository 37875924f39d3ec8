/*
 * Shows one of four states inside a single inflated layout: a loading animation, an empty result,
 * a failure with a retry text, or nothing once loading succeeds. The empty, failure and loading
 * texts come from XML attributes at construction, with built-in defaults. Each state method makes
 * the whole view visible and toggles the two images and the retry text, so callers only call the
 * method for the current state. loading() does not touch the description text, so it keeps
 * whatever the last state wrote there.
 */
package com.evtevex.utils.widget.bitmaptransformation

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.evtevex.utils.R
import com.evtevex.utils.ui.setOnClickListener2

/**
 * 说明:加载圈公用view
 */
@SuppressLint("Recycle")
class LoadingDataView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(mContext, attrs, defStyleAttr) {
    private var img: ImageView? = null
    private var imgLoading: ImageView? = null
    private var tvDescribe: TextView? = null //描述文字
    private var tvLoad: TextView? = null //失败时候点击加载文字
    private var tvEmpty: String = "没有新面孔了哦，稍后再回来~"
    private var tvFail: String = "网络好像断开了哦~"
    var onClick: (() -> Unit)? = null
    private var tvLoadContent: String = "正在加载中，请稍后..."

    init {
        // The attributes are read before initView(), so initView() can show the loading text
        // straight away.
        val array = context.obtainStyledAttributes(attrs, R.styleable.LoadingDataView)
        val tvEmptyContent = array.getString(R.styleable.LoadingDataView_tv_empty)
        // TextUtils.isEmpty is true for null and for "", so a missing or blank attribute keeps the
        // default text.
        if (!TextUtils.isEmpty(tvEmptyContent)) {
            this.tvEmpty = tvEmptyContent.toString()
        }
        val tvFailContent = array.getString(R.styleable.LoadingDataView_tv_fail)
        if (!TextUtils.isEmpty(tvFailContent)) {
            this.tvFail = tvFailContent.toString()
        }
        val tvLoadContent = array.getString(R.styleable.LoadingDataView_tv_load)
        if (!TextUtils.isEmpty(tvLoadContent)) {
            this.tvLoadContent = tvLoadContent.toString()
        }
        initView()
    }

    private fun initView() {
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // returned view is this view itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_loading_data_common, this)
        imgLoading = view.findViewById(R.id.img_loading)
        img = view.findViewById(R.id.img)
        tvDescribe = view.findViewById(R.id.tv_describe)
        tvLoad = view.findViewById(R.id.tv_load)

        // The view starts in the loading text until a state method runs.
        tvDescribe?.text = tvLoadContent
    }

    //显示空数据,图片
    fun loadEmpty(@DrawableRes resource: Int = R.mipmap.icon_empty_view) {
        visibility = View.VISIBLE
        img?.visibility = View.VISIBLE
        imgLoading?.visibility = View.GONE
        // The retry text is hidden because only the failure state offers retry.
        tvLoad?.visibility = View.GONE
        tvDescribe?.text = tvEmpty
        img?.setImageResource(resource)
    }

    //显示加载失败
    fun loadFail(@DrawableRes resource: Int = R.mipmap.bg_card_net_error) {
        visibility = View.VISIBLE
        img?.visibility = View.VISIBLE
        imgLoading?.visibility = View.GONE
        tvLoad?.visibility = View.VISIBLE
        tvDescribe?.text = tvFail
        img?.setImageResource(resource)
        // The listener is set again on each call, but it reads onClick only at tap time, so
        // setOnClick2 may be called before or after loadFail.
        tvLoad?.setOnClickListener2{
            onClick?.invoke()
        }
    }

    //用户取消加载效果
    fun loadSuccess() {
        // Only this view is hidden, and the children keep their last state until the next state
        // method runs.
        visibility = View.GONE
    }

    //正在加载
    fun loading(@DrawableRes mipmap: Int = R.mipmap.loading_data_loading) {
        visibility = View.VISIBLE
        imgLoading?.visibility = View.VISIBLE
        img?.visibility = View.GONE
        tvLoad?.visibility = View.GONE
        // Glide loads the resource id into imgLoading on every call.
        imgLoading?.let {
            Glide.with(mContext)
                    .load(mipmap)
                    .into(it)
        }
    }

    /**
     * This text lasts only until the next loadEmpty or loadFail, which write tvEmpty or tvFail
     * over it.
     */
    fun putEmptyAlert(emptyAlert: String) {
        tvDescribe?.text = emptyAlert
    }

    fun setOnClick2(onClick: () -> Unit) {
        this.onClick = onClick
    }

}
