/*
 * Keeps the feedback form's picture grid and sends the feedback. Picked images are inserted ahead
 * of a trailing add-button entry in pictureList, while their paths go into uploadPathSet and
 * selectedPaths; a removal rebuilds both from the grid. On submit with no pictures, the feedback
 * goes straight to the model; otherwise the paths are uploaded first and the returned paths,
 * joined by commas, are sent with it. The outcome is posted to resultLiveData.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.galrilix.meet.mvvm.bean.UploadPictureEntity
import com.galrilix.meet.mvvm.model.FeedbackModel
import com.evtevex.mvvm.event.SingleLiveEvent
import com.evtevex.utils.R
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L

/**
 * 意见反馈
 */
class FeedbackViewModel(application: Application) : BaseViewModel<FeedbackModel>(application) {
    val pictureList = SingleLiveEvent<MutableList<UploadPictureEntity>>()
    /**
     * Ordered set of paths to upload; unlike selectedPaths it drops duplicate paths, and it is a
     * var so submitFeedback can rebuild it from selectedPaths.
     */
    private var uploadPathSet = LinkedHashSet<String>()
    private val selectedPaths = ArrayList<String>()
    val resultLiveData = MutableLiveData<String>()

    /**
     * The grid starts with only the add-button entry, which handleSelectResult keeps at the end by
     * inserting pictures at index 0.
     */
    init {
        pictureList.value = mutableListOf(
            UploadPictureEntity(R.mipmap.icon_add),
        )
    }

    private fun sendFeedback(
        kind: Int,
        type: String,
        content: String,
        contact: String?,
        pictures: String,
        did: String,
        toUid: String,
    ) {
        // model!! throws if the model is null. On success it posts "1" when type is "0" and did
        // otherwise; on failure it posts "-1" and closes the progress dialog.
        model!!.submitFeedback(
            kind,
            type,
            content,
            contact,
            pictures,
            did,
            toUid,
            object : ModelNetStateListener<String>(this) {
                override fun onFailed() {
                    super.onFailed()
                    resultLiveData.postValue("-1")
                    DialogMaker.dismissProgressDialog()
                }

                override fun onSuccess(t: String) {
                    resultLiveData.postValue(if (type == "0") "1" else did)
                }
            },
        )
    }

    /**
     * 处理选择后的路径
     */
    fun handleSelectResult(selectResult: Intent?) {
        selectResult?.let {
            val mutableList = PictureSelector.obtainMultipleResult(it) as ArrayList<*>
            if (mutableList.isEmpty()) {
                return@let
            }

            for (media in mutableList) {
                media as LocalMedia
                // 有真实路径时优先使用真实路径
                if (!TextUtils.isEmpty(media.androidQToPath)) {
                    media.path = media.androidQToPath
                }
                // realPath is checked last, so when both paths are set it wins over
                // androidQToPath.
                if (!TextUtils.isEmpty(media.realPath)) {
                    media.path = media.realPath
                }

                // Inserting at 0 puts each new pick first and keeps the add button last; the list
                // is changed in place and posted once after the loop.
                pictureList.value?.add(0, UploadPictureEntity(0, FileUtils.getFileByPath(media.path)))

                uploadPathSet.add(media.path)
                selectedPaths.add(media.path)
            }
            pictureList.value?.let {
                // 图片已满时移除末尾的添加按钮
                if (it.size == 10) {
                    // With the button present, 10 entries means 9 pictures: 8 pictures plus the
                    // button plus one pick gives 10, and dropping the last entry removes the
                    // button.
                    it.removeLast()
                }
                pictureList.postValue(it)
            }
        }
    }

    /**
     * 删除图片处理
     */
    fun removePicture(index: Int) {
        pictureList.value?.let {
            it.removeAt(index)
            pictureList.postValue(it)
            // 从满员状态删除后恢复添加按钮
            if (it.size == 8 && it.last().type != R.mipmap.icon_add) {
                // Example: with 9 pictures and no button, removing one leaves 8 entries ending in
                // a picture, so the button is appended, giving 9 entries.
                it.add(UploadPictureEntity(R.mipmap.icon_add))
                pictureList.postValue(it)
            }
            // Both path collections are rebuilt from the entries that carry a file path, so they
            // match the grid after any removal.
            uploadPathSet.clear()
            selectedPaths.clear()
            it.forEach { item ->
                val path = item.file?.path
                if (path != null) {
                    uploadPathSet.add(path)
                    selectedPaths.add(path)
                    L.d("uploadHashSet" + uploadPathSet.size)
                    L.d("uploadImageList" + uploadPathSet.size)
                }
            }
        }
    }

    fun submitFeedback(
        kind: Int,
        type: String,
        content: String,
        contact: String?,
        did: String,
        toUid:String
    ) {
        //1.直接提交
        if (selectedPaths.isEmpty()) {
            // This direct branch opens the progress dialog before sending; sendFeedback's failure
            // callback closes it.
            DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
            sendFeedback(
                kind,
                type,
                content,
                contact,
                "", did, toUid)
        } else {
            //2.先上传图片
            if (uploadPathSet.size == 0) {
                // If the set is empty while pictures are selected, it is refilled from
                // selectedPaths, keeping order and dropping duplicates.
                uploadPathSet = LinkedHashSet(selectedPaths)
            }
            WcsUpLoadFileHelper.upload(FProcessUtil.getTopActivity(),
                uploadPathSet,
                object : WcsUpLoadListener {
                    // Set on upload failure, so isCanceled reports true to the upload helper from
                    // then on.
                    private var canceled = false

                    override fun isCanceled() = canceled

                    override fun uploadFailure() {
                        canceled = true
                        DialogMaker.dismissProgressDialog()
                    }

                    override fun uploadProgress(
                        index: Int,
                        progress: Float,
                        progressStr: String,
                        total: Float,
                        done: Float,
                    ) {
                    }

                    override fun uploadSuccess(
                        index: String?,
                        paths: ArrayList<String>,
                        e: String?,
                    ) {
                        LogUtils.d("paths:${paths}")

                        //上传成功后，提交数据给后台
                        val sb = StringBuilder()
                        // Paths are joined with a trailing comma that is then removed: ["a", "b"]
                        // gives "a,b," and then "a,b". An empty list adds no comma and sends an
                        // empty string.
                        paths.forEach { item ->
                            sb.append("${item},")
                        }

                        var newPaths = ""
                        if (sb.contains(",")) {
                            newPaths = sb.deleteCharAt(sb.lastIndex).toString()
                            LogUtils.i("onSuccess: $newPaths")
                        } else {
                            newPaths = sb.toString()
                        }

                        sendFeedback(
                            kind,
                            type,
                            content,
                            contact,
                            newPaths,
                            did,
                            toUid,
                        )
                    }
                })
        }
    }

    companion object
}
