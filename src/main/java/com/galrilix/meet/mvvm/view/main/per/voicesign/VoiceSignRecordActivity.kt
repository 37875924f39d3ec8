/*
 * Records a voice signature of up to 15 seconds while showing the chosen script and background.
 * initView checks the record and storage permission and, if it is granted, renders the script,
 * starts the 15-second CountDownTimer and starts VideoUtil. Each tick updates the elapsed label
 * and the circular progress. Recording ends either through onStopClick after at least 5 elapsed
 * seconds or through the timer's onFinish, and both paths stop VideoUtil, pass the file path to
 * the result screen and finish. onDestroy stops VideoUtil and cancels the timer, and the back
 * paths delete the file at recordPath when it is set.
 */
package com.galrilix.meet.mvvm.view.main.per.voicesign

import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.tencent.qcloud.meet_tim.uikit.utils.ToastUtil
import com.galrilix.meet.R as R1
import com.galrilix.meet.mvvm.vm.VoiceSignViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants.Companion.pName
import com.evtevex.utils.constant.AppConstants.MAJIA
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.FileUtil
import com.evtevex.utils.util.PermissionUtilF
import com.evtevex.utils.util.VideoUtil
import com.evtevex.utils.widget.CircularProgressView
import java.io.File

@Route(path = "/YFFS/VoiceSignRecordActivity")
class VoiceSignRecordActivity : BaseVmActivity<VoiceSignViewModel>(R.layout.activity_voice_sign_record, true) {

    var recordFile: File? = null
    var recordPath: String? = null
    /**
     * Whole seconds since the timer started, held as text; it stays null until the first onTick.
     */
    var elapsedSeconds:String?=null

    @JvmField
    @Autowired
    var userInfoBean: UserInfoBean? = null

    @JvmField
    @Autowired
    var bgUrl: String? = null//背景

    @JvmField
    @Autowired
    var script: String? = null//图文

    override fun initView() {
        if (!PermissionUtilF.checkRecordStoragePermission(null)) {
            ToastUtils.showShort(R.string.audio_permission_error)
            // Returning here leaves both the timer and VideoUtil unstarted.
            finish()
            return
        }
        findViewById<TextView>(R1.id.tv_script_record).movementMethod = ScrollingMovementMethod.getInstance()//设置文字本身滚动
        // Same two-step conversion as on the selection screen: '#' and any literal backslash-n
        // become line breaks, and a null script leaves the text empty.
        findViewById<TextView>(R1.id.tv_script_record).text = script?.replace("#", "\\n")?.replace("\\n", "\n")//设置文本，换行处理
        //设置里面的图片显示
        when (pName()) {
            // For these product names, bgUrl is not loaded into iv_bg_record.
            MAJIA.COMEMEET, MAJIA.SHEMISS, MAJIA.SEARCHLOVE, MAJIA.NIGHTLOVE, MAJIA.NEARBYAPPOINTMENT, MAJIA.HUXI -> {

            }
            else -> {
                Glide.with(this).load(bgUrl).into(findViewById<ImageView>(R1.id.iv_bg_record))

            }
        }
        countDownTimer.start()
        VideoUtil.start(this)
        findViewById<CircularProgressView>(R1.id.ccpb).setOnClickListener { v -> this@VoiceSignRecordActivity.onStopClick(v) }//停止录制
        findViewById<ImageView>(R1.id.iv_back).setOnClickListener { v -> this@VoiceSignRecordActivity.onBackClick(v) }//退出
    }

    private fun onStopClick(view: View?) {//停止录制
        CheckUtil.checkFastClick()
        // Stopping is refused below 5 elapsed seconds, so a shorter recording is not submitted
        // through this path.
        if (elapsedSeconds!!.toInt()<5) {
            ToastUtil.toastShortMessage(getString(R.string.record_short_duration))
            return

        }
        // recordFile acts as an ended flag: whichever comes first, this click or the timer's
        // onFinish, stops VideoUtil and navigates, and the other then does nothing.
        if (recordFile == null) {
            recordFile = VideoUtil.stop()
            recordPath = recordFile?.absolutePath
            RouterManager.openVoiceSignRecordResultActivity(userInfoBean, bgUrl, recordPath)
            finish()
        }
    }

    private fun onBackClick(view: View?) {//录制时退出
        // Only a non-empty recordPath is deleted; until a stop path has run it is null and nothing
        // is removed.
        if (!TextUtils.isEmpty(recordPath)) {
            FileUtil.deleteSingleFile(recordPath)
        }
        finish()//退出录制界面
    }

    override fun interceptBack(): Boolean {
        if (!TextUtils.isEmpty(recordPath)) {
            FileUtil.deleteSingleFile(recordPath)
        }
        return super.interceptBack()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The file is deleted after super.onBackPressed, whereas interceptBack deletes it before
        // calling its super.
        if (!TextUtils.isEmpty(recordPath)) {
            FileUtil.deleteSingleFile(recordPath)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping here ends the recorder even when the screen closes before either stop path ran;
        // cancelling keeps onFinish from firing after destruction.
        VideoUtil.stop()
        countDownTimer.cancel()
    }

    override fun initObserver() {
    }

    /**
     * Runs 15000 ms in 1000 ms steps; onTick drives the label and progress, and onFinish ends the
     * recording at the limit.
     */
    private val countDownTimer = object : CountDownTimer(15000, 1000) {//录制15秒时停止录制并跳转
        override fun onFinish() {
            if (recordFile == null) {
                recordFile = VideoUtil.stop()
                recordPath = recordFile?.absolutePath
                RouterManager.openVoiceSignRecordResultActivity(userInfoBean, bgUrl, recordPath)
                finish()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates: with 9,400 ms left, (15000 - 9400) / 1000 = 5, so the
            // label reads "5 | 15".
            elapsedSeconds = ((15000-millisUntilFinished) / 1000).toString()
            findViewById<TextView>(R1.id.tv_record_time).text = String.format("%s | 15", elapsedSeconds)
            // Progress is a percentage of 15 seconds: 5 / 15 * 100 = 33.3, shown as 33.
            findViewById<CircularProgressView>(R1.id.ccpb).progress = (elapsedSeconds?.toDouble()!!/15*100).toInt()
        }
    }
}
