/*
 * Drives identity verification: it uploads ID-card, avatar and face images, then sends their
 * stored paths to the model for real-name, live-face and real-person checks. Every upload goes
 * through uploadImage. Its listener branches on the type constant, records the returned server
 * path in the matching path field and posts a prefixed display URL to the matching LiveData.
 * submitAuth reads frontIdPath and backIdPath, and fetchState reads facePath, so those uploads
 * must succeed first. Of all these methods, only submitAuth shows the progress dialog, yet most
 * callbacks dismiss it.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.galrilix.meet.mvvm.model.AuthenticateModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.AuthBean
import com.evtevex.utils.bean.GetFaceIdParam
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.StateBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.constant.MC
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.hwangjr.rxbus.RxBus

class AuthenticateViewModel(application: Application) :
    BaseViewModel<AuthenticateModel>(application) {

    /**
     * Each LiveData starts null and is reached only through ?., so a result is dropped until the
     * owner assigns an instance.
     */
    var frontIdImage: MutableLiveData<String>? = null
    var backIdImage: MutableLiveData<String>? = null
    var headImage: MutableLiveData<String>? = null
    var faceImage: MutableLiveData<String>? = null
    var faceVerified: MutableLiveData<Boolean>? = null
    var faceIdParam: MutableLiveData<GetFaceIdParam>? = null
    var resultState: MutableLiveData<String>? = null
    var authBean: MutableLiveData<AuthBean>? = null

    // upload target types
    val frontIdType = 1
    /**
     * These values must stay distinct, because the upload listeners pick a branch by matching the
     * type against them.
     */
    val backIdType = 2
    val headType = 3
    val faceType = 4

    /**
     * Raw server paths from successful uploads are what the model calls receive. An empty string
     * means not uploaded yet, or cleared by a failed upload.
     */
    var frontIdPath: String = ""
    var backIdPath: String = ""
    var headPath: String = ""
    var facePath: String = ""

    /**
     * Uploads one path as a one-element set, using the current top activity. Results are routed by
     * type. Because postValue is used, the callbacks may run on any thread.
     */
    private fun uploadImage(path: String, type: Int) {
        WcsUpLoadFileHelper.upload(
            FProcessUtil.getTopActivity(), hashSetOf(path), object : WcsUpLoadListener {
                // This is reported through isCanceled() and is set only in uploadFailure.
                private var isCanceled = false
                override fun isCanceled(): Boolean {
                    return isCanceled
                }

                override fun uploadProgress(
                    percent: Int,
                    speed: Float,
                    progressStr: String,
                    total: Float,
                    ratio: Float
                ) {

                }

                override fun uploadSuccess(key: String?, paths: ArrayList<String>, file: String?) {
                    LogUtils.d("paths:$paths")
                    // Only the first returned path is used. For paths ["a/b.jpg"], srcImgPath is
                    // "a/b.jpg". An empty list or a blank path dismisses the dialog and leaves
                    // every field unchanged.
                    val srcImgPath = if (paths.size < 1) "" else paths[0]
                    if (StringUtils.isTrimEmpty(srcImgPath)) {
                        DialogMaker.dismissProgressDialog()
                        return
                    }

                    when (type) {
                        frontIdType -> {
                            frontIdPath = srcImgPath
                            // The field keeps the bare path for submission, while observers get
                            // the imgAddPrefix form for display.
                            frontIdImage?.postValue(InitBean.imgAddPrefix(srcImgPath))
                            DialogMaker.dismissProgressDialog()
                        }

                        backIdType -> {
                            backIdPath = srcImgPath
                            backIdImage?.postValue(InitBean.imgAddPrefix(srcImgPath))
                            DialogMaker.dismissProgressDialog()
                        }

                        // This branch does not dismiss the dialog itself. updateHeadPortrait does
                        // that once editPhoto answers, and it sets headPath from the result.
                        headType -> {
                            headPath = ""
                            headImage?.postValue(InitBean.imgAddPrefix(srcImgPath))
                            updateHeadPortrait(srcImgPath)
                        }

                        faceType -> {
                            facePath = srcImgPath
                            faceImage?.postValue(InitBean.imgAddPrefix(srcImgPath))
                            DialogMaker.dismissProgressDialog()
                        }
                    }
                }

                override fun uploadFailure() {
                    // Clearing the path and posting "" stops a stale image from being shown or
                    // later submitted.
                    isCanceled = true
                    DialogMaker.dismissProgressDialog()

                    when (type) {
                        frontIdType -> {
                            frontIdPath = ""
                            frontIdImage?.postValue("")
                        }

                        backIdType -> {
                            backIdPath = ""
                            backIdImage?.postValue("")
                        }

                        headType -> {
                            headPath = ""
                            headImage?.postValue("")
                        }

                        faceType -> {
                            facePath = ""
                            faceImage?.postValue("")
                        }
                    }
                }
            })
    }

    fun updateHeadPortrait(image: String) {
        // The model!! throws if no model is attached, whereas the methods using model?. skip the
        // call silently.
        model!!.editPhoto(image, object : ModelNetStateListener<String>(this) {
            override fun onFailed() {
                // On failure, the display falls back to the cached user's head_portrait with
                // resourcePrefix. With no cached user, nothing is reposted, but the dialog is
                // still dismissed.
                val user = UserManager.getUser()
                user?.let {
                    headPath = it.head_portrait
                    headImage?.postValue(InitBean.resourcePrefix() + it.head_portrait)
                }
                DialogMaker.dismissProgressDialog()
            }

            // On success, the new portrait is written into the cached user, so later UserManager
            // reads see it.
            override fun onSuccess(result: String) {
                val user = UserManager.getUser()
                user?.let {
                    it.head_portrait = image
                    UserManager.cacheUserInfo(it)
                }
                headPath = image
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    /**
     * On success, the image is cached as the user's head_portrait and "1" is posted to
     * resultState. On failure, only the dialog is dismissed.
     */
    fun verifyLiveFace(image: String) {
        model!!.liveFaceAuth(image, object : ModelNetStateListener<String>(this) {
            override fun onFailed() {
                DialogMaker.dismissProgressDialog()
            }

            override fun onSuccess(result: String) {
                val user = UserManager.getUser()
                user?.let {
                    it.head_portrait = image
                    UserManager.cacheUserInfo(it)
                }
                resultState?.postValue("1")
                DialogMaker.dismissProgressDialog()
            }
        }, true)
    }

    fun uploadHeadPortrait(path: String) {
        uploadImage(path, headType)
    }

    fun uploadFacePhoto(path: String) {
        uploadImage(path, faceType)
    }

    fun uploadBackIdCard(path: String) {
        uploadImage(path, backIdType)
    }

    fun uploadFrontIdCard(path: String) {
        uploadImage(path, frontIdType)
    }

    /**
     * Failure posts null, so observers of authBean must accept a null value.
     */
    fun fetchAuthInfo() {
        model?.getAuthState(object : ModelNetStateListener<AuthBean>(this) {
            override fun onSuccess(result: AuthBean) {
                authBean?.postValue(result)
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                super.onFailed()
                authBean?.postValue(null)
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    /**
     * A null or blank path returns without a request, so faceVerified receives nothing. Otherwise
     * it receives true or false, and the dialog is not touched.
     */
    fun verifyFaceImage(path: String?) {
        L.m(
            MC.M_BUS, "真人认证：鉴黄b, path:" + path
        )
        if (StringUtils.isTrimEmpty(path)) {
            return
        }
        model?.verifyFace(path!!, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(result: String?) {
                faceVerified?.postValue(true)
            }

            override fun onFailed() {
                faceVerified?.postValue(false)
            }
        })
    }

    /**
     * Same guard as verifyFaceImage. Failure posts null to faceIdParam.
     */
    fun fetchFaceIdParam(path: String?) {
        L.m(
            MC.M_BUS, "真人认证：获取人脸识别参数, path:" + path
        )
        if (StringUtils.isTrimEmpty(path)) {
            return
        }
        model?.getFaceParam(path!!, object : ModelNetStateListener<GetFaceIdParam>(this) {
            override fun onSuccess(result: GetFaceIdParam?) {
                faceIdParam?.postValue(result)
            }

            override fun onFailed() {
                faceIdParam?.postValue(null)
            }
        })
    }

    fun fetchState() {
        // Sends an empty first argument plus facePath, which is "" unless a face upload succeeded.
        // Success posts the state without dismissing the dialog.
        model?.realPersonAuth("", facePath, object : ModelNetStateListener<StateBean>(this) {
            override fun onSuccess(result: StateBean) {
                resultState?.postValue(result.state)
            }

            override fun onFailed() {
                super.onFailed()
                resultState?.postValue("")
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    /**
     * The checks run in order: name, ID number, front image, back image. The first checkEmpty that
     * returns true stops the submission before the dialog is shown or any request is sent.
     */
    fun submitAuth(name: String?, idCard: String?) {
        if (CheckUtil.checkEmpty(name, "请输入姓名")) return
        if (CheckUtil.checkEmpty(idCard, "请输入身份证")) return
        if (CheckUtil.checkEmpty(frontIdPath, "请上传身份证正面")) return
        if (CheckUtil.checkEmpty(backIdPath, "请上传身份证反面")) return

        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        model?.realNameAuth(name!!,
            idCard!!,
            frontIdPath,
            backIdPath,
            object : ModelNetStateListener<StateBean>(this) {
                override fun onSuccess(result: StateBean) {
                    resultState?.postValue(result.state)
                    DialogMaker.dismissProgressDialog()
                    // After success, it broadcasts an empty payload under this tag to RxBus
                    // subscribers.
                    RxBus.get().post("tag_refresh_video_page", "")

                }

                override fun onFailed() {
                    super.onFailed()
                    resultState?.postValue("")
                    DialogMaker.dismissProgressDialog()
                }
            })
    }
}
