/*
 * Shows a user's profile values in a three-column grid inside a refresh layout where
 * pull-to-refresh is off and load-more ends at once. The user comes from the "user" Parcelable
 * argument that newInstance writes; initBaseView reads it and, only when a user is present, builds
 * the adapter and wires the list.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galrilix.meet.databinding.FragmentUserBaseInfoBinding
import com.galrilix.meet.mvvm.view.main.adapter.UserInfoValueAdapter
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.UserInfoBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class UserBaseInfoFragment : CoreBaseFragment(), OnLoadMoreListener {

    private var userInfo: UserInfoBean? = null
    private val binding by lazy { FragmentUserBaseInfoBinding.inflate(layoutInflater) }
    private val adapter: UserInfoValueAdapter by lazy {
        // The !! holds because the adapter is first touched in initBaseView only after userInfo
        // has been checked non-null.
        UserInfoValueAdapter(userInfo!!, requireContext())
    }
    private val layoutManager by lazy {
        GridLayoutManager(requireContext(), 3)
    }

    fun getUserInfo(): UserInfoBean? {
        return userInfo
    }

    fun setUserInfo(userInfo: UserInfoBean?) {
        this.userInfo = userInfo
    }

    companion object {
        fun newInstance(param: UserInfoBean): UserBaseInfoFragment {
            val fragment = UserBaseInfoFragment()
            val args = Bundle()
            args.putParcelable("user", param)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBaseLayoutView(): View {
        return binding.root
    }

    override fun initBaseView(rootView: View) {
        // A "user" argument replaces any user set earlier through setUserInfo; with no arguments
        // the earlier value stays.
        arguments?.let {
            val user = it.getParcelable<UserInfoBean>("user")
            setUserInfo(user)
        }
        // Without a user the list gets no adapter or layout manager and no load-more listener.
        if (userInfo == null) return

        binding.dataRecyclerView.adapter = adapter
        binding.dataRecyclerView.layoutManager = layoutManager


        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener(this)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Nothing more is fetched; the load-more indicator is simply closed.
        binding.refreshLayout.finishLoadMore()
    }
}
