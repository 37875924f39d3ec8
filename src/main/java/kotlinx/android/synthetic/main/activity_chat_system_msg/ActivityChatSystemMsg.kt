// Stands in for the kotlin-android-extensions synthetic properties of layout activity_chat_system_msg.
package kotlinx.android.synthetic.main.activity_chat_system_msg

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.utils.widget.TitleMeetView
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each getter calls findViewById on every read without caching. It returns null when the
 * activity's current layout has no such id, and every read repeats the view tree search.
 */
val Activity.rv_list get() = findViewById<RecyclerView>(R.id.rv_list)
val Activity.srl_refresh get() = findViewById<SmartRefreshLayout>(R.id.srl_refresh)
val Activity.tmv_title get() = findViewById<TitleMeetView>(R.id.tmv_title)
