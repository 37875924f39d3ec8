/*
 * Shows a user's profile details (body stats, emotion, job, city, cohabitation, income, tags,
 * level counts, anonymity toggle) and a grid of received gifts, backed by PersonalDetailViewModel.
 * userInfo comes from setUserInfo, from refreshUi(bean) or from the view model's userInfo
 * LiveData. refreshUi binds the views from it and works out isSelf by comparing its uid with the
 * logged-in id. initView binds the views, sets up the grid and asks for the list that initObserver
 * feeds into the gift adapter. Tag edits come back through onActivityResult, called directly or
 * relayed by an RxBus event, with result code 309 carrying the new tag list.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gdyffs.wemiss.R
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.galrilix.meet.R.id
import com.galrilix.meet.mvvm.view.main.adapter.GiftReceivedListFrameAdapter
import com.galrilix.meet.mvvm.vm.PersonalDetailViewModel
import com.galrilix.meet.utils.HtmlUtils
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.bean.OnActivityResultBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.dialog.manager.CityUtil
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.TransDataUtil
import com.evtevex.utils.util.ViewInitUtil
import kotlinx.android.synthetic.main.fragment_personal_detail.*

class PersonalDetailFragment : BaseVmFragment<PersonalDetailViewModel>() {

    // Profile being shown; while it is null, the safe calls in refreshUi fall back to defaults
    // such as "-", "" or "0".
    private var userInfo: UserInfoBean? = null
    // Recomputed on every refreshUi call; decides whether tag editing and the anonymity toggle are
    // offered.
    private var isSelf: Boolean = false

    // Both drawables are loaded inside refreshUi and stay null until it has run past its view
    // check.
    private var anonymityIconOff: Drawable? = null
    private var anonymityIconOn: Drawable? = null

    fun getGiftAdapter(): GiftReceivedListFrameAdapter {
        return giftAdapter
    }

    fun getUserInfo(): UserInfoBean? {
        return userInfo
    }

    fun getLimitedGifts(): List<GiftCategoryEntity.GiftEntity> {
        return limitedGifts
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_detail
    }
    override fun isRegisteRxbus(): Boolean {
        return true
    }
    // gifts is the list handed to the adapter when it is built; limitedGifts holds the first nine
    // entries when the loaded list has nine or more.
    private var gifts:ArrayList<GiftCategoryEntity.GiftEntity> = ArrayList()
    private var limitedGifts:ArrayList<GiftCategoryEntity.GiftEntity> = ArrayList()

    // Built at field initialisation, before any view exists; item clicks are routed to
    // onGiftItemClick.
    private var giftAdapter: GiftReceivedListFrameAdapter = GiftReceivedListFrameAdapter(gifts).apply {
        setOnItemClickListener { adapter, view, position ->
            onGiftItemClick(adapter, view, position)
        }
    }

    private fun initGiftList() {
        // Three columns, so nine items fill three rows.
        rv_gifts.layoutManager = GridLayoutManager(activity, 3)
        rv_gifts.adapter = giftAdapter
        giftAdapter.setEmptyView(R.layout.load_empty_view)
        rv_gifts.setHasFixedSize(true)
        (rv_gifts.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    fun refreshAnonymityIcon() {
        // Only the exact value "1" counts as on; null, empty or any other value shows the off
        // icon.
        if (!TextUtils.isEmpty(userInfo?.anonymityGift) && userInfo?.anonymityGift == "1") {
            tv_anonymity.setCompoundDrawablesWithIntrinsicBounds(anonymityIconOn, null, null, null)
        } else {
            tv_anonymity.setCompoundDrawablesWithIntrinsicBounds(anonymityIconOff, null, null, null)
        }
    }

    fun refreshUi(bean: UserInfoBean? = null) {
        if (bean != null) {
            this.userInfo = bean
        }
        // Set before the view check, so isSelf is current even when the layout is not inflated
        // yet.
        this.isSelf = userInfo?.uid == UserManager.getUserId()
        // Leaves early when the fragment has no inflated layout, because the synthetic view
        // accessors below need it; the bean is already stored, so a later call can bind it.
        if (this.view?.findViewById<TextView>(R.id.tv_height_width) == null) {
            return
        }
        // Height and weight each go through str2PositiveIntString and are joined by two spaces.
        tv_height_width.text = TransDataUtil.str2PositiveIntString(userInfo?.heights) + "  " + TransDataUtil.str2PositiveIntString(userInfo?.weights)
        tv_emotion.text = CommonResourceBean.getEmotionStatusLocal(userInfo?.emotion_state ?: "")?.name ?: "-"
        tv_job.text = TransDataUtil.str2NoneNulStrDefault(CommonResourceBean.getJob(userInfo?.occupation)?.name)

        tv_address.text = CityUtil.searchCityByCodeOnlyCity(userInfo?.area)
        tv_live_together.text = CommonResourceBean.getCohabitationInfoLocal(userInfo?.is_cohabitation ?: "")?.name ?: ""

        // Any value other than "2", null included, counts as male; onTagClick uses it to pick
        // which local tag set to offer.
        val man = "2" != userInfo?.sex
        tv_style.text = CommonResourceBean.getSalary(userInfo?.annual_income ?: "")?.name

        // 标签
        if ((userInfo?.my_label?.size ?: 0) > 0) {
            // Tag names are joined with commas, and a null tag becomes an empty name.
            ViewInitUtil.tvWordWrapData(wwv, userInfo?.my_label?.joinToString(",") { it?.name ?: "" })
            wwv.visibility = View.VISIBLE
            tv_tag.visibility = View.VISIBLE
            v_tags.visibility = View.VISIBLE
            iv_tag_right.visibility = View.GONE
        } else if (isSelf) {
            // On the user's own profile an empty tag list still shows the row and its arrow so
            // tags can be added; on another user's profile the whole row is hidden.
            wwv.visibility = View.GONE
            tv_tag.visibility = View.VISIBLE
            v_tags.visibility = View.VISIBLE
            iv_tag_right.visibility = View.VISIBLE
        } else {
            wwv.visibility = View.GONE
            tv_tag.visibility = View.GONE
            v_tags.visibility = View.GONE
            iv_tag_right.visibility = View.GONE
        }
        if (isSelf) {
            // The listener is attached only for the user's own profile and captures the man value
            // from this call.
            v_tags.setOnClickListener {
                onTagClick(this@PersonalDetailFragment, man, it)
            }
        }

        // 其他资料 家族，财富等级，魅力等级，铠甲，礼物墙
        // 家族
        if (StringUtils.isTrimEmpty("")) {
            v_family.visibility = View.GONE
            tv_family.visibility = View.GONE
            lc_family.visibility = View.GONE
            iv_family.visibility = View.GONE
        } else {
            v_family.visibility = View.VISIBLE
            tv_family.visibility = View.VISIBLE
            lc_family.visibility = View.VISIBLE
            iv_family.visibility = View.VISIBLE
            // home_info falls back to "0" and is put into the family-count format string, which is
            // then parsed as HTML.
            val home_info = userInfo?.home_info ?: "0"
            tv_family_first.text = ""
            tv_family_first_detail.text = HtmlUtils.fromHtml(
                String.format(
                    getString(com.evtevex.utils.R.string.main_page_me_family_count),
                    home_info
                )
            )
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost("", iv_family_first)
        }

        // 财富等级
        userInfo?.riche?.run {
            // A null riche leaves the text as it was, while a blank value shows "0"; charm, guard
            // and gift_list below follow the same rule.
            if (StringUtils.isTrimEmpty(this)) {
                tv_tuhao_detail.text = "0"
            } else {
                tv_tuhao_detail.text = this
            }
        }
        // The wealth and charm badges open web pages through method references.
        riv_tuhao.setOnClickListener(this@PersonalDetailFragment::onWealthLevelClick)

        // 魅力等级
        userInfo?.charm?.run {
            if (StringUtils.isTrimEmpty(this)) {
                tv_charm_detail.text = "0"
            } else {
                tv_charm_detail.text = this
            }
        }
        riv_charm.setOnClickListener(this@PersonalDetailFragment::onCharmLevelClick)


        // 铠甲
        userInfo?.guard?.run {
            if (StringUtils.isTrimEmpty(this)) {
                tv_guardian_detail.text = "0"
            } else {
                tv_guardian_detail.text = this
            }
        }
        riv_guardian.setOnClickListener(this::showUnderDevelopment)

        // 礼物墙
        userInfo?.gift_list?.run {
            if (StringUtils.isTrimEmpty(this)) {
                tv_gift_wall_detail.text = "0"
            } else {
                tv_gift_wall_detail.text = this
            }
        }

        // The drawables are loaded again on every refreshUi call, then the icon is set to match
        // the current flag.
        anonymityIconOff = resources.getDrawable(com.evtevex.utils.R.mipmap.icon_anonymit_unselect)
        anonymityIconOn = resources.getDrawable(com.evtevex.utils.R.mipmap.icon_anonymit_select)
        refreshAnonymityIcon()
        tv_anonymity.setOnClickListener { onAnonymityClick(this@PersonalDetailFragment, it) }
        if (isSelf) {
            tv_anonymity.visibility = View.VISIBLE
        } else {
            tv_anonymity.visibility = View.GONE
        }
    }

    // Opens the same page as the level badges but passes only a title and no final type argument.
    private fun showUnderDevelopment(view: View) {
        RouterManager.h5Activity(
            null,
            "app/userAvatar/index.html",
            "开发中",
            "",
            0
        )
    }

    // The final "1" selects the wealth view of the shared page, and onCharmLevelClick passes "2".
    private fun onWealthLevelClick(view: View) {
        RouterManager.h5Activity(
            null,
            "app/userAvatar/index.html",
            "富豪等级",
            "",
            0,
            null,
            "1"
        )
    }

    private fun onCharmLevelClick(view: View) {
        RouterManager.h5Activity(
            null,
            "app/userAvatar/index.html",
            "魅力等级",
            "",
            0,
            null,
            "2"
        )
    }

    // Opens the tag editor with the current labels, the sex-specific options and request code 309;
    // the result is handled in onActivityResult.
    private fun onTagClick(fragment: PersonalDetailFragment, man: Boolean, view: View) {
        RouterManager.openTagActivity(
            fragment.requireActivity(),
            fragment.getUserInfo()?.my_label,
            CommonResourceBean.getTagLocals(man),
            309,
            true
        )
    }

    // Toggles anonymous gifting for the current user
    private fun onAnonymityClick(fragment: PersonalDetailFragment, view: View) {
        CheckUtil.checkFastClick()
        // Stops without saving when the network check returns true.
        if (CheckUtil.checkClickNotNetwork()) {
            return
        }
        // Sends the opposite of the current flag; the local value is not changed here, and the
        // icon updates when the view model's userInfo emits and the observer calls
        // refreshAnonymityIcon.
        if (!TextUtils.isEmpty(fragment.getUserInfo()?.anonymityGift) && fragment.getUserInfo()?.anonymityGift == "1") {
            fragment.mViewModel!!.saveUserInfo(mapOf("anonymityGift" to "0"))
        } else {
            fragment.mViewModel!!.saveUserInfo(mapOf("anonymityGift" to "1"))
        }
    }

    private fun onGiftItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

    }

    override fun initObserver() {
        // With nine or more items, "look more" appears and only indexes 0 to 8 are added to
        // limitedGifts. For example, 12 items show 9, while 5 items are shown as they are.
        mViewModel!!.photoList?.observe(this, Observer {
            if (it != null && it?.size!! >= 9) {
                tv_look_more.visibility = View.VISIBLE
                for (i in 0..8) {
                    limitedGifts.add(it[i])
                }
                giftAdapter.setList(limitedGifts)
            } else {
                giftAdapter.setList(it)
            }

        })
        // Replaces userInfo with the emitted value, which may be null, and refreshes only the
        // anonymity icon, not the other fields.
        mViewModel!!.userInfo?.observe(this, androidx.lifecycle.Observer {
            this.setUserInfo(it)

            refreshAnonymityIcon()
        })
    }

    override fun initView() {
        refreshUi()
        initGiftList()
        // When another user's profile has anonymity on, the list is never requested and the grid
        // keeps its empty view.
        if (!isSelf
            && (!TextUtils.isEmpty(userInfo?.anonymityGift) && userInfo?.anonymityGift == "1")
        ) {
            return
        }
        mViewModel!!.requestPhotoList(userInfo?.uid, true)
    }

    fun setUserInfo(b1: UserInfoBean?) {
        this.userInfo = b1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The check uses resultCode, not requestCode, against 309, the same value onTagClick
        // passes as its request code.
        if (resultCode == 309) {
            val parcelableArrayListExtra =
                data!!.getParcelableArrayListExtra<IDNameBean>("tags")!!
            // A new list is created only when userInfo exists; with a null userInfo nothing is
            // kept locally, but saveLabels still runs.
            if (null == userInfo?.my_label && null != userInfo) {
                userInfo?.my_label = ArrayList()
            }
            userInfo?.my_label?.clear()
            userInfo?.my_label?.addAll(parcelableArrayListExtra)
            mViewModel!!.saveLabels(parcelableArrayListExtra)
            // Binds the views again so the tag row shows the new labels and visibility.
            refreshUi()
        }
    }



    // Runs on the main thread and forwards the result only while the fragment is visible and the
    // shown profile belongs to the logged-in user.
    @Subscribe(tags = [Tag("tag_on_activity_result_user_info")], thread = EventThread.MAIN_THREAD)
    fun onEventActivityResult(o: Any?) {
        LogUtils.i("onEvent: $o")
        if (o is OnActivityResultBean && isVisible) {
            if (userInfo?.uid == UserManager.getUserId()) {
                onActivityResult(o.requestCode, o.resultCode, o.data)
            }
        }
    }
}
