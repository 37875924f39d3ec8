// Stands in for the kotlin-android-extensions synthetic properties of layout activity_improve_personal_information_sex.
package kotlinx.android.synthetic.main.activity_improve_personal_information_sex

import android.app.Activity
import android.view.View
import com.gdyffs.wemiss.R

/**
 * Both lookups run on every access and return null before setContentView.
 */
val Activity.tv_choice get() = findViewById<View>(R.id.tv_choice)
val Activity.tv_next get() = findViewById<View>(R.id.tv_next)
