/*
 * Shows the user's appearance-verification status and video and drives re-submission. loadFaceInfo
 * feeds faceLiveData, which caches the bean and renders it. Picking a video starts
 * convertVideoToGif, and the path arriving on gifPathLiveData triggers uploadAndAnalyze behind a
 * progress dialog. Submit calls fetchStatusText, and any message on resultLiveData is toasted and
 * reloads the info, closing the cycle.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.HomeViewModel
import com.galrilix.meet.widget.VTextureView
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.HomeFaceBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.ui.setOnClickListener2
import com.blankj.utilcode.util.ToastUtils
import com.evtevex.utils.util.GlideEngine

/**
 * 首页-颜值
 */
class HomeFragmentAppearance : BaseVmFragment<HomeViewModel>() {

    companion object {
        /**
         * Gallery request code. The women's variant reuses it, so both fragments match the same
         * value in onActivityResult.
         */
        const val REQUEST_VIDEO = 201

        fun newInstance() = HomeFragmentAppearance()

        /**
         * 审核状态文字 0：未审核 1：审核中 2：审核成功 3：审核失败 4：改变视频回调审核中 5：视频为空
         */
        fun stateText(state: String?): String = when (state) {
            "1", "4" -> "审核中"
            "2" -> "审核成功"
            "3" -> "审核失败"
            "5" -> "请上传视频"
            else -> "未审核"
        }
    }

    /**
     * Latest bean from faceLiveData, or null until the first load arrives. Its is_face flag gates
     * submit and is passed to uploadAndAnalyze.
     */
    private var faceBean: HomeFaceBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_home_appearance

    override fun initData() {
        refresh()
    }

    fun refresh() {
        // Runs at start and after every result message, and other code can call it to reload.
        mViewModel?.loadFaceInfo()
    }

    override fun initObserver() {
        // Both LiveData fields are replaced before they are observed. The view model therefore has
        // to post to them after initObserver runs; values posted to an earlier instance are not
        // seen here.
        mViewModel.faceLiveData = MutableLiveData()
        mViewModel.faceLiveData?.observe(this) { bean ->
            faceBean = bean
            showFace(bean)
        }
        mViewModel.resultLiveData = MutableLiveData()
        mViewModel.resultLiveData?.observe(this) { msg ->
            ToastUtils.showShort(if (msg.isNullOrEmpty()) "提交成功" else msg)
            refresh()
        }
        // A null or empty path is ignored, so no dialog or upload starts.
        mViewModel.gifPathLiveData.observe(this) { gif ->
            if (!gif.isNullOrEmpty()) {
                DialogMaker.showProgressDialog(requireActivity(), false)
                // The last argument false marks this screen, while the women's variant passes
                // true. The second argument is true only when is_face is "1".
                mViewModel.uploadAndAnalyze(gif, faceBean?.is_face == "1", false)
            }
        }
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_upload).setOnClickListener2 {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(REQUEST_VIDEO)
        }
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener2 {
            // Refused unless the loaded bean has is_face "1". A bean that has not loaded yet is
            // refused too.
            if (faceBean?.is_face != "1") {
                ToastUtils.showShort("请先上传视频")
                return@setOnClickListener2
            }
            DialogMaker.showProgressDialog(requireActivity(), false)
            mViewModel.fetchStatusText(true, false)
        }
    }

    private fun showFace(bean: HomeFaceBean?) {
        // Unknown or null states show 未审核, and state 4 displays the same text as 1.
        requireView().findViewById<TextView>(R.id.tv_status).text = stateText(bean?.realperson_auth_state)
        // passVideo wins, and video is used only when passVideo is null or empty. If both are
        // empty, the still image and player are left unchanged.
        val video = if (bean?.passVideo.isNullOrEmpty()) bean?.video else bean?.passVideo
        val videoView = requireView().findViewById<VTextureView>(R.id.video_view)
        if (!video.isNullOrEmpty()) {
            // The same prefixed URL supplies the still shown in video_first_view and the player
            // source.
            ImageLoaderUtils.setNormalImage2(
                context, InitBean.imgAddPrefix(video), requireView().findViewById<ImageView>(R.id.video_first_view)
            )
            videoView.setUrl(InitBean.imgAddPrefix(video))
            videoView.resumePlayback()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_VIDEO) {
            // resultCode is not checked. A pick that yields no media simply ends here.
            val media = PictureSelector.obtainMultipleResult(data)?.firstOrNull() ?: return
            // Uses the external cache and falls back to the internal cache when it is unavailable.
            // The fixed names mean each pick overwrites the previous palette and GIF.
            val dir = requireContext().externalCacheDir?.absolutePath ?: requireContext().cacheDir.absolutePath
            mViewModel.convertVideoToGif(
                media, "$dir/appearance_palette.png", "$dir/appearance.gif",
                if (media.width >= media.height) "0" else "1"
            )
        }
    }
}
