/*
 * Gathers the media and text for a new moment and publishes it once the media is uploaded. Picked
 * files go into pictureEvent, the list the grid shows, and into the uploadPaths set and
 * selectedPaths list. compressVideo replaces all of these selections with one compressed video
 * file. submit uploads those paths through WcsUpLoadFileHelper, joins the returned remote paths
 * with commas and hands them to publish. Callers must call setTextContent and pick or compress
 * media before submit, because submit only reads this state.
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
import com.vincent.videocompressor.VideoCompress
import com.galrilix.meet.mvvm.bean.UploadPictureEntity
import com.galrilix.meet.mvvm.model.MomentsModel
import com.evtevex.mvvm.event.SingleLiveEvent
import com.evtevex.utils.R
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.constant.MC
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.MediaFileUtil
import java.util.concurrent.atomic.AtomicBoolean

class MomentsSendViewModel(application: Application) : BaseViewModel<MomentsModel>(application) {

    /**
     * Newly picked files are inserted at the front, so the add tile that init places here stays
     * last.
     */
    val pictureEvent: SingleLiveEvent<MutableList<UploadPictureEntity>> = SingleLiveEvent()
    private var textContent: String = ""
    val momentsResult: MutableLiveData<MomentsBean> = MutableLiveData()
    val videoPath: MutableLiveData<String> = MutableLiveData("")

    /**
     * 选中图片地址
     */
    private var uploadPaths: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Kept in step with uploadPaths but may hold duplicates; submit uses it to tell whether media
     * exists and to refill uploadPaths when that set is empty.
     */
    private val selectedPaths: ArrayList<String> = arrayListOf()

    /**
     * compareAndSet in compressVideo lets only one compression run at a time; the flag is cleared
     * by its callbacks and by SendNocompressListener2.
     */
    val compressing: AtomicBoolean = AtomicBoolean(false)

    init {
        // The tile is told apart by its type R.mipmap.icon_add, while entries for picked files are
        // built with type 0.
        pictureEvent.value = mutableListOf(UploadPictureEntity(R.mipmap.icon_add))
    }

    /**
     * The type sent is 2 only for a non-empty path that MediaFileUtil reports as video, otherwise
     * 1; publish() with no media sends "" and type 1, and a comma-joined list is checked as one
     * string.
     */
    private fun publish(videoPath: String = "") {
        model?.sendMoment(textContent, videoPath, "", "",
            "", if (TextUtils.isEmpty(videoPath).not() && MediaFileUtil.isVideoFileType(videoPath)) 2 else 1, object : ModelNetStateListener<MomentsBean>(this@MomentsSendViewModel) {
                override fun onSuccess(data: MomentsBean) {
                    L.m(MC.M_ZZ, "发布成功")
                    momentsResult.postValue(data)
                    showToast("发布成功，将审核通过后展示")
                    DialogMaker.dismissProgressDialog()
                }

                override fun onApiError(e: ApiException) {
                    super.onApiError(e)
                    DialogMaker.dismissProgressDialog()
                    // After the base handler runs, code "-1" also opens the auth guidance screen.
                    if ("-1" == e.code) {
                        RouterManager.openAuthGuidance()
                    }
                }

                override fun onFailed() {
                    super.onFailed()
                    DialogMaker.dismissProgressDialog()
                }

            }
        )


    }

    fun handleSelectedMedia(data: Intent?) {
        if (data == null) {
            return
        }
        // Each element is cast to LocalMedia below, so a result of any other type would throw.
        val selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<*>
        if (selectList.isEmpty()) {
            return
        }
        selectList.forEach {
            val media = it as LocalMedia
            // Later assignments win, so realPath takes precedence over androidQToPath, which takes
            // precedence over path.
            var finalPath = media.path
            if (TextUtils.isEmpty(media.androidQToPath).not()) {
                finalPath = media.androidQToPath
            }
            if (TextUtils.isEmpty(media.realPath).not()) {
                finalPath = media.realPath
            }
            media.path = finalPath
            // Inserting at index 0 puts the newest picks first and keeps the add tile at the end.
            pictureEvent.value?.add(0, UploadPictureEntity(0, FileUtils.getFileByPath(finalPath)))
            // The LinkedHashSet drops a repeated path but keeps pick order, while selectedPaths
            // keeps both copies.
            uploadPaths.add(media.path)
            selectedPaths.add(media.path)
            L.m(MC.M_ZZ, "视频初始目录" + media.path)
            L.m(MC.M_ZZ, "视频宽高" + media.width + "===" + media.height)
        }
        // The list was changed in place, so it is posted again to notify observers.
        pictureEvent.value?.apply {
            pictureEvent.postValue(this)
        }
    }

    /**
     * index counts positions in pictureEvent, including the add tile.
     */
    fun removePicture(index: Int) {
        pictureEvent.value?.apply {
            removeAt(index)
            pictureEvent.postValue(this)
            // When the removal leaves 8 entries and the last one is not the add tile, the tile is
            // appended again, giving 9.
            if (size == 8 && last().type != R.mipmap.icon_add) {
                add(UploadPictureEntity(R.mipmap.icon_add))
                pictureEvent.postValue(this)
            }
            // Both path collections are rebuilt only from entries whose file is non-null, so they
            // match the grid after the removal.
            uploadPaths.clear()
            selectedPaths.clear()
            forEach {
                it.file?.apply {
                    uploadPaths.add(path)
                    selectedPaths.add(path)
                    LogUtils.e("uploadHashSet" + uploadPaths.size)
                    LogUtils.e("uploadImageList" + uploadPaths.size)
                }
            }
        }
    }


    fun submit() {
        // The toast shows only when there is neither media nor text; text alone publishes without
        // an upload.
        if (selectedPaths.isEmpty() && textContent.isEmpty()) {
            showToast("发布内容不能为空")
            return
        }
        if (selectedPaths.isEmpty()) {
            publish()
        } else {
            // The set can be empty while selections exist, for example after it was cleared; it is
            // refilled from the list, which collapses duplicates.
            if (uploadPaths.size == 0) {
                uploadPaths = LinkedHashSet(selectedPaths)
            }
            WcsUpLoadFileHelper.upload(FProcessUtil.getTopActivity(), uploadPaths, object : WcsUpLoadListener {
                // Set on failure so that isCanceled reports true from then on.
                private var uploadCanceled = false

                override fun isCanceled(): Boolean {
                    return uploadCanceled
                }

                override fun uploadProgress(progressId: Int, progress: Float, progressStr: String, fileSize: Float, uploadSize: Float) {

                }

                override fun uploadSuccess(fileSrcName: String?, imgPaths: ArrayList<String>, token: String?) {
                    LogUtils.d("paths:" + imgPaths)
                    LogUtils.e("视频viewmodelsend目录:" + imgPaths)
                    //最终发动态的路径数组
                    var itemPath = ""
                    val stringBuilder = StringBuilder()
                    // Every path gets a trailing comma: ["a","b"] becomes "a,b,".
                    imgPaths.forEach { path ->
                        stringBuilder.append("$path,")
                    }
                    // If the builder holds a comma, the last one is removed, giving "a,b"; an
                    // empty result stays "" and is published as type 1.
                    itemPath = if (stringBuilder.contains(",")) {
                        val trimmed = stringBuilder.deleteCharAt(stringBuilder.lastIndex).toString()
                        LogUtils.i("onSuccess: $trimmed")
                        trimmed
                    } else {
                        stringBuilder.toString()
                    }
                    publish(itemPath)
                }

                // A failed upload only closes the dialog, and nothing is published.
                override fun uploadFailure() {
                    uploadCanceled = true
                    DialogMaker.dismissProgressDialog()
                }

            })
        }
    }

    fun setTextContent(textContent: String) {
        this.textContent = textContent
    }

    /**
     * A call made while a compression is running is ignored, because compareAndSet fails.
     */
    fun compressVideo(videoUriString: String, destinationDirectory: String) {
        if (compressing.compareAndSet(false, true)) {
            DialogMaker.showProgressDialog(FProcessUtil.getTopActivity(), "视频处理中", false)
            VideoCompress.compressVideoHigh(videoUriString, destinationDirectory, object : VideoCompress.CompressListener {
                override fun onProgress(percent: Float) {
                }

                // Clearing the flag lets another compression start.
                override fun onFail() {
                    compressing.set(false)
                    DialogMaker.dismissProgressDialog()
                }

                override fun onStart() {
                    L.m(MC.M_ZZ, "onStart is: ")
                }

                override fun onSuccess() {
                    compressing.set(false)
                    // This uses value, which LiveData allows only on the main thread, unlike the
                    // postValue calls elsewhere.
                    videoPath.value = destinationDirectory
                    // The compressed file replaces every earlier selection and becomes the only
                    // path to upload.
                    uploadPaths.clear()
                    selectedPaths.clear()
                    uploadPaths.add(destinationDirectory)
                    selectedPaths.add(destinationDirectory)
                    DialogMaker.dismissProgressDialog()
                    L.m(MC.M_ZZ, "end is: ")
                }

            })
        }
    }

    companion object {
        /**
         * Publishes with the given uploaded paths; used by the upload listeners outside this class.
         */
        @JvmStatic
        fun publishWithPaths(viewModel: MomentsSendViewModel, paths: String) {
            // This gives code outside the class access to the private publish method.
            viewModel.publish(paths)
        }
    }
}
