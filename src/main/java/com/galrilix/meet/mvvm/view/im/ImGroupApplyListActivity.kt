/*
 * Shows one list of group users whose mode comes from the injected type: 1 member list, 2
 * applications, 3 blacklist, 4 invitations, 11 member management and 12 admin management.
 * `initView` picks the title-bar setup and the row layout by type, then builds an adapter over the
 * shared `dataList`. The row binder branches on the same type: type 4 shows intimacy, while the
 * other types show the verification icons and the ID. The `iv_right` action opens a choice dialog
 * that depends on the type. The title bar's ok button is labelled only in modes 1 and 2, and
 * `onOkClick` answers only those two.
 */
package com.galrilix.meet.mvvm.view.im

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.ImGroupCreateViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.CommonUtil
import kotlinx.android.synthetic.main.activity_im_group_apply_list.*

/**
 * 群聊 申请列表、群成员列表、拉黑列表、群邀请列表
 */
@Route(path = "/YFFS/ImGroupApplyListActivity")
class ImGroupApplyListActivity :
    BaseVmActivity<ImGroupCreateViewModel>(R.layout.activity_im_group_apply_list) {

    // Injected under the key "id" and may be null; it is only forwarded to the two management
    // screens from `onOkClick` in type 1.
    @JvmField
    @Autowired(name = "id")
    var familyId: String? = null

    // Injected under the key "type"; the default of -1 matches no branch in `initView`, so no
    // adapter is attached and the title is left as the layout has it.
    @JvmField
    @Autowired(name = "type")
    var listType: Int = -1

    // The same list instance is given to the adapter and returned by `getDataList`, so item clicks
    // index into exactly the rows on screen.
    private val dataList = arrayListOf<UserInfoBean>()

    /**
     * 初始化列表Adapter
     */
    private fun initRecyclerView(layoutId: Int) {
        // `layoutId` chooses the row layout, and the binder below fetches views with
        // `getViewOrNull`. Not every row layout needs `tv_qmd`, `tv_id`, `iv_right`, `tv_identity`
        // or `tv_del`, and any view a layout lacks is skipped.
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = object : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(layoutId, dataList) {
            override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
                val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
                ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
                    item.head_portrait,
                    ivAvatar
                )
                holder.setText(R.id.tv_name, item.nickname)
                // The age is computed from the birth field by `ageByBirth` and shown as text.
                holder.setText(R.id.tvAge, CommonUtil.ageByBirth(item.birth).toString())
                // Invitation rows show intimacy in place of the verification icons; for example, a
                // qmd of 36 gives "亲密度 36°C".
                if (listType == 4) {
                    holder.getViewOrNull<TextView>(R.id.tv_qmd)?.text = "亲密度 ${item.qmd}°C"
                } else {
                    //已实名认证
                    if (item.idcard_auth_state == "2") {
                        //已实名认证图标显示
                        holder.setGone(R.id.iv_real_name, false)
                    } else {
                        //已实名认证图标隐藏
                        holder.setGone(R.id.iv_real_name, true)
                    }
                    //已真人认证
                    if (item.realperson_auth_state == "2") {
                        //已真人认证图标显示
                        holder.setGone(R.id.iv_real_card, false)
                    } else {
                        //已真人认证图标隐藏
                        holder.setGone(R.id.iv_real_card, true)
                    }

                    // The ID is written only where the layout has `tv_id`.
                    holder.getViewOrNull<TextView>(R.id.tv_id)?.text = "ID: ${item.u_code}"
                }
                // The action depends on `listType`; types 1 and 3 have no branch here, so tapping
                // `iv_right` in those modes does nothing.
                holder.getViewOrNull<View>(R.id.iv_right)?.setOnClickListener {
                    when (listType) {
                        2 -> {
                            // The choice is matched by its label string `s`, not by its index;
                            // each option shows its own label as a toast.
                            DialogUtils.showSelectSingleMultiple(
                                context,
                                listOf("通过", "拒绝")
                            ) { s, index ->
                                when (s) {
                                    "通过" -> {
                                        Commom.toast(s)
                                    }

                                    "拒绝" -> {
                                        Commom.toast(s)
                                    }
                                }
                            }
                        }

                        4 -> {
                            Commom.toast("邀请")
                        }

                        11 -> {
                            // Here the choice is matched by index, and index 0 is the only option.
                            DialogUtils.showSelectSingleMultiple(
                                context,
                                listOf("设为管理员")
                            ) { s, index ->
                                when (index) {
                                    0 -> {
                                        Commom.toast(s)
                                    }
                                }
                            }
                        }

                        12 -> {
                            DialogUtils.showSelectSingleMultiple(
                                context,
                                listOf("取消管理员")
                            ) { s, index ->
                                when (index) {
                                    0 -> {
                                        Commom.toast(s)
                                    }
                                }
                            }
                        }
                    }
                }

                // "1" sets the admin label with its ring background and "2" sets the family-head
                // label with a different ring. Any other value only sets visibility, so the text
                // and background of a recycled view are not reset.
                holder.getViewOrNull<TextView>(R.id.tv_identity)?.let {
                    when (item.imGroupIdentity) {
                        "1" -> {
                            it.visibility = View.INVISIBLE
                            it.text = "管理员"
                            it.setBackgroundResource(com.evtevex.utils.R.drawable.shape_ring_100_fabb45)
                        }

                        "2" -> {
                            it.visibility = View.INVISIBLE
                            it.text = "家族长"
                            it.setBackgroundResource(com.evtevex.utils.R.drawable.shape_ring_100_db8cfd)
                        }

                        else -> {
                            it.visibility = View.INVISIBLE
                        }
                    }
                }
                // Only row layouts that contain `tv_del` get this handler.
                holder.getViewOrNull<View>(R.id.tv_del)?.setOnClickListener {
                    Commom.toast("解除拉黑")
                }
            }
        }.apply {
            // Opens the personal page for the user at the clicked position, read through
            // `getDataList`.
            setOnItemClickListener { adapter, view, position ->
                RouterManager.openPersonalActivity2(getDataList()[position])
            }
        }
    }

    // Only this mode shows `ll_apply_all` and wires `iv_toggle`; ok type 2 with the "一键通过" label
    // is answered by the type-2 branch of `onOkClick`.
    private fun setupApplyMode() {
        ll_apply_all.visibility = View.VISIBLE
        iv_toggle.setOnClickListener {
            Commom.toast("开启")
        }
        tmv_title.setTitleText("新成员申请列表")
        tmv_title.setOkType(2)
        tmv_title.setTitleOkText("一键通过")
    }

    // Ok type 0 is also used by the invitation, admin and member-management modes, and `onOkClick`
    // has no branch for any of them.
    private fun setupBlacklistMode() {
        ll_apply_all.visibility = View.GONE
        tmv_title.setTitleText("申请拉黑列表")
        tmv_title.setOkType(0)
    }

    private fun setupInvitationMode() {
        ll_apply_all.visibility = View.GONE
        tmv_title.setTitleText("邀请进群")
        tmv_title.setOkType(0)
    }

    private fun setupAdminMode() {
        ll_apply_all.visibility = View.GONE
        tmv_title.setTitleText("管理员管理")
        tmv_title.setOkType(0)
    }

    private fun setupMemberManageMode() {
        ll_apply_all.visibility = View.GONE
        tmv_title.setTitleText("群成员管理")
        tmv_title.setOkType(0)
    }

    /**
     * 设置成员列表模式（不带一键通过按钮）
     */
    private fun setupMemberListMode() {
        ll_apply_all.visibility = View.GONE
        tmv_title.setTitleText("群成员列表")
        // The ok button is labelled "管理" and is answered by the type-1 branch of `onOkClick`.
        tmv_title.setOkType(2)
        tmv_title.setTitleOkText("管理")
    }

    // Returns the live backing list rather than a snapshot, so later changes to `dataList` show up
    // here.
    fun getDataList(): List<UserInfoBean> = dataList

    override fun initView() {
        // This runs before any mode setup, so the adapter starts with one row built from a
        // `UserInfoBean` with default field values.
        dataList.add(UserInfoBean())
        // For example, type 11 gives the member-management title with the apply row layout; that
        // layout is shared with types 2 and 12, which differ only in title and `iv_right` options.
        when (listType) {
            // 2: 新成员申请列表（带一键通过）
            2 -> {
                setupApplyMode()
                initRecyclerView(R.layout.layout_group_apply_list_item)
            }
            // 3: 拉黑列表
            3 -> {
                setupBlacklistMode()
                initRecyclerView(R.layout.layout_group_black_list_item)
            }
            // 11: 群成员管理
            11 -> {
                setupMemberManageMode()
                initRecyclerView(R.layout.layout_group_apply_list_item)
            }
            // 12: 管理员管理
            12 -> {
                setupAdminMode()
                initRecyclerView(R.layout.layout_group_apply_list_item)
            }
            // 1: 群成员列表（不带一键通过）
            1 -> {
                setupMemberListMode()
                initRecyclerView(R.layout.layout_group_member_list_item)
            }
            // 4: 邀请进群列表
            4 -> {
                setupInvitationMode()
                initRecyclerView(R.layout.layout_group_invitation_list_item)
            }

        }
    }

    // Called from the title bar's ok button; only types 2 and 1 react, and every other type does
    // nothing.
    override fun onOkClick(view: View?) {
        when (listType) {
            2 -> {
                Commom.toast("一键通过")
            }

            1 -> {
                // Index 0 opens member management and index 1 opens admin management, and both
                // pass `familyId`, which may be null.
                DialogUtils.showSelectSingleMultiple(
                    this,
                    listOf("群成员管理", "管理员管理")
                ) { s, index ->
                    when (index) {
                        0 -> {
                            RouterManager.openFamilyMemberManageListActivity(familyId)
                        }

                        1 -> {
                            RouterManager.openFamilyManagerManageListActivity(familyId)
                        }
                    }


                }
            }
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
