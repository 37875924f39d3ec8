// Stands in for the kotlin-android-extensions synthetic properties of layout activity_invite_detail.
package kotlinx.android.synthetic.main.activity_invite_detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Returns null if the current layout lacks srl_refresh.
 */
val Activity.srl_refresh get() = findViewById<SmartRefreshLayout>(R.id.srl_refresh)
/**
 * tv1, tv_011 and tv_022 are typed as TextView for text updates. tv2, tv_033 and tv_044 are plain
 * View, so setting their text needs a cast.
 */
val Activity.tv1 get() = findViewById<TextView>(R.id.tv1)
val Activity.tv2 get() = findViewById<View>(R.id.tv2)
val Activity.tv_011 get() = findViewById<TextView>(R.id.tv_011)
val Activity.tv_022 get() = findViewById<TextView>(R.id.tv_022)
val Activity.tv_033 get() = findViewById<View>(R.id.tv_033)
val Activity.tv_044 get() = findViewById<View>(R.id.tv_044)
