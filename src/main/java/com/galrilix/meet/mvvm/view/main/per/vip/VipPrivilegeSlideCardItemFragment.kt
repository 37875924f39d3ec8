/*
 * Shows one VIP privilege card from a MemberInfoNewBean.MData: the title, an icon loaded with
 * Glide, and a description. While the member's timer is still in the future, the description also
 * gets a live HH:mm:ss countdown line. initBaseView fills the views and, if time remains, calls
 * startCountDown, which resets the listener's remaining time and registers it with CountDownUtil.
 * onTick then rewrites the description on the main thread, and onDestroy unregisters the listener.
 */
package com.galrilix.meet.mvvm.view.main.per.vip

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.galrilix.meet.databinding.FragmentVipPrivilegeSlideCardItemBinding
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.MemberInfoNewBean
import com.evtevex.utils.widget.CountDownUtil
import com.evtevex.utils.widget.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Vip特权卡片
 */
class VipPrivilegeSlideCardItemFragment constructor(val memberData: MemberInfoNewBean.MData) :
    CoreBaseFragment() {

    /**
     * Inflated on first access; getBaseLayoutView returns its root, and the countdown listener
     * writes into this same instance.
     */
    private val binding by lazy { FragmentVipPrivilegeSlideCardItemBinding.inflate(layoutInflater) }
    private val countDownListener: CountDownUtil.CountDownListener = object :
        CountDownUtil.CountDownListener {
        override var tag: String = "VipPrivilegeSlideCardItemFragment"
        // memberData.timer is treated as epoch seconds: times 1000 it becomes milliseconds, so
        // timer 100 checked at 40,000 ms leaves 60,000 ms.
        override var countDownTime: Long =
            memberData.timer * 1000L - System.currentTimeMillis()

        override fun initCountDownTime(startTime: Long?) {
            // Recomputed on each start, so the remaining time is measured from when the listener
            // is registered, not from when the fragment was constructed.
            countDownTime = memberData.timer * 1000L - System.currentTimeMillis()
        }

        override fun onFinish() {
            binding.description.text =memberData.descrbe

            CountDownUtil.addListener(this)

        }

        @SuppressLint("SetTextI18n")
        override fun onTick(timer: Long) {
            val timeString: String =
                TimeUtil.timestampFormatString(timer + 57600000, "HH:mm:ss")
            // The TextView write is done in a coroutine on Dispatchers.Main, so it reaches the UI
            // thread whichever thread CountDownUtil calls onTick on.
            GlobalScope.launch(Dispatchers.Main) {
                binding.description.text = memberData.descrbe+"\n"+timeString
            }
        }
    }

    fun startCountDown() {
        countDownListener.initCountDownTime()
        CountDownUtil.addListener(countDownListener)
    }

    override fun getBaseLayoutView(): ConstraintLayout {
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initBaseView(rootView: View) {
        // Only a timer still in the future starts the countdown; a zero or past timer gives a
        // negative value and leaves just the plain description.
        val countDown = memberData.timer * 1000L - System.currentTimeMillis()
        binding.description.text=memberData.descrbe
        if(countDown>0){
            startCountDown()
        }
        binding.title.text=memberData.descrbe2
        Glide.with(this).load(memberData.icon).centerCrop().into(binding.icon)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener here stops CountDownUtil from reaching this fragment's binding
        // once the fragment is destroyed.
        CountDownUtil.removeListener(countDownListener)
    }

}
