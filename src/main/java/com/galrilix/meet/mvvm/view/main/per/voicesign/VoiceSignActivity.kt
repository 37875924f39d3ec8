/*
 * Lets the user pick a background image and a script text before recording a voice signature.
 * initView fills bgList and scriptList from CommonResourceBean, drops the first background and
 * shows a random pick of each. initData then asks VoiceSignViewModel for lists, and initObserver's
 * callbacks replace the shown background and script with a random entry from whatever list
 * arrives. imageUrl and the raw scriptTitle are what onRecordClick hands to the record screen, and
 * this screen closes itself when a msg_record_commit_success RxBus event arrives. For the product
 * names listed under MAJIA no background is loaded, so imageUrl stays null.
 */
package com.galrilix.meet.mvvm.view.main.per.voicesign

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.galrilix.meet.R as R1
import com.galrilix.meet.mvvm.vm.VoiceSignViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.bean.VoiceSignBgEntitys
import com.evtevex.utils.bean.VoiceSignSciptEntitys
import com.evtevex.utils.constant.AppConstants.Companion.pName
import com.evtevex.utils.constant.AppConstants.MAJIA
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.CheckUtil
import java.io.InputStream
import kotlin.random.Random

@Route(path = "/YFFS/VoiceSignHomeActivity")
class VoiceSignActivity : BaseVmActivity<VoiceSignViewModel>(R.layout.activity_voice_sign_home, true) {
    /**
     * Shared by both pickers, so it holds whichever index, background or script, was drawn last.
     */
    var position: Int = 0//背景图片索引和脚本文本索引
    var imageUrl: String? = null//背景图url,录音界面需要设置背景图
    var scriptTitle: String? = null//图文原始文案，不包含#号替换为\n的文案
    private val map = HashMap<String, InputStream?>()

    @JvmField
    @Autowired
    var userInfoBean: UserInfoBean? = null

    private val bgList: MutableList<VoiceSignBgEntitys> = mutableListOf()//背景列表
    private val scriptList: MutableList<VoiceSignSciptEntitys> = mutableListOf()//脚本列表

    override fun initView() {
        //文案可滚动
        findViewById<TextView>(R1.id.tv_script).movementMethod = ScrollingMovementMethod.getInstance()
        //默认展示背景、脚本是随机的
        bgList.addAll(CommonResourceBean.getVoiceSignMusicAndBg())
        scriptList.addAll(CommonResourceBean.getVoiceSignScript())
        if (bgList.size != 0) {
            // The first resource entry is never offered as a background; the size check keeps
            // removeAt from running on an empty list.
            bgList.removeAt(0)
        }
        //随机选择图片和脚本
        pickRandomBg()
        pickRandomScript()
        findViewById<ImageFilterView>(R1.id.iv_record).setOnClickListener { v -> this@VoiceSignActivity.onRecordClick(v) }//去录音
        findViewById<TextView>(R1.id.tv_scrip_random).setOnClickListener { v -> this@VoiceSignActivity.onRandomScriptClick(v) }//随机换文案脚本
        findViewById<ImageView>(R1.id.iv_back).setOnClickListener { v -> this@VoiceSignActivity.onBackClick(v) }//返回
    }

    override fun initData() {
        mViewModel?.loadBgmList()
        mViewModel?.loadTextList()
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    private fun onBgListChanged(list: List<VoiceSignBgEntitys>) {//获取背景数据并展示
        // The list must be non-empty here, because randomIndex(0) makes Random.nextInt throw
        // IllegalArgumentException.
        position = randomIndex(list.size!!)
        when (pName()) {
            MAJIA.COMEMEET, MAJIA.SHEMISS, MAJIA.SEARCHLOVE, MAJIA.NIGHTLOVE, MAJIA.NEARBYAPPOINTMENT, MAJIA.HUXI -> {

            }
            else -> {
                Glide.with(this).load(InitBean.imgAddPrefix(list[position].imgage)).into(findViewById<ImageView>(R1.id.iv_bg))
                // The same prefixed URL is both loaded and stored, so the record screen shows the
                // background seen here.
                imageUrl = InitBean.imgAddPrefix(list[position].imgage)
            }
        }

    }

    private fun onScriptListChanged(list: List<VoiceSignSciptEntitys>) {//获取脚本数据
        position = randomIndex(list!!.size)
        val view: TextView = findViewById(R1.id.tv_script)
        var title = list!![position].title
        // '#' first becomes the two characters backslash and n, then every backslash-n becomes a
        // real newline, so "Hi#there" shows as two lines; a literal backslash-n already in the
        // title also breaks the line.
        title = title!!.replace("#", "\\n")
        title = title.replace("\\n", "\n")
        view.text = title
        // The field keeps the unconverted title; the record screen applies the same conversion
        // itself.
        scriptTitle = list!![position].title
    }

    private fun onRecordClick(view: View) {//去录音
        CheckUtil.checkFastClick()
        // Passes the unconverted script text; imageUrl is null when no background was loaded.
        RouterManager.openVoiceSignRecordActivity(userInfoBean,
                imageUrl,
                scriptTitle)
    }

    private fun onRandomScriptClick(view: View) {//随机换文案脚本
        CheckUtil.checkFastClick()
        // Draws from scriptList as filled in initView, not from the list last delivered by the
        // view model.
        pickRandomScript()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    //随机产生0~size的数字
    fun randomIndex(size: Int): Int {
        // The upper bound is exclusive, so results run from 0 to size - 1; a size of 0 or less
        // makes nextInt throw, which is why the pickers check for empty lists first.
        return Random.nextInt(0, size)
    }

    //随机选择图片
    fun pickRandomBg() {
        when (pName()) {
            MAJIA.COMEMEET, MAJIA.SHEMISS, MAJIA.SEARCHLOVE, MAJIA.NIGHTLOVE, MAJIA.NEARBYAPPOINTMENT, MAJIA.HUXI -> {

            }
            else -> {
                if (bgList.size == 0) {
                    return
                }
                val index: Int = randomIndex(bgList.size)
                position = index//实际上就是产生该集合的下标，和最后展示的是同一个
                imageUrl = InitBean.imgAddPrefix(bgList[index].imgage)
                Glide.with(this).load(imageUrl).into(findViewById<ImageView>(R1.id.iv_bg))

            }
        }

    }

    //随机获取脚本文案
    fun pickRandomScript() {
        if (scriptList.size == 0) {
            return
        }
        val index: Int = randomIndex(scriptList.size)
        position = index
        scriptTitle = scriptList[index]!!.title
        val view: TextView = findViewById(R1.id.tv_script)
        // This local shadows the field, so the field keeps the raw title and only the TextView
        // gets the newlines.
        var scriptTitle = scriptTitle
        scriptTitle = scriptTitle!!.replace("#", "\\n")
        scriptTitle = scriptTitle!!.replace("\\n", "\n")
        view!!.text = scriptTitle
    }

    /**
     * RxBus消息监听处理区域 区分模块设置处理，这个是接收消息的
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = [Tag("msg_record_commit_success")]
    )
    /**
     * Delivered on the main thread for the msg_record_commit_success tag; the payload is ignored.
     */
    fun recordCommitSuccess(msg: Any) {
        finish()
    }

    override fun initObserver() {
        // Each delivered list overrides the random pick made in initView.
        mViewModel?.bgmLiveData?.observe(this) {
            onBgListChanged(it)
        }
        mViewModel?.textLiveData?.observe(this) {
            onScriptListChanged(it)
        }
    }
}
