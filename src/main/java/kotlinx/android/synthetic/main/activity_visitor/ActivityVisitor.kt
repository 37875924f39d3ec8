// Stands in for the kotlin-android-extensions synthetic properties of layout activity_visitor.
package kotlinx.android.synthetic.main.activity_visitor

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * rv_list and rv_list_lock are two separate RecyclerView lookups by distinct ids, so each returns
 * its own instance.
 */
val Activity.rv_list get() = findViewById<RecyclerView>(R.id.rv_list)
val Activity.rv_list_lock get() = findViewById<RecyclerView>(R.id.rv_list_lock)
val Activity.srl_refresh get() = findViewById<SmartRefreshLayout>(R.id.srl_refresh)
/**
 * tv_5 is a TextView, while tv_vip and v_bg are plain View. Each read searches the view tree again
 * and returns null if the id is absent.
 */
val Activity.tv_5 get() = findViewById<TextView>(R.id.tv_5)
val Activity.tv_vip get() = findViewById<View>(R.id.tv_vip)
val Activity.v_bg get() = findViewById<View>(R.id.v_bg)
