/*
 * Shows the top of a user detail screen: a photo banner with the avatar first, an optional voice
 * signature player, and an add-photo button shown only on the signed-in user's own profile.
 * bindUserInfo drives all three. The voice length arrives through a listener and is kept in
 * duration, which time reads back.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.info

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.bean.ViewVoiceBean
import com.evtevex.utils.inter.StrListener
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.PhotoUtils
import com.evtevex.utils.util.VideoUtil
import kotlinx.android.synthetic.main.view_userinfo_detail_header.view.*

class UserInfoDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    def: Int = 0
) : FrameLayout(context, attr, def) {

    var avatarUrl = ""
    // Holds the last duration passed to showVoice; it is empty until then, or when that call
    // receives null.
    var duration = ""
    val time: String
        get() = duration

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_userinfo_detail_header, this)
    }

    fun showPhotos(s: String?, list: List<PhotoBean>?) {
        var photos = ArrayList<PhotoBean>()
        // The avatar always becomes the first banner item, as an empty string when s is null, and
        // a null list adds nothing. The banner therefore gets at least one item; for example, an
        // avatar plus two photos gives three.
        val bean = PhotoBean().apply {
            img = s ?: ""
        }
        photos.add(bean)
        photos.addAll(list ?: emptyList())
        user_info_image_banner.setPhotos(photos)
    }

    fun bindUserInfo(b: UserInfoBean?) {
        showPhotos(b?.head_portrait, b?.users_photo)
        // Only the lookup URL gets the InitBean.imgAddPrefix prefix; showVoice receives the raw
        // voice_signature.
        VideoUtil.obtainVideoDurationByThread(
            InitBean.imgAddPrefix(b?.voice_signature),
            object : StrListener {
                override fun result(s: String?) {
                    // An empty duration leaves the voice player unbound.
                    if (StringUtils.isEmpty(s)) {
                        return
                    }
                    showVoice(b?.voice_signature, s)
                }

            })
        iv_per_drawable_add.setOnClickListener { onPhotoAddClick(it) }
        updateAddButton(b)
    }

    fun updateAddButton(b: UserInfoBean?) {
        // A null bean has a null uid, so the button is hidden unless UserManager.userId is also
        // null.
        if (b?.uid != UserManager.userId) {
            iv_per_drawable_add.visibility = View.GONE
        } else {
            iv_per_drawable_add.visibility = View.VISIBLE
        }
    }

    /**
     * 跳转到相册
     */
    private fun onPhotoAddClick(view: View?) {
        // Does nothing unless UserManager.isWomanRealName() returns true.
        if (!UserManager.isWomanRealName()) {
            return
        }
        // The cast requires the view to sit in an Activity context.
        PhotoUtils.selectPhoto(
            (context as Activity),
            3001,
            1,
            false
        )
    }

    /**
     * 播放语音
     */
    fun showVoice(url: String?, time: String?) {
        duration = time ?: ""
        val bean = ViewVoiceBean().apply {
            this.url = url
            this.time = time
        }
        view_voice_play.bind(
            bean
        )
    }


    fun stopVoicePlay() {
        // Resets the player bound in showVoice; duration keeps its last value.
        view_voice_play.reset()
    }


}
