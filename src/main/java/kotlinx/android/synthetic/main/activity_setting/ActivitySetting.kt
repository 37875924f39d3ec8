// Stands in for the kotlin-android-extensions synthetic properties of layout activity_setting.
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.gdyffs.wemiss.R

/**
 * The cl_, iv_cupid and line entries are plain View, enough for clicks and visibility, and each
 * read searches the tree again.
 */
val Activity.cl_meiyan get() = findViewById<View>(R.id.cl_meiyan)
val Activity.cl_sayhi get() = findViewById<View>(R.id.cl_sayhi)
val Activity.cl_wechat get() = findViewById<View>(R.id.cl_wechat)
val Activity.iv_cupid get() = findViewById<View>(R.id.iv_cupid)
val Activity.line get() = findViewById<View>(R.id.line)
/**
 * tv_my_des and tv_p_code are TextView, so their text can be set without a cast.
 */
val Activity.tv_my_des get() = findViewById<TextView>(R.id.tv_my_des)
val Activity.tv_p_code get() = findViewById<TextView>(R.id.tv_p_code)
