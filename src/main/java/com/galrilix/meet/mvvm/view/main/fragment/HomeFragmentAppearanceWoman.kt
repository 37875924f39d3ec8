/*
 * Shows the women's video-area page with its status and video, and runs the same pick, convert,
 * upload and submit cycle as HomeFragmentAppearance. It reuses that class's request code and
 * status text. Unlike that class, it uses its own layout and passes true as the last argument to
 * uploadAndAnalyze and fetchStatusText. faceLiveData caches and renders the bean, and
 * resultLiveData toasts and reloads.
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
 * 首页-视频专区（女）
 */
class HomeFragmentAppearanceWoman : BaseVmFragment<HomeViewModel>() {

    companion object {
        fun newInstance() = HomeFragmentAppearanceWoman()
    }

    /**
     * Cached from the last faceLiveData value, or null before the first load. It gates submit and
     * supplies the is_face argument for uploads.
     */
    private var faceBean: HomeFaceBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_home_appearance_apply

    override fun initData() {
        refresh()
    }

    fun refresh() {
        mViewModel?.loadFaceInfo()
    }

    /**
     * Alias for refresh, so callers can reload the page by either name.
     */
    fun reloadVideoPage() = refresh()

    override fun initObserver() {
        // Fresh LiveData objects are set before observing, so only values the view model posts to
        // these new instances reach this fragment.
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
        // Only non-empty GIF paths start the progress dialog and upload.
        mViewModel.gifPathLiveData.observe(this) { gif ->
            if (!gif.isNullOrEmpty()) {
                DialogMaker.showProgressDialog(requireActivity(), false)
                // true selects this variant's handling in the view model. The second argument is
                // true only when is_face is "1".
                mViewModel.uploadAndAnalyze(gif, faceBean?.is_face == "1", true)
            }
        }
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_upload).setOnClickListener2 {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(HomeFragmentAppearance.REQUEST_VIDEO)
        }
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener2 {
            // Blocks submit until is_face is "1", including when no bean has loaded yet.
            if (faceBean?.is_face != "1") {
                ToastUtils.showShort("请先上传视频")
                return@setOnClickListener2
            }
            DialogMaker.showProgressDialog(requireActivity(), false)
            // The trailing true matches the upload call above.
            mViewModel.fetchStatusText(true, true)
        }
    }

    private fun showFace(bean: HomeFaceBean?) {
        // Null or unrecognised states fall back to 未审核.
        requireView().findViewById<TextView>(R.id.tv_status).text = HomeFragmentAppearance.stateText(bean?.realperson_auth_state)
        // Prefers passVideo, then video. When both are empty, nothing on the player changes.
        val video = if (bean?.passVideo.isNullOrEmpty()) bean?.video else bean?.passVideo
        val videoView = requireView().findViewById<VTextureView>(R.id.video_view)
        if (!video.isNullOrEmpty()) {
            // Loads the still from the same prefixed URL that is given to the player.
            ImageLoaderUtils.setNormalImage2(
                context, InitBean.imgAddPrefix(video), requireView().findViewById<ImageView>(R.id.video_first_view)
            )
            videoView.setUrl(InitBean.imgAddPrefix(video))
            videoView.resumePlayback()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == HomeFragmentAppearance.REQUEST_VIDEO) {
            // A missing or empty selection returns early. The result code itself is not examined.
            val media = PictureSelector.obtainMultipleResult(data)?.firstOrNull() ?: return
            // Shares file names with the other appearance screen, so the newest conversion
            // overwrites earlier files in the same cache directory.
            val dir = requireContext().externalCacheDir?.absolutePath ?: requireContext().cacheDir.absolutePath
            mViewModel.convertVideoToGif(
                media, "$dir/appearance_palette.png", "$dir/appearance.gif",
                if (media.width >= media.height) "0" else "1"
            )
        }
    }
}
