/*
 * Runs the face-verification step: the head portrait can be replaced from the gallery (request
 * 101) and the face photo taken with the camera after permission (request 102), each pick being
 * shown and uploaded through AuthenticateViewModel. initObserver creates and observes the view
 * model's headImage, faceImage and resultState LiveData, and the headPath and facePath on the same
 * view model decide whether submitting proceeds. A non-blank resultState opens
 * PerAuthenticatePeople3Activity and finishes this screen.
 */
package com.galrilix.meet.mvvm.view.main.per.authenticate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.MutableLiveData
import camera.CameraHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.vm.AuthenticateViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.GlideEngine
import com.evtevex.utils.util.PermissionUtil
import com.hwangjr.rxbus.RxBus

class PerAuthenticatePeople2Activity : BaseVmActivity<AuthenticateViewModel>(
    com.gdyffs.wemiss.R.layout.activity_per_authenticate_people_2
) {

    private var imagePath = ""

    override fun initView() {

        // A non-blank "path" extra is uploaded as the face photo at once and drawn into iv2
        // directly, without passing through faceImage.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras!!
            imagePath = bundle.getString("path", "")
            if (!StringUtils.isTrimEmpty(imagePath)) {
                mViewModel!!.uploadFacePhoto(imagePath)
                ImageLoaderUtils.displayImageBorderLocal(
                    this,
                    imagePath,
                    findViewById(R.id.iv2),
                    SizeUtils.dp2px(10f),
                    0,
                    com.evtevex.utils.R.drawable.shape_10_cbcbcb
                )
            }
        }

        // The portrait is displayed with the prefix from InitBean.imgAddPrefix, while headPath
        // keeps the raw stored value.
        if (!TextUtils.isEmpty(UserManager.getUser()?.head_portrait)) {
            val headImg = UserManager.getUser()?.head_portrait
            if (headImg != null && !StringUtils.isTrimEmpty(headImg)) {
                mViewModel!!.headImage?.postValue(InitBean.imgAddPrefix(headImg))
                mViewModel!!.headPath = headImg
            }
        }


        // The portrait and its edit label both open the gallery; tapping the face image goes
        // through the permission and camera flow instead.
        findViewById<ImageFilterView>(R.id.iv1).setOnClickListener2 {
            openAlbum(this)
        }

        findViewById<TextView>(R.id.tv_edit).setOnClickListener2 {
            openAlbum(this)
        }

        findViewById<ImageFilterView>(R.id.iv2).setOnClickListener2 {
            requestPermissionThenPick()
        }
        findViewById<TextView>(R.id.tv_btn).setOnClickListener {
            onSubmitClick(this, it)
        }
    }

    override fun initData() {

    }

    /**
     * With a blank facePath the user is sent to take a face photo instead of submitting;
     * fetchState runs only once facePath is non-blank.
     */
    private fun onSubmitClick(activity: PerAuthenticatePeople2Activity, view: View?) {
        CheckUtil.checkFastClick()
        if (StringUtils.isTrimEmpty(activity.mViewModel!!.facePath)) {
            requestPermissionThenPick()
            return
        }

        activity.mViewModel!!.fetchState()
    }

    override fun initObserver() {
        // A non-empty path not starting with http is a local pick, so headPath is cleared; the
        // empty initial value is skipped, leaving an existing headPath intact.
        mViewModel!!.headImage = MutableLiveData("")
        mViewModel!!.headImage?.observe(this) { path ->
            if (path.isNotEmpty() && !path.startsWith("http")) {
                getActivityViewModel(this)!!.headPath = ""
            }
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
                path, findViewById(R.id.iv1)
            )

        }

        // Unlike headImage, the empty initial value also fails the http check, so observing it
        // clears facePath too.
        mViewModel!!.faceImage = MutableLiveData("")
        mViewModel!!.faceImage?.observe(this) { path ->
            if (!path.startsWith("http")) {
                getActivityViewModel(this)!!.facePath = ""
            }
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
                path, findViewById(R.id.iv2)
            )

        }

        // Any non-blank state counts as completion: the result page opens, tag_tx_refresh_auth is
        // posted on RxBus, and this screen finishes.
        mViewModel!!.resultState = MutableLiveData("")
        mViewModel!!.resultState?.observe(this) { state ->
            if (!StringUtils.isTrimEmpty(state)) {
                ActivityUtils.startActivity(
                    this,
                    PerAuthenticatePeople3Activity::class.java
                )
                RxBus.get().post("tag_tx_refresh_auth", "")
                finish()
            }
        }

    }

    private fun openAlbum(activity: PerAuthenticatePeople2Activity) {
        activity.openPictureSelector()
    }

    private fun getActivityViewModel(activity: PerAuthenticatePeople2Activity): AuthenticateViewModel? {
        return activity.mViewModel
    }


    /**
     * Single-image picker with a camera entry; the choice comes back in onActivityResult under
     * request 101.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .isCamera(true)
            .imageSpanCount(4)
            .synOrAsy(true)
            .scaleEnabled(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .previewVideo(true)
            .forResult(101)
    }

    /**
     * 照相
     */
    fun requestPermissionThenPick() {
        // Storage and camera permissions are requested together; on denial a toast shows and the
        // result page opens with authResult 1, its failure state.
        PermissionUtil.requestPermission(
            this,
            object : PermissionUtil.IPermissionListener {
                override fun permissionGranted() {
                    CameraHelper.takePhoto(this@PerAuthenticatePeople2Activity, 102)
                }

                override fun permissionDenied() {
                    Commom.toast("请先开启权限")
                    val bundle = Bundle()
                    bundle.putInt("authResult", 1)
                    ActivityUtils.startActivity(bundle, PerAuthenticatePeople3Activity::class.java)
                }
            },
            "权限授权失败",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                // realPath is applied after androidQToPath, so when both are non-empty the path
                // ends up as realPath; that path is then both shown and uploaded as the head
                // portrait.
                var selectList: MutableList<LocalMedia>? =
                    PictureSelector.obtainMultipleResult(data)
                if (selectList != null && selectList.size != 0) {
                    if (!TextUtils.isEmpty(selectList[0].getAndroidQToPath())) {
                        selectList[0].setPath(selectList[0].getAndroidQToPath())
                    }
                    if (!TextUtils.isEmpty(selectList[0].getRealPath())) {
                        selectList[0].setPath(selectList[0].getRealPath())
                    }
                    mViewModel!!.headImage?.postValue(selectList[0].getPath())
                    mViewModel!!.uploadHeadPortrait(selectList[0].getPath())
                }
            }

            // Request 102 returns from CameraHelper.takePhoto; the photo is read back from
            // CameraHelper rather than from the result intent, and only used on RESULT_OK.
            102 -> {
                val file = CameraHelper.getPhotoFile()
                val path = file?.absolutePath
                // A missing or zero-length file is ignored, so a cancelled capture leaves the
                // current face photo and facePath as they were.
                if (resultCode == Activity.RESULT_OK && file != null && file.exists() &&
                    file.length() > 0 && !StringUtils.isTrimEmpty(path)
                ) {
                    mViewModel!!.faceImage?.postValue(path)
                    mViewModel!!.uploadFacePhoto(path!!)
                }
            }
        }
    }


}
