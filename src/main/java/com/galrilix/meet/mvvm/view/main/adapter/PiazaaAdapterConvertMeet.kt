/*
 * Binds feed rows for a list adapter. Rows of item type 1 get a banner added half a second later.
 * Other rows bound through a PVieHolder get their user info refreshed, and then have their delete
 * and menu controls switched. Which controls show depends on whether the item's reply_fromId uid
 * equals the current user id.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.common.banner.BannerUtil
import com.evtevex.utils.manager.UserManager

/**
 * mid defaults to the user id read from UserManager once, when the object is constructed.
 */
class PiazaaAdapterConvertMeet(private val visibly: Boolean, val mid: String = UserManager.getUserId()) :
    PiazaaAdapterConvertInter {

    private fun addBanner(holder: BaseViewHolder) {
        BannerUtil.addBannerObtain(holder.itemView.findViewById(R.id.banner), 2)
    }

    /**
     * A new map is built on every read. It maps item type to layout, so type 0 inflates
     * item_moment and type 1 inflates the banner layout.
     */
    override val typeCountMap: MutableMap<Int, Int> get() {
        return mutableMapOf(
            0 to R.layout.item_moment,
            1 to R.layout.aa_fm_home_banner
        )
    }

    override fun refreshUserAndPics(holder: BaseViewHolder, item: MomentsBean) {
        if (item.itemType == 1) {
            // The banner is added on the main thread 500 ms later instead of during binding.
            ThreadUtils.runOnUiThreadDelayed({
                addBanner(holder)
            }, 500)

        } else {
            if (holder is PVieHolder) {
                refreshUserInfo(holder, item)
                // A null reply_fromId yields null, which can never equal the non-null mid, so such
                // rows take the else branch.
                if (item.reply_fromId?.uid == mid) {
                    // setGone(id, true) hides a view, so the user's own item shows tvDel and hides
                    // v_aoc and iv_ddd.
                    holder.setGone(R.id.tvDel, false).setGone(R.id.v_aoc, true)
                        .setGone(R.id.iv_ddd, true)
                } else {
                    holder.setGone(R.id.tvDel, true).setGone(R.id.iv_ddd, false)
                }

            }
        }
    }

    override fun isAccostHidden(): Boolean {
        return visibly
    }
}
