/*
 * Binds feed rows like the other adapter converters, banner rows for type 1 and user rows
 * otherwise. This variant hides more controls. On the user's own items it also hides iv_follow. On
 * every PVieHolder row it hides tvTime. Banner rows are filled 500 ms after binding. The user
 * check compares the item's reply_fromId uid with mid, which is captured when the object is built.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.common.banner.BannerUtil
import com.evtevex.utils.manager.UserManager

class PiazaaAdapterConvertMeet_AS(private val visibly: Boolean, val mid: String = UserManager.getUserId()) :
    PiazaaAdapterConvertInter {
    private fun addBanner(holder: BaseViewHolder) {
        BannerUtil.addBannerObtain(holder.itemView.findViewById(R.id.banner), 2)
    }

    /**
     * A fresh map is returned on each access: type 0 uses item_moment and type 1 uses the banner
     * layout.
     */
    override val typeCountMap: MutableMap<Int, Int> get() {
        return mutableMapOf(
            0 to R.layout.item_moment,
            1 to R.layout.aa_fm_home_banner
        )
    }

    override fun refreshUserAndPics(holder: BaseViewHolder, item: MomentsBean) {
        if (item.itemType == 1) {
            // The banner is posted to the main thread with a 500 ms delay, not added while
            // binding.
            ThreadUtils.runOnUiThreadDelayed({
                addBanner(holder)
            },500)

        } else {
            if (holder is PVieHolder) {
                refreshUserInfo(holder, item)
                // If reply_fromId is null the comparison is false, so the row is treated as
                // another user's item.
                if (item.reply_fromId?.uid == mid) {
                    holder.setGone(R.id.tvDel, false).setGone(R.id.iv_follow, true)
                        .setGone(R.id.v_aoc, true).setGone(R.id.iv_ddd, true)
                } else {
                    holder.setGone(R.id.tvDel, true).setGone(R.id.iv_ddd, false)
                }
                // This sits outside the if/else, so tvTime is hidden whether or not the item is
                // the user's own.
                holder.setGone(R.id.tvTime, true)
            }
        }
    }

    override fun isAccostHidden(): Boolean {
        return visibly
    }
}
