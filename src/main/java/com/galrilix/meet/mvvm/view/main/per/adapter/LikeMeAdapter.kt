/*
 * Lists LikeMeBean records with name, title, an online indicator and an avatar. VIP members see a
 * clear avatar and the contact block, and everyone else sees a blurred avatar with that block
 * hidden. The VIP flag is read once per adapter through a lazy property. It decides both what
 * onBindViewHolder draws and where a tap goes: the personal page for VIPs, and the VIP screen
 * otherwise. Binds that carry a payload leave the row unchanged, and only binds with an empty
 * payload list run the full bind.
 */
package com.galrilix.meet.mvvm.view.main.per.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtevex.utils.bean.LikeMeBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.databinding.ItemLikeMeBinding
import com.evtevex.utils.image.GlideBlurTransformer
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.ui.setOnClickListener2

class LikeMeAdapter(
    mContext: Context,
    private val items: List<LikeMeBean>?
) : RecyclerView.Adapter<LikeMeAdapter.ViewHolder>() {

    private val context: Context = mContext
    /**
     * Because the flag is cached per adapter instance, a membership change while this adapter is
     * alive keeps the old blur and click behaviour until a new adapter is built.
     */
    private val isVip: Boolean by lazy { CommonUtils.isVip() }  // 只在第一次访问时计算并缓存结果

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list or null element skips binding entirely, so a recycled holder keeps whatever
        // it showed before.
        val item = items?.get(position)
        item ?: return

        val binding = holder.binding
        binding.tvName.text = item.to_nickname
        binding.tvDescribe.text = item.title_str
        // is_online is compared as text: only exactly "1" shows the indicator, and any other
        // value, including null, hides it.
        binding.imgOnlineState.visibility = if (item.is_online == "1") View.VISIBLE else View.GONE

        if (isVip) {
            Glide.with(context).load(item.head_portrait).centerCrop().into(binding.img)
            binding.llConInfo.visibility = View.VISIBLE
        } else {
            // Non-VIP rows load the avatar through GlideBlurTransformer and hide the contact
            // block.
            GlideBlurTransformer(context, 100, 1).apply {
                Glide.with(context).load(item.head_portrait).centerCrop().transform(this).into(binding.img)
            }
            binding.llConInfo.visibility = View.GONE
        }

        // A new listener is set on each bind and captures this row's item. VIPs get a UserInfoBean
        // built from the to_ fields and the personal page, and others go to the VIP screen with
        // typeUps "5".
        binding.item.setOnClickListener2 {
            if (isVip) {
                val userBean = UserInfoBean().apply {
                    uid = item.to_uid
                    nickname = item.to_nickname
                    head_portrait = item.head_portrait
                }
                RouterManager.openPersonalActivity2(userBean)
            } else {
                RouterManager.openVipActivityWithParams(typeUps = "5")
            }
        }
    }

    // 局部更新，支持 Payload
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            // 完整绑定
            onBindViewHolder(holder, position)
        } else {
            // 带 payload 时不做任何刷新
            val payload = payloads[0]
            if (payload == 1) {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLikeMeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items?.size ?: 0

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views directly.
     */
    inner class ViewHolder(itemView: ItemLikeMeBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }
}
