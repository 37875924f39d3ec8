/*
 * Shows the earnings figures from a BenifitBean in an inflated view binding, and shows a VIP entry
 * only when the user's sex value is "2".
 */
package com.galrilix.meet.mvvm.view.main.per

import android.annotation.SuppressLint
import android.view.View
import com.galrilix.meet.databinding.FragmentMyIntegralBinding
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.BenifitBean
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.ui.setOnClickListener2

class MyIntegralFragment : CoreBaseFragment() {

    /**
     * Lazy, so a call to updateBenifit before the view is created still inflates the binding
     * first.
     */
    private val binding by lazy { FragmentMyIntegralBinding.inflate(layoutInflater) }

    override fun getBaseLayoutView() = binding.root

    @SuppressLint("SetTextI18n")
    fun updateBenifit(bean: BenifitBean?){
        // A null bean leaves the current text unchanged.
        bean?.let {
            binding.tvEarning.text = it.integral_totals
            binding.tvTx.text = "可提现${it.available_nums}元"
            binding.tv1.text = it.gift_profit_totals
            binding.tv2.text = it.chat_up_totals
            binding.tv3.text = it.voice_video_total
            binding.tv4.text = it.share_invitation_totals
        }
    }

    override fun initBaseView(rootView: View) {
            // Any value other than "2", including null, hides the VIP entry.
            if (UserManager.userSex == "2") {
                binding.tvVip.visibility = View.VISIBLE

                binding.tvVip.setOnClickListener2{
                    RouterManager.openVipIntegerActivity();
                }
            } else {
                binding.tvVip.visibility = View.GONE
            }
        }
    }
