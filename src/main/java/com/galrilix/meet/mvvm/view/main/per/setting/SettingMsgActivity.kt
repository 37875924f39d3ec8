/*
 * Lets the user turn four message alert options on and off and reset them, with each toggle
 * image's selected state standing for whether its option is on. Each click flips its image and
 * saves the new value into the bean kept by LocalSettingSp; initData and the reset both copy the
 * stored values back onto the images. On a test server an extra row appears, with its own toggle
 * stored separately in SPUtils.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SPUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.LocalSettingSp
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.ui.setOnClickListener2

/**
 * 「设置」-「消息提醒」
 */
class SettingMsgActivity : BaseVmActivity<CommonViewModel>(
    R.layout.activity_setting_msg
) {
    override fun initView() {
        // Both descriptions get the app's simple name from AppConstants, filled into their format
        // strings.
        findViewById<TextView>(R.id.tv_des_04).text =
            String.format(getString(R.string.activity_setting_msg_des), AppConstants.simpleName())
        findViewById<TextView>(R.id.tv_des_02).text =
            String.format(getString(R.string.activity_setting_msg_des_02), AppConstants.simpleName())
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_01).setOnClickListener {
            onAudioNewMessageClick(it)
        }
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_02).setOnClickListener {
            onDetailNewMessageClick(it)
        }
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_03).setOnClickListener {
            onAudioOnlineClick(it)
        }
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_04).setOnClickListener {
            onVibrationOnlineClick(it)
        }
        findViewById<ConstraintLayout>(com.galrilix.meet.R.id.cl_05).setOnClickListener {
            onResetWarningClick(it)
        }
        // The extra row is made visible only on a test server; elsewhere it keeps the visibility
        // set in the layout.
        if (AppConstants.isTestServer()) {
            findViewById<View?>(R.id.cl_07)?.let {
                it.isVisible = true
                // Defaults to true when the key has never been saved.
                val isSelect = SPUtils.getInstance()
                    .getBoolean("key_sp_test_server_gxhtj_toggle", true)
                it.findViewById<View?>(R.id.iv_07)?.isSelected = isSelect
                // Each click flips the row's image and saves the new state under the same key, so
                // the next visit shows it.
                it.setOnClickListener2 { _ ->
                    it.findViewById<View?>(R.id.iv_07)?.let {
                        is1->
                        val isSelect = is1.isSelected
                        is1.isSelected = !isSelect
                        SPUtils.getInstance()
                            .put("key_sp_test_server_gxhtj_toggle", is1.isSelected)
                    }
                }
            }


        }
    }

    /**
     * The image is flipped first, then the stored bean is read, given the new state for this one
     * option and saved; the other three handlers do the same for their own field.
     */
    private fun onAudioNewMessageClick(view: View) {
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_01).let {
            it.isSelected = !it.isSelected
            val spBean = LocalSettingSp.getLocalSpBean()
            spBean.msgAudioNewMessage = it.isSelected
            LocalSettingSp.save(spBean)
        }
    }

    private fun onDetailNewMessageClick(view: View) {
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_02).let {
            it.isSelected = !it.isSelected
            val spBean = LocalSettingSp.getLocalSpBean()
            spBean.msgDetailNewMessage = it.isSelected
            LocalSettingSp.save(spBean)
        }
    }

    private fun onAudioOnlineClick(view: View) {
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_03).let {
            it.isSelected = !it.isSelected
            val spBean = LocalSettingSp.getLocalSpBean()
            spBean.msgAudioNewMessageOnline = it.isSelected
            LocalSettingSp.save(spBean)
        }
    }

    private fun onVibrationOnlineClick(view: View) {
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_04).let {
            it.isSelected = !it.isSelected
            val spBean = LocalSettingSp.getLocalSpBean()
            spBean.msgVibrationNewMessageOnline = it.isSelected
            LocalSettingSp.save(spBean)
        }
    }

    /**
     * After the stored values are reset, the images are synced from storage so they show the
     * defaults.
     */
    private fun onResetWarningClick(view: View) {
        LocalSettingSp.initDefaultMsgWarning()
        syncToggleStates()
    }

    override fun initData() {
        // Sets the toggles to the saved values when the screen opens.
        syncToggleStates()
    }

    override fun initObserver() {
    }

    private fun syncToggleStates() {
        // Reads the bean once and sets all four images from it.
        val spBean = LocalSettingSp.getLocalSpBean()
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_01).isSelected = spBean.msgAudioNewMessage
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_02).isSelected = spBean.msgDetailNewMessage
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_03).isSelected = spBean.msgAudioNewMessageOnline
        findViewById<ImageView>(com.galrilix.meet.R.id.iv_04).isSelected = spBean.msgVibrationNewMessageOnline
    }
}
