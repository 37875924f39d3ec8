// Stands in for the kotlin-android-extensions synthetic properties of layout view_user_info_detail_bottom.
package kotlinx.android.synthetic.main.view_user_info_detail_bottom.view

import android.view.View
import com.evtevex.tablayout.CommonTabLayout
import com.gdyffs.wemiss.R

/**
 * Each access runs findViewById again and returns null when this view has no ctl.
 */
val View.ctl get() = findViewById<CommonTabLayout>(R.id.ctl)
