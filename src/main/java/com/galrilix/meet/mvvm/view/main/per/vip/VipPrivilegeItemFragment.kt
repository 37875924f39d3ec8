/*
 * Shows one membership privilege: its two text fields fill the description and title, and its icon
 * is loaded from data.icon and centre-cropped. All values come from the MData given to the
 * constructor and are set once, when initBaseView runs.
 */
package com.galrilix.meet.mvvm.view.main.per.vip

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.galrilix.meet.databinding.FragmentVipPrivilegeItemBinding
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.MemberInfoNewBean

class VipPrivilegeItemFragment(private val data: MemberInfoNewBean.MData) : CoreBaseFragment() {
    private val binding: FragmentVipPrivilegeItemBinding by lazy { FragmentVipPrivilegeItemBinding.inflate(layoutInflater) }

    override fun getBaseLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun initBaseView(rootView: View) {
        binding.run {
            description.text = data.descrbe
            title.text = data.descrbes

            // Tying the request to this fragment lets Glide cancel the load with the fragment's
            // lifecycle.
            Glide.with(this@VipPrivilegeItemFragment).load(data.icon).centerCrop().into(icon)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
