/*
 * Shows one page of an image pager: the entry at `position` in UserInfoDetailFragment2.imageList.
 * Tapping it opens a full-screen preview of every image, starting at that one. newInstance stores
 * position in the arguments and initBaseView reads it back, so an instance created without
 * newInstance shows index 0.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.previewlibrary.GPreviewBuilder
import com.galrilix.meet.databinding.FragmentUserDynamicImageBinding
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.UserViewInfo
import com.evtevex.utils.ui.setOnClickListener2

class UsersDynamicImageFragment : CoreBaseFragment() {
    var position =0
    /**
     * Inflated on first access, which is when getBaseLayoutView returns its root.
     */
    private val binding: FragmentUserDynamicImageBinding by lazy {
        FragmentUserDynamicImageBinding.inflate(layoutInflater)
    }
    override fun getBaseLayoutView(): View = binding.root

    override fun initBaseView(rootView: View) {
        arguments?.let {
           position = it.getInt("position")
        }
        // An out-of-range position leaves the page blank with no click handler. For example, with
        // 3 images, position 3 returns here.
        if(UserInfoDetailFragment2.imageList.size <= position){
            return
        }
        // Loads the prefixed URL cropped to fill the view, and shows default_avatar if the load
        // fails.
        Glide.with(requireContext()).load( InitBean.imgAddPrefix(UserInfoDetailFragment2.imageList[position])).centerCrop().error(R.drawable.default_avatar).into(binding.ifvCover)

        binding.ifvCover.setOnClickListener2 {
            if (UserInfoDetailFragment2.imageList.isNullOrEmpty().not()) {
                // Rebuilds the preview list from all images on each tap, adding the same prefix to
                // each URL.
                val images: MutableList<UserViewInfo> = ArrayList()
                for (image in UserInfoDetailFragment2.imageList!!) {
                    val uerInfo = UserViewInfo()
                    uerInfo.url = InitBean.imgAddPrefix(image)
                    images.add(uerInfo)
                }
                GPreviewBuilder.from(requireActivity())
                    .setData(images)
                    .setCurrentIndex(position)
                    .setDuration(120)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()

            }
        }
    }

    companion object {
        fun newInstance(position: Int) = UsersDynamicImageFragment().apply {
            val args = Bundle()
            args.putInt("position", position)
            arguments = args
        }
    }
}
