// Stands in for the kotlin-android-extensions synthetic properties of layout activity_slide_card_visitor.
package kotlinx.android.synthetic.main.activity_slide_card_visitor

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.utils.widget.MultipleStatusView
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * These names and types match those in the activity_like_me package. Importing both sets into one
 * file makes the names ambiguous, so a file should import only the package for the layout it
 * inflates.
 */
val Activity.check_like_btn get() = findViewById<TextView>(R.id.check_like_btn)
val Activity.rv_list get() = findViewById<RecyclerView>(R.id.rv_list)
val Activity.srl_refresh get() = findViewById<SmartRefreshLayout>(R.id.srl_refresh)
val Activity.status_view get() = findViewById<MultipleStatusView>(R.id.status_view)
val Activity.tv_member_charge get() = findViewById<View>(R.id.tv_member_charge)
