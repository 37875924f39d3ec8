/*
 * Lists the intimacy levels from CommonResourceBean.getIntimacyList() and marks each one as
 * reached or locked against the intimacy value passed in. The list loads on first use, and a null
 * list yields zero rows and no binding.
 */
package com.evtevex.utils.dialog.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.databinding.ItemIntmacyDialogBinding
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil

class IntimacyAdapter(private val mContext: Context, private val intimacy: Int) :
    RecyclerView.Adapter<IntimacyAdapter.ViewHolder>() {

    val list by lazy {
        CommonResourceBean.getIntimacyList()
    }

    inner class ViewHolder(itemView: ItemIntmacyDialogBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIntmacyDialogBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (list != null) {
            val bean = list!![position]

            val binding = holder.binding

            // The first row has no divider line above it.
            binding.vLine.visibility = if (position == 0) View.GONE else View.VISIBLE

            // Casting mContext to Activity requires the adapter to be built with an Activity
            // context; any other Context throws ClassCastException here.
            GlideUtil.loadCornersIms(mContext as Activity, bean.img, binding.img, 0)
            // A level counts as reached when its threshold does not exceed the current value. With
            // intimacy 50, a 50℃ level shows no lock and a selected label, while a 51℃ level stays
            // locked.
            binding.imgLock.visibility = if (bean.intimacy <= intimacy) View.GONE else View.VISIBLE
            binding.tvName.text = bean.name
            binding.tvDescribe.text = bean.describe
            binding.tvIntimacy.text = "${bean.intimacy}℃"
            binding.tvIntimacy.isSelected = bean.intimacy <= intimacy
        }
    }
}
