/*
 * Loads the home screen's recommended and nearby user lists page by page, fetches face info, and
 * converts a local video into a GIF. For each list it keeps the server's paging cursors in private
 * fields between calls and resets them on refresh. A refresh posts its page to the main LiveData,
 * and a later page goes to the matching "More" LiveData. Face info is fetched either directly from
 * a URL or after uploading a GIF. GIF conversion runs two ffmpeg passes, a palette pass and then a
 * palette-use pass, under the converting flag, and the second pass stores its output path in
 * gifPathLiveData and the selection collections.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.galrilix.meet.mvvm.bean.UploadPictureEntity
import com.galrilix.meet.mvvm.model.HomeModel
import com.evtevex.mvvm.event.SingleLiveEvent
import com.evtevex.utils.R
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.HomeFaceBean
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.common.banner.BannerUtil
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.constant.MC
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class HomeViewModel(application: Application) :
    BaseViewModel<HomeModel>(application) {
    /**
     * These LiveData fields start null and are only posted to through ?., so nothing is delivered
     * until a caller assigns them.
     */
    var recommendLiveData: MutableLiveData<List<HomeListBean.Data>>? = null

    var recommendMoreLiveData: MutableLiveData<List<HomeListBean.Data>>? = null
    var nearbyLiveData: MutableLiveData<List<HomeListBean.Data>>? = null
    var nearbyMoreLiveData: MutableLiveData<List<HomeListBean.Data>>? = null
    var faceLiveData: MutableLiveData<HomeFaceBean>? = null
    var resultLiveData: MutableLiveData<String>? = null


    /**
     * The recommendation cursor returned by the server and sent back with the next page request;
     * on refresh it is rebuilt from recommendIdList.
     */
    private var recommendIds: String = ""

    private var recommendRule: String = ""
    /**
     * The nearby-list cursors start as "-1" and go back to "-1" on refresh, so the first request
     * always sends "-1" for all three.
     */
    private var nuid: String = "-1"
    private var limitYes: String = "-1"
    private var limitNo: String = "-1"

    //gif选择
    val recommendUids = LinkedHashSet<String>()
    /**
     * After a successful conversion, MyRxFFmpegSubscriber.onFinish clears recommendUids and
     * selectedPaths and then adds the output GIF path to each, so each holds that single entry.
     */
    val selectedPaths = arrayListOf<String>()
    var gifPathLiveData = MutableLiveData("")

    /**
     * Starts with a single entry that holds the add icon.
     */
    var selResultLiveData = SingleLiveEvent<MutableList<UploadPictureEntity>>().apply {
        value = mutableListOf(UploadPictureEntity(R.mipmap.icon_add))
    }
    val videoUrlLiveData = MutableLiveData("")
    var statusLiveData = MutableLiveData<String>()

    /**
     * Holds the uids of the last refreshed recommendation page; the next refresh sends them joined
     * by commas, for example ["12","34"] becomes "12,34".
     */
    val recommendIdList = mutableListOf<String>()

    /**
     * An empty url shows a toast and sends no request. isWoman maps to "2" (true) or "1" (false),
     * and refresh maps the same way; the progress dialog is dismissed on success and on failure.
     */
    fun fetchFaceInfo(url: String, refresh: Boolean, isWoman: Boolean) {
        if (StringUtils.isEmpty(url)) {
            Commom.toast("url空")
            return
        }
        model!!.applyHomeWomanList(url, if (isWoman) "2" else "1", if (refresh) "2" else "1",
            object : ModelNetStateListener2<HomeFaceBean>(this, false, true) {
                override fun onSuccess(t: HomeFaceBean?) {
                    faceLiveData?.postValue(t)
                    DialogMaker.dismissProgressDialog()
                }

                override fun onFailed() {
                    DialogMaker.dismissProgressDialog()
                }
            })
    }

    /**
     * Uses the same "2"/"1" flag mapping as fetchFaceInfo and posts the raw response string to
     * resultLiveData.
     */
    fun fetchStatusText(refresh: Boolean, isWoman: Boolean) {
        model!!.applyHomeWomanSetList(
            if (isWoman) "2" else "1",
            if (refresh) "2" else "1",
            object : ModelNetStateListener2<String>(this, false, true) {
                override fun onFailed() {
                    DialogMaker.dismissProgressDialog()
                }

                override fun onSuccess(t: String?) {
                    resultLiveData?.postValue(t)
                    DialogMaker.dismissProgressDialog()
                }
            })
    }

    /**
     * Uploads the GIF at path and, on success, passes only the first returned URL to fetchFaceInfo
     * with the same flags.
     */
    fun uploadAndAnalyze(path: String, refresh: Boolean, isWoman: Boolean) {
        WcsUpLoadFileHelper.uploadGif(
            FProcessUtil.getTopActivity(),
            path, object : WcsUpLoadListener {
                // Set once an upload fails and reported to the uploader through isCanceled().
                private var isCanceled = false

                override fun isCanceled(): Boolean {
                    return isCanceled
                }

                override fun uploadFailure() {
                    isCanceled = true
                    DialogMaker.dismissProgressDialog()
                }

                override fun uploadSuccess(
                    startTag: String?,
                    shopUrls: ArrayList<String>,
                    endTag: String?
                ) {
                    fetchFaceInfo(shopUrls[0], refresh, isWoman)
                }

                override fun uploadProgress(
                    progress: Int,
                    progressInt: Float,
                    progressStr: String,
                    startTag: Float,
                    fileName: Float
                ) {
                }
            }
        )
    }


    //是否正在转换
    private val converting = AtomicBoolean(false)

    /**
     * A call made while a conversion is running fails compareAndSet and is ignored without
     * feedback. The flag is cleared only by the subscriber callbacks.
     */
    fun convertVideoToGif(
        localMedia: LocalMedia,
        png: String,
        destinationDirectory: String,
        rotation: String
    ) {
        if (converting.compareAndSet(false, true)) {
            DialogMaker.showProgressDialog(FProcessUtil.getTopActivity(), "视频处理中", false)
            // destinationDirectory is treated as the GIF file path: its missing parent folders and
            // an empty file are created before ffmpeg writes to it.
            val outputFile = File(destinationDirectory)
            if (outputFile.parentFile != null && !outputFile.parentFile.exists()) {
                outputFile.parentFile.mkdirs()
            }
            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }

            val destHalfWidth = localMedia.width / 2
            val destHalfHeight = localMedia.height / 2
            // With rotation "0" the width is fixed at 420 and the height follows the aspect ratio
            // (for example 1080x1920 becomes about 420x747). Any other value fixes the height at
            // 420 instead. This first pass writes only a palette image to png, and its subscriber
            // starts the second pass.
            val scaleSize =
                if ("0" == rotation) "420:-1" else "-1:420"
            // Each argument is a separate array element, so paths that contain spaces stay whole.
            val commands = arrayOf(
                "ffmpeg", "-i", localMedia.path, "-vf", "scale=$scaleSize:flags=lanczos,palettegen", "-r", "5", png, "-y"
            )
            localMedia.path
            //先生成调色板，完成后再转gif
            RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(MyRxFFmpegSubscriber1(
                    localMedia, png, destinationDirectory, rotation
                ))
        }
    }


    //推荐
    fun loadRecommend(refresh: Boolean) {
        // A refresh clears both cursors so the server returns the first page.
        if (refresh) {
            recommendIds = ""
            recommendRule = ""
        }
        // empty is true when the LiveData is unassigned, has no value or holds an empty list; it
        // is passed to the listener and to loadEmpty/success.
        val empty = recommendLiveData?.value?.isEmpty() ?: true
        model!!.recommendPlaceholder(recommendIds,
            recommendRule,
            object : ModelNetStateListener2<HomeListBean.D>(
                this, empty, true
            ) {
                override fun onSuccess(homeListPage: HomeListBean.D) {
                    recommendIds = homeListPage.ids
                    recommendRule = homeListPage.rec_rule
                    // userlist is preferred, list is the fallback, and an empty list is used when
                    // both are null.
                    var list = homeListPage.userlist ?: homeListPage.list ?: emptyList()
                    // Only an empty refresh page calls loadEmpty; an empty load-more page still
                    // calls success.
                    if (refresh && list.isNullOrEmpty()) {

                        list = mutableListOf()
                        loadEmpty(empty, true)
                    } else {

                        success(empty, true)
                    }
                    if (refresh) {
                        recommendLiveData?.postValue(list)
                    } else {
                        recommendMoreLiveData?.postValue(list)
                    }
                }
            })
    }


    /**
     * Delegates to getRecommendList with the default cursor of 0.
     */
    fun loadData(refresh: Boolean, isShowBannerAd: Boolean) = getRecommendList(refresh, isShowBannerAd)

    /**
     * Unlike loadRecommend, a refresh here sends the uids of the previously shown page as
     * recommendIds instead of an empty string.
     */
    fun getRecommendList(refresh: Boolean, isShowBannerAd: Boolean = true, recommendCursor: Int = 0) {
        if (refresh) {
            recommendIds = if (recommendIdList.isNotEmpty()) {
                recommendIdList.joinToString(",")
            } else {
                ""
            }
            recommendRule = ""
        }
        val empty = recommendLiveData?.value?.isEmpty() ?: true
        model!!.getHomeRecommendList(refresh,recommendIds,
            recommendRule,recommendCursor,
            object : ModelNetStateListener2<HomeListBean.D>(
                this, empty, true
            ) {
                override fun onSuccess(homeListPage: HomeListBean.D) {
                    if(refresh){
                        // The arrival point records "1" when a refresh succeeds and "0" when a
                        // refresh fails (see onFailed).
                        BuryingPointManager.basePoint("u_index_arrived", 0, "1")
                    }

                    // Null cursor fields become empty strings, so the next page request still
                    // sends a value.
                    recommendIds = homeListPage.ids ?:""
                    recommendRule = homeListPage.rec_rule ?:""
                    var list = homeListPage.userlist ?: homeListPage.list ?: arrayListOf()

                    if (refresh && list.isNullOrEmpty()) {
                        list = arrayListOf()
                        loadEmpty(empty, true)
                    } else {
                        success(empty, true)
                    }
                    if (refresh) {
                        // recommendIdList is rebuilt only on refresh, from this page's uids;
                        // entries with a null uid are skipped.
                        recommendIdList.clear()
                        list.forEach {
                            it.uid?.let {
                                recommendIdList.add(it)
                            }
                        }
                        // With at least 9 items and a non-empty banner list under key 1, a
                        // placeholder Data(1) is inserted at index 9. It becomes the 10th item, or
                        // the last item when the page has exactly 9.
                        if(list.size >= 9 && isShowBannerAd){
                            val bannerBeanList  = BannerUtil.bannerMap.get(1)
                            if (!bannerBeanList.isNullOrEmpty()){
                                list.add(9,HomeListBean.Data(1))
                            }
                        }
                        recommendLiveData?.postValue(list)
                    } else {
                        recommendMoreLiveData?.postValue(list)
                    }
                }

                override fun onFailed() {
                    if(refresh){
                        // A failed refresh posts null to recommendLiveData; a failed load-more
                        // posts nothing.
                        recommendLiveData?.postValue(null)
                        BuryingPointManager.basePoint("u_index_arrived", 0, "0")
                    }
                }
            })
    }

    //附近的人
    fun loadNearbyList(refresh: Boolean) {
        // A refresh returns all three nearby cursors to the "-1" first-page value.
        if (refresh) {
            nuid = "-1"
            limitYes = "-1"
            limitNo = "-1"
        }
        val empty = nearbyLiveData?.value?.isEmpty() ?: true
        model!!.getHomeList(nuid, limitYes, limitNo,
            object : ModelNetStateListener2<HomeListBean.D>(this, empty, true) {
                override fun onSuccess(homeListPage: HomeListBean.D) {
                    // Null cursors from the response become "" rather than "-1".
                    nuid = homeListPage.nuid ?:""
                    limitYes = homeListPage.limit_yes ?:""
                    limitNo = homeListPage.limit_no ?:""
                    var list = homeListPage.list ?: arrayListOf()
                    if (refresh && list.isNullOrEmpty()) {
                        list = arrayListOf()
                        loadEmpty(empty, true)
                    } else {
                        success(empty, true)
                    }
                    if (refresh) {
                        nearbyLiveData?.postValue(list)
                    } else {
                        nearbyMoreLiveData?.postValue(list)
                    }
                }

                override fun onFailed() {
                    if (refresh) {
                        // A failed nearby refresh posts null to nearbyLiveData.
                        nearbyLiveData?.postValue(null)
                    }
                }
            })
    }

    /**
     * Unlike fetchFaceInfo, this sends no url or flags and dismisses no progress dialog; the
     * response, possibly null, is posted as is.
     */
    fun loadFaceInfo() {
        model!!.getHomeWomanList(object : ModelNetStateListener2<HomeFaceBean>(this, false, true) {
            override fun onSuccess(homeListPage: HomeFaceBean?) {
                faceLiveData?.postValue(homeListPage)
            }
        })
    }

    /**
     * Subscriber for the second ffmpeg pass. It ends the conversion guarded by converting, and its
     * success path is the only place the GIF path is published.
     */
    private inner class MyRxFFmpegSubscriber(private val outputPath: String) : RxFFmpegSubscriber() {
        override fun onFinish() {
            L.m(MC.M_ZZ, "转gif成功")
            converting.set(false)
            // setValue is used here, unlike the postValue calls elsewhere in this class.
            gifPathLiveData.value = outputPath
            recommendUids.clear()
            selectedPaths.clear()
            recommendUids.add(outputPath)
            selectedPaths.add(outputPath)
            DialogMaker.dismissProgressDialog()
        }

        override fun onProgress(progress: Int, progressTime: Long) {
        }

        /**
         * Cancel and error both clear converting and dismiss the dialog, so another conversion can
         * start.
         */
        override fun onCancel() {
            L.m(MC.M_ZZ, "转gif取消")
            converting.set(false)
            DialogMaker.dismissProgressDialog()
        }

        override fun onError(message: String) {
            L.m(MC.M_ZZ, "转gif失败")
            converting.set(false)
            DialogMaker.dismissProgressDialog()
        }

        /**
         * The Throwable overload only defers to the base class.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    /**
     * Subscriber for the palette pass. onFinish starts the second pass and leaves converting set,
     * so the guard covers both passes.
     */
    private inner class MyRxFFmpegSubscriber1(
        private val localMedia: LocalMedia,
        private val pngPath: String,
        private val outputPath: String,
        private val rotation: String,
    ) : RxFFmpegSubscriber() {
        override fun onFinish() {
            L.m(MC.M_ZZ, "转调色板成功")
            val scaleSize =
                if ("0" == rotation) "420:-1" else "-1:420"
            // Uses the same scale as the first pass so the palette matches the frames, applies
            // Floyd–Steinberg dithering, writes 5 frames per second, and overwrites outputPath
            // because of -y.
            val commands = arrayOf(
                "ffmpeg", "-i", localMedia.path, "-i", pngPath, "-lavfi",
                "scale=$scaleSize:flags=lanczos,paletteuse=dither=floyd_steinberg", "-r", "5", outputPath, "-y"
            )
            RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(MyRxFFmpegSubscriber(outputPath))
        }

        override fun onProgress(progress: Int, progressTime: Long) {
        }

        /**
         * A cancelled or failed palette pass releases converting and dismisses the dialog without
         * starting the second pass.
         */
        override fun onCancel() {
            L.m(MC.M_ZZ, "转gif取消")
            converting.set(false)
            DialogMaker.dismissProgressDialog()
        }

        override fun onError(message: String) {
            L.m(MC.M_ZZ, "转gif失败")
            converting.set(false)
            DialogMaker.dismissProgressDialog()
        }

        /**
         * The Throwable overload only defers to the base class.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }
}
