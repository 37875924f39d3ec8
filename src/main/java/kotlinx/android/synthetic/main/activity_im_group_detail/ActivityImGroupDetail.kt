// Stands in for the kotlin-android-extensions synthetic properties of layout activity_im_group_detail.
package kotlinx.android.synthetic.main.activity_im_group_detail

import android.app.Activity
import android.widget.TextView
import com.evtevex.utils.widget.TitleMeetView
import com.galrilix.meet.mvvm.view.im.view.ImGroupDetailBottomView
import com.galrilix.meet.mvvm.view.im.view.ImGroupDetailTopView
import com.gdyffs.wemiss.R

/**
 * cl_more is cast to TextView, so the view under that id must be a TextView or a subclass;
 * otherwise reading it throws ClassCastException.
 */
val Activity.cl_more get() = findViewById<TextView>(R.id.cl_more)
val Activity.tmv_title get() = findViewById<TitleMeetView>(R.id.tmv_title)
/**
 * The bottom and top getters return the project's custom detail views, and each read repeats the
 * search.
 */
val Activity.v_group_bottom get() = findViewById<ImGroupDetailBottomView>(R.id.v_group_bottom)
val Activity.v_group_top get() = findViewById<ImGroupDetailTopView>(R.id.v_group_top)
