/*
 * Lets the user enter a WeChat ID and pick a price tier from a server-supplied list, then submits
 * both through the view model's bind call. initData loads the tiers and any existing binding,
 * initView sets the title texts and wires the tier picker, onOkClick submits, and initObserver
 * reacts to success by broadcasting and closing. The chosen tier id is held only in the tag of the
 * tv_wechat2 view, which initData, the picker callback and onOkClick all share.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.WxBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.Commom
import com.evtevex.utils.widget.TitleMeetView
import com.galrilix.meet.mvvm.vm.SettingViewModel
import com.hwangjr.rxbus.RxBus
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/YFFS/SettingWechatBindActivity")
class SettingWechatBindActivity :
    BaseVmActivity<SettingViewModel>(R.layout.activity_setting_wechat_bind) {

    /**
     * Injected by ARouter from the "agree" extra; when true, a successful bind sets result code
     * 320 before finishing.
     */
    @JvmField
    @Autowired(name = "agree")
    var agreeFlag: Boolean = false

    /**
     * Injected from the "edit" extra; it only changes the title and button texts in initView.
     */
    @JvmField
    @Autowired(name = "edit")
    var editMode = false

    /**
     * Tiers for the picker, empty until the initData request returns.
     */
    val wxList = ArrayList<WxBean.DataWx>()

    override fun initObserver() {
        // Only a true value acts; false leaves the screen open with no message from here.
        mViewModel!!.payAccountSuccessLiveData.observe(this) { success ->
            if (success) {
                Commom.toast("设置成功")
                // The change is posted on both RxBus and LiveEventBus, so listeners on either bus
                // see it.
                RxBus.get().post("tag_im_chat_wechat_state", 1)
                LiveEventBus.get<Any>("event_update_wx_state_change").post(1)
                if (agreeFlag) {
                    setResult(320)
                }
                finish()
            }
        }

    }

    override fun initData() {
        // A null result leaves every view as it was.
        NetCommon.applyWechat(UserManager.getUserId(), object : AnyListener2<WxBean> {
            override fun result(t: WxBean?) {
                if (t != null) {
                    wxList.clear()
                    wxList.addAll(t.wx_s)
                    for (dataWx in wxList) {
                        // Builds the picker label, e.g. coin 100 and monery 10 give "100积分 约10元";
                        // picking a tier copies this label into tv_wechat2.
                        dataWx.name = "${dataWx.coin}积分 约${dataWx.monery}元"
                    }
                    // Falls back to an empty field when woman_wx or its wx is null.
                    findViewById<EditText>(R.id.et_wechat).setText(if (t.woman_wx != null && t.woman_wx!!.wx != null) t.woman_wx!!.wx else "")
                    findViewById<EditText>(R.id.et_wechat).setSelection(findViewById<EditText>(R.id.et_wechat).text.length)

                    // A non-empty field here means woman_wx was present, which the !! below rely
                    // on.
                    if (!StringUtils.isEmpty(findViewById<EditText>(R.id.et_wechat).text)) {
                        findViewById<TextView>(R.id.tv_wechat2).text =
                            t.woman_wx!!.coin.toString() + "积分 约" + t.woman_wx!!.monery.toString() + "元"
                        findViewById<TextView>(R.id.tv_wechat2).tag = t.woman_wx!!.id
                    }
                }
            }
        })

    }

    override fun initView() {

        if (editMode) {
            findViewById<TitleMeetView>(R.id.tmv_title).setTitleText("修改微信")
            findViewById<TitleMeetView>(R.id.tmv_title).setTitleOkText("修改")
        } else {
            findViewById<TitleMeetView>(R.id.tmv_title).setTitleText("我的微信")
            findViewById<TitleMeetView>(R.id.tmv_title).setTitleOkText("保存")
        }
        initListener()
    }

    private fun initListener() {
        findViewById<ConstraintLayout>(R.id.cl2).setOnClickListener {
            // The picker stays blocked until the tier list has loaded.
            if (wxList.size < 1) {
                Commom.toast("请稍后再试(172314183301)")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(this)
            // A picked tier writes its label and id into tv_wechat2; a null pick clears both.
            DialogUtils.showChooseDialogWithContent(this, "", "", wxList, true) { wx: WxBean.DataWx? ->
                findViewById<TextView>(R.id.tv_wechat2).text = wx?.name ?: ""
                findViewById<TextView>(R.id.tv_wechat2).tag = wx?.id

            }
        }
    }

    override fun onOkClick(v: View?) {
        // A tag that is not a String is sent as an empty string, and an empty ID is not checked
        // here.
        mViewModel!!.payAccountBind(findViewById<EditText>(R.id.et_wechat).text?.toString() ?: "", findViewById<TextView>(R.id.tv_wechat2).tag as? String ?: "")
    }
}
