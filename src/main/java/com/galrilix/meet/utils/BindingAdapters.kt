package com.galrilix.meet.utils

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.gdyffs.wemiss.R
import com.evtevex.utils.util.EditTextUtils

/**
 * BindingAdapters 通用数据适配器扩展
 */
object BindingAdapters {
    /**
     * 设置 ImageView 的图片资源
     */
    @JvmStatic
    @BindingAdapter(value = ["b_iv_src_res"])
    fun bindImageResource(v: ImageView, resId: Int) {
        // Zero or negative ids do not clear the image. They only make the view INVISIBLE, and a
        // later valid id makes it visible again.
        if (resId > 0) {
            v.visibility = View.VISIBLE
            // The last applied id is kept as a String tag, so rebinding the same resource skips
            // setImageResource. For example, binding 5 twice decodes the image only once.
            if (v.getTag(R.id.tag_id) == null || (resId.toString() != (v.getTag(R.id.tag_id)).toString())) {
                v.setTag(R.id.tag_id, resId.toString())
                v.setImageResource(resId)
            }
        } else {
            v.visibility = View.INVISIBLE
        }
    }

    /**
     * 根据条件显示或隐藏 EditText 的软键盘
     *
     * @param v
     * @param isActive
     */
    @JvmStatic
    @BindingAdapter(value = ["b_et_active"])
    fun bindEditActive(v: EditText, isActive: Boolean) {
        if (isActive) {
            EditTextUtils.showSoftInputFromWindow(v)
        } else {
            EditTextUtils.hideSoftInputFromWindow(v)
        }
    }

    /**
     * 设置View的可用状态 在 Layout 层 进行视图控制
     *
     * @param view         视图
     * @param enableStatus 可用状态
     */
    @JvmStatic
    @BindingAdapter(value = ["b_view_enabled"])
    fun bindViewEnabled(view: View, enableStatus: Boolean) {
        view.isEnabled = enableStatus
    }

    /**
     * 设置View的选中状态 在 Layout 层 进行视图控制
     *
     * @param view         视图
     * @param enableStatus 选中状态
     */
    @JvmStatic
    @BindingAdapter(value = ["b_view_selected"])
    fun bindViewSelected(view: View, enableStatus: Boolean) {
        view.isSelected = enableStatus
    }

    /**
     * 绑定视图模型接口
     */
    interface BindingViewModel {
        val text: MutableLiveData<String>

        fun onConfirm()

        fun onCancel()

        val count: MutableLiveData<Int>
    }
}
