/*
 * Fragment that inflates its view binding lazily and returns the root as its layout; initBaseView
 * sets nothing up, so the view stays as inflated.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import android.view.View
import com.galrilix.meet.databinding.FragmentUserGiftListBinding
import com.evtevex.utils.base.CoreBaseFragment

class UserGiftListFragment : CoreBaseFragment() {

    private val binding by lazy { FragmentUserGiftListBinding.inflate(layoutInflater) }

    override fun getBaseLayoutView(): View {
        return binding.root
    }

    override fun initBaseView(rootView: View) {
    }
}
