// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_home_card_recommend.
package kotlinx.android.synthetic.main.fragment_home_card_recommend

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.utils.widget.bitmaptransformation.LoadingDataView
import com.gdyffs.wemiss.R

/**
 * view!! throws NullPointerException when the fragment has no view, which is before onCreateView
 * returns or after onDestroyView. Read these only while the view exists; each read searches it
 * again.
 */
val Fragment.img_last get() = view!!.findViewById<View>(R.id.img_last)
val Fragment.img_like get() = view!!.findViewById<View>(R.id.img_like)
val Fragment.img_un_like get() = view!!.findViewById<View>(R.id.img_un_like)
val Fragment.img_video get() = view!!.findViewById<View>(R.id.img_video)
/**
 * loading_view is the project's LoadingDataView and rv_list is a RecyclerView; the rest are plain
 * View.
 */
val Fragment.loading_view get() = view!!.findViewById<LoadingDataView>(R.id.loading_view)
val Fragment.rv_list get() = view!!.findViewById<RecyclerView>(R.id.rv_list)
val Fragment.show_group get() = view!!.findViewById<View>(R.id.show_group)
