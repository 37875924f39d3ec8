// Stands in for the kotlin-android-extensions synthetic properties of layout activity_moments_notify.
package kotlinx.android.synthetic.main.activity_moments_notify

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each read searches the activity's view tree again and is null before setContentView.
 */
val Activity.rv_list get() = findViewById<RecyclerView>(R.id.rv_list)
val Activity.srl_refresh get() = findViewById<SmartRefreshLayout>(R.id.srl_refresh)
