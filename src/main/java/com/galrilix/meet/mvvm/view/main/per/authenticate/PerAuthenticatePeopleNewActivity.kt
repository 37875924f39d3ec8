/*
 * Runs a real-person authentication screen: the user keeps the stored portrait or picks and
 * uploads a new photo, the view model checks that image, and a face-verification SDK then runs
 * live detection before the view model records the outcome. Results come back through three
 * LiveData fields on AuthenticateViewModel: faceVerified gates the next button and reverts
 * rejected uploads, faceIdParam starts the SDK session, and resultState closes the screen. The
 * fields avatarPath, realFaceUrl, realFaceUsable and verifying hold the state that ties upload,
 * gating and verification together. Face-id parameters must be fetched before any SDK session,
 * since startFaceVerify builds its input from them.
 */
package com.galrilix.meet.mvvm.view.main.per.authenticate

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.ImageUtils
import com.gdyffs.wemiss.R
import com.luck.picture.lib.PictureSelector
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.galrilix.meet.mvvm.vm.AuthenticateViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.bean.GetFaceIdParam
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.constant.MC
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.L
import com.evtevex.utils.util.PhotoUtils

import java.io.File

import com.hwangjr.rxbus.RxBus

/**
 * Registered under this route path so the screen can be opened by path navigation.
 */
