/*
 * Screen for composing a moment: the typed text and the picked images or single video live in
 * MomentsSendViewModel, and this activity wires views to it and renders its LiveData. Tapping a
 * grid entry opens the media picker with request 188, and onActivityResult hands the result to the
 * view model, whose pictureEvent list redraws the grid. A newly picked video is first compressed
 * into the external cache, then swapped into the list through videoPath. Submitting goes through
 * the view model, and momentsResult returns the created moment to the caller under the autowired
 * resultCode.
 */
package com.galrilix.meet.mvvm.view.main.moments

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.galrilix.meet.R
import com.galrilix.meet.application.MeetApplication
import com.galrilix.meet.mvvm.bean.UploadPictureEntity
import com.galrilix.meet.mvvm.view.main.adapter.PiazzaPictureAddAdapter
import com.galrilix.meet.mvvm.vm.MomentsSendViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.GlideEngine
import com.evtevex.utils.util.MediaFileUtil
import com.evtevex.utils.util.PermissionUtilF
import com.evtevex.utils.util.SimpleTextWatcher
import java.io.File

@Route(path = "/YFFS/MomentSendActivity")
class MomentSendActivity : BaseVmActivity<MomentsSendViewModel>(com.gdyffs.wemiss.R.layout.activity_moments_send) {

    @JvmField
    @Autowired
    var resultCode = 0

    /**
     * Holds a copy of the two-entry list while a video is being compressed, so the videoPath
     * observer can replace the first entry and show the list without another round through the
     * view model.
     */
    val mList = mutableListOf<UploadPictureEntity>()

    private var registerRxbus = true
    override fun initView() {
        initContentWatcher()
        initPictureList()
        initPlaceholder()
    }

    /**
     * 输入监听
     */
    private fun initContentWatcher() {
        val etContent = findViewById<EditText>(R.id.etContent)
        // The counter shows the current length against 200, e.g. 37 characters gives 37/200; this
        // listener only reports the length and does not enforce the limit.
        etContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mViewModel!!.setTextContent(s.toString())
                val length = s.length.toString() + "/200"
                findViewById<TextView>(R.id.tvContentSize).text = length
            }
        })
    }

    /**
     * 图片初始化
     */
    private fun initPictureList() {
        findViewById<RecyclerView>(R.id.rvPicture).apply {
            layoutManager = GridLayoutManager(this@MomentSendActivity, 3)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            PiazzaPictureAddAdapter().also {
                // A click on the delete icon removes the entry at that adapter position, so
                // adapter positions must match the view model's list one to one.
                it.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        com.gdyffs.wemiss.R.id.delete_img -> {
                            mViewModel!!.removePicture(position)
                        }
                    }
                }
                //上传图片 ，视频
                it.setOnItemClickListener { adapter, view, position ->
                    mViewModel!!.pictureEvent.value?.let { entities ->
                        val entity = entities[position]
                        // Entries of type 0 do nothing on tap. Any other type opens the picker,
                        // either at once when permission is already granted or later from the
                        // granted callback.
                        when (entity.type == 0) {
                            true -> {
                            }
                            else -> {
                                if (PermissionUtilF.checkCameraAndStoragePermission(object : PermissionUtilF.PermissionInterface {
                                        override fun granted() {
                                            openPictureSelector()
                                        }

                                        override fun granting() {}
                                        override fun denied() {
                                            Commom.toast("请先开启权限")
                                        }
                                    })) {
                                    openPictureSelector()
                                }
                            }
                        }

                    }
                }
                adapter = it
            }

        }
    }

    /**
     * True when any entry has a file whose path MediaFileUtil treats as a video; entries with no
     * file or an empty path are skipped.
     */
    fun hasVideo(): Boolean {
        mViewModel!!.pictureEvent.value?.let { entities ->
            for (entity in entities) {
                if (entity != null && entity.file != null) {
                    if (!entity.file!!.path.isNullOrEmpty()) {
                        if (MediaFileUtil.isVideoFileType(entity.file!!.path)){
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    fun openPictureSelector() {

        // With a one-entry list the picker allows images, one video and the camera; otherwise it
        // allows only images. The limit counts every entry but one against nine, e.g. with four
        // entries the picker allows 9 - 3 = 6 more.
        if (mViewModel!!.pictureEvent.value!!.size == 1) {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .maxVideoSelectNum(1)
                .maxSelectNum(9 - (mViewModel!!.pictureEvent.value!!.size - 1))
                .isCamera(true)
                .imageSpanCount(4)
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .scaleEnabled(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .videoMaxSecond(10)
                .recordVideoSecond(10)
                .previewVideo(true)
                .forResult(188)
        } else {
            // Once a video is in the list no more media may be added, so the picker does not open.
            if (hasVideo()) {
                ToastUtils.showShort("发布动态只能选择单视频或者多图片")
                return
            }
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9 - (mViewModel!!.pictureEvent.value!!.size - 1))
                .isCamera(false)
                .imageSpanCount(4)
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .scaleEnabled(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .videoMaxSecond(10)
                .recordVideoSecond(10)
                .previewVideo(true)
                .forResult(188)
        }
    }

    /**
     * Returns registerRxbus, which the shown code sets only once, to true.
     */
    override fun isRegisteRxbus(): Boolean {
        return this.registerRxbus
    }

    override fun initObserver() {
        mViewModel!!.pictureEvent.observe(this, Observer {
            // Exactly two entries with a video first marks a freshly picked video, which is
            // compressed before it is shown; every other list goes straight to the adapter.
            if (it != null && it.size == 2 && it[0].file != null &&  (MediaFileUtil.isVideoFileType(it[0].file?.path.orEmpty()))
            ) {
                mList.clear()
                mList.addAll(it)
                mViewModel!!.compressVideo(
                    it[0].file!!.path, MeetApplication.instance().externalCacheDir!!
                        .absolutePath + File.separator + System.currentTimeMillis() + ".mp4"
                )
            } else {
                findViewById<RecyclerView>(R.id.rvPicture).adapter.let { adapter ->
                    (adapter as PiazzaPictureAddAdapter).setList(it)
                }
            }

        })
        mViewModel!!.momentsResult.observe(this, Observer {
            it?.let { bean ->
                setResult(resultCode, Intent().putExtra("moment", bean))
                finish()
            }
        })
        mViewModel!!.videoPath.observe(this, Observer {
            if (!TextUtils.isEmpty(it as String?)) {
                // Replaces the original video with the compressed file in the same slot and keeps
                // the second entry copied earlier.
                mList[0] = UploadPictureEntity(0, FileUtils.getFileByPath(it))
                findViewById<RecyclerView>(R.id.rvPicture).adapter.let { adapter ->
                    (adapter as PiazzaPictureAddAdapter).setList(mList)
                }
            }
        })
    }

    private fun initPlaceholder() {
    }

    override fun initData() {
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 matches the request code passed to forResult in openPictureSelector. The list
        // returned by obtainMultipleResult is not kept, because handleSelectedMedia receives the
        // raw intent.
        if (requestCode == 188) {
            PictureSelector.obtainMultipleResult(data)
            mViewModel!!.handleSelectedMedia(data)
        }
    }

    override fun onOkClick(view: View?) {
        CheckUtil.checkFastClick()
        // With no network the tap is dropped and nothing is sent.
        if (CheckUtil.checkClickNotNetwork()) {
            return
        }
        mViewModel!!.submit()
    }

}
