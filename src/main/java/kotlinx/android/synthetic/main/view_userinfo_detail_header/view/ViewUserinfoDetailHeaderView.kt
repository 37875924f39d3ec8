// Stands in for the kotlin-android-extensions synthetic properties of layout view_userinfo_detail_header.
package kotlinx.android.synthetic.main.view_userinfo_detail_header.view

import android.view.View
import com.galrilix.meet.mvvm.view.main.user_detail.info.UserInfoDetailImageBannerView
import com.galrilix.meet.mvvm.view.main.user_detail.info.ViewVoicePlay
import com.gdyffs.wemiss.R

/**
 * These extend View, so each search covers the receiver and its descendants. The receiver must be
 * the inflated header or an ancestor of it; otherwise the read yields null.
 */
val View.iv_per_drawable_add get() = findViewById<View>(R.id.iv_per_drawable_add)
val View.user_info_image_banner get() = findViewById<UserInfoDetailImageBannerView>(R.id.user_info_image_banner)
val View.view_voice_play get() = findViewById<ViewVoicePlay>(R.id.view_voice_play)
