/*
 * Binds feed rows the same way as the base meet converter. Type 1 rows receive a banner 500 ms
 * after binding. Rows bound through a PVieHolder get user info refreshed and then show tvDel or
 * iv_ddd. The choice depends on whether the item's reply_fromId uid equals mid, which is read from
 * UserManager at construction unless it is passed in.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.common.banner.BannerUtil
import com.evtevex.utils.manager.UserManager

class PiazaaAdapterConvertMeet_FOR(private val visibly: Boolean, val mid: String = UserManager.getUserId()) :
    PiazaaAdapterConvertInter {

    private fun addBanner(holder: BaseViewHolder) {
        BannerUtil.addBannerObtain(holder.itemView.findViewById(R.id.banner), 2)
    }

    /**
     * Each read builds a new map from item type to layout resource: 0 to item_moment, 1 to the
     * banner layout.
     */
    override val typeCountMap: MutableMap<Int, Int> get() {
        return mutableMapOf(
            0 to R.layout.item_moment,
            1 to R.layout.aa_fm_home_banner
        )
    }

    /**
     * The annotation only silences that lint check for this method.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun refreshUserAndPics(holder: BaseViewHolder, item: MomentsBean) {
        if (item.itemType == 1) {
            ThreadUtils.runOnUiThreadDelayed({
                addBanner(holder)
            }, 500)

        } else {
            if (holder is PVieHolder) {
                refreshUserInfo(holder, item)
                // A null reply_fromId compares as null, which never matches mid, so the else
                // branch shows iv_ddd and hides tvDel.
                if (item.reply_fromId?.uid == mid) {
                    holder.setGone(R.id.tvDel, false).setGone(R.id.v_aoc, true)
                        .setGone(R.id.iv_ddd, true)
                } else {
                    holder.setGone(R.id.tvDel, true).setGone(R.id.iv_ddd, false)
                }
            }

        }
    }

    /**
     * Returns the constructor flag unchanged.
     */
    override fun isAccostHidden(): Boolean {
        return visibly
    }
}