@Route(path = "/YFFS/PerAuthenticatePeopleNewActivity")
class PerAuthenticatePeopleNewActivity :
    BaseVmActivity<AuthenticateViewModel>(R.layout.activity_per_authenticate_people_new_1) {
    /**
     * Set just before the SDK is initialised and cleared when a verification result or a login
     * failure arrives; submitAuth ignores taps while it is true, so a second session cannot start
     * on top of the first.
     */
    private var verifying = false
    /**
     * The image the next step verifies: the stored portrait URL after initView, the uploaded URL
     * after a good upload, or empty after a failed one.
     */
    private var avatarPath = ""
    /**
     * Prefixed URL of the stored portrait, taken from head_portrait_real_face or, if that is
     * blank, from head_portrait; a rejected upload reverts to it.
     */
    private var realFaceUrl = ""
    /**
     * True only when the stored portrait differs from the default head image for the user's
     * gender, so next may be enabled without a new upload.
     */
    private var realFaceUsable = false

    /**
     * The answer arrives through the faceIdParam observer, which either starts the SDK or
     * dismisses the progress dialog shown here.
     */
    private fun submitAuth() {
        if (verifying) return
        DialogMaker.showProgressDialog(this, false)
        mViewModel?.fetchFaceIdParam(avatarPath)
    }

    /**
     * Request code 101 is the one onActivityResult matches to handle the picked image.
     */
    private fun selectPhoto() = PhotoUtils.selectPhoto(this, 101, 1, true)

    fun getRealFaceUrl(): String = realFaceUrl

    fun getAvatarPath(): String = avatarPath

    /**
     * Builds the SDK input bundle from the server-issued parameters, logs in to the SDK and, on
     * login success, runs live detection. A passed check hands the current avatar to
     * verifyLiveFace; any failure shows a toast, plus the face-failed dialog when the SDK gives a
     * non-blank description.
     */
    fun startFaceVerify(getFaceIdParam: GetFaceIdParam) {
        L.m(MC.M_BUS, "真人认证：活体检测：openCloudFaceService")
        //调用sdk
        val data = Bundle()
        // These values are positional, so their order must match the InputData constructor.
        data.putSerializable("inputData", WbCloudFaceVerifySdk.InputData(
            getFaceIdParam.faceId,//faceId 可以传入获取得到的faceId
            getFaceIdParam.agreementNo,
            getFaceIdParam.openApiAppId,
            getFaceIdParam?.openApiAppVersion,
            getFaceIdParam?.openApiNonce,
            getFaceIdParam?.openApiUserId,
            getFaceIdParam?.openApiSign,
            FaceVerifyStatus.Mode.GRADE,
            getFaceIdParam?.keyLicence
        ))
        data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn")

        // With the SDK's own result pages off, every outcome reaches the user only through the
        // toasts and dialogs in the callback below.
        data.putBoolean("showSuccessPage", false)
        data.putBoolean("showFailPage", false)
        data.putString("colorMode", "white")
        data.putBoolean("videoUpload", false)
        data.putBoolean("playVoice", false)
        data.putString("customerTipsInLive", "请直视摄像头")
        data.putString("customerTipsInUpload", "")
        data.putString("compareType", "idCard")
        L.m(MC.M_BUS, "真人认证：活体检测：WbCloudFaceVerifySdk initSdk")
        // Set before initSdk so a tap during SDK login is already ignored.
        verifying = true
        WbCloudFaceVerifySdk.getInstance().initSdk(this, data, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                L.m(MC.M_BUS, "真人认证：活体检测：onLoginSuccess")
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                    this@PerAuthenticatePeopleNewActivity
                ) { result ->
                    verifying = false

                    // A null result and a failed result both end with the progress dialog
                    // dismissed; on success it is left up here while verifyLiveFace runs.
                    if (result != null) {
                        if (result.isSuccess) {
                            L.m(
                                MC.M_BUS,
                                "真人认证：活体检测：刷脸成功! liveRate=" + result.liveRate + "; similarity=" + result.similarity
                            )
                            mViewModel!!.verifyLiveFace(getAvatarPath())
                        } else {
                            val error = result.error
                            if (error != null) {
                                L.m(
                                    MC.M_BUS,
                                    "真人认证：活体检测：刷脸失败！domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
                                )
                                // A compare-server failure only adds a log line with live rate and
                                // similarity; the user sees the same messages as for other errors.
                                if (error.domain == "WBFaceErrorDomainCompareServer") {
                                    L.m(
                                        MC.M_BUS,
                                        "真人认证：活体检测：对比失败，liveRate=" + result.liveRate + "; similarity=" + result.similarity
                                    )

                                }
                                // A blank description gets a generic toast; a real one is shown
                                // as-is together with the face-failed dialog.
                                if (StringUtils.isTrimEmpty(error.desc)) {
                                    Commom.toast("刷脸失败!")
                                } else {
                                    Commom.toast(error.desc)
                                    DialogUtils.showFaceFailedDialog(this@PerAuthenticatePeopleNewActivity)
                                }
                            } else {
                                L.m(MC.M_BUS, "真人认证：活体检测：sdk返回error为空！")
                                Commom.toast("刷脸失败!!")
                            }
                            DialogMaker.dismissProgressDialog()
                        }
                    } else {
                        L.m(MC.M_BUS, "真人认证：活体检测：sdk返回结果为空！")
                        Commom.toast("刷脸失败!!!")
                        DialogMaker.dismissProgressDialog()
                    }
                    // Released after every outcome that reaches this callback, so the next submit
                    // starts a fresh SDK session.
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError) {
                L.m(MC.M_BUS, "真人认证：活体检测：onLoginFailed!")
                verifying = false
                DialogMaker.dismissProgressDialog()
                L.m(
                    MC.M_BUS,
                    "真人认证：活体检测：登录失败！domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
                )
                // Parameter errors get their own toast prefix; both branches append the SDK
                // description.
                if (error.domain == "WBFaceErrorDomainParams") {
                    Commom.toast("传入参数有误！" + error.desc)
                } else {
                    Commom.toast("登录刷脸sdk失败！" + error.desc)
                }
            }

        })
    }

    fun setVerifying(verifying: Boolean) {
        this.verifying = verifying
    }

    fun setAvatarPath(avatarPath: String) {
        this.avatarPath = avatarPath
    }

    /**
     * Each LiveData field is replaced with a fresh instance before it is observed, so values left
     * from an earlier use of the view model are not replayed; each new instance delivers its
     * initial value to the observer once.
     */
    override fun initObserver() {
        mViewModel!!.faceVerified = MutableLiveData(false)
        mViewModel!!.faceVerified?.observe(this) {
            // True means the view model accepted the image, which opens the next button.
            if (it) {
                L.m(MC.M_BUS, "真人认证：鉴黄通过，可以开始人脸识别")
                findViewById<View>(R.id.tv_next)?.isEnabled = true
            } else {
                //鉴黄不通过，需要还原图片
                if (getRealFaceUrl() != getAvatarPath()) {
                    // A rejected image is dropped in favour of the stored portrait, and next is
                    // enabled only if that portrait is usable. Example: with a default portrait,
                    // realFaceUsable is false, so next stays disabled until a new upload passes.
                    setAvatarPath(getRealFaceUrl())
                    findViewById<View>(R.id.tv_next)?.isEnabled = realFaceUsable
                }
            }
        }

        mViewModel!!.faceIdParam = MutableLiveData(null)
        // A non-null parameter set starts the SDK; null, including the initial value, only clears
        // the progress dialog.
        mViewModel!!.faceIdParam?.observe(this){
            it?.let {
                startFaceVerify(it)
            } ?: run {
                DialogMaker.dismissProgressDialog()
            }

        }

        mViewModel!!.resultState = MutableLiveData("")
        // The initial empty string is ignored; any non-blank result posts refresh events on two
        // RxBus tags and closes the screen.
        mViewModel!!.resultState?.observe(this){
            if (!StringUtils.isTrimEmpty(it)) {
                RxBus.get().post("tag_tx_refresh_auth", "")
                RxBus.get().post("tag_page_me", false)
                finish()
            }
        }
    }

    override fun initView() {
        findViewById<View>(R.id.tv_select_img).setOnClickListener2 {
            //选择图片
            selectPhoto()
        }
        // Next starts disabled and is enabled only below for a usable stored portrait, or later by
        // faceVerified.
        findViewById<View>(R.id.tv_next).let {
            it.isEnabled = false
            it.setOnClickListener2 {
                submitAuth()
            }
        }
        // Each candidate is prefixed before the blank check, and a missing user falls back to an
        // empty string.
        realFaceUrl = InitBean.imgAddPrefix(UserManager.getUser()?.head_portrait_real_face ?: "")
        if (StringUtils.isTrimEmpty(realFaceUrl)) {
            realFaceUrl = InitBean.imgAddPrefix(UserManager.getUser()?.head_portrait ?: "")
        }
        if (!StringUtils.isTrimEmpty(realFaceUrl)) {
            avatarPath = realFaceUrl
            val defHead = InitBean.imgAddPrefix(
                CommonResourceBean.getDefHeadImg(
                    UserManager.isFemale()
                )
            )
            // If the prefixed stored portrait equals the prefixed default head for the user's
            // gender, realFaceUsable is false and next stays disabled, though the image is still
            // displayed.
            realFaceUsable = defHead != avatarPath
            findViewById<View>(R.id.tv_next).isEnabled = realFaceUsable
            ImageLoaderUtils.displayImageBorderLocal(
                this@PerAuthenticatePeopleNewActivity,
                avatarPath,
                findViewById<ImageView>(R.id.iv1),
                SizeUtils.dp2px(32f),
                0,
                com.evtevex.utils.R.drawable.shape_10_cbcbcb
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                val resultPictures = PictureSelector.obtainMultipleResult(data)
                // An empty or missing selection leaves the current avatar and button state
                // untouched.
                if (resultPictures == null || resultPictures.size == 0) return
                val image = resultPictures[0]
                //针对Q以上
                if (!TextUtils.isEmpty(image.androidQToPath)) {
                    // Paths are resolved in rising priority: androidQToPath, then realPath, then
                    // the cut file, then the compressed file, with realPath as a fallback if the
                    // chosen path is empty. Example: a cropped and compressed pick ends up using
                    // compressPath.
                    image.path = image.androidQToPath
                }
                if (!TextUtils.isEmpty(image.realPath)) {
                    image.path = image.realPath
                }
                var originalFilesPath = image.path
                if (image.isCut) {
                    originalFilesPath = image.cutPath
                }
                // 是否压缩
                if (image.isCompressed) {
                    originalFilesPath = image.compressPath
                }
                if (originalFilesPath.isNullOrEmpty()) {
                    originalFilesPath = image.realPath
                }

                // The size is only logged, as width x height and their product.
                val widthOrHeight = ImageUtils.getSize(originalFilesPath)
                L.m(
                    MC.M_BUS,
                    "图片宽高：" + widthOrHeight[0] + "x" + widthOrHeight[1] + " = " + widthOrHeight[0] * widthOrHeight[1]
                )
                // The local file is previewed at once, before the upload finishes.
                findViewById<ImageView>(R.id.iv1).setImageURI(
                    UriUtils.file2Uri(
                        File(
                            originalFilesPath!!
                        )
                    )
                )

                WcsUpLoadFileHelper.upload(originalFilesPath,
                    object : AnyListener2<Local5StringBean> {
                        override fun result(bean: Local5StringBean?) {
                            L.m(MC.M_BUS, "真人认证：上传成功：" + bean?.s1)
                            // A blank s1 counts as failure: s3, if present, is the message shown,
                            // and the avatar is cleared with next disabled so no stale image gets
                            // submitted.
                            if (StringUtils.isTrimEmpty(bean?.s1)) {
                                //错误
                                if (StringUtils.isTrimEmpty(bean?.s3)) {
                                    Commom.toast("上传失败")
                                } else {
                                    bean?.s3?.let { Commom.toast(it) }
                                }
                                setAvatarPath( "")
                                findViewById<View>(R.id.tv_next).isEnabled = false
                            } else {
                                // The uploaded URL becomes the avatar only provisionally;
                                // verifyFaceImage drives the face-verified LiveData, which enables
                                // next or restores the stored portrait.
                                findViewById<View>(R.id.tv_next).isEnabled = false
                                // Both non-null assertions rest on the blank check above, which
                                // sends a null bean or null s1 to the failure branch.
                                setAvatarPath( bean!!.s1!!)
                                //验证头像
                                mViewModel!!.verifyFaceImage(bean.s1)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Nothing to load here; data comes from UserManager in initView and from the view-model
     * LiveData.
     */
    override fun initData() {}

}
