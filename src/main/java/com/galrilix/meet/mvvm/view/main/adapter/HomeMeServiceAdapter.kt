/*
 * Lists the service entries on the personal page and reports taps through itemClickListener. The
 * entries are built once in init from the current user, read lazily at that moment, and from the
 * app variant, in a fixed order. Each entry carries a title, an icon, a type code and a count.
 * onBindViewHolder draws a number or a dot from that count. services is public and mutable, so a
 * caller that changes entries or counts has to notify the adapter itself.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.ItemHomeMeServiceBinding
import com.evtevex.utils.bean.HomeMeServiceBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.ui.setOnClickListener2

class HomeMeServiceAdapter : RecyclerView.Adapter<HomeMeServiceAdapter.ViewHolder>() {

    /**
     * First read during init, so the entries reflect the user at construction; a null user drops
     * the entries that depend on sex or is_white.
     */
    private val userDelegate: User? by lazy { UserManager.getUser() }
    val services: MutableList<HomeMeServiceBean>
    var itemClickListener: ((HomeMeServiceBean) -> Unit)? = null

    init {
        services = mutableListOf()
        // Only sex "1" adds the task center, as type 0.
        if (getCurrentUser()?.sex == "1") {
            services.add(
                HomeMeServiceBean(
                    "任务中心",
                    R.drawable.ic_home_task_center,
                    0,
                    0
                )
            )
        }
        // Added for every user, as type 1.
        services.add(
            HomeMeServiceBean(
                "认证中心",
                R.drawable.ic_home_vertify_center,
                1,
                0
            )
        )
        if (getCurrentUser()?.is_white == "1") {
            services.add(
                HomeMeServiceBean(
                    "专属任务",
                    R.drawable.ic_home_only_task,
                    2,
                    0
                )
            )
        }
        services.add(
            HomeMeServiceBean(
                "活动中心",
                R.drawable.ic_home_active_center,
                3,
                0
            )
        )
        services.add(
            HomeMeServiceBean(
                "邀请好友",
                R.drawable.ic_home_invite_friends,
                4,
                0
            )
        )

        services.add(
            HomeMeServiceBean(
                "帮助中心",
                R.drawable.ic_home_help_center,
                5,
                0
            )
        )
        // The visitor entry, type 9, is placed before online service and only in the HUXI variant.
        if (AppConstants.pName() == AppConstants.MAJIA.HUXI) {
            services.add(
                HomeMeServiceBean(
                    "我的访客",
                    com.evtevex.utils.R.drawable.ic_home_my_visitor,
                    9,
                    0
                )
            )
        }
        services.add(
            HomeMeServiceBean(
                "在线客服",
                R.drawable.ic_home_online_service,
                6,
                0
            )
        )
        // Privilege settings, type 8, always comes last and is limited to these six variants.
        if (AppConstants.pName() == AppConstants.MAJIA.MEET || AppConstants.pName() == AppConstants.MAJIA.NIGHTLOVE || AppConstants.pName() == AppConstants.MAJIA.SHEMISS || AppConstants.pName() == AppConstants.MAJIA.HUXI || AppConstants.pName() == AppConstants.MAJIA.COMEMEET || AppConstants.pName() == AppConstants.MAJIA.SEARCHLOVE) {
            services.add(
                HomeMeServiceBean(
                    "特权设置",
                    com.evtevex.utils.R.mipmap.icon_privilege_setting,
                    8,
                    0
                )
            )
        }
    }

    private fun getCurrentUser(): User? {
        return userDelegate
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = services[position]
        holder.binding.title.text = service.title
        holder.binding.icon.setBackgroundResource(service.img)
        holder.binding.tvNum.visibility = View.GONE
        holder.binding.tvNum.text = service.size.toString()
        // Type 7 shows the count only when it is above 0; every other type hides the count and
        // shows a dot for any non-zero size, including negative values.
        if (service.type == 7) {
            holder.binding.tvNum.visibility = if (service.size > 0) View.VISIBLE else View.GONE
            holder.binding.ifvPoint.visibility = View.GONE
        } else {
            holder.binding.tvNum.visibility = View.GONE
            holder.binding.ifvPoint.visibility = if (service.size != 0) View.VISIBLE else View.GONE
        }
        // The listener captures the entry bound at this moment, so a rebind is needed to reflect a
        // changed entry.
        holder.itemView.setOnClickListener2 {
            itemClickListener?.invoke(service)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeMeServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return services.size
    }

    class ViewHolder(viewBinding: ItemHomeMeServiceBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

}
