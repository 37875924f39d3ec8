/*
 * Drives the multi-type home feed by handing layouts and binding to a converter, picked once per
 * adapter from the app variant name. During init the converter's type-to-layout pairs are
 * registered and item clicks are wired to open a profile page. Full binds go to convertItem with
 * the viewer's sex flag, and payload binds go to updatePayload. A successful accost calls
 * refreshAccostOrChatState, which rewrites chat_type on the matching items and triggers a payload
 * rebind.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galrilix.meet.mvvm.model.UserDetailInfoModel
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.widget.AccostOrChatView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeListAdapterMultil(list: MutableList<HomeListBean.Data>, isWantToCall: Boolean) :
    BaseMultiItemQuickAdapter<HomeListBean.Data, BaseViewHolder>(list), AccostOrChatView.AccostChatListener,
    MomentListRefreshListener {

    /**
     * Created only on first access, and the adapter's context must then be an AppCompatActivity or
     * the cast throws.
     */
    private val userDetailModel: UserDetailInfoModel by lazy {
        ViewModelProviders.of(context as AppCompatActivity).get(UserDetailInfoModel::class.java)
    }
    /**
     * ASJY and FOREGATHER get their own converters, and every other variant uses the default one.
     */
    private val converter: HomeListAdapterMultiConvertInter =
        when (AppConstants.pName()) {
            AppConstants.MAJIA.ASJY -> HomeListAdapterMultiConvert_AS
            AppConstants.MAJIA.FOREGATHER -> HomeListAdapterMultiConvert_FOR

            else -> HomeListAdapterMultiConvert
        }

    /**
     * Read once when the adapter is built, so a later change of the stored sex does not reach
     * existing rows.
     */
    private val isFemaleUser: Boolean = "2" == UserManager.userSex

    init {
        converter.getItemLayouts()
            .forEach { itemType ->
                addItemType(itemType.key, itemType.value)
            }
        setOnItemClickListener { _, _, position ->
            CheckUtil.checkFastClick()
            // A true result from checkClickNotNetwork stops the click before any tracking or
            // navigation.
            if (CheckUtil.checkClickNotNetwork()) {
                return@setOnItemClickListener
            }
            val item = data[position]
            BuryingPointManager.basePoint("u_profile", 1, "1")
            // The profile page receives only uid, nickname, avatar and sex from the clicked row.
            val map = UserInfoBean()
            map.uid = item.uid
            map.nickname = item.nickname
            map.head_portrait = item.head_portrait
            map.sex = item.sex
            RouterManager.openPersonalActivity2(map)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeListBean.Data) {
        converter.convertItem(holder, item, isFemaleUser)
    }

    override fun convert(holder: BaseViewHolder, item: HomeListBean.Data, payloads: List<Any>) {
        converter.updatePayload(holder, item, payloads)
    }

    fun refreshAccostOrChatState(uid: String, accost: Int) {
        // Runs on the main thread because it mutates adapter data and calls notifyItemChanged.
        GlobalScope.launch(Dispatchers.Main) {
            val list = data.filter { it.uid == uid }
            list.forEach {
                // List index plus header count gives the adapter position, e.g. index 3 with one
                // header is position 4.
                val position = getItemPosition(it) + headerLayoutCount
                if(position<0){
                    return@forEach
                }
                it.chat_type = accost.toString()
                // chat_type is set before the notify, so the payload rebind reads the new state.
                notifyItemChanged(position, 1)
            }
        }
    }

    override fun onClickAccostSuccess(view: View?, uid: String) {
        refreshAccostOrChatState(uid, 1)
    }

    override fun onClickMsg(view: View?) {

    }

    override fun onClickVideo(view: View?) {

    }
}
