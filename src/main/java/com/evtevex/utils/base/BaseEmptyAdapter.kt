/*
 * Supplies a RecyclerView with exactly one placeholder row. Its background image and message come
 * from the constructor and default to the shared empty icon and text.
 */
package com.evtevex.utils.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yalantis.ucrop.util.ScreenUtils
import com.evtevex.utils.R
import com.evtevex.utils.databinding.ItemBaseEmptyBinding

class BaseEmptyAdapter(val img: Int = R.mipmap.icon_empty_view, val alert: Int = R.string.empty_content) : RecyclerView.Adapter<BaseEmptyAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvEmptyView.setBackgroundResource(img)
        holder.binding.tvEmptyView.text = holder.binding.root.context.getString(alert)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemBaseEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The width is forced to the full screen width, so the placeholder spans the display
        // whatever width the list's layout manager would give it.
        viewBinding.root.layoutParams.width = ScreenUtils.getScreenWidth(parent.context)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    class ViewHolder(var binding: ItemBaseEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
