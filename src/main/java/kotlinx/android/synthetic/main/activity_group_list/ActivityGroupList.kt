// Stands in for the kotlin-android-extensions synthetic properties of layout activity_group_list.
package kotlinx.android.synthetic.main.activity_group_list

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evtevex.tablayout.SlidingTabLayout
import com.gdyffs.wemiss.R

/**
 * Every read walks the view tree again; it is null if the current layout lacks the id.
 */
val Activity.rv get() = findViewById<RecyclerView>(R.id.rv)
val Activity.stl get() = findViewById<SlidingTabLayout>(R.id.stl)
val Activity.vp get() = findViewById<ViewPager>(R.id.vp)
