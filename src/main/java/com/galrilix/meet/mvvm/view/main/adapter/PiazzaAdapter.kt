/*
 * Drives a multi-type feed list of MomentsBean posts. A convert helper, picked once from
 * AppConstants.pName(), registers the item layouts, binds full rows and redraws only the parts
 * named by a payload. Clicks on rows and on the like, follow, more and delete views go to
 * MomentsViewModel. Results come back through the public update and remove methods and the
 * listener overrides: they find matching items by post id or by uid, change their fields in place,
 * and call notifyItemChanged with a "follow", "like" or "accost" payload. Removals then let
 * commonBase decide whether to show the empty view.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.MomentsViewModel
import com.galrilix.meet.widget.MomentPicListView
import com.galrilix.meet.widget.MomentUserInfoView
import com.evtevex.utils.base.InterCommonBase
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.TransDataUtil
import com.evtevex.utils.widget.AccostOrChatView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("SpellCheckingInspection")
class PiazzaAdapter(
    val viewModel: com.galrilix.meet.mvvm.vm.MomentsViewModel, private var commonBase: InterCommonBase?,
    private var isMeetMode: Boolean = false
) :
    BaseMultiItemQuickAdapter<MomentsBean, BaseViewHolder>(), MomentUserInfoView.OnFollowChangeListener,
    AccostOrChatView.AccostChatListener, MomentListRefreshListener {

    /**
     * 是否为交友模式 默认非
     */
    fun isMeetMode(): Boolean = isMeetMode

    /**
     * 获取刷新接口
     */
    fun getInterCommonBase(): InterCommonBase? = commonBase

    /**
     * 适配器项类型转换和处理助手
     * 根据项目名称选择不同的转换逻辑
     */
    val convertHelper: PiazaaAdapterConvertInter by lazy {
        // Lazy, but first read in init, so isMeetMode is already set from the constructor; the
        // helper chosen here stays fixed for the adapter's lifetime.
        when (AppConstants.pName()) {
            AppConstants.MAJIA.ASJY -> PiazaaAdapterConvertMeet_AS(isMeetMode())
            AppConstants.MAJIA.FOREGATHER, AppConstants.MAJIA.CITYMET, AppConstants.MAJIA.SHEMISS, AppConstants.MAJIA.WEMISS -> PiazaaAdapterConvertMeet_FOR(
                isMeetMode()
            )

            else -> PiazaaAdapterConvertMeet(isMeetMode())
        }
    }

    init {
        // Each entry maps an item type to the layout that addItemType registers for it, so the
        // helper alone decides which row kinds exist.
        for (entry in convertHelper.typeCountMap) {
            addItemType(entry.key, entry.value)
        }
        //点赞、关注、更多、删除
        addChildClickViewIds(R.id.tvLike, R.id.tv_follow, R.id.iv_ddd, R.id.tvDel)
        // Opens the detail screen for the tapped post with request code 304.
        setOnItemClickListener { _, _, p ->
            val bean = data[p]
            RouterManager.openPiazzaDynamicDetailActivity(context as Activity, bean, 304)
        }
        setOnItemChildClickListener { _, v, p ->
            CheckUtil.checkFastClick()
            // Any exception thrown by the handlers below is caught and dropped.
            try {
                when (v.id) {
                    R.id.iv_ddd -> {
                        val bean = data[p]
                        // A follow value of "1" means already followed; the menu dialog gets this
                        // flag.
                        val isFollow = bean.follow == "1"
                        DialogUtils.showSelectMoments(context as Activity, isFollow, 0) { _, v1 ->
                            if (v1?.id == R.id.tv_follow) {
                                // Each menu choice maps to exactly one view-model call, and the
                                // dialog is closed afterwards whichever view was tapped.
                                viewModel.loadUserInfo(bean.uid)
                            } else if (v1?.id == R.id.tv_report) {
                                RouterManager.feedBackActivity(
                                    context as Activity,
                                    bean.id,
                                    "${bean.reply_fromId?.uid ?: ""}",
                                    "1",
                                    311
                                )
                            } else if (v1?.id == R.id.tv_black){
                                viewModel.followUser(bean.uid)
                            }
                            DialogUtils.dismissDialog(context as Activity)

                        }
                    }
                    R.id.tvDel -> {
                        viewModel.deleteMoment(data[p].id)
                    }
                    R.id.tvLike -> {
                        val bean = data[p]
                        // An already liked post only shows a toast. Otherwise the like is sent
                        // only when UserManager.isWomanRealName() is true, and the count is not
                        // touched here; updateLikeState does that once the like succeeds.
                        if (bean.is_fabulous == "1")
                            Commom.toast("已赞")
                        else {
                            if (UserManager.isWomanRealName()) viewModel.likeMoment(bean.id)
                        }
                    }
                    R.id.tv_follow -> {
                        val bean = data[p]
                        // Followed authors get a confirmation dialog, and only its sure button
                        // calls the view model; unfollowed authors are greeted straight away. The
                        // dialog is dismissed on either button.
                        if (bean.follow == "1") {
                            DialogUtils.showChoseDialog(context as Activity, "", "取消关注？", "否", "是", true,
                                { dialog, v1 ->
                                    if (v1?.id == R.id.dia_tv_sure) {
                                        viewModel.loadUserInfo(bean.uid)
                                    }
                                    dialog?.dismiss()

                                }, null)
                        } else
                            viewModel.greetUser(bean.uid)
                    }
                }
            } catch (e: Exception) {
            }

        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        // Rows whose layout holds a banner or a header view get a plain holder. Every other row
        // gets a PVieHolder, which onViewRecycled checks to find rows with images to clear.
        return if (view.findViewById<View?>(com.evtevex.utils.R.id.cl_banner) != null || view.findViewById<View?>(R.id.v_header) != null) super.createBaseViewHolder(view) else PVieHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: MomentsBean) {
        convertHelper.refreshUserAndPics(helper, item)
    }


    //刷新payload数据
    override fun convert(helper: BaseViewHolder, item: MomentsBean, payloads: List<Any>) {
        // Payloads are the strings passed to notifyItemChanged in this class, so the helper can
        // redraw one part of a row without rebinding the whole row.
        convertHelper.onPartialUpdate(helper,item,payloads)
    }


    override fun onClickVideo(view: View?) {

    }


    override fun onClickMsg(view: View?) {
    }

    override fun onFollowChanged(view: View?, uid: String, follow: String) {
        // follow must be a numeric string; toInt() throws NumberFormatException otherwise.
        refreshFollowSate(uid, follow.toInt())
    }

    fun removeMomentsById(id: String?) {
        // Matches are collected first and removed afterwards, so data is not changed while it is
        // being iterated. The empty check runs once, after all removals.
        if (StringUtils.isEmpty(id)) return
        // 先找到要删除的元素
        val toRemove: MutableList<MomentsBean?> = ArrayList<MomentsBean?>()
        for (item in data!!) {
            if (item!!.id == id) {
                toRemove.add(item)
            }
        }
        // 然后根据找到的元素进行删除
        for (item in toRemove) {
            remove(item!!)
        }
        commonBase?.checkEmptyAndShowMultipleStatusView(data)
    }

    fun removeMomentsByUid(uid: String?) {
        // Removes every post by this author. Unlike removeMomentsById, the empty check runs after
        // each single removal.
        if (StringUtils.isEmpty(uid)) return
        // 先找到要删除的元素
        val toRemove: MutableList<MomentsBean?> = ArrayList<MomentsBean?>()
        for (item in data!!) {
            if (item!!.uid == uid) {
                toRemove.add(item)
            }
        }
        // 然后根据找到的元素进行删除
        for (item in toRemove) {
            remove(item!!)
            commonBase?.checkEmptyAndShowMultipleStatusView(data)
        }
    }

    /**
     * 根据当前marker查找帖子列表中对应项，更新关注状态
     * 仅刷新对应项需要用到marker
     * @param marker 用户的 uid
     *
     * @param follow 是否已关注
     */
    fun updateFollowState(marker: String?, follow: Boolean) {
        // Every post by this uid gets follow set to "1" or "0". The adapter position adds the
        // header's child count to the data index: a post at index 2 under one header view is
        // refreshed at position 3.
        if (StringUtils.isEmpty(marker)) return
        // 先找到要更新的元素
        val toRemove: MutableList<MomentsBean?> = ArrayList<MomentsBean?>()
        for (item in data!!) {
            if (item!!.uid == marker) {
                toRemove.add(item)
            }
        }
        // 然后根据找到的元素进行更新
        for (item in toRemove) {
            if (follow)
                item!!.follow = "1"
            else
                item!!.follow = "0"

            // 局部刷新帖子列表
            notifyItemChanged(data.indexOf(item) + (headerLayout?.childCount ?: 0), "follow")

        }
    }

    /**
     * 根据当前uid查找帖子列表中对应项，更新招呼状态
     * 仅刷新对应项需要用到uid
     * @param view
     * @param uid 招呼的 uid
     */
    override fun onClickAccostSuccess(view: View?, uid: String) {
        refreshAccostOrChatSate(uid, 1)
    }

    /**
     * 根据当前marker查找帖子列表中对应项，更新点赞状态
     * 仅刷新对应项需要用到marker
     * @param marker 点赞的帖子id
     */
    fun updateLikeState(marker: String?) {
        // Only the first post with this id is updated, and the loop stops there.
        if (StringUtils.isEmpty(marker)) return
        // 先找到要更新的元素
        var position = -1

        // 遍历数据集合，找到目标元素的索引
        for ((index, item) in data.withIndex()) {
            if (item!!.id == marker) {
                item.apply {
                    is_fabulous = "1"
                    // The count is parsed with a default of 0 and then incremented, so "12"
                    // becomes "13".
                    fabulous_num = (TransDataUtil.str2IntStringOrDefault(fabulous_num, 0).toInt() + 1).toString()
                }
                position = index
                break
            }
        }

        // 然后根据找到的元素进行更新
        notifyItemChanged(position + (headerLayout?.childCount ?: 0), "like")
    }


    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Only feed rows hold the picture grid and the avatar, so other holders are left alone.
        if (holder !is PVieHolder) return
        with(holder) {
            getView<MomentPicListView>(R.id.v_mpl).rv.children.forEach { itemV ->
                val iv = itemV.findViewById<ImageView>(R.id.ivArticle) ?: return@forEach
                // Tags are reset to "" so the recycled views carry no state from the previous
                // post.
                itemV.tag = ""
                // Glide.with fails on a destroyed activity, so clearing is skipped when the
                // context's activity is no longer alive.
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(iv.context)) return@forEach
                Glide.with(iv.context).clear(iv)
            }
            getView<ImageView>(R.id.ivHeadPortrait).apply {
                tag = ""
                // The return exits onViewRecycled itself; it is safe only because the avatar is
                // the last view cleared.
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(context)) return
                Glide.with(context).clear(this)
            }
        }
    }

    /**
     * 刷新接口：刷新招呼和聊天状态
     * @param uid 招呼的 uid
     */
    override fun refreshAccostOrChatSate(uid: String, accost: Int) {
        // The work runs on the main dispatcher, so callers on any thread can use it; data is read
        // and notifications are sent on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            // 先找到要更新的元素
            val toRemove: MutableList<MomentsBean?> = ArrayList<MomentsBean?>()
            for (item in data!!) {
                if (item!!.uid == uid) {
                    toRemove.add(item)
                }
            }
            // 然后根据找到的元素进行更新
            for (item in toRemove) {
                val position = getItemPosition(item)
                // Posts that can no longer be found in the adapter are skipped.
                if (position < 0) continue
                item!!.accosted = accost.toString()

                // 局部刷新帖子列表
                notifyItemChanged(position, "accost")
            }
        }
    }

    override fun refreshFollowSate(uid: String, follow: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            // 先找到要更新的元素
            val toRemove: MutableList<MomentsBean?> = ArrayList<MomentsBean?>()
            for (item in data!!) {
                if (item!!.uid == uid) {
                    toRemove.add(item)
                }
            }
            // 然后根据找到的元素进行更新
            for (item in toRemove) {
                val position = getItemPosition(item)
                if (position < 0) continue
                // Stored as a string such as "1" or "0", the same form updateFollowState writes.
                item!!.follow = follow.toString()

                // 局部刷新帖子列表
                notifyItemChanged(position, "follow")
            }
        }
    }

}
