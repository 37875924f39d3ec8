// Stands in for the kotlin-android-extensions synthetic properties of layout activity_im_group_apply_list.
package kotlinx.android.synthetic.main.activity_im_group_apply_list

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.utils.widget.TitleMeetView
import com.gdyffs.wemiss.R

/**
 * iv_toggle and ll_apply_all are typed as plain View, so callers reach only View members, such as
 * click listeners and visibility, without a cast. Each read searches the view tree anew.
 */
val Activity.iv_toggle get() = findViewById<View>(R.id.iv_toggle)
val Activity.ll_apply_all get() = findViewById<View>(R.id.ll_apply_all)
val Activity.rv get() = findViewById<RecyclerView>(R.id.rv)
val Activity.tmv_title get() = findViewById<TitleMeetView>(R.id.tmv_title)
