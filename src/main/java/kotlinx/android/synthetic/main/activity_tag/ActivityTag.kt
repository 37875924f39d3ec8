// Stands in for the kotlin-android-extensions synthetic properties of layout activity_tag.
package kotlinx.android.synthetic.main.activity_tag

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.evtevex.utils.widget.flowlayout.TagFlowLayout
import com.gdyffs.wemiss.R

/**
 * edit_group and iv_edit_tick are plain View, and et is an EditText whose text is read via
 * getText.
 */
val Activity.edit_group get() = findViewById<View>(R.id.edit_group)
val Activity.et get() = findViewById<EditText>(R.id.et)
val Activity.iv_edit_tick get() = findViewById<View>(R.id.iv_edit_tick)
/**
 * tfl and tfl_select are two separate TagFlowLayout lookups by distinct ids.
 */
val Activity.tfl get() = findViewById<TagFlowLayout>(R.id.tfl)
val Activity.tfl_select get() = findViewById<TagFlowLayout>(R.id.tfl_select)
