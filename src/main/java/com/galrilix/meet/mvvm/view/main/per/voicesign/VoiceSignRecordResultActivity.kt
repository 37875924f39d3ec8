/*
 * Shows a just-recorded voice signature for review: it plays the recording at `path`, fills a
 * profile card from `userInfoBean`, and lets the user submit or discard it. initView hands the uid
 * and the path to the view model, and the upload button sends the path with the uid in `params`.
 * initObserver waits on commitResultLiveData; once a non-empty voice_signature arrives, it posts
 * the result on RxBus and closes. The restart button, the back arrow and the back key all open one
 * confirmation dialog, which deletes the file before finishing. Playback stops on pause and on
 * destroy, and onDestroy also deletes the recording.
 */
package com.galrilix.meet.mvvm.view.main.per.voicesign

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.VoiceSignViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.FileUtil
import com.evtevex.utils.util.LMediaPlayerManger
import kotlinx.android.synthetic.main.activity_voice_sign_record_result.*
import com.hwangjr.rxbus.RxBus

/**
 * 录音结果界面
 */
@Route(path = "/YFFS/VoiceSignRecordResultActivity")
class VoiceSignRecordResultActivity : BaseVmActivity<VoiceSignViewModel>(R.layout.activity_voice_sign_record_result, true) {
    /**
     * Route extra; initView dereferences it with !!, so opening the screen without it throws.
     */
    @Autowired
    @JvmField
    var userInfoBean: UserInfoBean? = null

    @Autowired
    @JvmField
    var bgUrl: String? = null

    /**
     * Local file of the recording; it is played, uploaded and finally deleted.
     */
    @Autowired
    @JvmField
    var path: String? = null

    /**
     * Reused across upload clicks; "uid" is overwritten on each click.
     */
    val params = HashMap<String, Any>()
    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun initView() {
        LMediaPlayerManger.getInstance().playMusic(0, path, true,null)
        tv_nickname.text = userInfoBean!!.nickname
        // birth is treated as seconds and scaled to milliseconds for getZodiac, e.g. 946684800
        // becomes 946684800000.
        tv_constellation.text = userInfoBean!!.birth.toLong().times(1000)
            .let { TimeUtils.getZodiac(it) }
        tv_age_sex.text = userInfoBean!!.age
        // Only "1" selects the man background; any other value, including a null user field, gets
        // the woman background and selected state.
        val isMale = userInfoBean?.sex == "1"
        if (isMale) {
            tv_age_sex.setBackgroundResource(R.mipmap.icon_gender_bg_man)
            tv_age_sex.isSelected = false
        } else {
            tv_age_sex.setBackgroundResource(R.mipmap.icon_gender_bg_woman)
            tv_age_sex.isSelected = true
        }
        mViewModel!!.onUploadProgress(userInfoBean!!.uid!!.toInt())
        mViewModel!!.onUploadMessage(path)

        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
            userInfoBean?.head_portrait, civ_avatar
        )
        // The listed package names keep the layout's own background; every other package loads
        // bgUrl.
        when (AppConstants.pName()) {
            AppConstants.MAJIA.COMEMEET, AppConstants.MAJIA.HUXI, AppConstants.MAJIA.SHEMISS, AppConstants.MAJIA.SEARCHLOVE, AppConstants.MAJIA.NEARBYAPPOINTMENT, AppConstants.MAJIA.NIGHTLOVE -> {

            }

            else -> {
                Glide.with(this)
                    .load(bgUrl)
                    .into(iv_bg_result)
            }
        }
        iv_upload.setOnClickListener {
            CheckUtil.checkFastClick()
            params["uid"] = userInfoBean!!.uid!!.toInt()
            mViewModel?.upload(path!!,params)
        }

        tv_record_restart.setOnClickListener {
            showDiscardDialog()
        }

        iv_back.setOnClickListener {
            showDiscardDialog()
        }

    }

    override fun initObserver() {
        mViewModel?.commitResultLiveData?.observe(this, Observer {
            // Only a non-empty voice_signature counts as success; any other result leaves the
            // screen open.
            if(!TextUtils.isEmpty(it.voice_signature)){
                RxBus.get().post("msg_record_commit_success", it)
                finish()
            }
        })
    }

    private fun showDiscardDialog() {
        DialogUtils.showChoseDialog(this, "", "是否放弃当前作品？", "取消", "确定",
            false, { controler, view ->
                if (view.id == R.id.dia_tv_sure) {
                    // The same emptiness check guards deletion in onDestroy.
                    if (!TextUtils.isEmpty(path)) {
                        FileUtil.deleteSingleFile(path)
                    }
                    finish()
                } else if (view.id == R.id.dia_tv_cancel) {
                    controler.dismiss()
                }
            }, null)
    }

    /**
     * Both back routes show the discard dialog instead of closing directly.
     */
    override fun interceptBack(): Boolean {
        showDiscardDialog()
        return true
    }

    override fun onBackPressed() {
        showDiscardDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        LMediaPlayerManger.getInstance().stopMediaPlayer()
        if (!TextUtils.isEmpty(path)) {
            FileUtil.deleteSingleFile(path)
        }
    }

    override fun onPause() {
        super.onPause()
        LMediaPlayerManger.getInstance().stopMediaPlayer()
    }
}
