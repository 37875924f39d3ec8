// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_home_card_vip.
package kotlinx.android.synthetic.main.fragment_home_card_vip

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * view!! throws when called before onCreateView returns or after onDestroyView.
 */
val Fragment.rv_list get() = view!!.findViewById<RecyclerView>(R.id.rv_list)
/**
 * Each access looks up the view again.
 */
val Fragment.srl_refresh get() = view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)
