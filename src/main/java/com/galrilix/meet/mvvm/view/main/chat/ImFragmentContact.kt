/*
 * Shows the contact list through ImContactListAdapter in mode 3, with pull-to-refresh only and no
 * paging. Loads are started on the first refresh, on every resume, on pull, and when a
 * HomeListBean.Data arrives on the "tag_contact_add_new" RxBus tag, which ImFragmentFans posts
 * after a follow succeeds. Results come through the contacts LiveData created in initObserver, and
 * each emission replaces the whole list.
 */
package com.galrilix.meet.mvvm.view.main.chat

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gdyffs.wemiss.R
import com.hwangjr.rxbus.thread.EventThread
import com.galrilix.meet.mvvm.view.main.adapter.ImContactListAdapter
import com.galrilix.meet.mvvm.vm.ImViewModelContacts
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.HomeListBean
import kotlinx.android.synthetic.main.fragment_im_contact_list.*
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ImFragmentContact : BaseVmFragment<ImViewModelContacts>(), OnRefreshListener {

    private val contactList = mutableListOf<HomeListBean.Data>()

    private val imAdapter by lazy { ImContactListAdapter(3, contactList) }

    /**
     * Other payload types on this tag are ignored; a reload is skipped while a refresh is already
     * running.
     */
    @Subscribe(tags = [Tag("tag_contact_add_new")], thread = EventThread.MAIN_THREAD)
    fun onEventLocation(data: Any?) {
        if (data is HomeListBean.Data) {
            if (!srl_refresh.isRefreshing()) {
                mViewModel.loadContacts()
            }
        }
    }

    override fun initData() {
        if (!srl_refresh.isRefreshing()) {
            msv?.showLoading()
            srl_refresh.autoRefresh()
        }
    }

    override fun initObserver() {
        // Created here before any load, because loadContacts results arrive through this LiveData.
        mViewModel.contacts = MutableLiveData()
        mViewModel.contacts?.observe(this) {
            imAdapter.setList(it)
        }
    }

    override fun initView() {
        rv_list.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = imAdapter
            setHasFixedSize(true)
            // Keeps up to 30 off-screen item views, so scrolling back does not rebind them.
            setItemViewCacheSize(30)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        srl_refresh.run {
            // Contacts come as a single list, so load-more is turned off and only refresh is
            // wired.
            setEnableLoadMore(false)
            setOnRefreshListener(this@ImFragmentContact)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, unless a refresh is already running.
        if (!srl_refresh.isRefreshing()) {
            mViewModel.loadContacts()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadContacts()
    }

    override fun getLayoutId(): Int = R.layout.fragment_im_contact_list

    override fun isNeedReload(): Boolean = false

    override fun isRegisteRxbus(): Boolean = true

    companion object {
        fun create(): ImFragmentContact {
            return ImFragmentContact()
        }
    }

}
