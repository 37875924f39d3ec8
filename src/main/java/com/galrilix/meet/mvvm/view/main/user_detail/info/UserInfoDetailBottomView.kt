/*
 * Hosts a two-tab layout holding a detail fragment and a moment fragment for one user, and
 * forwards user data to them. Each instance creates its own fragment pair and registers itself
 * with RxBus as soon as construction begins. The tab setup needs the hosting context to be a
 * FragmentActivity.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.user_detail.PersonalDetailFragment
import com.galrilix.meet.mvvm.view.main.user_detail.PersonalMomentFragment
import com.evtevex.utils.bean.TabEntity
import com.evtevex.utils.bean.UserInfoBean
import kotlinx.android.synthetic.main.view_user_info_detail_bottom.view.*
import com.hwangjr.rxbus.RxBus

/**
 * 个人资料
 *
 */
class UserInfoDetailBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) :
    FrameLayout(context, attrs, def) {

    init {
        // Kotlin runs initialisers and init blocks in declaration order, so this registration
        // happens before titles and the fragments below exist.
        RxBus.get().register(this@UserInfoDetailBottomView)
    }


    /**
     * Tab labels in the same order as fragments; the second tab has an empty label.
     */
    val titles: ArrayList<TabEntity> = arrayListOf(TabEntity("基本信息"), TabEntity(""))

    private var currentTab = 0
    private val detailFragment = PersonalDetailFragment()
    private val momentFragment = PersonalMomentFragment()
    private val fragments =
        ArrayList<Fragment>().apply {
            add(detailFragment)
            add(momentFragment)
        }

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_info_detail_bottom, this)
        //初始化tab布局
        if (!detailFragment.isAdded) {
            // This is reached on every construction, because detailFragment was just created by
            // this instance and is not yet added.
            ctl.setTabData(titles, context as FragmentActivity, R.id.flContainer, fragments)
            ctl.setCurrentTab(currentTab)
        }
    }

    /**
     * Both bind methods only forward the bean, null included, to the matching fragment.
     */
    fun bindDetail(bean: UserInfoBean?) {
        detailFragment.refreshUi(bean)
    }

    fun bindMoment(bean: UserInfoBean?) {
        momentFragment.setUserInfo(bean)
    }
}
