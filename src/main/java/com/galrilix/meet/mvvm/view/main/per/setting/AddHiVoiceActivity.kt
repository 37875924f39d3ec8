/*
 * Records a voice greeting of at most 15 seconds and uploads it together with the word the router
 * passed in. initView checks permission and then starts the countdown timer and the recorder
 * together. The timer's ticks set recordTime, which must reach 5 before onOkClick or onRecordClick
 * will act. A tap or the timer's end stops the recorder, fills recordFile and recordPath, and
 * plays the file back. onOkClick uploads through the view model, and its addData reply posts the
 * saved template on RxBus and closes both this screen and EditMultiActivity.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.gdyffs.wemiss.R
import com.tencent.qcloud.meet_tim.uikit.utils.ToastUtil
import com.galrilix.meet.R.id
import com.galrilix.meet.mvvm.vm.ChatTemplateViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.TemplateBean
import com.evtevex.utils.constant.MC
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.ui.EditMultiActivity
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.LMediaPlayerManger
import com.evtevex.utils.util.PermissionUtilF
import com.evtevex.utils.util.VideoUtil
import com.evtevex.utils.widget.CircularProgressView
import com.hwangjr.rxbus.RxBus
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/YFFS/AddHiVoiceActivity")
class AddHiVoiceActivity : BaseVmActivity<ChatTemplateViewModel>(R.layout.activity_add_hi_voice, true){

    // Elapsed recording time in whole seconds
    var recordTime: String?=null
    /**
     * While this is empty the recorder is still running, so onOkClick and onRecordClick stop it
     * before using the path.
     */
    var recordPath: String?=null

    var recordFile: File?=null
    @Autowired
    @JvmField
    var word: String?=null

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun initView() {
        // Without record or storage permission the screen closes at once, and neither the timer
        // nor the recorder is started.
        if(!PermissionUtilF.checkRecordStoragePermission(null)){
            ToastUtils.showShort(R.string.audio_permission_error)
            finish()
            return
        }
        // The timer and the recorder start together, so the timer's count follows the recording's
        // length.
        timer.start()
        VideoUtil.start(this)
        findViewById<CircularProgressView>(id.ccpb).setOnClickListener(this::onRecordClick)
    }

    // Stops the recording on its own after 15 seconds
    val timer= object: CountDownTimer(15000,1000){
        override fun onFinish() {
            // Stops only if a tap has not already produced recordFile; onRecordClick also cancels
            // the timer, so this is the fallback at 15 seconds.
            if (recordFile==null) {
                recordFile=VideoUtil.stop()
                recordPath=recordFile?.absolutePath
                LMediaPlayerManger.getInstance().playMusic(0,recordPath,true,null)
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: with 11400 ms left, (15000 - 11400) / 1000 gives 3 by integer division, so
            // the label reads "3 | 15" and progress is 3 / 15 * 100 = 20.
            recordTime = ((15000 - millisUntilFinished) / 1000).toString()
            findViewById<TextView>(id.tv_record_time).text = "%s | 15".format(recordTime)
            findViewById<CircularProgressView>(id.ccpb).setProgress(
                (recordTime!!.toDouble() / 15 * 100).toInt()
            )

        }
    }

    override fun initData() {

        }


    /**
     * Holds the latest upload state from the view model's uploadStatus; onOkClick sets it back to
     * false after stopping the recorder.
     */
    private val uploading = AtomicBoolean(false)

    override fun initObserver() {
        mViewModel!!.addData.observe(
            this
        ) { bean: TemplateBean? ->
            this.onRecordSaved(bean)

        }

        mViewModel!!.uploadStatus.observe(
            this
        ) { status: Boolean? ->
            this.onUploadStateChanged(status!!)

        }}


    private fun onRecordSaved(bean: TemplateBean?) {
        // Sends the saved template under this event key, then closes the editing screen and this
        // one.
        RxBus.get()
            .post("msg_record_say_hi_commit_success", bean)
        ActivityUtils.finishActivity(EditMultiActivity::class.java)
        finish()
    }


    private fun onUploadStateChanged(uploading: Boolean) {
        L.m(MC.M_ZZ, "4444444444444444444444444")
        this.uploading.getAndSet(uploading)
    }

     override fun onOkClick(view: View?) {
        L.m(MC.M_ZZ, "111111111111111111111111111")
        L.m(MC.M_ZZ, "2222222222222222222222")
        CheckUtil.checkFastClick()
        // A recording shorter than 5 whole seconds cannot be submitted; for example, recordTime
        // "4" shows the short-duration toast and returns.
        if (recordTime!!.toInt() < 5) {
            ToastUtil.toastShortMessage(getString(R.string.record_short_duration))
            return
        }
        // If the recording is still running, it is stopped here so the file exists before its path
        // goes to the upload.
        if (TextUtils.isEmpty(recordPath)) {
            recordFile=VideoUtil.stop()
            recordPath = recordFile?.absolutePath


            uploading.getAndSet(false)
        }
        mViewModel?.uploadTemplateImage(recordPath!!, word)
    }


     private fun onRecordClick(view: View) {

        CheckUtil.checkFastClick()
        if (recordTime!!.toInt() < 5) {
            ToastUtil.toastShortMessage(getString(R.string.record_short_duration))
            return
        }

        // Only the first tap after 5 seconds stops recording; once recordPath is set, later taps
        // do nothing. Cancelling the timer keeps onFinish from stopping a second time.
        if (TextUtils.isEmpty(recordPath)) {

            recordFile=VideoUtil.stop()
            recordPath = recordFile?.absolutePath
            timer.cancel()
            LMediaPlayerManger.getInstance().playMusic(0,recordPath,true,null)
        }
    }

    /**
     * Back asks whether to discard the recording instead of closing the screen at once.
     */
    override fun onBackPressed() {
        showDiscardDialog()
    }
    private fun showDiscardDialog() {
        DialogUtils.showChoseDialog(
            this,
            "",
            "是否放弃当前作品？",
            "取消",
            "确定",
            false,
            { dialog: w4.DialogController?, view: View ->
                this.onDiscardDialogClick(
                    dialog,
                    view
                )
            }, null
        )
    }
    private fun onDiscardDialogClick(dialog: w4.DialogController?, view: View) {
        // Confirming closes the screen, and onDestroy then stops recording and playback;
        // cancelling only dismisses the dialog.
        if (view.id == R.id.dia_tv_sure) {
            finish()
        } else if (view.id == R.id.dia_tv_cancel) {
            dialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown stops the recorder, playback and timer, whatever state they are in.
        VideoUtil.stop()
        LMediaPlayerManger.getInstance().stopMediaPlayer()
        timer.cancel()
    }

    /**
     * Returning true marks back as handled, so the discard dialog decides whether the screen
     * closes.
     */
    override fun interceptBack(): Boolean {
        showDiscardDialog()
        return true
    }
}
