// Stands in for the kotlin-android-extensions synthetic properties of layout activity_im_group_create.
package kotlinx.android.synthetic.main.activity_im_group_create

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evtevex.utils.widget.TitleMeetView
import com.gdyffs.wemiss.R

/**
 * iv_avatar comes back typed as ImageView, so if a view of another class holds that id, the read
 * throws ClassCastException.
 */
val Activity.iv_avatar get() = findViewById<ImageView>(R.id.iv_avatar)
val Activity.tmv_title get() = findViewById<TitleMeetView>(R.id.tmv_title)
/**
 * tv_commit and the three v_ entries are plain View, fit for clicks or visibility. tv_detail and
 * tv_name are TextView, so their text can be set.
 */
val Activity.tv_commit get() = findViewById<View>(R.id.tv_commit)
val Activity.tv_detail get() = findViewById<TextView>(R.id.tv_detail)
val Activity.tv_name get() = findViewById<TextView>(R.id.tv_name)
val Activity.v_detail get() = findViewById<View>(R.id.v_detail)
val Activity.v_image get() = findViewById<View>(R.id.v_image)
val Activity.v_nick get() = findViewById<View>(R.id.v_nick)
