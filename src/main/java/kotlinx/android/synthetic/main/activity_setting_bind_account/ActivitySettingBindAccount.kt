// Stands in for the kotlin-android-extensions synthetic properties of layout activity_setting_bind_account.
package kotlinx.android.synthetic.main.activity_setting_bind_account

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gdyffs.wemiss.R

/**
 * cl_bind is cast to TextView; the inflated view must be one, or reading it throws
 * ClassCastException.
 */
val Activity.cl_bind get() = findViewById<TextView>(R.id.cl_bind)
/**
 * Plain View, so only View members are reachable.
 */
val Activity.cl_current_phone_code get() = findViewById<View>(R.id.cl_current_phone_code)
/**
 * et_code and et_phone are EditText, so typed input is read through getText. tv_code and
 * tv_phone_num_show are TextView.
 */
val Activity.et_code get() = findViewById<EditText>(R.id.et_code)
val Activity.et_phone get() = findViewById<EditText>(R.id.et_phone)
val Activity.tv_code get() = findViewById<TextView>(R.id.tv_code)
val Activity.tv_current_code get() = findViewById<View>(R.id.tv_current_code)
val Activity.tv_phone_num_show get() = findViewById<TextView>(R.id.tv_phone_num_show)
