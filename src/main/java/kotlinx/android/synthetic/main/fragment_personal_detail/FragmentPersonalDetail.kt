// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_personal_detail.
package kotlinx.android.synthetic.main.fragment_personal_detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.utils.widget.WordWrapView
import com.gdyffs.wemiss.R

/**
 * Every getter dereferences the fragment's view with !!. Any read before onCreateView returns, or
 * after onDestroyView, throws NullPointerException rather than yielding null.
 */
val Fragment.iv_family get() = view!!.findViewById<View>(R.id.iv_family)
/**
 * iv_family_first is an ImageView, so an image can be set directly. iv_family, iv_tag_right,
 * lc_family and the three riv_ entries are plain View.
 */
val Fragment.iv_family_first get() = view!!.findViewById<ImageView>(R.id.iv_family_first)
val Fragment.iv_tag_right get() = view!!.findViewById<View>(R.id.iv_tag_right)
val Fragment.lc_family get() = view!!.findViewById<View>(R.id.lc_family)
val Fragment.riv_charm get() = view!!.findViewById<View>(R.id.riv_charm)
val Fragment.riv_guardian get() = view!!.findViewById<View>(R.id.riv_guardian)
val Fragment.riv_tuhao get() = view!!.findViewById<View>(R.id.riv_tuhao)
/**
 * rv_gifts is the only RecyclerView here. Each read runs a fresh findViewById, so code that
 * touches it repeatedly can hold it in a local variable.
 */
val Fragment.rv_gifts get() = view!!.findViewById<RecyclerView>(R.id.rv_gifts)
/**
 * The TextView getters expose setText. If a layout change puts another class under any of these
 * ids, the read throws ClassCastException.
 */
val Fragment.tv_address get() = view!!.findViewById<TextView>(R.id.tv_address)
val Fragment.tv_anonymity get() = view!!.findViewById<TextView>(R.id.tv_anonymity)
val Fragment.tv_charm_detail get() = view!!.findViewById<TextView>(R.id.tv_charm_detail)
val Fragment.tv_emotion get() = view!!.findViewById<TextView>(R.id.tv_emotion)
val Fragment.tv_family get() = view!!.findViewById<View>(R.id.tv_family)
val Fragment.tv_family_first get() = view!!.findViewById<TextView>(R.id.tv_family_first)
val Fragment.tv_family_first_detail get() = view!!.findViewById<TextView>(R.id.tv_family_first_detail)
val Fragment.tv_gift_wall_detail get() = view!!.findViewById<TextView>(R.id.tv_gift_wall_detail)
val Fragment.tv_guardian_detail get() = view!!.findViewById<TextView>(R.id.tv_guardian_detail)
val Fragment.tv_height_width get() = view!!.findViewById<TextView>(R.id.tv_height_width)
val Fragment.tv_job get() = view!!.findViewById<TextView>(R.id.tv_job)
val Fragment.tv_live_together get() = view!!.findViewById<TextView>(R.id.tv_live_together)
/**
 * tv_look_more, like tv_family and tv_tag, is typed as plain View, so setting its text needs a
 * cast.
 */
val Fragment.tv_look_more get() = view!!.findViewById<View>(R.id.tv_look_more)
val Fragment.tv_style get() = view!!.findViewById<TextView>(R.id.tv_style)
val Fragment.tv_tag get() = view!!.findViewById<View>(R.id.tv_tag)
val Fragment.tv_tuhao_detail get() = view!!.findViewById<TextView>(R.id.tv_tuhao_detail)
val Fragment.v_family get() = view!!.findViewById<View>(R.id.v_family)
val Fragment.v_tags get() = view!!.findViewById<View>(R.id.v_tags)
/**
 * wwv is the project's WordWrapView.
 */
val Fragment.wwv get() = view!!.findViewById<WordWrapView>(R.id.wwv)
