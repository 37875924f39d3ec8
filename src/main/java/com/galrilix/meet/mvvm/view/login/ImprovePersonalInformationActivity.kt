/*
 * Collects a new user's avatar and nickname after sign-up and stores gender, avatar state and an
 * invitation code in ImprovePersonalInformationViewModel. The routed gender picks the default head
 * image and button label, and initData asks the ViewModel for a random name. Tapping the avatar
 * opens a photo picker whose result comes back through onActivityResult with request code 102.
 * That method chooses a file path and passes it to uploadAvatar, whose callbacks write the avatar
 * URL, an upload flag and a temporary nickname to the ViewModel. On window focus changes, a
 * 6-character clipboard text fills an empty invitation code.
 */
package com.galrilix.meet.mvvm.view.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelector
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.vm.ImprovePersonalInformationViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.PhotoUtils
import com.evtevex.utils.widget.bitmaptransformation.CircleImageView

/**
 * 设置头像和昵称
 */
@Route(path = "/YFFS/IMPROVE_PERSONAL_INFO_ACTIVITY")
class ImprovePersonalInformationActivity : BaseVmActivity<ImprovePersonalInformationViewModel>(com.gdyffs.wemiss.R.layout.activity_improve_personal_information, true) {
    /**
     * Set by ARouter injection from the "manDefaultImg" extra before initView reads it. "1"
     * selects the male default head and the first button label, and any other value selects the
     * female head and the second label.
     */
    @Autowired
    @JvmField
    var gender: String? = "1"
    override fun initObserver() {

    }

    override fun initData() {
        // The non-null assertion requires the ViewModel to exist by the time initData runs.
        mViewModel!!.randomName()
    }

    override fun initView() {
        BuryingPointManager.buryingRegister()
        findViewById<CircleImageView>(R.id.iv_image)?.setOnClickListener {
            selectAvatar(this,it)
        }
        mViewModel?.gender?.value = gender
        findViewById<CircleImageView>(R.id.iv_image).setImageResource(if (gender=="1") com.gdyffs.wemiss.R.mipmap.default_man_head_selected else com.gdyffs.wemiss.R.mipmap.default_woman_head_selected)
        findViewById<TextView>(R.id.tv_btn).text= if (gender=="1") "一键注册" else "完成"

        findViewById<EditText>(R.id.et_nick).isFocusable = true
        findViewById<EditText>(R.id.et_nick).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.et_nick).requestFocus()
        findViewById<View>(com.gdyffs.wemiss.R.id.iv_back).setOnClickListener2 {
            finish()
        }
    }

    /**
     * 选择头像
     */
    private fun selectAvatar(activity: ImprovePersonalInformationActivity, view: View) {
        // Request code 102 must match the check in onActivityResult, or the chosen photo is
        // ignored.
        PhotoUtils.selectPhoto(activity, 102, 1, true)
    }


    private fun uploadAvatar(imagePath: String) {
        //设置头像
        mViewModel?.avatar = "-1"
        WcsUpLoadFileHelper.uploadNoneLoading(this, imagePath, object : WcsUpLoadListener {
            private var canceled: Boolean = false
            override fun isCanceled(): Boolean {
                return canceled
            }

            override fun uploadProgress(
                progress: Int,
                percent: Float,
                progressStr: String,
                fileSize: Float,
                uploadBytes: Float
            ) {

            }

            override fun uploadSuccess(path: String, imgUrls: java.util.ArrayList<String?>?, key: String?) {
                LogUtils.dTag("WcsUpLoadFileManager", imgUrls)
                var adHead = ""
                if (imgUrls != null && imgUrls.size >= 1) {
                    // Only the first returned URL is kept. A null or empty list leaves the avatar
                    // as an empty string.
                    adHead = imgUrls[0]!!
                }
                mViewModel?.avatar = adHead
                //设置昵称，用来做暂存
                var nickStr = "$key/$adHead"
                mViewModel?.nickname?.setValue(nickStr)
                val nickname = mViewModel?.nickname?.value
                if (!StringUtils.isTrimEmpty(nickname)) {
                    // The image is reloaded only when the view has no tag yet or the new value
                    // does not contain the stored tag. For example, a stored tag "k/u1" against a
                    // new value "k/u1" skips the load.
                    if (findViewById<CircleImageView>(R.id.iv_image).getTag(com.gdyffs.wemiss.R.id.tag_id) == null || !nickname!!.contains(
                            findViewById<CircleImageView>(R.id.iv_image).getTag(com.gdyffs.wemiss.R.id.tag_id).toString()
                        )
                    ) {
                        findViewById<CircleImageView>(R.id.iv_image).setTag(com.gdyffs.wemiss.R.id.tag_id, nickname)
                        ImageLoaderUtils.show(
                            findViewById<CircleImageView>(R.id.iv_image), nickname
                        )
                    }
                }

                mViewModel?.avatarUploaded = true
                DialogMaker.dismissProgressDialog()

            }

            override fun uploadFailure() {
                // After a failure, isCanceled reports true for the rest of this listener's life.
                canceled = true

                mViewModel?.avatar = "-2"
                mViewModel?.avatarUploaded = false

                DialogMaker.dismissProgressDialog()
            }

        })
    }


    /**
     * 剪切或图片被选择回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102 && data != null) {
            //剪切回调
            val selected = PictureSelector.obtainMultipleResult(data)
            if(selected==null||selected.size==0 ){
                return
            }
            var path: String?=null
            PictureSelector.obtainMultipleResult(data).let {
                var media = it[0]
                // The compressed path wins over the cut path because it is assigned later.
                // realPath is used only when both leave the path null or empty.
                if (media.isCut){
                    path = media.cutPath
                }
                if (media.isCompressed){
                    path = media.compressPath
                }
                if (path.isNullOrEmpty()){
                    //原图
                    path = media.realPath
                }
            }

            //上传图片
            uploadAvatar(path!!)
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        //设置到邀请码
        if (StringUtils.isEmpty(mViewModel?.invitationCode?.value)) {
         val data :String= ClipboardUtils.getText().toString()
            if (data.length==6){
                mViewModel?.invitationCode?.postValue(data)
            }
        }
    }



}
