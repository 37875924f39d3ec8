// Stands in for the kotlin-android-extensions synthetic properties of layout activity_voice_sign_record_result.
package kotlinx.android.synthetic.main.activity_voice_sign_record_result

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gdyffs.wemiss.R

/**
 * civ_avatar and iv_bg_result are ImageView, so images can be set directly. iv_back, iv_upload and
 * tv_record_restart are plain View, fit for click listeners.
 */
val Activity.civ_avatar get() = findViewById<ImageView>(R.id.civ_avatar)
val Activity.iv_back get() = findViewById<View>(R.id.iv_back)
val Activity.iv_bg_result get() = findViewById<ImageView>(R.id.iv_bg_result)
val Activity.iv_upload get() = findViewById<View>(R.id.iv_upload)
/**
 * tv_age_sex, tv_constellation and tv_nickname are TextView; a view of another class at those ids
 * makes the read throw ClassCastException.
 */
val Activity.tv_age_sex get() = findViewById<TextView>(R.id.tv_age_sex)
val Activity.tv_constellation get() = findViewById<TextView>(R.id.tv_constellation)
val Activity.tv_nickname get() = findViewById<TextView>(R.id.tv_nickname)
val Activity.tv_record_restart get() = findViewById<View>(R.id.tv_record_restart)
