/*
 * Lets the user create a group or edit an existing one, choosing an avatar, a name and a notice.
 * initView picks edit mode when the passed groupBean has a non-blank gid and fills the fields from
 * it; otherwise it starts empty. Name and notice come back from an edit screen through
 * onActivityResult. A picked photo is shown at once and then uploaded, and only a successful
 * upload sets avatarPath. onCommitClick validates the fields and asks the ViewModel to create the
 * group, and the LiveData observed in initObserver passes the saved bean to onGroupSaved, which
 * returns it to the caller and closes.
 */
package com.galrilix.meet.mvvm.view.im

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.gdyffs.wemiss.R
import com.luck.picture.lib.PictureSelector
import com.galrilix.meet.mvvm.vm.ImGroupCreateViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.LocalSpBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.PhotoUtils
import kotlinx.android.synthetic.main.activity_im_group_create.*

@Route(path = "/YFFS/ImGroupCreateActivity")
class ImGroupCreateActivity :
    BaseVmActivity<ImGroupCreateViewModel>(R.layout.activity_im_group_create) {


    @JvmField
    @Autowired(name = "data")
    var groupBean:ImGroupBean ?= null
    // Holds the uploaded avatar path without the image prefix. It stays empty until an upload
    // succeeds or edit mode loads it, and it is reset to empty when an upload fails.
    var avatarPath = ""
    // Name and notice mirror the text views and are compared with groupBean to detect an unchanged
    // edit.
    var groupName = ""
    var groupNotice = ""

    private fun displayAvatar(path: String) {
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
            path, iv_avatar)
    }

    //群资料保存结果
    private fun onGroupSaved(bean: ImGroupBean ?){
        // A null result is ignored and the screen stays open.
        if(bean != null){
            // A saved bean without a gid counts as a failure: the user gets a toast and stays on
            // the screen.
            if(StringUtils.isTrimEmpty(bean.gid)){
                Commom.toast("gid空")
                return
            }
            // Caches the id and name locally, then hands the bean back to the caller under result
            // code 318 before closing.
            LocalSpBean.saveGroupInfo(bean.gid,bean.gName)
            setResult(318, Intent().putExtra("data", bean))
            finish()
        }
    }

    private fun onCommitClick(view: View) {
        if (StringUtils.isTrimEmpty(this.avatarPath)) {
            Commom.toast("请上传头像")
            return
        }
        if (StringUtils.isTrimEmpty(this.groupName)) {
            Commom.toast("群昵称不能为空")
            return
        }
        // In edit mode, if the avatar, name and notice all equal the bean's values, nothing is
        // sent and the screen just closes.
        if(!StringUtils.isTrimEmpty(groupBean?.gid)){
            if(groupBean?.gAvatar == avatarPath && groupBean?.gName == groupName
                && groupBean?.gNotice == groupNotice){
                Commom.toast("无修改")
                finish()
                return
            }
        }

        // The notice sent here is read from the view's trimmed text rather than from groupNotice.
        mViewModel!!.createGroup(this.avatarPath,this.groupName,tv_detail.text.toString().trim())
    }

    private fun onNameClick(view: View) {
        // Opens the edit screen with the current name, passing 8 and 317; onActivityResult reads a
        // result code of 317 as the new name.
        RouterManager.openEditMultiActivity(
            this,
            "家族昵称",
            this.tv_name.text.toString(),
            "",
            8,
            "请输入昵称",
            317
        )
    }

    private fun onAvatarClick(view: View) {
        // Request code 3000 is matched in onActivityResult to read the picked image.
        PhotoUtils.selectPhoto(this, 3000, 1, true)
    }

    private fun onNoticeClick(view: View) {
        RouterManager.openEditMultiActivity(
            this, "群公告", this.tv_detail.text.toString(), "", 70, "请输入公告", 316
        )
    }

    private fun uploadAvatar(path: String) {
        WcsUpLoadFileHelper.upload(this, hashSetOf(path), object:
            WcsUpLoadListener {
            // isCanceled reports true once a failure has been seen.
            private var canceled = false
            override fun isCanceled(): Boolean {
                return this.canceled
            }

            override fun uploadFailure() {
                this.canceled = true
                DialogMaker.dismissProgressDialog()
                // Clearing the path blanks the preview, and onCommitClick then refuses to submit
                // until another upload succeeds.
                avatarPath = ""
                displayAvatar(avatarPath)
            }

            override fun uploadProgress(
                percent: Int,
                percent2: Float,
                str: String,
                totalSize: Float,
                curSize: Float
            ) {
            }

            override fun uploadSuccess(
                jsonRes: String,
                images: ArrayList<String>?,
                hashStr: String?
            ) {
                LogUtils.dTag("WcsUpLoadFileManager", images)
                var value = ""
                // Only the first returned path is kept. A null or empty list leaves avatarPath
                // empty, as after a failure.
                if (images != null && images.size >= 1) {
                    value = images.get(0)
                }
                avatarPath = value
                displayAvatar(InitBean.imgAddPrefix(avatarPath))
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    override fun initData() {

    }

    override fun initObserver() {
        // A fresh LiveData is assigned before observing, so the observer is bound to the instance
        // set here.
        mViewModel?.groupLiveData = MutableLiveData()
        mViewModel?.groupLiveData!!.observe(this, androidx.lifecycle.Observer {
            onGroupSaved(it)
        })
    }

    override fun initView() {
        if (!StringUtils.isTrimEmpty(groupBean?.gid)) {
            avatarPath = groupBean?.gAvatar ?: ""
            groupName = groupBean?.gName ?: ""
            groupNotice = groupBean?.gNotice ?: ""
            displayAvatar(InitBean.imgAddPrefix(avatarPath))
            tv_name.text = groupName
            tv_detail.text = groupNotice
            tmv_title.setTitleText("群资料编辑")
        } else {
            displayAvatar("")
            tv_name.text = ""
            tv_detail.text = ""
            tmv_title.setTitleText("创建家族")
        }
        tv_commit.setOnClickListener(this::onCommitClick)
        v_nick.setOnClickListener(this::onNameClick)
        v_image.setOnClickListener(this::onAvatarClick)
        v_detail.setOnClickListener(this::onNoticeClick)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode, not requestCode. Code 316 carries the notice and 317 the name,
        // both in the "str" extra, and each defaults to empty.
        if (316 == resultCode) {
            groupNotice = data?.getStringExtra("str") ?: ""
            tv_detail.text = groupNotice
        } else if (317 == resultCode) {
            groupName = data?.getStringExtra("str") ?: ""
            tv_name.text = groupName
        } else if (requestCode == 3000 && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList != null && selectList.size != 0) {
                // realPath is checked last, so when both are present it wins over androidQToPath;
                // if neither is set, the selector's own path stays.
                if (!TextUtils.isEmpty(selectList[0].androidQToPath)) {
                    selectList[0].setPath(selectList[0].androidQToPath)
                }
                if (!TextUtils.isEmpty(selectList[0].realPath)) {
                    selectList[0].setPath(selectList[0].realPath)
                }
                val path: String = selectList[0].path
                // The local file is previewed immediately, but avatarPath changes only once
                // uploadAvatar succeeds.
                displayAvatar(path)
                uploadAvatar(path)
            }
        }
    }



}
